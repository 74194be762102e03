/*
 * Entry of a SmallSortedMap that hands the map's checkMutable to FieldEntry; the second
 * constructor copies an existing entry's key and value.
 */
package unnamed;

import java.util.Map;

/** {@link FieldEntry} as SmallSortedMap creates it. */
public final class SmallEntry<K extends Comparable<K>, V> extends FieldEntry<K, V> {
    public SmallEntry(SmallSortedMap map, K key, V value) {
        super(map::checkMutable, key, value);
    }

    public SmallEntry(SmallSortedMap map, Map.Entry<K, V> entry) {
        this(map, entry.getKey(), entry.getValue());
    }
}
