/*
 * A List of SourceEvent values that forwards every operation to one ArrayList held in delegate.
 * Mutations, iterators and subList views all act on that same list, so a list passed to the
 * constructor is shared rather than copied, and its owner sees every change. The Object-typed
 * lookups check the element's type first and answer not-found for anything that is not a
 * SourceEvent, while methods typed to SourceEvent reject a null argument.
 */
package unnamed;

import kotlin.jvm.internal.CollectionToArray;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class PairList implements List<SourceEvent<?, ?>>, KMappedMarker {

    /**
     * Backing store for every operation. The reference is never replaced after construction,
     * though the contents change freely.
     */
    public final ArrayList<SourceEvent<?, ?>> delegate;

    public PairList() {
        this(null, 1, null);
    }

    public PairList(ArrayList<SourceEvent<?, ?>> delegate) {
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.delegate = delegate;
    }

    /**
     * When bit 1 of i is set, the given list is ignored and a fresh empty ArrayList is used. The
     * no-argument constructor passes 1 and null, so it always gets its own list.
     */
    public /* synthetic */ PairList(ArrayList arrayList, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? new ArrayList() : arrayList);
    }

    /**
     * Only the collection itself is checked for null; its elements go into the delegate as they
     * are. The ArrayList shifts the elements from index i onward to the right.
     */
    public boolean addAll(int i, Collection<? extends SourceEvent<?, ?>> elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        return this.delegate.addAll(i, elements);
    }

    public boolean addAll(Collection<? extends SourceEvent<?, ?>> elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        return this.delegate.addAll(elements);
    }

    public void clear() {
        this.delegate.clear();
    }

    /**
     * Null and non-SourceEvent values give false without reaching the delegate. A SourceEvent is
     * matched by its equals through ArrayList.contains.
     */
    public final boolean contains(Object element) {
        if (element instanceof SourceEvent) {
            return containsEvent((SourceEvent) element);
        }
        return false;
    }

    public boolean containsAll(Collection<? extends Object> elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        return this.delegate.containsAll(elements);
    }

    public void add(int index, SourceEvent<?, ?> element) {
        Intrinsics.checkNotNullParameter(element, "element");
        this.delegate.add(index, element);
    }

    public boolean add(SourceEvent<?, ?> element) {
        Intrinsics.checkNotNullParameter(element, "element");
        return this.delegate.add(element);
    }

    public boolean containsEvent(SourceEvent<?, ?> element) {
        Intrinsics.checkNotNullParameter(element, "element");
        return this.delegate.contains(element);
    }

    /**
     * Index bounds are enforced by the ArrayList. A null stored in the slot fails the check
     * instead of being returned.
     */
    public SourceEvent<?, ?> get(int index) {
        SourceEvent<?, ?> sourceEvent = this.delegate.get(index);
        Intrinsics.checkNotNullExpressionValue(sourceEvent, "get(...)");
        return sourceEvent;
    }

    public final int indexOf(Object element) {
        if (element instanceof SourceEvent) {
            return indexOfEvent((SourceEvent) element);
        }
        return -1;
    }

    public boolean isEmpty() {
        return this.delegate.isEmpty();
    }

    /**
     * Returns the delegate's own iterator, so changing the list other than through that iterator
     * during iteration makes it throw ConcurrentModificationException.
     */
    public Iterator<SourceEvent<?, ?>> iterator() {
        Iterator<SourceEvent<?, ?>> itIterator = this.delegate.iterator();
        Intrinsics.checkNotNullExpressionValue(itIterator, "iterator(...)");
        return itIterator;
    }

    public int delegateSize() {
        return this.delegate.size();
    }

    public int indexOfEvent(SourceEvent<?, ?> element) {
        Intrinsics.checkNotNullParameter(element, "element");
        return this.delegate.indexOf(element);
    }

    public int lastIndexOfEvent(SourceEvent<?, ?> element) {
        Intrinsics.checkNotNullParameter(element, "element");
        return this.delegate.lastIndexOf(element);
    }

    public final int lastIndexOf(Object element) {
        if (element instanceof SourceEvent) {
            return lastIndexOfEvent((SourceEvent) element);
        }
        return -1;
    }

    public ListIterator<SourceEvent<?, ?>> listIterator() {
        ListIterator<SourceEvent<?, ?>> listIteratorListIterator = this.delegate.listIterator();
        Intrinsics.checkNotNullExpressionValue(listIteratorListIterator, "listIterator(...)");
        return listIteratorListIterator;
    }

    public ListIterator<SourceEvent<?, ?>> listIterator(int index) {
        ListIterator<SourceEvent<?, ?>> listIteratorListIterator = this.delegate.listIterator(index);
        Intrinsics.checkNotNullExpressionValue(listIteratorListIterator, "listIterator(...)");
        return listIteratorListIterator;
    }

    public boolean removeEvent(SourceEvent<?, ?> element) {
        Intrinsics.checkNotNullParameter(element, "element");
        return this.delegate.remove(element);
    }

    /**
     * Removes by position and shifts later elements left. The removed element must be non-null, or
     * the check fails after the removal has already happened.
     */
    public SourceEvent<?, ?> remove(int index) {
        SourceEvent<?, ?> sourceEventRemove = this.delegate.remove(index);
        Intrinsics.checkNotNullExpressionValue(sourceEventRemove, "removeAt(...)");
        return sourceEventRemove;
    }

    /**
     * Returns the element previously at index. As with remove, a null previous value fails the
     * check after the delegate has already been updated.
     */
    public SourceEvent<?, ?> set(int index, SourceEvent<?, ?> element) {
        Intrinsics.checkNotNullParameter(element, "element");
        SourceEvent<?, ?> sourceEventSet = this.delegate.set(index, element);
        Intrinsics.checkNotNullExpressionValue(sourceEventSet, "set(...)");
        return sourceEventSet;
    }

    /**
     * Removes only the first equal element. Null or a non-SourceEvent returns false and leaves the
     * list untouched.
     */
    public final boolean remove(Object element) {
        if (element instanceof SourceEvent) {
            return removeEvent((SourceEvent) element);
        }
        return false;
    }

    public boolean removeAll(Collection<? extends Object> elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        return this.delegate.removeAll(elements);
    }

    public boolean retainAll(Collection<? extends Object> elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        return this.delegate.retainAll(elements);
    }

    public final int size() {
        return delegateSize();
    }

    /**
     * The view is backed by the delegate, so writes through it change this list, and structural
     * changes made outside the view invalidate it.
     */
    public List<SourceEvent<?, ?>> subList(int fromIndex, int toIndex) {
        List<SourceEvent<?, ?>> listSubList = this.delegate.subList(fromIndex, toIndex);
        Intrinsics.checkNotNullExpressionValue(listSubList, "subList(...)");
        return listSubList;
    }

    public Object[] toArray() {
        return CollectionToArray.toArray(this);
    }

    public <T> T[] toArray(T[] typeArray) {
        return (T[]) CollectionToArray.toArray(this, typeArray);
    }
}
