/*
 * Sorted map that keeps up to fixedSize entries in a key-ordered list and puts any further entries
 * in an overflow TreeMap. Lookups binary-search the list first and fall back to the overflow. An
 * insert whose position is past the list's capacity goes to the overflow, and an insert into a
 * full list pushes the list's last entry there. Removing from the list pulls the smallest overflow
 * entry back in, so list keys stay below overflow keys. makeImmutable wraps the overflow maps and
 * sets a flag, after which each mutating method here throws UnsupportedOperationException.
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

public class SortedFieldMap<K extends Comparable<K>, V> extends AbstractMap {
    /**
     * Capacity of the sorted list; a key whose insertion point is at or beyond it lives in the
     * overflow.
     */
    public final int fixedSize;
    /**
     * Starts as an immutable empty list and is replaced by an ArrayList on the first insert.
     */
    public List<FieldEntry> entries;
    public boolean immutable;
    public volatile EntrySetView entrySetView;
    /**
     * Empty placeholder until getOverflowSorted installs a TreeMap; descendingOverflow is then
     * that map's descending view.
     */
    public Map<K, V> overflow = Collections.emptyMap();
    public Map<K, V> descendingOverflow = Collections.emptyMap();
    public volatile KeySetView keySetView;

    public SortedFieldMap(int fixedSize2, ImmutableSortedMap immutableSortedMap) {
        this(fixedSize2);
    }

    public static List access$getEntries$p(SortedFieldMap sortedFieldMap) {
        return sortedFieldMap.entries;
    }

    public static Map access$getOverflow$p(SortedFieldMap sortedFieldMap) {
        return sortedFieldMap.overflow;
    }

    public static Map access$getDescendingOverflow$p(SortedFieldMap sortedFieldMap) {
        return sortedFieldMap.descendingOverflow;
    }

    public static Object access$removeArrayEntryAt(SortedFieldMap sortedFieldMap, int i) {
        return sortedFieldMap.removeAt(i);
    }

    public static void access$requireMutable(SortedFieldMap sortedFieldMap) {
        sortedFieldMap.checkMutable();
    }

    public final boolean isImmutable() {
        return this.immutable;
    }

    /**
     * Returns the key's position in the list, or -(insertionPoint + 1) when the key is absent. The
     * last entry is checked first, so adding keys in ascending order costs one comparison each.
     * Example with keys [2, 5, 9]: key 12 returns -(2 + 1) - 1 = -4, insertion point 3; key 7
     * moves low to 2 and returns -3, insertion point 2.
     */
    public final int binarySearch(K key) {
        int cmp;
        int length = this.entries.size() - 1;
        if (length >= 0) {
            cmp = ((Comparable) key).compareTo(this.entries.get(length).getKey());
            if (cmp > 0) {
                return (-(length + 1)) - 1;
            }
            if (cmp == 0) {
                return length;
            }
        }
        // length now serves as the upper bound of the search window, which still includes the last
        // entry.
        int low = 0;
        while (low <= length) {
            int mid = (low + length) / 2;
            cmp = ((Comparable) key).compareTo(this.entries.get(mid).getKey());
            if (cmp < 0) {
                length = mid - 1;
            } else if (cmp <= 0) {
                return mid;
            } else {
                low = mid + 1;
            }
        }
        return -(low + 1);
    }

    @Override
    public void clear() {
        checkMutable();
        if (!this.entries.isEmpty()) {
            this.entries.clear();
        }
        if (!this.overflow.isEmpty()) {
            this.overflow.clear();
        }
    }

    @Override
    public boolean containsKey(Object key) {
        // The cast throws ClassCastException for a key that is not Comparable.
        if (this.binarySearch((K) (Comparable) key) >= 0 || this.overflow.containsKey(key)) {
            return true;
        }
        return false;
    }

    public final V putInternal(K k, V value) {
        checkMutable();
        final int i = this.binarySearch(k);
        if (i >= 0) {
            return (V) this.entries.get(i).setValue(value);
        }
        checkMutable();
        // Swaps the empty placeholder list for an ArrayList sized to fixedSize before the first
        // insert.
        if (this.entries.isEmpty() && !(this.entries instanceof ArrayList)) {
            this.entries = (List) new ArrayList<Object>(this.fixedSize);
        }
        // Turns the negative search result back into the insertion point.
        int i2 = -(i + 1);
        // Example with fixedSize 2 and list keys [3, 5]: key 10 has insertion point 2, so it goes
        // straight to the overflow.
        if (i2 >= this.fixedSize) {
            return getOverflowSorted().put(k, value);
        }
        // Example: with a full list [3, 8] and key 5 arriving, 8 moves to the overflow and the
        // list becomes [3, 5], so list keys stay below overflow keys.
        if (this.entries.size() == this.fixedSize) {
            FieldEntry last = this.entries.remove(this.fixedSize - 1);
            ((SortedMap) getOverflowSorted()).put(last.getKey(), last.getValue());
        }
        this.entries.add(i2, new FieldEntry(this, k, value));
        return null;
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        if (this.entrySetView == null) {
            // Built on first use and cached, so later calls return the same view.
            this.entrySetView = new EntrySetView(this, null);
        }
        return this.entrySetView;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SortedFieldMap)) {
            return super.equals(object);
        }
        SortedFieldMap that = (SortedFieldMap) object;
        if (size() != that.size()) {
            return false;
        }
        // When both maps hold the same number of list entries, those entries are compared position
        // by position, and the overflows only if some entries spilled over. When the counts
        // differ, the whole entry sets are compared.
        int localEntryCount = entryCount();
        if (localEntryCount != that.entryCount()) {
            return entrySet().equals(that.entrySet());
        }
        for (int i = 0; i < localEntryCount; i++) {
            if (!getEntry(i).equals(that.getEntry(i))) {
                return false;
            }
        }
        if (localEntryCount != size()) {
            return this.overflow.equals(that.overflow);
        }
        return true;
    }

    @Override
    public V get(Object key) {
        Comparable comparable = (Comparable) key;
        int index = binarySearch((K) comparable);
        if (index >= 0) {
            return (V) this.entries.get(index).getValue();
        }
        return this.overflow.get(comparable);
    }

    public final int entryCount() {
        return this.entries.size();
    }

    @Override
    public int hashCode() {
        // Sums the hash codes of the list entries, then adds the overflow's hash when it has
        // entries.
        int i = entryCount();
        int h = 0;
        for (int i2 = 0; i2 < i; i2++) {
            h += this.entries.get(i2).hashCode();
        }
        if (this.overflow.size() > 0) {
            h += this.overflow.hashCode();
        }
        return h;
    }

    public final Iterable<Map.Entry<K, V>> getOverflowIterable() {
        Iterable iterable;
        // An empty overflow yields EmptyIterables.iterable() instead of the placeholder's entry
        // set.
        if (this.overflow.isEmpty()) {
            iterable = EmptyIterables.iterable();
        } else {
            iterable = this.overflow.entrySet();
        }
        return iterable;
    }

    public final Set<Map.Entry<K, V>> getKeySetView() {
        if (this.keySetView == null) {
            this.keySetView = new KeySetView(this, null);
        }
        return this.keySetView;
    }

    public void makeImmutable() {
        if (!isImmutable()) {
            // Only non-empty overflow maps are wrapped. The list is not wrapped and relies on
            // checkMutable in each mutator. A second call does nothing.
            this.overflow = this.overflow.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(this.overflow);
            this.descendingOverflow = this.descendingOverflow.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(this.descendingOverflow);
            this.immutable = true;
        }
    }

    public final void checkMutable() {
        if (isImmutable()) {
            throw new UnsupportedOperationException();
        }
    }

    public SortedFieldMap(int fixedSize2) {
        this.fixedSize = fixedSize2;
        this.entries = Collections.emptyList();
    }

    public final SortedMap<K, V> getOverflowSorted() {
        checkMutable();
        // Installs a TreeMap only while the overflow is an empty non-TreeMap, so an existing
        // overflow and its contents are kept; the descending view stays tied to the new map.
        if (this.overflow.isEmpty() && !(this.overflow instanceof TreeMap)) {
            this.overflow = (Map) new TreeMap<Object, Object>();
            this.descendingOverflow = ((TreeMap) this.overflow).descendingMap();
        }
        return (SortedMap) this.overflow;
    }

    public final Map.Entry<K, V> getEntry(int index) {
        return this.entries.get(index);
    }

    @Override
    public Object put(Object key, Object value) {
        return putInternal((K) (Comparable) key, (V) value);
    }

    public final V removeAt(int index) {
        checkMutable();
        // Removing from the list frees one slot, which is refilled below from the overflow.
        V value = (V) this.entries.remove(index).getValue();
        if (!this.overflow.isEmpty()) {
            Iterator<Map.Entry<K, V>> iter = getOverflowSorted().entrySet().iterator();
            // The TreeMap iterates in ascending order, so its first entry holds the smallest
            // overflow key; placed at the end of the list, it keeps the list sorted.
            this.entries.add(new FieldEntry(this, iter.next()));
            // Drops that entry from the overflow once it is copied into the list, so it is not
            // held twice.
            iter.remove();
        }
        return value;
    }

    @Override
    public V remove(Object key) {
        checkMutable();
        Comparable comparable = (Comparable) key;
        int index = binarySearch((K) comparable);
        if (index >= 0) {
            return removeAt(index);
        }
        // With no overflow the key is absent, and the placeholder map is left untouched.
        if (this.overflow.isEmpty()) {
            return null;
        }
        return this.overflow.remove(comparable);
    }

    @Override
    public int size() {
        // Counts the list and the overflow together, whereas entryCount counts only the list.
        return this.entries.size() + this.overflow.size();
    }

    public static <FieldDescriptorType extends Orderable<FieldDescriptorType>> SortedFieldMap<FieldDescriptorType, Object> newFixedMap(int i) {
        return new ImmutableSortedMap(i);
    }
}
