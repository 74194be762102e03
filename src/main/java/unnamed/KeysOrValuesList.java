package unnamed;

/**
 * The keys (offset 0) or the values (offset 1) of an alternating key, value array, as a read-only
 * list of {@code size} elements.
 */
public final class KeysOrValuesList<E> extends ImmutableSortedSet<E> {
    private final transient Object[] keysAndValues;
    private final transient int offset;
    private final transient int size;

    public KeysOrValuesList(Object[] keysAndValues, int offset, int size) {
        this.keysAndValues = keysAndValues;
        this.offset = offset;
        this.size = size;
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(int index) {
        // Checks the index against size, not the array length, because the array holds 2 * size
        // slots and may hold more.
        Preconditions2.checkElementIndex(index, size);
        // For example, with [k0, v0, k1, v1], offset 1 and index 1, this reads slot 3, which is
        // v1.
        return (E) keysAndValues[2 * index + offset];
    }

    @Override
    public boolean isPartialView() {
        // The list is a view over the shared key, value array.
        return true;
    }

    @Override
    public int size() {
        return size;
    }
}
