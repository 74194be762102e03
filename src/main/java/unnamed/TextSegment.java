package unnamed;

/**
 * A piece of text taken from a longer text: its characters, where it starts in the source, and
 * its text as a string.
 */
public interface TextSegment extends CharSequence {
    int getStartIndex();

    /**
     * The same characters as this sequence, as a String.
     */
    String getText();
}
