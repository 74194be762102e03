/*
 * Binary search over a slice of an int array, and a segment lookup built on it that maps a
 * position to a segment index.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SegmentSearchKt {
	/**
	 * The slice from fromIndex up to toIndex must be ascending; a hit returns its index, a miss
	 * returns minus the insertion point minus one.
	 */
	public static final int binarySearch(int[] array, int value, int fromIndex, int toIndex) {
		Intrinsics.checkParameterIsNotNull(array, "$this$binarySearch");
		int high = toIndex - 1;
		int low = fromIndex;

		while (low <= high) {
			// The unsigned shift keeps the midpoint right even if low plus high overflows.
			int mid = low + high >>> 1;
			int midValue = array[mid];
			if (midValue < value) {
				low = mid + 1;
				continue;
			}

			if (midValue > value) {
				high = mid - 1;
				continue;
			}

			return mid;
		}

		return -low - 1;
	}

	public static final int findSegmentIndex(SegmentBuffer segmentBuffer, int position) {
		Intrinsics.checkParameterIsNotNull(segmentBuffer, "$this$segment");
		// With positions 5, 10, 15, position 4 searches 5 and hits index 0, while position 5
		// searches 6, misses, and gives insertion point 1.
		int index = binarySearch(segmentBuffer.getSegmentPositions(), position + 1, 0, segmentBuffer.getSegments().length);
		// A miss yields the encoded insertion point, which is the segment holding the position
		return index < 0 ? ~index : index;
	}
}
