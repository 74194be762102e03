/*
 * Presents a read-only map's keys: contains and size ask the map, while iteration and array copies
 * go through the sorted key list given at construction.
 */
package unnamed;

/** The keys of a read-only map: membership asks the map, iteration walks the key list. */
public final class ImmutableMapKeySet<K> extends BaseImmutableSet<K> {
    private final transient ImmutableMapBase<K, ?> map;
    private final transient ImmutableSortedSet<K> list;

    public ImmutableMapKeySet(ImmutableMapBase<K, ?> map, ImmutableSortedSet<K> list) {
        this.map = map;
        this.list = list;
    }

    @Override
    @SuppressWarnings("unchecked")
    public ReadOnlyIterator<K> readOnlyIterator() {
        return (ReadOnlyIterator<K>) asList().iterator();
    }

    @Override
    public int copyInto(Object[] dst, int offset) {
        return asList().copyInto(dst, offset);
    }

    @Override
    public ImmutableSortedSet<K> asList() {
        return list;
    }

    @Override
    public boolean contains(Object object) {
        // A key counts as present only when the map returns a non-null value for it.
        return map.get(object) != null;
    }

    @Override
    public boolean isPartialView() {
        // True: it is a view of the map, not a store of its own.
        return true;
    }

    @Override
    public int size() {
        return map.size();
    }
}
