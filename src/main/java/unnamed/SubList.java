/*
 * Presents a window of a backing ImmutableList by holding the list, an offset and a length,
 * without copying any elements. Each index is checked against length first and then shifted by
 * offset into the backing list.
 */
package unnamed;

/** A view of {@code length} elements of an ImmutableList starting at {@code offset}. */
public final class SubList<E> extends ImmutableList<E> {
    private final transient ImmutableList<E> list;
    private final transient int offset;
    private final transient int length;

    public SubList(ImmutableList<E> list, int offset, int length) {
        this.list = list;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public E get(int index) {
        Preconditions2.checkElementIndex(index, length);
        // Index 2 of a view at offset 3 reads element 5 of the backing list.
        return list.get(index + offset);
    }

    @Override
    public ImmutableList<E> subListUnchecked(int fromIndex, int toIndex) {
        Preconditions2.checkPositionIndexes(fromIndex, toIndex, length);
        // A sublist of this view is cut straight from the backing list, so views never stack on
        // one another.
        return list.subListUnchecked(fromIndex + offset, toIndex + offset);
    }

    @Override
    public boolean isPartialView() {
        return true;
    }

    @Override
    public int size() {
        return length;
    }
}
