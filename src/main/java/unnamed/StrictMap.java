package unnamed;

import java.util.Map;

public interface StrictMap<K, V> extends Map<K, V>, KotlinListMarker {
	V getOrThrow(K key);
}
