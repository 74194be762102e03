package unnamed;

/**
 * A letter with the sounds it stands for: its variants, each a sound with the ways it is written.
 */
public class PhonemeLetter implements Letter, Transliterable {
    public final int codePoint;
    public final String codePointText;
    public final String symbolText;
    public final String title;
    public final String transliteration;
    public final CharacterRef[] variants;

    public PhonemeLetter(char upper, char lower, String title, String transliteration, CharacterRef[] variants) {
        // codePoint and codePointText hold the upper-case form, while the symbol and unicode text
        // hold the lower-case one. Taken from a char, so the letter must lie in the Basic
        // Multilingual Plane.
        this.codePoint = upper;
        this.codePointText = String.valueOf(upper);
        // as in NumeralLetter, the symbol is the lower-case form
        this.symbolText = String.valueOf(lower);
        this.title = title;
        this.transliteration = transliteration;
        this.variants = variants;
    }

    public final CharacterRef[] getVariants() {
        // The array itself is returned, so a change made by a caller shows in this letter.
        return this.variants;
    }

    @Override
    public String getSymbolText() {
        return this.symbolText;
    }

    /** A letter's unicode text is its symbol. */
    @Override
    public String getUnicode() {
        return this.symbolText;
    }

    @Override
    public String getTitle() {
        return this.title;
    }

    @Override
    public String getCodePointText() {
        return this.codePointText;
    }

    @Override
    public int getCodePoint() {
        return this.codePoint;
    }

    @Override
    public String getTransliteration() {
        return this.transliteration;
    }
}
