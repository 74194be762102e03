package unnamed;

import kotlin.Pair;

/**
 * Callback that receives a set of letters together with its actions and alphabets.
 */
public interface LetterSetListener extends LetterSetBase {

    /**
     * Called with the letters to show.
     */
    void setLetters(Glossary letters, ItemList<? extends Marker2> actions, Pair<String, ? extends Transliterable>[] alphabet);

    /**
     * Passed on from the screen's onTrimMemory with the level the system reported.
     */
    void onTrimMemory(int level);
}
