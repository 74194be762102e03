package unnamed;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

/**
 * The keys of one length (three characters or more) kept whole: keys sorted in ascending order
 * and the value of each at the same position, looked up by binary search.
 */
public final class PrefixNode<T> extends LengthBucket<T> {
    public final T[] values;
    public final String[] keys;

    public PrefixNode(T[] values, String[] keys, int keyLength) {
        super(keyLength);
        Intrinsics.checkNotNullParameter(values, "values");
        Intrinsics.checkNotNullParameter(keys, "keys");
        this.values = values;
        this.keys = keys;
    }

    @Override
    public T get(CharSequence key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // A key of another length returns null without searching.
        if (key.length() != getKeyLength()) {
            return null;
        }
        // binarySearch needs keys sorted in ascending String order. Unsorted keys can miss a
        // present key. values[i] belongs to keys[i], so both arrays must have the same length and
        // order.
        int index = Arrays.binarySearch(this.keys, key.toString());
        // A negative result is the insertion point, meaning the key is absent.
        return index >= 0 ? this.values[index] : null;
    }
}
