/*
 * Presents a HashedImmutableMap's entries as an immutable set. Iteration and copying go through a
 * MapEntryList built over the map, while membership is answered by looking the key up in the map
 * itself.
 */
package unnamed;

import java.util.Map;

/** The entries of a HashedImmutableMap, read from its alternating key, value array. */
public final class MapEntrySet<K, V> extends BaseImmutableSet<Map.Entry<K, V>> {
    private final transient HashedImmutableMap<K, V> map;
    private final transient Object[] keysAndValues;
    private final transient int keyOffset;
    /**
     * Taken from the caller rather than counted, so it must match the number of entries in the
     * map.
     */
    private final transient int size;

    public MapEntrySet(HashedImmutableMap<K, V> map, Object[] keysAndValues, int keyOffset, int size) {
        this.map = map;
        this.keysAndValues = keysAndValues;
        this.keyOffset = keyOffset;
        this.size = size;
    }

    @Override
    @SuppressWarnings("unchecked")
    public ReadOnlyIterator<Map.Entry<K, V>> readOnlyIterator() {
        // Iterates through the list view, so the order is the MapEntryList's order.
        return (ReadOnlyIterator<Map.Entry<K, V>>) asList().iterator();
    }

    @Override
    public int copyInto(Object[] dst, int offset) {
        return asList().copyInto(dst, offset);
    }

    @Override
    @SuppressWarnings("unchecked")
    public ImmutableSortedSet<Map.Entry<K, V>> createAsList() {
        return (ImmutableSortedSet<Map.Entry<K, V>>) (ImmutableSortedSet<?>) new MapEntryList(map);
    }

    @Override
    public boolean contains(Object object) {
        if (object instanceof Map.Entry) {
            Map.Entry<?, ?> entry = (Map.Entry<?, ?>) object;
            Object key = entry.getKey();
            Object value = entry.getValue();
            // A null entry value never matches, and the check uses the entry value's equals
            // against map.get(key), so a missing key gives false.
            return value != null && value.equals(map.get(key));
        }
        return false;
    }

    @Override
    public boolean isPartialView() {
        return true;
    }

    @Override
    public int size() {
        return size;
    }
}
