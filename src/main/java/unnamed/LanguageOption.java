package unnamed;

/**
 * An entry of a language drop-down list: the input and output spinners of the main screen and the
 * alphabet picker of the letter list.
 */
public interface LanguageOption {

    /** Kind of entry: 1 shows a settings button, 2 is a branch of the preferred-languages tree. */
    int getCode();

    /** Key of the language or alphabet, e.g. "TifinaghBasic". */
    String getAlph();

    /** Whether the entry needs the full version. */
    boolean getFlag();

    int getWeight();

    /** Text shown before the name: a sample letter of the alphabet or a tree branch; may be null. */
    String getSymbol();

    /** The text of the entry in the list. */
    default String getTitle() {
        return getAlph();
    }

    /** Stable id of the entry for the adapter. */
    default long getId() {
        // Puts the code in the high 32 bits and the alph hash in the low 32. The mask stops a
        // negative hash from sign-extending over the code. For example, code 1 with hash -1 gives
        // 0x1FFFFFFFF. getAlph must be non-null.
        return ((long) getCode() << 32) | (getAlph().hashCode() & 0xffffffffL);
    }
}
