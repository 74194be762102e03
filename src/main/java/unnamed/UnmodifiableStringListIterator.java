/*
 * Moves a cursor over an UnmodifiableLazyStringList in either direction. The cursor sits between
 * elements: next reads at it and moves right, previous moves left and reads there. All three
 * mutators throw.
 */
package unnamed;

import java.util.ListIterator;
import java.util.NoSuchElementException;

/** List iterator of an UnmodifiableLazyStringList: reads its strings both ways, refuses changes. */
public final class UnmodifiableStringListIterator implements ListIterator<String> {
    private final UnmodifiableLazyStringList list;
    /**
     * Ranges over 0..size: 0 is before the first string, and size is after the last.
     */
    private int cursor;

    public UnmodifiableStringListIterator(UnmodifiableLazyStringList list, int index) {
        // An index equal to size is allowed, so iteration can start at the end and go backward.
        if (index < 0 || index > list.size()) {
            throw new IndexOutOfBoundsException("Index: " + index);
        }
        this.list = list;
        this.cursor = index;
    }

    @Override
    public boolean hasNext() {
        return cursor < list.size();
    }

    @Override
    public String next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return list.get(cursor++);
    }

    @Override
    public boolean hasPrevious() {
        return cursor > 0;
    }

    @Override
    public String previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        // Pre-decrement: with the cursor at 2, previous returns element 1 and leaves the cursor at
        // 1, so a following next returns element 1 again.
        return list.get(--cursor);
    }

    @Override
    public int nextIndex() {
        return cursor;
    }

    @Override
    public int previousIndex() {
        // This is -1 at the start of the list.
        return cursor - 1;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void set(String s) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void add(String s) {
        throw new UnsupportedOperationException();
    }
}
