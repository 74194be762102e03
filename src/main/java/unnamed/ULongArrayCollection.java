/*
 * Read-only Collection over a long array that holds unsigned 64-bit values exposed as ULong. Every
 * mutator throws UnsupportedOperationException, and each query delegates to a static helper that
 * takes the raw array. Membership tests unbox ULong arguments and compare them with the stored
 * bits, and any other element type counts as absent. Iteration uses the nested ULongIterator,
 * which walks the array by index.
 */
package unnamed;

import kotlin.ULong;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.CollectionToArray;
import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Arrays;
import java.util.Collection;
import java.util.NoSuchElementException;

public final class ULongArrayCollection implements Collection, KMappedMarker {

    public long[] storage;

    public static boolean containsStorage(long[] storage, long v) {
        return ArraysKt.contains(storage, v);
    }

    /**
     * An empty argument returns true immediately. Otherwise the first element that is not a ULong,
     * or is not found in storage, returns false. Against storage {1, 2, 3}, [1u, 2u] gives true
     * and [1u, 4u] gives false at 4u.
     */
    public static boolean containsAllStorage(long[] storage, Collection<ULong> collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        if (collection.isEmpty()) {
            return true;
        }
        for (Object next : collection) {
            if (!((next instanceof ULong) && ArraysKt.contains(storage, UnsignedBoxes.unboxULong(next)))) {
                return false;
            }
        }
        return true;
    }

    public static boolean equalsStorage(long[] storage, Object other) {
        // Intrinsics.areEqual falls back to the arrays' own equals, which is reference identity.
        // Two collections are therefore equal only when they wrap the same array instance.
        return (other instanceof ULongArrayCollection) && Intrinsics.areEqual(storage, ((ULongArrayCollection) other).getStorage());
    }

    public static int arraySize(long[] storage) {
        return storage.length;
    }

    public static int hashStorage(long[] storage) {
        // A null array hashes to 0. A non-null array hashes by its contents.
        if (storage != null) {
            return Arrays.hashCode(storage);
        }
        return 0;
    }

    public static boolean isEmptyStorage(long[] storage) {
        return storage.length == 0;
    }

    public static ULongIterator iteratorOf(long[] storage) {
        return new ULongIterator(storage);
    }

    public static String toStringOf(long[] storage) {
        return "ULongArray(storage=" + Arrays.toString(storage) + ")";
    }

    @Override
    public boolean add(Object o) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean addAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean contains(Object o) {
        // A ULong is unboxed to its raw 64-bit pattern, so the unsigned maximum matches a stored
        // -1L.
        if (o instanceof ULong) {
            return containsValue(UnsignedBoxes.unboxULong(o));
        }
        return false;
    }

    @Override
    public boolean containsAll(Collection elements) {
        return containsAllStorage(this.storage, elements);
    }

    public boolean containsValue(long j) {
        return containsStorage(this.storage, j);
    }

    @Override
    public boolean equals(Object other) {
        return equalsStorage(this.storage, other);
    }

    @Override
    public int hashCode() {
        return hashStorage(this.storage);
    }

    @Override
    public boolean isEmpty() {
        return isEmptyStorage(this.storage);
    }

    public int getSize() {
        return arraySize(this.storage);
    }

    @Override
    public ULongIterator iterator() {
        return iteratorOf(this.storage);
    }

    public final long[] getStorage() {
        return this.storage;
    }

    @Override
    public boolean remove(Object o) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean removeAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean retainAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final int size() {
        return getSize();
    }

    @Override
    public Object[] toArray() {
        return CollectionToArray.toArray(this);
    }

    @Override
    public Object[] toArray(Object[] array) {
        return CollectionToArray.toArray(this, array);
    }

    @Override
    public String toString() {
        return toStringOf(this.storage);
    }

    /**
     * Cursor-based iterator whose index starts at 0. hasNext is true while index is below the
     * array length.
     */
    public static final class ULongIterator extends ULongIteratorBase {
        public int index;
        public final long[] array;

        public ULongIterator(long[] array) {
            Intrinsics.checkNotNullParameter(array, "array");
            this.array = array;
        }

        @Override
        public long nextULong() {
            int i = this.index;
            long[] values = this.array;
            // Reading past the end throws NoSuchElementException carrying the current index. For a
            // two-element array, the third call reports "2" and leaves index at 2.
            if (i >= values.length) {
                throw new NoSuchElementException(String.valueOf(this.index));
            }
            this.index = i + 1;
            long value = values[i];
            return value;
        }

        @Override
        public boolean hasNext() {
            return this.index < this.array.length;
        }
    }
}
