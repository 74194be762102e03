package unnamed;

/**
 * One segment of a letter, as handed out by a SegmentProvider.
 */
public interface LetterSegment {
    /**
     * Acts on this segment; nothing is returned to the caller.
     */
    void process();
}
