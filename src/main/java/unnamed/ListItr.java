/*
 * Walks a list with a cursor that sits between elements: next reads at the cursor and then
 * advances, while previous steps back and then reads. The size is captured at construction, so the
 * walk ends at that size even if the list's reported size changes later.
 */
package unnamed;

import java.util.NoSuchElementException;

/** List iterator over a read-only list by index, starting before element {@code position}. */
public final class ListItr<E> extends UnmodifiableListIterator<E> {
    private final java.util.List<E> list;
    private final int size;
    private int position;

    public ListItr(java.util.List<E> list, int position) {
        Preconditions2.checkPositionIndex(position, list.size());
        this.list = list;
        this.size = list.size();
        this.position = position;
    }

    @Override
    public boolean hasNext() {
        return position < size;
    }

    @Override
    public E next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Post-increment: the element at the cursor is returned, then the cursor moves past it.
        return list.get(position++);
    }

    @Override
    public int nextIndex() {
        return position;
    }

    @Override
    public boolean hasPrevious() {
        return position > 0;
    }

    @Override
    public E previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        return list.get(--position);
    }

    @Override
    public int previousIndex() {
        return position - 1;
    }
}
