/*
 * Base of read-only maps whose subclasses supply get and the three views; containsKey and
 * containsValue are built on get and values, and each view is created on first call and cached in
 * a transient field.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Map;

/**
 * Base of the read-only maps: the entry set, key set and values views are made once by the
 * create* methods; every mutator throws UnsupportedOperationException (AbstractMap's put, and the
 * read-only views under remove/clear).
 */
public abstract class ImmutableMapBase<K, V> extends AbstractMap<K, V> {
    /**
     * Transient: a deserialized map starts with these null and rebuilds its views on first use.
     */
    private transient BaseImmutableSet<Map.Entry<K, V>> entrySet;
    private transient BaseImmutableSet<K> keySet;
    private transient ReadOnlyCollection<V> values;

    public abstract BaseImmutableSet<Map.Entry<K, V>> createEntrySet();

    public abstract BaseImmutableSet<K> createKeySet();

    public abstract ReadOnlyCollection<V> createValueCollection();

    @Override
    public abstract V get(Object key);

    @Override
    public boolean containsKey(Object key) {
        // A key whose value is null reads as absent.
        return get(key) != null;
    }

    @Override
    public boolean containsValue(Object value) {
        // Null is never counted as a value, so the search is skipped for it; otherwise the values
        // view is scanned.
        return value != null && values().contains(value);
    }

    @Override
    public BaseImmutableSet<Map.Entry<K, V>> entrySet() {
        BaseImmutableSet<Map.Entry<K, V>> result = entrySet;
        if (result == null) {
            result = createEntrySet();
            entrySet = result;
        }
        return result;
    }

    @Override
    public BaseImmutableSet<K> keySet() {
        BaseImmutableSet<K> result = keySet;
        if (result == null) {
            result = createKeySet();
            keySet = result;
        }
        return result;
    }

    @Override
    public ReadOnlyCollection<V> values() {
        ReadOnlyCollection<V> result = values;
        if (result == null) {
            result = createValueCollection();
            values = result;
        }
        return result;
    }
}
