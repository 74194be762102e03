/*
 * Looks up values by String key with a binary search over two parallel arrays, stored as passed.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SortedStringMap<T> implements KeyValueLookup<String, T> {
    public final String[] keys;
    public final T[] values;

    public SortedStringMap(String[] sortedKeys, T[] sortedValues) {
        Intrinsics.checkNotNullParameter(sortedKeys, "sortedKeys");
        Intrinsics.checkNotNullParameter(sortedValues, "sortedValues");
        this.keys = sortedKeys;
        this.values = sortedValues;
    }

    @Override
    public T get(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // keys must be sorted and values[k] must belong to keys[k]; a negative location means
        // absent and yields null.
        int location = BinarySearchKt.binarySearchComparable(keys, key);
        if (location >= 0) {
            return values[location];
        }
        return null;
    }
}
