package unnamed;

/**
 * Makes the entry of a letter within a given alphabet. A letter with phonemes and short codes
 * keeps them (AlphabetLetter); any other labeled letter keeps its title, label and key (AlphabetEntry).
 */
public final class EntryFactory {
    private EntryFactory() {
    }

    public static LabeledItem createEntry(LabeledItem letter, String alphabet) {
        // This check must come first. Otherwise a ShortCodeProvider becomes a plain AlphabetEntry
        // and loses its phonemes and codes.
        if (letter instanceof ShortCodeProvider) {
            return new AlphabetLetter(alphabet, (ShortCodeProvider) letter);
        }
        return new AlphabetEntry(alphabet, letter);
    }
}
