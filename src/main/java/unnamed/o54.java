/*
 * An immutable list whose elements are the first size slots of an array handed in by the caller.
 * get checks the index against size rather than against the array's length. copyIntoArray and the
 * three internal-array accessors all expose the same range, 0 up to size, so callers can copy or
 * read the backing slots directly.
 */
package unnamed;

/** An ImmutableList backed by the first {@code size} slots of an array (the bundled Guava's regular list). */
public final class o54<E> extends ImmutableList<E> {
    /**
     * A shared empty list: with size 0, every get fails its index check and copyIntoArray copies
     * nothing.
     */
    public static final ImmutableList<Object> instance = new o54<>(new Object[0], 0);

    /**
     * Kept as passed in; get and copyIntoArray read only the slots below size.
     */
    public final transient Object[] array;
    private final transient int size;

    public o54(Object[] array, int size) {
        this.array = array;
        this.size = size;
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(int index) {
        Preconditions2.checkElementIndex(index, size);
        return (E) array[index];
    }

    @Override
    public int copyIntoArray(Object[] dst, int offset) {
        System.arraycopy(array, 0, dst, offset, size);
        // Returns the next free index in dst: offset 3 and size 2 give 5.
        return offset + size;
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
    public boolean isPartialView() {
        return false;
    }

    @Override
    public int size() {
        return size;
    }
}
