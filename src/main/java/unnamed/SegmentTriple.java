package unnamed;

/**
 * The three cached pieces of the editor's text, as they stood together at one moment: before the
 * cursor, the selected or composing text, and after the cursor.
 */
public final class SegmentTriple {
    public final TextSegment first;
    public final TextSegment second;
    public final TextSegment third;

    /**
     * Keep the three together: pieces from different moments do not describe one state of the
     * text.
     */
    public SegmentTriple(TextSegment first, TextSegment second, TextSegment third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
