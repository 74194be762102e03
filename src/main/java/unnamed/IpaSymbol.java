package unnamed;

/**
 * An IPA symbol with a title, shown in the IPA charts.
 */
public interface IpaSymbol extends KeySource, ExtendedTarget {
    /**
     * The title is shown in the charts. Search goes by getTransliteration, the IPA text.
     */
    String getTitle();

    /**
     * An IPA symbol is searched for by its own IPA text.
     */
    @Override
    default String getTransliteration() {
        return getUnicode();
    }

    /** What the given language tells about this symbol; null when it has nothing. */
    IpaInfo infoForLanguage(LanguageSelector selector);
}
