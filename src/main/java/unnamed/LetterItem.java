package unnamed;

/**
 * A letter as the lists, charts and keyboards show it: its text, title and the alphabet (script)
 * it belongs to, which also names the font it is drawn with.
 */
public interface LetterItem extends Transliterable, AlphabetBase {

    /**
     * A letter added to a detail list is its top card (view type 0 in CardAdapter).
     */
    @Override
    default int getViewType() {
        return 0;
    }

    String getAlphabet();

    String getScriptName();

    String getScript();

    String getFontName();

    String getDefaultUnicode();

    String getSymbol();

    String getTitle();

    String getPhonetic();

    String getDescription();

    CharSequence getSequence();

    /**
     * What is drawn, which may differ from getUnicode.
     */
    CharSequence getDisplayText();

    /**
     * The letter's index in its alphabet; LetterImpl gives -1 for a wrapped character that is not
     * a CombinedLoadable.
     */
    int getIndex();
}
