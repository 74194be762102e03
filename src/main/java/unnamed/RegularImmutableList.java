/*
 * Wraps an array that may be longer than size. Every read here (size, the internal range,
 * copyInto, get) uses only slots 0 to size-1, and EMPTY is built on a zero-length array.
 */
package unnamed;

/** An ImmutableSortedSet backed by the first {@code size} slots of an array. */
public final class RegularImmutableList<E> extends ImmutableSortedSet<E> {
    public static final ImmutableSortedSet<Object> EMPTY = new RegularImmutableList<>(new Object[0], 0);

    /**
     * Kept as given by the constructor, with no copy.
     */
    public final transient Object[] array;
    private final transient int size;

    public RegularImmutableList(Object[] array, int size) {
        this.array = array;
        this.size = size;
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public boolean isPartialView() {
        return false;
    }

    @Override
    public Object[] internalArray() {
        return array;
    }

    @Override
    public int internalArrayStart() {
        return 0;
    }

    @Override
    public int internalArrayEnd() {
        return size;
    }

    @Override
    public int copyInto(Object[] dst, int offset) {
        // dst needs room for size elements from offset. The result is the next free index: size 3
        // at offset 2 fills slots 2 to 4 and returns 5.
        System.arraycopy(array, 0, dst, offset, size);
        return offset + size;
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(int index) {
        // Checked against size rather than the array length, so slots past size are never
        // returned.
        Preconditions2.checkElementIndex(index, size);
        return (E) array[index];
    }
}
