package unnamed;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

/**
 * A length index over several buckets: lengths holds the key lengths in ascending order and data
 * the bucket for each, at the same position.
 */
public final class MatchTreeByLength<T> implements LengthIndex<T> {
    public final int[] lengths;
    public final T[] data;

    /**
     * get and findLastIndexAtOrBelow binary-search lengths, so it must be ascending. Only equal
     * sizes are checked. Both arrays are kept, not copied.
     */
    public MatchTreeByLength(int[] lengths, T[] data) {
        Intrinsics.checkNotNullParameter(lengths, "lengths");
        Intrinsics.checkNotNullParameter(data, "data");
        if (lengths.length != data.length) {
            throw new IllegalArgumentException("Got " + lengths.length + " lengths for " + data.length + " buckets");
        }
        this.lengths = lengths;
        this.data = data;
    }

    @Override
    public T get(int keyLength) {
        int index = Arrays.binarySearch(this.lengths, keyLength);
        // Null when no bucket has exactly this key length.
        return index >= 0 ? this.data[index] : null;
    }

    @Override
    public int size() {
        return this.lengths.length;
    }

    @Override
    public int lengthAt(int index) {
        return this.lengths[index];
    }

    @Override
    public T bucketAt(int index) {
        return this.data[index];
    }

    public final T mapAt(int index) {
        return this.data[index];
    }

    @Override
    public int findLastIndexAtOrBelow(int length) {
        int index = Arrays.binarySearch(this.lengths, length);
        // Not found: binarySearch gives -(insertion point) - 1, and the bucket before the
        // insertion point is the last one with a shorter key length.
        return index >= 0 ? index : -index - 2;
    }
}
