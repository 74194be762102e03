/*
 * Presents another ItemList2 read-only. Reads go to the wrapped list, so later changes to it show
 * through, while insertItem and AbstractList's mutators throw UnsupportedOperationException.
 */
package unnamed;

import java.util.AbstractList;
import java.util.List;
import java.util.RandomAccess;

/** A read-only view of an {@link ItemList2} (what LazyStringArrayList.copy() hands out while it is mutable). */
public final class UnmodifiableItemList extends AbstractList<Object> implements ItemList2, RandomAccess {
    private final ItemList2 list;

    public UnmodifiableItemList(ItemList2 list) {
        this.list = list;
    }

    @Override
    public Object get(int index) {
        return list.get(index);
    }

    @Override
    public int size() {
        return list.size();
    }

    @Override
    public Object getAt(int index) {
        return list.getAt(index);
    }

    @Override
    public void insertItem(Node2 value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public List<?> getUnmodifiableList() {
        return list.getUnmodifiableList();
    }

    @Override
    public ItemList2 copy() {
        // The view is already read-only, so it serves as its own copy and still reflects the
        // wrapped list.
        return this;
    }
}
