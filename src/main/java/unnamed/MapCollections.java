/*
 * Gives an array-backed map its entry, key and value views by building them on the positional col*
 * calls a subclass supplies, so a subclass that implements those calls gets all three views. The
 * views hold no data of their own: sizes, lookups, reads and removals all go straight to those
 * calls. Iterators and entries refer to entries by position, so they read whatever the map holds
 * at that position when called.
 */
package unnamed;

import androidx.collection.SimpleArrayMap;

import java.util.AbstractCollection;
import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Set;

/**
 * The entry, key and value views of an array-backed map, working through the col* calls the map
 * implements: entry i's key is colGetEntry(i, 0) and its value colGetEntry(i, 1). Each view is made
 * once and reused; removing through a view or its iterator removes from the map.
 */
public abstract class MapCollections<K, V> {
    /**
     * Created on first request by the matching getter and returned on every later call, so all
     * callers share one view of each kind per map.
     */
    private EntrySet entrySet;
    private KeySet keySet;
    private ValueCollection values;

    public abstract int colGetSize();

    public abstract Object colGetEntry(int index, int offset);

    /**
     * The views read any negative result as "absent"; they treat colIndexOfValue's result the same
     * way.
     */
    public abstract int colIndexOfKey(Object key);

    public abstract int colIndexOfValue(Object value);

    public abstract Map<K, V> colGetMap();

    public abstract void colPut(K key, V value);

    public abstract V colSetValue(int index, V value);

    public abstract void colRemoveAt(int index);

    public abstract void colClear();

    public Set<Map.Entry<K, V>> getEntrySet() {
        if (this.entrySet == null) {
            this.entrySet = new EntrySet();
        }
        return this.entrySet;
    }

    public Set<K> getKeySet() {
        if (this.keySet == null) {
            this.keySet = new KeySet();
        }
        return this.keySet;
    }

    public Collection<V> getValues() {
        if (this.values == null) {
            this.values = new ValueCollection();
        }
        return this.values;
    }

    /** Removes every key of the collection from the map; true when the map changed. */
    public static <K, V> boolean removeAllHelper(Map<K, V> map, Collection<?> collection) {
        // Compares sizes instead of checking each removal, so absent keys and repeats in the
        // collection don't count: for a three-entry map and the collection {a, a, z} where only a
        // is present, the size drops to two and the result is true; an empty collection gives
        // false.
        int oldSize = map.size();
        for (Object key : collection) {
            map.remove(key);
        }
        return oldSize != map.size();
    }

    /** The index of the first entry holding value, or -1. */
    public static int indexOfValue(SimpleArrayMap<?, ?> map, Object value) {
        // Scans in index order with Objects.equals, so a null value matches the first null-valued
        // entry; size() is read again on each pass.
        for (int i = 0; i < map.size(); i++) {
            if (Objects.equals(map.valueAt(i), value)) {
                return i;
            }
        }
        return -1;
    }

    /** Walks the entries by index; offset picks what next() returns (0 key, 1 value, -1 the entry). */
    private final class IndexIterator<T> implements Iterator<T> {
        private final int offset;
        /**
         * Position of the next entry to return, starting at 0; hasNext checks it against
         * colGetSize() on every call, so the bound follows the map's current size.
         */
        private int index;
        /**
         * Set by next() and cleared by remove(), allowing one removal per returned entry; a second
         * remove() without a next() in between throws IllegalStateException.
         */
        private boolean canRemove;

        IndexIterator(int offset) {
            this.offset = offset;
        }

        @Override
        public boolean hasNext() {
            return this.index < colGetSize();
        }

        @SuppressWarnings("unchecked")
        @Override
        public T next() {
            if (!hasNext()) {
                throw new NoSuchElementException();
            }
            int current = this.index++;
            this.canRemove = true;
            // A negative offset yields an IndexEntry bound to the position instead of the key or
            // value read at that moment.
            return (T) (this.offset < 0 ? new IndexEntry(current) : colGetEntry(current, this.offset));
        }

        @Override
        public void remove() {
            if (!this.canRemove) {
                throw new IllegalStateException();
            }
            this.canRemove = false;
            // Steps index back to the removed position, so the next call to next() reads that
            // position again: after next() returned position 2, index is 3; remove() removes
            // position 2 and sets index to 2.
            colRemoveAt(--this.index);
        }
    }

    /** The entry at an index of the map, read and written through it. */
    private final class IndexEntry implements Map.Entry<K, V> {
        /**
         * Holds a position, not a key, so every get and set reads or writes the map at that
         * position at call time.
         */
        private final int index;

        IndexEntry(int index) {
            this.index = index;
        }

        @SuppressWarnings("unchecked")
        @Override
        public K getKey() {
            return (K) colGetEntry(this.index, 0);
        }

        @SuppressWarnings("unchecked")
        @Override
        public V getValue() {
            return (V) colGetEntry(this.index, 1);
        }

        @Override
        public V setValue(V value) {
            return colSetValue(this.index, value);
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof Map.Entry)) {
                return false;
            }
            Map.Entry<?, ?> e = (Map.Entry<?, ?>) o;
            // Accepts any Map.Entry, so an IndexEntry equals an entry of another type that has an
            // equal key and value.
            return Objects.equals(getKey(), e.getKey()) && Objects.equals(getValue(), e.getValue());
        }

        @Override
        public int hashCode() {
            // Key hash XOR value hash is the rule Map.Entry sets, which keeps this consistent with
            // other entry types that equal this one.
            return Objects.hashCode(getKey()) ^ Objects.hashCode(getValue());
        }

        @Override
        public String toString() {
            return getKey() + "=" + getValue();
        }
    }

    /**
     * remove and removeAll are inherited from AbstractSet and AbstractCollection, which reach the
     * map through IndexIterator.remove.
     */
    private final class EntrySet extends AbstractSet<Map.Entry<K, V>> {
        @Override
        public Iterator<Map.Entry<K, V>> iterator() {
            return new IndexIterator<>(-1);
        }

        @Override
        public int size() {
            return colGetSize();
        }

        @Override
        public boolean contains(Object o) {
            if (!(o instanceof Map.Entry)) {
                return false;
            }
            Map.Entry<?, ?> e = (Map.Entry<?, ?>) o;
            // Finds the entry by key and then compares values, so a present key with a different
            // value gives false.
            int index = colIndexOfKey(e.getKey());
            return index >= 0 && Objects.equals(colGetEntry(index, 1), e.getValue());
        }

        @Override
        public void clear() {
            colClear();
        }
    }

    private final class KeySet extends AbstractSet<K> {
        @Override
        public Iterator<K> iterator() {
            return new IndexIterator<>(0);
        }

        @Override
        public int size() {
            return colGetSize();
        }

        @Override
        public boolean contains(Object o) {
            return colIndexOfKey(o) >= 0;
        }

        @Override
        public boolean remove(Object o) {
            // Removes by key lookup directly instead of through the inherited iterator walk.
            int index = colIndexOfKey(o);
            if (index < 0) {
                return false;
            }
            colRemoveAt(index);
            return true;
        }

        @Override
        public void clear() {
            colClear();
        }
    }

    /**
     * Not a set, since values may repeat; the inherited remove takes the first matching value in
     * index order through IndexIterator.remove.
     */
    private final class ValueCollection extends AbstractCollection<V> {
        @Override
        public Iterator<V> iterator() {
            return new IndexIterator<>(1);
        }

        @Override
        public int size() {
            return colGetSize();
        }

        @Override
        public boolean contains(Object o) {
            return colIndexOfValue(o) >= 0;
        }

        @Override
        public void clear() {
            colClear();
        }
    }
}
