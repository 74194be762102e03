package unnamed;

import java.util.AbstractMap;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Set;

/**
 * A hash map kept in flat arrays (the bundled Guava's CompactHashMap); r44 is its entry set. Entry n
 * has key i[n], value j[n] and, in h[n], its link to the next entry of its hash bucket (see u44).
 * Entries fill indexes 0..size-1: a removed entry's place is taken by the last entry. The arrays are
 * made on the first put and doubled when full. When a bucket already holds MAX_BUCKET_LENGTH entries
 * (keys whose hashes collide), the entries move into a LinkedHashMap and the map works through it.
 */
public final class n44 extends AbstractMap<Object, Object> {
    /**
     * With 9 colliding keys in one bucket, the tenth put into it moves every entry into the
     * LinkedHashMap.
     */
    public static final int MAX_BUCKET_LENGTH = 9;
    /**
     * A power of two, as is every doubled capacity, so hash & (capacity - 1) is always a bucket
     * index.
     */
    private static final int INITIAL_CAPACITY = 8;

    /**
     * The links and the table hold index + 1, so 0 means the end of a chain or an empty bucket.
     */
    public int[] h;
    public Object[] i;
    public Object[] j;
    private int[] table;
    private Map<Object, Object> delegate;
    private int size;
    private int modCount;

    /** The LinkedHashMap the entries moved to, or null while they are kept in the arrays. */
    public Map<Object, Object> l() {
        return this.delegate;
    }

    /** Whether the arrays are still to be made (none yet, or the entries moved to the LinkedHashMap). */
    public boolean g() {
        return this.table == null;
    }

    /** The mask that takes a hash to its bucket. */
    public static int i(n44 map) {
        // The table length is a power of two: a length of 8 gives mask 7.
        return map.table.length - 1;
    }

    public static Object n(n44 map) {
        return map.table;
    }

    /** The index of the entry holding key, or -1. */
    public static int j(n44 map, Object key) {
        if (map.g()) {
            return -1;
        }
        // A stored link is index + 1, so next - 1 is the entry's index.
        for (int next = map.table[u44.hash(key) & i(map)]; next != 0; next = map.h[next - 1]) {
            if (Objects.equals(key, map.i[next - 1])) {
                return next - 1;
            }
        }
        return -1;
    }

    /**
     * After the entry at dstIndex was unlinked from its bucket (u44.c): the last entry moves into its
     * place, the link that led to the last entry now leads there, and the last slots are cleared.
     */
    public void f(int dstIndex, int mask) {
        int srcIndex = this.size - 1;
        // When the removed entry was the last one, nothing moves and only its slots are cleared.
        if (dstIndex < srcIndex) {
            Object key = this.i[srcIndex];
            this.i[dstIndex] = key;
            this.j[dstIndex] = this.j[srcIndex];
            this.h[dstIndex] = this.h[srcIndex];
            int bucket = u44.hash(key) & mask;
            // If the moved entry heads its bucket, the table is repointed; otherwise the chain is
            // walked to the link that leads to it.
            if (this.table[bucket] == srcIndex + 1) {
                this.table[bucket] = dstIndex + 1;
            } else {
                int index = this.table[bucket] - 1;
                // The walk ends because the moved key hashes to this bucket, so its link is on
                // this chain.
                while (this.h[index] != srcIndex + 1) {
                    index = this.h[index] - 1;
                }
                this.h[index] = dstIndex + 1;
            }
        }
        // Cleared so the arrays keep no reference to the removed key and value.
        this.i[srcIndex] = null;
        this.j[srcIndex] = null;
        this.h[srcIndex] = 0;
    }

    /** Counts a removed entry out (after f). */
    public static void q(n44 map) {
        // Must run only after f, which reads size - 1 as the last entry.
        map.size--;
    }

    /** Marks a change of the entries, so iterators running over the old ones fail. */
    public void o() {
        this.modCount++;
    }

