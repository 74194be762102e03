package unnamed;

/**
 * A sound together with the ways it is written: its transliterations and transcriptions.
 */
public interface CharacterRef {
    KeySource getIpa();

    String[] getTransliterations();

    String[] getTranscriptions();

    // The view holders call the three parts by these names.
    default KeySource getDatabase() {
        // These defaults only forward to the three getters above and hold no state of their own.
        return getIpa();
    }

    default String[] getKeywords() {
        return getTransliterations();
    }

    default String[] getTags() {
        return getTranscriptions();
    }
    // The Georgian transliterator calls the ipa part by this name.
    default KeySource getLetter() {
        // Same as getDatabase: both return getIpa.
        return getIpa();
    }
}
