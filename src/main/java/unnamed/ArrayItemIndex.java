/*
 * Maps a SourceChar to a value by searching keys for its key and returning the entry at the same
 * position in the parallel values array.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ArrayItemIndex<T>
        implements Converter<T> {
    public final String[] keys;
    public final Object[] values;

    public ArrayItemIndex(String[] keys, Object[] values) {
        Intrinsics.checkNotNullParameter(keys, "keys");
        Intrinsics.checkNotNullParameter(values, "values");
        this.keys = keys;
        this.values = values;
    }

    @Override
    public T convert(SourceChar phoneme) {
        Intrinsics.checkNotNullParameter(phoneme, "phoneme");
        int index = BinarySearchKt.binarySearchStringsRange(this.keys, 0, this.keys.length - 1, phoneme.getKey());
        // A negative search result yields null instead of an index into values.
        return index >= 0 ? (T) this.values[index] : null;
    }
}
