/*
 * Read-only Collection over a byte array whose elements are treated as unsigned bytes (kotlin
 * UByte). Each instance method hands the raw storage to a static *Impl helper, so the same logic
 * can run on a bare array. Every mutator throws UnsupportedOperationException, and iteration walks
 * the array by index through UByteIterator.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.UByte;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.CollectionToArray;
import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Arrays;
import java.util.Collection;
import java.util.NoSuchElementException;

public final class UByteArray implements Collection, KMappedMarker {
    /**
     * Read directly by every query and returned as-is by unboxImpl; it must be non-null for size,
     * isEmpty and iteration, which read its length.
     */
    public byte[] storage;

    @Override
    public boolean add(Object o) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean addAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public boolean contains(byte b) {
        return containsImpl(this.storage, b);
    }

    @Override
    public final boolean contains(Object obj) {
        // Only boxed UByte values can match; any other object, null included, gives false without
        // searching storage.
        return obj instanceof UByte ? contains(UnsignedBoxes.unboxUByte(obj)) : false;
    }

    @Override
    public boolean containsAll(Collection collection) {
        return containsAllImpl(this.storage, collection);
    }

    @Override
    public boolean equals(Object other) {
        return equalsImpl(this.storage, other);
    }

    @Override
    public int hashCode() {
        return hashCodeImpl(this.storage);
    }

    @Override
    public boolean isEmpty() {
        return isEmptyImpl(this.storage);
    }

    @Override
    public UByteIterator iterator() {
        return iteratorImpl(this.storage);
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

    public int getSize() {
        return getSizeImpl(this.storage);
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
    public Object[] toArray(Object[] contents) {
        return CollectionToArray.toArray(this, contents);
    }

    @Override
    public String toString() {
        return toStringImpl(this.storage);
    }

    public static final class UByteIterator extends ByteIterator2 {
        public final byte[] array;
        public int index;

        public UByteIterator(byte[] array) {
            Intrinsics.checkNotNullParameter(array, "array");
            this.array = array;
        }

        @Override
        public boolean hasNext() {
            return this.index < this.array.length;
        }

        @Override // unnamed.ByteIterator2
        public byte nextUByte() {
            // The index advances only when a byte is returned. Past the end it throws
            // NoSuchElementException carrying the index, for example 3 on a 3-byte array.
            int i = this.index;
            byte[] bytes = this.array;
            if (i < bytes.length) {
                this.index = i + 1;
                byte b = bytes[i];
                return b;
            }
            throw new NoSuchElementException(String.valueOf(this.index));
        }
    }

    public static boolean isEmptyImpl(byte[] storage) {
        return storage.length == 0;
    }

    public static UByteIterator iteratorImpl(byte[] storage) {
        return new UByteIterator(storage);
    }

    public static int getSizeImpl(byte[] storage) {
        return storage.length;
    }

    public static boolean containsImpl(byte[] storage, byte b) {
        return ArraysKt.contains(storage, b);
    }

    public static boolean containsAllImpl(byte[] storage, Collection<UByte> elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        // An empty argument is contained even when storage is empty.
        if (elements.isEmpty()) {
            return true;
        }
        // Each element gets its own linear search, stopping at the first one that is not a UByte
        // or is absent; duplicates are searched again, so [1, 1] is contained in storage [1].
        for (Object obj : elements) {
            if (!(obj instanceof UByte) || !ArraysKt.contains(storage, UnsignedBoxes.unboxUByte(obj))) {
                return false;
            }
        }
        return true;
    }

    public static boolean equalsImpl(byte[] storage, Object obj) {
        return (obj instanceof UByteArray) && Intrinsics.areEqual(storage, ((UByteArray) obj).unboxImpl());
    }

    public static int hashCodeImpl(byte[] storage) {
        // Null storage hashes to 0; otherwise the hash comes from the byte contents.
        if (storage != null) {
            return Arrays.hashCode(storage);
        }
        return 0;
    }

    public static String toStringImpl(byte[] storage) {
        // Arrays.toString prints signed values, so storage holding 0x01 and 0xFF shows as
        // UByteArray(storage=[1, -1]) rather than 255.
        return "UByteArray(storage=" + ((Object) Arrays.toString(storage)) + ")";
    }

    public final byte[] unboxImpl() {
        return this.storage;
    }
}
