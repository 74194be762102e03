package unnamed;

/**
 * A letter-to-sound rule: the middle part is the text it matches, the left and right parts the
 * context that must surround it, and the output the sounds it gives.
 */
public interface PhonemeRule {
    String getName();

    KeySource[] getOutput();

    char[] getLeftPart();

    /** Null for the closing rule of a set: matching stops there. */
    char[] getMiddlePart();

    char[] getRightPart();
}
