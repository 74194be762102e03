package unnamed;

/**
 * Holds the two alphabets, each built once when the class is first loaded and shared by every
 * caller.
 */
public final class AlphabetHolder {
    public static final IndexedPair<PhoenicianLetterData, PhoenicianLetter> primaryAlphabet;
    public static final IndexedPair<PhoenicianLetterData, PhoenicianLetter> secondaryAlphabet;

    static {
        // Both tables are sorted by root letter here, so each holds letter data and letters in the
        // same order.
        primaryAlphabet = RootLetters.indexByRootLetter(PhoenicianBlock.INSTANCE.getLetters());
        secondaryAlphabet = RootLetters.indexByRootLetter(LetterTable.INSTANCE.getLetters());
    }

    public static final IndexedPair<PhoenicianLetterData, PhoenicianLetter> getPrimaryAlphabet() {
        return primaryAlphabet;
    }

    public static final IndexedPair<PhoenicianLetterData, PhoenicianLetter> getSecondaryAlphabet() {
        return secondaryAlphabet;
    }
}
