package unnamed;

/**
 * Combines SourceChar, SearchableItem and TitledItem (titled by its transliteration unless it says otherwise).
 */
public interface Transliterable extends SourceChar, SearchableItem, TitledItem {
    /** Items without a title of their own are titled by their transliteration (as LetterImpl does). */
    @Override
    default String getTitle() {
        return getTransliteration();
    }
}
