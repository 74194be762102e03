/*
 * Read-only Collection of unsigned ints backed by an int array that holds each value's bits. Each
 * query is written as a static helper over the raw array, and the instance methods pass storage to
 * it. Iteration uses UIntArrayIterator, which walks the array by index. Membership checks accept
 * only UInt elements and unbox them before searching. Each mutating method throws
 * UnsupportedOperationException. Equality requires the other object to be a UIntArrayCollection,
 * and the hash comes from the array's contents.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.UInt;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.CollectionToArray;
import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class UIntArrayCollection implements Collection<UInt>, KMappedMarker {
    /**
     * Each element is the raw bit pattern of a UInt, so a value of 4294967295 is held as -1.
     */
    public int[] storage;

    /**
     * Forward-only cursor over a fixed array; index starts at 0 and rises by one per element.
     */
    public static final class UIntArrayIterator extends UIntIterator {
        public final int[] array;
        public int index;

        @Override
        public boolean hasNext() {
            return this.index < this.array.length;
        }

        @Override
        public int nextUInt() {
            int current = this.index;
            int[] array = this.array;
            if (current >= array.length) {
                // Past the end it throws NoSuchElementException whose message is the current
                // index, for example "3" for a three-element array.
                throw new NoSuchElementException(String.valueOf(this.index));
            }
            this.index = current + 1;
            int value = array[current];
            // Returns the stored int bits without conversion.
            return value;
        }

        public UIntArrayIterator(int[] array) {
            Intrinsics.checkNotNullParameter(array, "array");
            this.array = array;
        }
    }

    public final int[] getStorage() {
        return this.storage;
    }

    public static int storageSize(int[] $this) {
        return $this.length;
    }

    public static boolean containsStorage(int[] $this, int element) {
        // Compares raw bits, so an unboxed UInt matches the int holding the same bits.
        return ArraysKt.contains($this, element);
    }

    public boolean containsUInt(int element) {
        return containsStorage(this.storage, element);
    }

    public static boolean containsAllStorage(int[] $this, Collection<UInt> elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        // An empty argument collection is trivially contained and yields true.
        if (!elements.isEmpty()) {
            Iterator it = elements.iterator();
            while (it.hasNext()) {
                Object element = it.next();
                // A non-UInt element fails at once, as does a UInt whose bits are not in the
                // array; the first failure ends the scan.
                if (!(element instanceof UInt) || !ArraysKt.contains($this, UnsignedBoxes.unboxUInt(element))) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public boolean containsAll(Collection<?> elements) {
        return containsAllStorage(this.storage, (Collection<UInt>) elements);
    }

    public static boolean isEmptyStorage(int[] $this) {
        return $this.length == 0;
    }

    public static boolean equalsStorage(int[] $this, Object other) {
        return (other instanceof UIntArrayCollection) && Intrinsics.areEqual($this, ((UIntArrayCollection) other).getStorage());
    }

    public static int hashStorage(int[] $this) {
        // A null array hashes to 0; otherwise the hash follows the contents, so arrays with equal
        // values hash alike.
        return $this != null ? Arrays.hashCode($this) : 0;
    }

    public int getSize() {
        return storageSize(this.storage);
    }

    public static UIntIterator iteratorFor(int[] $this) {
        return new UIntArrayIterator($this);
    }

    public static String toStringOf(int[] $this) {
        // Example: storage {1, 2} prints as "UIntArray(storage=[1, 2])".
        StringBuilder builder = new StringBuilder().append("UIntArray(storage=").append(Arrays.toString($this));
        builder.append(")");
        return builder.toString();
    }

    @Override
    public boolean add(UInt uInt) {
        // Each add, remove, retain and clear call throws with this same message, so nothing can
        // change the array through this collection.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean addAll(Collection<? extends UInt> collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean contains(Object element) {
        if (element instanceof UInt) {
            // Only boxed UInt values can match; any other type, a plain Integer included, gives
            // false.
            return containsUInt(UnsignedBoxes.unboxUInt(element));
        }
        return false;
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

    @Override
    public UIntIterator iterator() {
        return iteratorFor(this.storage);
    }

    @Override
    public boolean remove(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean removeAll(Collection<? extends Object> collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean retainAll(Collection<? extends Object> collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final int size() {
        // size and getSize both report the array length.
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
}
