package unnamed;

/**
 * Bytes held in several segments (the bundled Okio's segmented byte string): segmentPositions[i] is
 * the running byte count at the end of segments[i].
 */
public final class SegmentBuffer {
    private final byte[][] segments;
    private final int[] segmentPositions;

    /**
     * Example: segments of 3 and 5 bytes give positions {3, 8}; the last entry is the total size.
     */
    public SegmentBuffer(byte[][] segments, int[] segmentPositions) {
        this.segments = segments;
        this.segmentPositions = segmentPositions;
    }

    public final byte[][] getSegments() {
        return this.segments;
    }

    public final int[] getSegmentPositions() {
        return this.segmentPositions;
    }
}
