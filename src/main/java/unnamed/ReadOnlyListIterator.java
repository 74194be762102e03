/*
 * List iterator over a read-only list that keeps one cursor index between elements; next and
 * previous move it and read with list.get. Every mutating method throws
 * UnsupportedOperationException.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.List;
import java.util.ListIterator;

public final class ReadOnlyListIterator<T> implements ListIterator<T>, KMappedMarker {
    public final List<T> list;
    public int index;

    public ReadOnlyListIterator(List<? extends T> list, int index) {

        Intrinsics.checkParameterIsNotNull(list, "list");

        this.list = (List<T>)list;
        this.index = index;
    }

    /**
     * When bit 2 of mask is set, the given index is ignored and iteration starts at 0.
     */
    public ReadOnlyListIterator(List list, int index, int mask, DefaultConstructorMarker marker) {
        this(list, (mask&2) != 0 ? 0 : index);
    }

    @Override
    public void add(T element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean hasNext() {
        return index < list.size();
    }

    @Override
    public boolean hasPrevious() {
        return index > 0;
    }

    /**
     * Reads the element at the cursor and moves it forward by one. Past the end, index is
     * incremented before list.get throws for the out-of-range position.
     */
    @Override
    public T next() {

        List localList = list;
        int i = index;
        index = i + 1;
        return (T)localList.get(i);

    }

    @Override
    public int nextIndex() {
        return index;
    }

    /**
     * Moves the cursor back first, then reads, so after next() returning element i, previous()
     * returns the same element i. At the start, index becomes -1 before list.get throws.
     */
    @Override
    public T previous() {

        int i;
        List localList = list;
        i = --index;
        return (T)localList.get(i);

    }

    @Override
    public int previousIndex() {
        // One less than nextIndex, so it is -1 at the start of the list.
        return index - 1;
    }


    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void set(T element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
