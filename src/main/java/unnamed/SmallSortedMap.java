/*
 * Sorted map that keeps up to capacity entries in a key-sorted list searched by binary search and
 * places the rest in an overflow TreeMap. Every list key stays smaller than every overflow key:
 * inserts past capacity go to overflow, a full list pushes its last entry there, and removal
 * refills the list from the smallest overflow entry. So the list can only be short of capacity
 * while overflow is empty. Every mutator checks the immutable flag first, and the entry-set views
 * are created lazily on first request.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

public class SmallSortedMap<K extends Comparable<K>, V> extends AbstractMap<K, V> {
    /**
     * Set only by makeImmutable; checkMutable then throws UnsupportedOperationException for every
     * mutation.
     */
    public boolean isImmutable;
    public volatile EntrySetView entrySetView;
    public volatile OverflowEntrySetView overflowEntrySetView;
    public final int capacity;
    /**
     * Sorted by key with at most capacity entries; starts as a shared empty list and becomes an
     * ArrayList on first insert.
     */
    public List<SmallEntry> entryList;
    /**
     * Starts as a shared empty map and becomes a TreeMap in getSortedOverflowMap.
     */
    public Map<K, V> overflowMap;
    /**
     * Reverse-order view of the overflow TreeMap, replaced together with it.
     */
    public Map<K, V> descendingOverflowMap;

    /**
     * The builder argument is ignored; only the capacity is used.
     */
    public SmallSortedMap(int i, SmallSortedMapBuilder builder) {
        this(i);
    }

    public SmallSortedMap(int capacity) {
        this.capacity = capacity;
        this.entryList = Collections.emptyList();
        this.overflowMap = Collections.emptyMap();
        this.descendingOverflowMap = Collections.emptyMap();
    }

    /**
     * Returns the builder subclass sized to capacity.
     */
    public static <FieldDescriptorType extends FieldKey<FieldDescriptorType>> SmallSortedMap<FieldDescriptorType, Object> newInstance(int capacity) {
        return new SmallSortedMapBuilder(capacity);
    }

    /**
     * Idempotent; non-empty overflow maps are wrapped unmodifiable and empty ones replaced by the
     * shared empty map.
     */
    public void makeImmutable() {
        if (!isImmutable) {
            overflowMap = overflowMap.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(overflowMap);
            descendingOverflowMap = descendingOverflowMap.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(descendingOverflowMap);
            isImmutable = true;
        }
    }

    public final boolean isImmutableState() {
        return isImmutable;
    }

    public final int entryListSize() {
        return entryList.size();
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        if (entrySetView == null) {
            entrySetView = new EntrySetView(this, null);
        }
        return entrySetView;
    }

    public final Set<Map.Entry<K, V>> getOverflowEntrySet() {
        if (overflowEntrySetView == null) {
            overflowEntrySetView = new OverflowEntrySetView(this, null);
        }
        return overflowEntrySetView;
    }

    @Override
    public V put(K key, V value) {
        return putEntry(key, value);
    }

    @Override
    public void clear() {
        checkMutable();
        if (!entryList.isEmpty()) {
            entryList.clear();
        }
        if (!overflowMap.isEmpty()) {
            overflowMap.clear();
        }
    }

    /**
     * The key is cast to Comparable, so a non-comparable key fails with ClassCastException; the
     * list is searched before overflow.
     */
    @Override
    public boolean containsKey(Object key) {
        Comparable comparable = (Comparable) key;
        return binarySearch((K) comparable) >= 0 || overflowMap.containsKey(comparable);
    }

    @Override
    public V get(Object key) {
        Comparable comparable = (Comparable) key;
        int index = binarySearch((K) comparable);
        if (index >= 0) {
            return (V) entryList.get(index).getValue();
        }
        return overflowMap.get(comparable);
    }

    @Override
    public int size() {
        return entryList.size() + overflowMap.size();
    }

    /**
     * Returns the index of a matching key, or -(insertionPoint + 1). With keys [2,5,9]: 12 exceeds
     * the last key and returns -4 at once; 5 is found at 1; 3 narrows to left=1 and returns -2. An
     * empty list returns -1.
     */
    public final int binarySearch(K key) {
        int left = 0;
        int right = entryList.size() - 1;
        if (right >= 0) {
            // Fast path: compare the key against the last entry first.
            int comp = key.compareTo((K) entryList.get(right).getKey());
            if (comp > 0) {
                return -(right + 2);
            } else if (comp == 0) {
                return right;
            }
        }
        while (left <= right) {
            int mid = (left + right) / 2;
            int comp = key.compareTo((K) entryList.get(mid).getKey());
            if (comp < 0) {
                right = mid - 1;
            } else if (comp > 0) {
                left = mid + 1;
            } else {
                return mid;
            }
        }
        return -(left + 1);
    }

    /**
     * Example with capacity 2 and list [2,5]: putting 9 gives insertion point 2, which goes to
     * overflow; putting 3 gives point 1, so 5 moves to overflow and the list becomes [2,3]. A key
     * already in overflow also lands there and replaces its value.
     */
    public final V putEntry(K key, V value) {
        checkMutable();
        int i = binarySearch(key);
        if (i >= 0) {
            return (V) entryList.get(i).setValue(value);
        }
        checkMutable();
        // The list is allocated only once something is stored, sized to capacity.
        if (entryList.isEmpty() && !(entryList instanceof ArrayList)) {
            entryList = new ArrayList<SmallEntry>(capacity);
        }
        int insertionPoint = -(i + 1);
        if (insertionPoint >= capacity) {
            return getSortedOverflowMap().put(key, value);
        }
        // A full list moves its last entry into the overflow map.
        if (entryList.size() == capacity) {
            SmallEntry lastEntry = entryList.remove(capacity - 1);
            getSortedOverflowMap().put((K) lastEntry.getKey(), (V) lastEntry.getValue());
        }
        entryList.add(insertionPoint, new SmallEntry(this, key, value));
        return null;
    }

    /**
     * When both maps split their entries the same way, list entries are compared position by
     * position and overflow maps compared directly; otherwise the full entry sets are compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof SmallSortedMap)) {
            return super.equals(o);
        }

        SmallSortedMap<?, ?> other = (SmallSortedMap<?, ?>) o;
        int size = size();
        if (size != other.size()) {
            return false;
        }

        int numListEntries = entryListSize();
        if (numListEntries != other.entryListSize()) {
            return entrySet().equals(other.entrySet());
        }

        for (int i = 0; i < numListEntries; i++) {
            if (!getEntry(i).equals(other.getEntry(i))) {
                return false;
            }
        }

        if (numListEntries != size) {
            return overflowMap.equals(other.overflowMap);
        }

        return true;
    }

    /**
     * The sum of entry hashes over list and overflow, the same value the general Map contract
     * gives for equal maps of any kind.
     */
    @Override
    public int hashCode() {
        int h = 0;
        int listSize = entryListSize();
        for (int i = 0; i < listSize; i++) {
            h += entryList.get(i).hashCode();
        }
        if (overflowMap.size() > 0) {
            h += overflowMap.hashCode();
        }
        return h;
    }

    public final Map.Entry<K, V> getEntry(int index) {
        return entryList.get(index);
    }

    /**
     * The smallest overflow entry is appended to the list end, which keeps it sorted because that
     * key exceeds every remaining list key.
     */
    public final V removeAt(int index) {
        checkMutable();
        V removed = (V) entryList.remove(index).getValue();
        // Refill the list with the smallest overflow entry.
        if (!overflowMap.isEmpty()) {
            Iterator<Map.Entry<K, V>> iterator = getSortedOverflowMap().entrySet().iterator();
            entryList.add(new SmallEntry(this, iterator.next()));
            iterator.remove();
        }
        return removed;
    }

    /**
     * An empty overflow yields a shared empty iterable instead of the map's entry set.
     */
    public final Iterable<Map.Entry<K, V>> getOverflowEntries() {
        return overflowMap.isEmpty() ?
                EmptyIterable.<Map.Entry<K, V>>empty() :
                overflowMap.entrySet();
    }

    public final void checkMutable() {
        if (isImmutable) {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * Static accessors over internal state; removeByIndex and ensureMutable delegate to removeAt
     * and checkMutable.
     */
    public static Object removeByIndex(SmallSortedMap map, int index) {
        return map.removeAt(index);
    }

    public static void ensureMutable(SmallSortedMap map) {
        map.checkMutable();
    }

    public static List getEntryList(SmallSortedMap map) {
        return map.entryList;
    }

    public static Map getOverflowMap(SmallSortedMap map) {
        return map.overflowMap;
    }

    public static Map getDescendingOverflowMap(SmallSortedMap map) {
        return map.descendingOverflowMap;
    }

    /**
     * Throws once immutable; an empty non-TreeMap overflow is swapped for a new TreeMap and its
     * descending view.
     */
    public final SortedMap<K, V> getSortedOverflowMap() {
        checkMutable();
        if (overflowMap.isEmpty() && !(overflowMap instanceof TreeMap)) {
            overflowMap = new TreeMap<K, V>();
            descendingOverflowMap = ((TreeMap<K, V>) overflowMap).descendingMap();
        }

        return (SortedMap<K,V>)overflowMap;
    }

    /**
     * A list hit goes through removeAt so the list is refilled; otherwise the key is removed from
     * overflow, returning null when absent.
     */
    @Override
    public V remove(Object key) {
        checkMutable();
        Comparable<?> comparableKey = (Comparable<?>) key;
        int i = binarySearch((K) comparableKey);
        if (i >= 0) {
            return removeAt(i);
        }
        return overflowMap.isEmpty() ? null : overflowMap.remove(comparableKey);
    }

}
