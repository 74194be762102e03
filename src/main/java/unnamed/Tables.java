/*
 * Looks up values keyed by one character, using a binary search over two parallel arrays. keys
 * must be sorted ascending, and values[i] belongs to keys[i]. Both arrays are stored as given, not
 * copied.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Tables<T>
extends LengthBucket<T> {
    public final Object[] values;
    public final char[] keys;

    public Tables(Object[] sortedValues, char[] sortedKeys) {
        super(1);
        Intrinsics.checkNotNullParameter(sortedValues, "sortedValues");
        Intrinsics.checkNotNullParameter(sortedKeys, "sortedKeys");
        this.values = sortedValues;
        this.keys = sortedKeys;
    }

    public final T getValue(char key) {
        // A negative index means the key is absent, and then the result is null.
        int index = BinarySearchKt.binarySearchChars(this.keys, key);
        T t = index >= 0 ? (T)this.values[index] : null;
        return t;
    }

    @Override
    public T get(CharSequence key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // Any key whose length is not one returns null; for example, "ab" gives null.
        return key.length() == 1 ? this.getValue(key.charAt(0)) : null;
    }

    public T getValueAt(CharSequence key, int index, int end) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this.getValue(key.charAt(index));
    }
}
