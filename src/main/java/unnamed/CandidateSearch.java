/*
 * Picks which key a touch point at (x, y) should report, and can also fill two parallel buffers
 * with candidate codes sorted by distance. findBestCandidate asks the source for the indices of
 * nearby keys and tests each key against the point. Every accepted key's codes go to
 * shiftAndInsert, which writes them into codesBuffer with the same distance in matching slots of
 * distanceBuffer. Entries are inserted at sorted positions, so distanceBuffer stays ascending. A
 * key whose bounds contain the point takes priority over the nearest key found by distance.
 */
package unnamed;

import java.util.Arrays;

public class CandidateSearch {

    /**
     * Opens a gap of codesLen slots at pos by shifting the tail of both buffers to the right.
     * Entries pushed past the end are lost. The codes are then written into the gap, each with the
     * same distance.
     */
    public static void shiftAndInsert(int[] codesBuffer, int[] distanceBuffer, int distance, int[] codes, int codesLen, int pos) {
        // Clamps the insert to the space left. For example, with length 4, pos 3 and codesLen 2,
        // only one code is written and the shift copies zero elements.
        codesLen = Math.min(codesLen, distanceBuffer.length - pos);
        System.arraycopy(distanceBuffer, pos, distanceBuffer, pos + codesLen, distanceBuffer.length - pos - codesLen);
        System.arraycopy(codesBuffer, pos, codesBuffer, pos + codesLen, codesBuffer.length - pos - codesLen);
        // Copy the new code point(s) that we're about to insert in the right place.
        for (int i = 0; i < codesLen; i++) {
            codesBuffer[pos + i] = codes[i];
            distanceBuffer[pos + i] = distance;
        }
    }

    /**
     * Returns the last key in getRange order whose bounds contain the point. If no key contains
     * it, returns the nearest accepted candidate, or -1 when neither exists.
     */
    public static int findBestCandidate(int x, int y, int[] codesBuffer, int codesSize, int[] distanceBuffer, boolean addDebugSourceInfo, KeyInput[] keys, ResourceSource source) {
        int bestKey = -1;
        int bestCandidate = -1;
        int candidateDistance = codesSize + 1;

        // Every slot starts at Integer.MAX_VALUE, so any real distance is inserted into the first
        // free slot.
        Arrays.fill(distanceBuffer, Integer.MAX_VALUE);
        int[] closeKeyIds = source.getRange(x, y);
        for (int i : closeKeyIds) {
            KeyInput candidate = keys[i];
            final boolean inside = candidate.contains(x, y);
            if (inside) {
                bestKey = i;
            }
            final int[] codes = candidate.getCodes();
            if (addDebugSourceInfo) {
                final int distanceFromKey = candidate.distanceTo(x, y);
                // In this branch a key qualifies if it lies within codesSize of the point or
                // contains it. codesSize therefore acts as a distance threshold.
                if (distanceFromKey < codesSize || inside) {
                    // Keys whose first code is a space or a control character are skipped.
                    if (codes == null || codes[0] > 32) {
                        if (distanceFromKey < candidateDistance) {
                            bestCandidate = i;
                            candidateDistance = distanceFromKey;
                        }

                        if (codesBuffer != null) {
                            final int codesCount = codes != null ? codes.length : 0;
                            final int buffLen = distanceBuffer.length;
                            for (int j = 0; j < buffLen; j++) {
                                // The comparison is strict, so a key at the same distance lands
                                // after the earlier ones and ties keep getRange order. A null
                                // codes array gives a count of 0 and inserts nothing.
                                if (distanceBuffer[j] > distanceFromKey) {
                                    // Make space for the new elements
                                    shiftAndInsert(codesBuffer, distanceBuffer, distanceFromKey, codes, codesCount, j);
                                    break;
                                }
                            }
                        }
                    }
                }
            } else {
                // Without the debug branch, only keys that contain the point are used, all at
                // distance 0.
                if (inside && (codes == null || codes[0] > 32)) {
                    final int codesCount = codes != null ? codes.length : 0;
                    // Once candidateDistance is 0, this test fails, so only the first qualifying
                    // key becomes bestCandidate.
                    if (candidateDistance > 0) {
                        candidateDistance = 0;
                        bestCandidate = i;
                    }
                    if (codesBuffer != null) {
                        final int buffLen = distanceBuffer.length;
                        for (int j = 0; j < buffLen; j++) {
                            if (distanceBuffer[j] > 0) {
                                shiftAndInsert(codesBuffer, distanceBuffer, 0, codes, codesCount, j);
                                break;
                            }
                        }
                    }
                }
            }
        }
        return bestKey == -1 ? bestCandidate : bestKey;
    }
}
