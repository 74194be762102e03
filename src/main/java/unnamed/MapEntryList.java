/*
 * Presents the entries of a HashedImmutableMap as an indexed, read-only sequence, reading the size
 * and each pair straight from the map's storage on every call.
 */
package unnamed;

import java.util.AbstractMap;

public final class MapEntryList extends ImmutableSortedSet {
    public final HashedImmutableMap map;
    
    public MapEntryList(HashedImmutableMap map) {
        this.map = map;
    }
    
    @Override
    public final boolean isPartialView() {
        return true;
    }
    
    @Override
    public final int size() {
        return HashedImmutableMap.sizeOf(this.map);
    }
    
    @Override
    public final Object get(int index) {
        // The bounds check keeps index inside [0, size), so both offsets stay within the array;
        // index 3 reads slots 6 and 7, and each call builds a fresh entry object.
        Preconditions2.checkElementIndex(index, HashedImmutableMap.sizeOf(this.map));
        // Keys and values are stored alternately in one array.
        Object[] entries = HashedImmutableMap.keysAndValuesOf(this.map);
        int offset = index * 2;
        Object key = entries[offset];
        Object value = HashedImmutableMap.keysAndValuesOf(this.map)[offset + 1];
        return new AbstractMap.SimpleImmutableEntry<>(key, value);
    }
}
