package unnamed;

/**
 * An item that can be searched for by its transliteration.
 */
public interface SearchableItem {
    /**
     * The text a search is compared against.
     */
    String getTransliteration();
}
