package unnamed;

/**
 * Buckets of keys grouped by key length, held in ascending length order. A bucket is found by
 * its key length, or by its position in that order.
 */
public interface LengthIndex<T> {
    /**
     * The bucket whose keys have the given length, or null when there is none.
     */
    T get(int keyLength);

    int size();

    /**
     * Indexes run from 0 to size() - 1 in ascending key length. For example, with lengths 1, 3 and
     * 5, findLastIndexAtOrBelow(4) is 1 and findLastIndexAtOrBelow(0) is -1.
     */
    int lengthAt(int index);

    T bucketAt(int index);

    /**
     * The position of the last bucket whose key length is at most the given length, or -1.
     */
    int findLastIndexAtOrBelow(int length);

    /** findLastIndexAtOrBelow, under the name the number converters use. */
    default int findIndex(int length) {
        return findLastIndexAtOrBelow(length);
    }

    /** bucketAt, under the name the number converters use. */
    default T valueAt(int index) {
        return bucketAt(index);
    }
}
