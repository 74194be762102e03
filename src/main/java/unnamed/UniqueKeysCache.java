package unnamed;

import java.util.HashMap;

/**
 * Lets equal keys of the keyboards built from one layout share one instance while enabled.
 */
public class UniqueKeysCache {
    /** A cache that never shares keys, for keyboards built one at a time (more keys). */
    public static final UniqueKeysCache NO_CACHE = new UniqueKeysCache() {
        // Enabling is ignored, so enabled stays false and getUniqueKey always hands back its own
        // argument.
        @Override
        public void setCacheOption(boolean enabled) {
        }
    };

    /**
     * Each key maps to itself, and lookups rely on the equals and hashCode of KeyModel2.
     */
    public final HashMap<KeyModel2, KeyModel2> cache = new HashMap<>();
    public boolean enabled;

    public void setCacheOption(boolean enabled) {
        this.enabled = enabled;
    }

    public void clear() {
        cache.clear();
    }

    /** The cached key equal to key (cached first if new); key itself while disabled. */
    public KeyModel2 getUniqueKey(KeyModel2 key) {
        if (!enabled) {
            return key;
        }
        KeyModel2 existing = cache.get(key);
        if (existing != null) {
            return existing;
        }
        // The first key seen becomes the shared instance for every later key equal to it.
        cache.put(key, key);
        return key;
    }
}
