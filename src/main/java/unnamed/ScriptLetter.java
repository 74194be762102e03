/*
 * Pairs a displayed letter with a code character and serves both through LabeledItem and
 * AlternateTarget. The letter is used as key and text, while the code character is served as
 * label, second label, transliteration and alternate value, with its numeric value as index.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ScriptLetter implements LabeledItem, AlternateTarget {

    public final char letter;
    public final char codeChar;
    public final String letterString;
    public final String transliteration;
    public final String codeString;
    public final String titleText;
    public final int code;

    public ScriptLetter(char letter, char codeChar, String[] largeChar, String... smallChar) {
        Intrinsics.checkNotNull(largeChar, "largeChar");
        Intrinsics.checkNotNull(smallChar, "smallChar");
        this.letter = letter;
        this.codeChar = codeChar;
        this.letterString = String.valueOf(letter);
        this.codeString = String.valueOf(codeChar);
        // Only the letter varies the title; the prefix before it is fixed.
        this.titleText = "Wakanda " + letterString;
        this.transliteration = codeString;
        // Example: codeChar 'b' gives index 98, while getLabel, getLabel2, getTransliteration and
        // getAlternateValue all return "b".
        this.code = (int) codeChar;
    }

    @Override
    public final String getAlternateValue() {
        return codeString;
    }

    @Override
    public final String getTitle() {
        return titleText;
    }

    @Override
    public final String getKey() {
        return letterString;
    }

    @Override
    public int getIndex() {
        return code;
    }

    /** The letter is typed as its key letter, so that is also its text. */
    @Override
    public String getUnicode() {
        return letterString;
    }

    @Override
    public String getTransliteration() {
        return transliteration;
    }

    @Override
    public String getLabel2() {
        return transliteration;
    }

    /** Letters of this table are type 0, like the other plain symbols. */
    @Override
    public int getType() {
        return 0;
    }

    @Override
    public String getLabel() {
        return transliteration;
    }
}
