package unnamed;

import java.util.AbstractMap;

public final class MapEntryList extends IndexedImmutableList {
    public final CompactImmutableMap map;
    
    public MapEntryList(CompactImmutableMap map) {
        this.map = map;
    }
    
    @Override
    public final boolean isPartialView() {
        return true;
    }
    
    @Override
    public final int size() {
        return CompactImmutableMap.sizeOf(this.map);
    }
    
    @Override
    public final Object get(int index) {
        Preconditions2.checkElementIndex(index, CompactImmutableMap.sizeOf(this.map));
        // Keys and values are stored alternately in one array.
        Object[] entries = CompactImmutableMap.keysAndValuesOf(this.map);
        int offset = index * 2;
        Object key = entries[offset];
        Object value = CompactImmutableMap.keysAndValuesOf(this.map)[offset + 1];
        return new AbstractMap.SimpleImmutableEntry<>(key, value);
    }
}
