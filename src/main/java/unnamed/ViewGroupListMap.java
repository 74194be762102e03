/*
 * Lets code that expects java.util.Map use a SimpleArrayMap directly. Lookups and updates come
 * from the superclass. The entrySet, keySet and values views call back into this map by index
 * through the anonymous adapter, so edits made through a view reach the map. putAll reserves
 * capacity once before inserting.
 */
package unnamed;

import androidx.collection.SimpleArrayMap;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

/**
 * A Map over SimpleArrayMap. The entry, key and value views all come from one lazily created
 * MapCollections.
 */
public class ViewGroupListMap<K, V>
extends SimpleArrayMap<K, V>
implements Map<K, V> {
    /**
     * Null until a view is first requested; every later view call reuses it.
     */
    public MapCollections<K, V> collectionView;

    public ViewGroupListMap() {
    }

    public ViewGroupListMap(int n) {
        super(n);
    }

    public ViewGroupListMap(SimpleArrayMap arrayMapBase) {
        super(arrayMapBase);
    }

    public final MapCollections<K, V> getCollectionView() {
        if (this.collectionView == null) {
            this.collectionView = new MapCollections<K, V>(){

                @Override
                public void colClear() {
                    ViewGroupListMap.this.clear();
                }

                @Override
                public Object colGetEntry(int n, int n2) {
                    // Column 0 selects the key at index n; any other column selects the value.
                    return n2 == 0 ? ViewGroupListMap.this.keyAt(n) : ViewGroupListMap.this.valueAt(n);
                }

                @Override
                public Map<K, V> colGetMap() {
                    return ViewGroupListMap.this;
                }

                @Override
                public int colGetSize() {
                    return ViewGroupListMap.this.size();
                }

                @Override
                public int colIndexOfKey(Object object) {
                    return ViewGroupListMap.this.indexOfKey(object);
                }

                @Override
                public int colIndexOfValue(Object object) {
                    return MapCollections.indexOfValue(ViewGroupListMap.this, object);
                }

                @Override
                public void colPut(K k, V v) {
                    ViewGroupListMap.this.put(k, v);
                }

                @Override
                public void colRemoveAt(int n) {
                    ViewGroupListMap.this.removeAt(n);
                }

                @Override
                public V colSetValue(int n, V v) {
                    return ViewGroupListMap.this.setValueAt(n, v);
                }
            };
        }
        return this.collectionView;
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        return this.getCollectionView().getEntrySet();
    }

    @Override
    public Set<K> keySet() {
        return this.getCollectionView().getKeySet();
    }

    @Override
    public void putAll(Map<? extends K, ? extends V> map) {
        // Reserving the sum of both sizes avoids repeated growth while inserting. When keys
        // overlap it reserves more than needed, and put overwrites the values of existing keys.
        this.ensureCapacity(this.size() + map.size());
        for (Map.Entry<? extends K, ? extends V> entry : map.entrySet()) {
            this.put(entry.getKey(), entry.getValue());
        }
    }

    public boolean removeAllEntriesIn(Collection<?> collection) {
        return MapCollections.removeAllHelper(this, collection);
    }

    @Override
    public Collection<V> values() {
        return this.getCollectionView().getValues();
    }
}
