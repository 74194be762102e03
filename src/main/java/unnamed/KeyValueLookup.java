package unnamed;

/**
 * @param <K> The key type
 * @param <V> The value type
 */
public interface KeyValueLookup<K, V> {

    V get(K key);

}
