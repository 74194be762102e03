package unnamed;

/**
 * A row of a letter's detail list with the letter's name as written in its own script (view type
 * 5 of CardAdapter): the text and the alphabet it is written in.
 */
public interface NativeNameItem extends AlphabetBase {
    String getAlphabet();

    /**
     * This is a CharSequence so the text can carry spans such as the alphabet's typeface.
     */
    CharSequence getText();
}
