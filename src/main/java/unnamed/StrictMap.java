/*
 * A Map that adds one further lookup method, getOrThrow.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Map;

public interface StrictMap<K, V> extends Map<K, V>, KMappedMarker {
	V getOrThrow(K key);
}
