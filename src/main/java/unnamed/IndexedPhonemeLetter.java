/*
 * Adds a numeric value to a phoneme letter and reports it as its count, so counting code reads the
 * letter's number.
 */
package unnamed;

/**
 * A PhonemeLetter that also has a numeric value.
 */
public final class IndexedPhonemeLetter extends PhonemeLetter implements Countable {
    public final int numericValue;

    public IndexedPhonemeLetter(char upper, char lower, int numericValue, String title, String transliteration, CharacterRef[] variants) {
        super(upper, lower, title, transliteration, variants);
        this.numericValue = numericValue;
    }

    @Override
    public int count() {
        return this.numericValue;
    }
}
