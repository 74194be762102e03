/*
 * A live set view over a map that is split into a sorted entry list and an overflow map, which it
 * reaches through two suppliers. Size, lookups, adds, removes and clear all go straight to the
 * backing map, while iteration copies the two parts into a list when it starts.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

/**
 * The entry set of SortedFieldMap and SmallSortedMap: the sorted list entries, then the overflow
 * entries, in key order (or, for the descending view, the reverse). Iteration walks the entries as
 * they were when it began; remove() takes the last entry out of the map; values set on the entries
 * are written through. Adding an entry puts it into the map.
 */
public class EntrySetView<K, V> extends AbstractSet<Map.Entry<K, V>> {
    private final Map<K, V> map;
    /**
     * Both suppliers are called again at each iterator() call, so each iteration sees the parts as
     * they are at that moment.
     */
    private final Supplier<List<? extends Map.Entry<K, V>>> listPart;
    private final Supplier<Map<K, V>> overflowPart;

    public EntrySetView(SortedFieldMap map, Object unused) {
        this(map, () -> SortedFieldMap.access$getEntries$p(map), () -> SortedFieldMap.access$getOverflow$p(map), false);
    }

    public EntrySetView(SmallSortedMap map, Object unused) {
        this(map, () -> SmallSortedMap.getEntryList(map), () -> SmallSortedMap.getOverflowMap(map), false);
    }

    /**
     * Both public constructors pass descending as false; only this constructor can build a
     * reversed view.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    protected EntrySetView(Map map, Supplier listPart, Supplier overflowPart, boolean descending) {
        this.map = map;
        this.listPart = listPart;
        this.overflowPart = overflowPart;
        this.descending = descending;
    }

    private final boolean descending;

    @Override
    public Iterator<Map.Entry<K, V>> iterator() {
        List<Map.Entry<K, V>> snapshot = new ArrayList<>(listPart.get());
        // List entries come before overflow entries; the copy holds the entry objects themselves,
        // not copies of them.
        snapshot.addAll(overflowPart.get().entrySet());
        if (descending) {
            Collections.reverse(snapshot);
        }
        Iterator<Map.Entry<K, V>> it = snapshot.iterator();
        return new Iterator<Map.Entry<K, V>>() {
            private Map.Entry<K, V> last;

            @Override
            public boolean hasNext() {
                return it.hasNext();
            }

            @Override
            public Map.Entry<K, V> next() {
                last = it.next();
                return last;
            }

            @Override
            public void remove() {
                // Calling remove() twice in a row, or before next(), throws, because last is
                // cleared after each removal.
                if (last == null) {
                    throw new IllegalStateException("remove() was called before next()");
                }
                // The map loses the key, but the snapshot still holds the entry, so iteration goes
                // on over the snapshot unchanged.
                map.remove(last.getKey());
                last = null;
            }
        };
    }

    @Override
    public int size() {
        return map.size();
    }

    @Override
    public boolean contains(Object o) {
        if (!(o instanceof Map.Entry)) {
            return false;
        }
        Map.Entry<?, ?> entry = (Map.Entry<?, ?>) o;
        Object existing = map.get(entry.getKey());
        Object value = entry.getValue();
        return existing == value || (existing != null && existing.equals(value));
    }

    @Override
    public boolean add(Map.Entry<K, V> entry) {
        // For example, on {a=1}, add(a=1) returns false, while add(a=2) puts the new value and
        // returns true; the value is replaced and the size stays 1.
        if (contains(entry)) {
            return false;
        }
        map.put(entry.getKey(), entry.getValue());
        return true;
    }

    @Override
    public boolean remove(Object o) {
        // Removes only when both key and value match: remove(a=2) on {a=1} returns false and
        // leaves the map as it is.
        if (!contains(o)) {
            return false;
        }
        map.remove(((Map.Entry<?, ?>) o).getKey());
        return true;
    }

    @Override
    public void clear() {
        map.clear();
    }
}
