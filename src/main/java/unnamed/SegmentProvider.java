/*
 * Exposes an array of LetterSegment values through one getter.
 */
package unnamed;

public interface SegmentProvider {
    LetterSegment[] getSegments();
}
