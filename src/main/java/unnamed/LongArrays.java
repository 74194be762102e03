package unnamed;

import java.util.Arrays;

/**
 * Filling a long array front to back: put writes at a position and returns the next one, trim cuts
 * the array to the number of values written.
 */
public final class LongArrays {
    private LongArrays() {
    }

    public static int put(long[] arr, int index, long value) {
        // An index past the end throws ArrayIndexOutOfBoundsException.
        arr[index] = value;
        return index + 1;
    }

    public static long[] trim(long[] arr, int count) {
        // No copy when every slot was written: the same array comes back.
        return count == arr.length ? arr : Arrays.copyOf(arr, count);
    }
}
