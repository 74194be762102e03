package unnamed;

import kotlin.Pair;

/** A screen that opens a letter's detail page when a letter is tapped. */
public interface OpenLetterListener {

    /** letter pairs the alphabet with the letter; source names where it was opened from. */
    void openLetter(Pair<String, ? extends Transliterable> letter, String source, boolean homeNavigation);

    /** Opens the letter by its alphabet and unicode; title names it if the alphabet has no entry for it. */
    void openLetter(String alphabet, String source, String unicode, String title, boolean homeNavigation);
}
