package unnamed;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * A map kept in two parallel arrays in insertion order. Removing an entry moves the last entry into
 * its slot, so an iterator steps back one index after a removal (see removeAt). modCount grows by
 * 32 on every structural change; MapIterator and MapKeySet work on it.
 */
public class IndexedMap<K, V> extends AbstractMap<K, V> {
    /**
     * Both arrays always have the same length, and the slots from size on are null.
     */
    public Object[] keys = new Object[4];
    public Object[] values = new Object[4];
    public int size;
    public int modCount;

    public static int getModCount(IndexedMap map) {
        return map.modCount;
    }

    /** Index of the entry an iterator starts at, -1 when empty. */
    public int firstIndex() {
        return this.size == 0 ? -1 : 0;
    }

    /** Index of the entry after index, -1 past the last one. */
    public int nextIndex(int index) {
        return index + 1 < this.size ? index + 1 : -1;
    }

    /** The index an iterator goes on from after the entry at removedIndex was removed. */
    public static int removeAt(int indexBeforeRemove, int removedIndex) {
        // The entry that was last now sits in the removed slot, so stepping back makes the
        // iterator visit it next. With size 5 and the entry at 2 removed, the entry from 4 moves
        // to 2; the iterator goes back to 1, and nextIndex gives 2 again.
        return indexBeforeRemove - 1;
    }

    public int indexOf(Object key) {
        // This is a linear scan with null-aware equality, so a null key is found like any other.
        for (int i = 0; i < this.size; i++) {
            Object k = this.keys[i];
            if (k == null ? key == null : k.equals(key)) {
                return i;
            }
        }
        return -1;
    }

    public void checkMutable() {
    }

    @Override
    public int size() {
        return this.size;
    }

    @Override
    public boolean isEmpty() {
        return this.size == 0;
    }

    @Override
    public boolean containsKey(Object key) {
        return indexOf(key) >= 0;
    }

    @Override
    public V get(Object key) {
        int index = indexOf(key);
        return index < 0 ? null : (V) this.values[index];
    }

    @Override
    public V put(K key, V value) {
        int index = indexOf(key);
        // Replacing a value is not a structural change, so modCount is left as it is.
        if (index >= 0) {
            V old = (V) this.values[index];
            this.values[index] = value;
            return old;
        }
        // The arrays double when full: 4, 8, 16. The capacity starts at 4 and never shrinks, so
        // size * 2 is never 0 here.
        if (this.size == this.keys.length) {
            this.keys = Arrays.copyOf(this.keys, this.size * 2);
            this.values = Arrays.copyOf(this.values, this.size * 2);
        }
        this.keys[this.size] = key;
        this.values[this.size] = value;
        this.size++;
        // Every structural change adds 32: put, removeEntryAt and clear.
        this.modCount += 32;
        return null;
    }

    @Override
    public V remove(Object key) {
        int index = indexOf(key);
        if (index < 0) {
            return null;
        }
        V old = (V) this.values[index];
        removeEntryAt(index);
        return old;
    }

    /** Removes key and returns the index it had, or -1 when it was not there. */
    public int removeKey(K key) {
        int index = indexOf(key);
        if (index >= 0) {
            removeEntryAt(index);
        }
        return index;
    }

    private void removeEntryAt(int index) {
        // The last entry fills the hole, so insertion order is lost after a removal. When index is
        // the last slot, it copies onto itself and is then nulled.
        int last = this.size - 1;
        this.keys[index] = this.keys[last];
        this.values[index] = this.values[last];
        this.keys[last] = null;
        this.values[last] = null;
        this.size = last;
        this.modCount += 32;
    }

    @Override
    public void clear() {
        // Only the used slots are nulled. The arrays keep their capacity.
        Arrays.fill(this.keys, 0, this.size, null);
        Arrays.fill(this.values, 0, this.size, null);
        this.size = 0;
        this.modCount += 32;
    }

    public Iterator<K> keyIterator() {
        return new MapIterator<K>(this) {
            @Override
            public K valueAt(int index) {
                return (K) IndexedMap.this.keys[index];
            }
        };
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        return new AbstractSet<Map.Entry<K, V>>() {
            @Override
            public Iterator<Map.Entry<K, V>> iterator() {
                return new MapIterator<Map.Entry<K, V>>(IndexedMap.this) {
                    @Override
                    public Map.Entry<K, V> valueAt(int index) {
                        // Each call builds a new SimpleEntry, so its setValue changes only that
                        // entry, not the map.
                        return new AbstractMap.SimpleEntry<>((K) IndexedMap.this.keys[index], (V) IndexedMap.this.values[index]);
                    }
                };
            }

            @Override
            public int size() {
                return IndexedMap.this.size;
            }
        };
    }
}
