/*
 * Holds one letter that stands for a number and has no sound variants, serving it through the
 * Letter and Countable interfaces. Every value is fixed in the constructor. The upper-case char
 * becomes the code point and its text. The lower-case char becomes the symbol text that both
 * getSymbolText and getUnicode return. count returns the stored number.
 */
package unnamed;

public final class NumeralLetter implements Letter, Countable {
    public final int codePoint;
    public final int numericValue;
    public final String transliteration;
    public final String title;
    public final String codePointText;
    public final String symbolText;

    public NumeralLetter(char code, int numericValue, String transliteration, String title, char lowerCase) {
        // The char widens to int, so the code point is exactly the char's value.
        this.codePoint = code;
        this.numericValue = numericValue;
        this.transliteration = transliteration;
        this.title = title;
        codePointText = String.valueOf(code);
        symbolText = String.valueOf(lowerCase);
    }

    @Override
    public String getSymbolText() {
        return symbolText;
    }

    /** As for PhonemeLetter, a letter's unicode text is its symbol. */
    @Override
    public String getUnicode() {
        return symbolText;
    }

    @Override
    public int count() {
        return numericValue;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getCodePointText() {
        return codePointText;
    }

    @Override
    public int getCodePoint() {
        return codePoint;
    }

    @Override
    public String getTransliteration() {
        return transliteration;
    }
}
