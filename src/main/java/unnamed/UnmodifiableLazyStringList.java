/*
 * Provides a read-only view over a ChainableList. get, size, getItems and getItem read straight
 * from the wrapped list, so later changes to that list show through the view. addElement throws
 * UnsupportedOperationException, as do the mutators inherited from AbstractList.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class UnmodifiableLazyStringList extends AbstractList<String> implements ChainableList,
        RandomAccess {
    public final ChainableList list;

    public UnmodifiableLazyStringList(ChainableList list) {
        this.list = list;
    }

    @Override
    public String get(int index) {
        // The cast throws ClassCastException if the wrapped element is not a String.
        return (String) list.get(index);
    }

    @Override
    public Iterator<String> iterator() {
        return new UnmodifiableStringIterator(this);
    }

    @Override
    public ListIterator<String> listIterator(final int index) {
        return new UnmodifiableStringListIterator(this, index);
    }

    @Override
    public int size() {
        return list.size();
    }

    @Override
    public void addElement(ByteString element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public List<?> getItems() {
        return list.getItems();
    }

    @Override
    public ChainableList copy() {
        // Returns this same view rather than a new list, so every copy still reads the one wrapped
        // list.
        return this;
    }

    @Override
    public Object getItem(int index) {
        return list.getItem(index);
    }

}
