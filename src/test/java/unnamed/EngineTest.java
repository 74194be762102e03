/*
 * Calls Transliterator.transliterate directly with a LetterMode built from English source letters,
 * and compares the output for several target alphabets and source languages. The write helpers fix
 * every other option, so each test varies only the text, the target and, optionally, the source
 * language. One test builds its own LetterMode to switch numerals on.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The transliteration rules the main screen rests on, with the options the main screen builds. */
@RunWith(RobolectricTestRunner.class)
public class EngineTest {

    /**
     * English is the default source language.
     */
    static String write(String text, String to) {
        return write(text, to, "English");
    }

    static String write(String text, String to, String from) {
        // The target name goes into the first, second and seventh arguments; every boolean is
        // false, numerals included.
        LetterMode options = new LetterMode(to, to, from, LetterRegistry.englishLetter.getSource(), false, false, to, null, false, false);
        return Transliterator.transliterate(text, options, null).getTranslit().toString();
    }

    @Test
    public void eachAlphabetWritesTheWordsInItsScriptAndKeepsThemApart() {
        // The Tifinagh output keeps the ordinary space between the words.
        assertEquals("ⴰⵣⴻⵍ ⵙⴰⵍⴰⵎ", write("azul salam", "TifinaghBasic"));
        // an abjad: no vowels, and its own word divider
        assertEquals("𐤆𐤋𐤟𐤎𐤋𐤌", write("azul salam", "Phoenician"));
        assertEquals("ⲉⲍⲉⲗ ⲥⲉⲗⲉⲙ", write("azul salam", "Coptic"));
        // the dialect path (glyphs chosen for the alphabet's own dialect)
        assertEquals("𝄩Ⅱ", write("azul", "Dougga"));
    }

    @Test
    public void soundsWithoutALetterOfTheirOwnTakeTheNearestLetter() {
        // English ɹ has the r letter, and ɚ (as ə) a vowel letter, as in the other scripts
        assertEquals("ⲣⲉⲃⲃⲉ ⲣⲱⲧ", write("rubber road", "Coptic"));
        assertEquals("REBBE ROD", write("rubber road", "Wakandan"));
    }

    @Test
    public void englishIBeforeOneConsonantAndEIsLongUnlessAVowelComesBefore() {
        // Compared with each other rather than with a fixed string, so both spellings must give
        // the same long i.
        assertEquals(write("sign", "TifinaghBasic"), write("sine", "TifinaghBasic"));
        assertEquals("ⴰⵏⴷⵊⴰⵏ", write("engine", "TifinaghBasic"));
    }

    @Test
    public void englishOfAndOtherTakeTheirOwnVowelsNotTheLongO() {
        assertEquals("ⴻⴼ ⵎⴻⵝⴻ", write("of mother", "TifinaghBasic"));
    }

    @Test
    public void phoenicianNumbersAddUpTheirNumeralsAndLongOnesStayInDigits() {
        // Differs from write's options only in the fifth argument, which is true here.
        LetterMode numbers = new LetterMode("Phoenician", "Phoenician", "English", LetterRegistry.englishLetter.getSource(), true, false, "Phoenician", null, false, false);
        // 100 + 20 + 20 + 3
        assertEquals("\uD802\uDD19\uD802\uDD18\uD802\uDD18\uD802\uDD1B", Transliterator.transliterate("143", numbers, null).getTranslit().toString());
        // A seven-digit number is left as plain digits.
        assertEquals("1000000", Transliterator.transliterate("1000000", numbers, null).getTranslit().toString());
    }

    @Test
    public void germanAUmlautUIsTheDiphthongOfEu() {
        // The spelling with ä must transliterate exactly like the spelling with e.
        assertEquals(write("heuser", "TifinaghBasic", "German"), write("häuser", "TifinaghBasic", "German"));
    }

    @Test
    public void charactersNoAlphabetKnowsPassThrough() {
        // The comma, the space, the digit and the question mark all come through unchanged.
        assertEquals("ⴰⵣⴻⵍ, 7?", write("azul, 7?", "TifinaghBasic"));
        assertEquals("ß€", write("ß€", "Phoenician"));
        // Empty input gives empty output, not null.
        assertEquals("", write("", "TifinaghBasic"));
    }
}
