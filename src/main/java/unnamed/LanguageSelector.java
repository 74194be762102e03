package unnamed;

/**
 * The IPA descriptions of one language: gives what is told about a symbol, found by its code.
 */
public interface LanguageSelector {
    /**
     * The symbol is looked up by its code, not by its text.
     */
    IpaInfo getInfo(int symbolCode);
}
