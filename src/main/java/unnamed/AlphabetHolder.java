/*
 * Builds two letter tables once, when the class initializes. Each Pair comes from
 * RootLetters.indexByRootLetter: its first array holds the mappings and its second the letters
 * sorted by them, index for index.
 */
package unnamed;

import kotlin.Pair;

public final class AlphabetHolder {
    public static final Pair<PhoenicianLetterData[], PhoenicianLetter[]> primaryAlphabet;
    public static final Pair<PhoenicianLetterData[], PhoenicianLetter[]> secondaryAlphabet;

    static {
        primaryAlphabet = RootLetters.indexByRootLetter(PhoenicianBlock.INSTANCE.getLetters());
        secondaryAlphabet = RootLetters.indexByRootLetter(LetterTable.INSTANCE.getLetters());
    }

    public static final Pair<PhoenicianLetterData[], PhoenicianLetter[]> getPrimaryAlphabet() {
        return primaryAlphabet;
    }

    public static final Pair<PhoenicianLetterData[], PhoenicianLetter[]> getSecondaryAlphabet() {
        return secondaryAlphabet;
    }
}
