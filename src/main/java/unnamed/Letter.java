package unnamed;

/**
 * A letter of an alphabet table: its code point (upper case), its symbol (lower case), its name
 * and its transliteration.
 */
public interface Letter extends SourceChar {
    String getSymbolText();

    String getTitle();

    String getCodePointText();

    /**
     * The same code point as getCodePointText, as a number.
     */
    int getCodePoint();

    String getTransliteration();
}
