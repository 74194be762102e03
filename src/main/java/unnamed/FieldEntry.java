package unnamed;

import java.util.Map;
import java.util.Objects;

/**
 * An entry of the sorted list part of SortedFieldMap (and, as SmallEntry, of SmallSortedMap).
 * Its value can be replaced while the map is still mutable.
 */
public class FieldEntry<K extends Comparable<K>, V> implements Map.Entry<K, V>, Comparable<FieldEntry<K, V>> {
    private final Runnable mutableCheck;
    private final K key;
    private V value;

    public FieldEntry(SortedFieldMap map, K key, V value) {
        // setValue first runs the owning map's mutability check.
        this(map::checkMutable, key, value);
    }

    public FieldEntry(SortedFieldMap map, Map.Entry<K, V> entry) {
        this(map, entry.getKey(), entry.getValue());
    }

    protected FieldEntry(Runnable mutableCheck, K key, V value) {
        this.mutableCheck = mutableCheck;
        this.key = key;
        this.value = value;
    }

    @Override
    public K getKey() {
        return key;
    }

    @Override
    public V getValue() {
        return value;
    }

    @Override
    public V setValue(V newValue) {
        mutableCheck.run();
        V oldValue = value;
        value = newValue;
        return oldValue;
    }

    @Override
    public int compareTo(FieldEntry<K, V> other) {
        // Ordering is by key alone; entries with equal keys compare as 0 whatever their values.
        return key.compareTo(other.key);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Map.Entry)) {
            return false;
        }
        Map.Entry<?, ?> other = (Map.Entry<?, ?>) o;
        // Follows the Map.Entry contract: it equals any entry of any class with an equal key and
        // value.
        return Objects.equals(key, other.getKey()) && Objects.equals(value, other.getValue());
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(key) ^ Objects.hashCode(value);
    }

    @Override
    public String toString() {
        return key + "=" + value;
    }
}