    @Override
    public Object put(Object key, Object value) {
        // Once delegated, the arrays stay null; only clear brings back array storage.
        if (this.delegate != null) {
            return this.delegate.put(key, value);
        }
        if (g()) {
            allocate(INITIAL_CAPACITY);
        }
        // For a key already present the value is replaced in place; size and modCount stay, so
        // running iterators go on.
        int index = j(this, key);
        if (index != -1) {
            Object old = this.j[index];
            this.j[index] = value;
            return old;
        }
        int bucket = u44.hash(key) & i(this);
        int length = 0;
        // Counted before the key is added, so length is the chain's length before this put.
        for (int next = this.table[bucket]; next != 0; next = this.h[next - 1]) {
            length++;
        }
        if (length >= MAX_BUCKET_LENGTH) {
            Map<Object, Object> entries = new LinkedHashMap<>();
            for (int n = 0; n < this.size; n++) {
                entries.put(this.i[n], this.j[n]);
            }
            entries.put(key, value);
            // The count now lives in the delegate; size 0 and a null table make g() true.
            this.table = null;
            this.h = null;
            this.i = null;
            this.j = null;
            this.size = 0;
            this.delegate = entries;
            // Counted as a change, so array iterators started before this put fail.
            o();
            return null;
        }
        // Full at size == capacity: the 9th entry into 8 slots doubles them to 16, and the bucket
        // is worked out again with the new mask.
        if (this.size == this.i.length) {
            allocate(this.size * 2);
            bucket = u44.hash(key) & i(this);
        }
        int n = this.size++;
        this.i[n] = key;
        this.j[n] = value;
        // The new entry heads its bucket, linking to the old head.
        this.h[n] = this.table[bucket];
        this.table[bucket] = n + 1;
        o();
        return null;
    }

    /** Makes arrays (and a table) of the given capacity, a power of two, holding the present entries. */
    private void allocate(int capacity) {
        int[] links = new int[capacity];
        Object[] keys = new Object[capacity];
        Object[] values = new Object[capacity];
        int[] buckets = new int[capacity];
        // Every entry keeps its index; only the bucket chains are built anew for the new mask.
        for (int n = 0; n < this.size; n++) {
            keys[n] = this.i[n];
            values[n] = this.j[n];
            int bucket = u44.hash(keys[n]) & (capacity - 1);
            links[n] = buckets[bucket];
            buckets[bucket] = n + 1;
        }
        this.h = links;
        this.i = keys;
        this.j = values;
        this.table = buckets;
    }

    /** The entries in index order; its remove takes the entry out as r44.remove does. */
    public Iterator<Map.Entry<Object, Object>> s() {
        // Once delegated, entries come in the LinkedHashMap's insertion order.
        if (this.delegate != null) {
            return this.delegate.entrySet().iterator();
        }
        return new Iterator<Map.Entry<Object, Object>>() {
            private int next;
            private int last = -1;
            private int expectedModCount = modCount;

            @Override
            public boolean hasNext() {
                // Reads the map's live size, so removes made through this iterator shorten the
                // run.
                return this.next < size;
            }

            @Override
            public Map.Entry<Object, Object> next() {
                checkForChange();
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                this.last = this.next++;
                // The entry keeps the key and value as read here; only its own setValue changes
                // them.
                return new AbstractMap.SimpleEntry<Object, Object>(i[this.last], j[this.last]) {
                    @Override
                    public Object setValue(Object value) {
                        super.setValue(value);
                        // Writes through to the map with put; the key is present, so nothing is
                        // restructured and the iterator stays valid.
                        return put(getKey(), value);
                    }
                };
            }

            @Override
            public void remove() {
                checkForChange();
                if (this.last < 0) {
                    throw new IllegalStateException();
                }
                int mask = n44.i(n44.this);
                // The entry leaves its bucket and its index comes back; f then fills that index
                // with the last entry.
                int index = u44.c(i[this.last], j[this.last], mask, table, h, i, j);
                f(index, mask);
                q(n44.this);
                o();
                // the last entry now sits at the removed index, so it is visited next
                this.next = this.last;
                // A second remove without a next in between throws IllegalStateException.
                this.last = -1;
                // This iterator's own remove is expected, so it can go on.
                this.expectedModCount = modCount;
            }

            private void checkForChange() {
                if (modCount != this.expectedModCount) {
                    throw new ConcurrentModificationException();
                }
            }
        };
    }

    @Override
    public int size() {
        return this.delegate != null ? this.delegate.size() : this.size;
    }

    @Override
    public void clear() {
        // Back to the state of a new map: the next put makes 8 slots again.
        this.table = null;
        this.h = null;
        this.i = null;
        this.j = null;
        this.delegate = null;
        this.size = 0;
        o();
    }

    @Override
    @SuppressWarnings("unchecked")
    public Set<Map.Entry<Object, Object>> entrySet() {
        return new r44(this);
    }
}
