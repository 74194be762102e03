/*
 * Int set backed by an array that the constructor sorts in place so that contains can
 * binary-search it; the caller's array is reordered.
 */
package unnamed;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

public final class IntArraySet {
    public final int[] values;

    public IntArraySet(int[] delegate) {
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.values = delegate;
        ArraysKt.sort(delegate);
    }

    public final boolean contains(int value) {
        if (BinarySearchKt.binarySearchInts(this.values, value) >= 0) {
            return true;
        }
        return false;
    }
}
