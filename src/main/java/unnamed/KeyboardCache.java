/*
 * Holds static shared storage for built keyboards: a four-slot Keyboard2 array and a map from
 * Keyboard to soft references, which the garbage collector may clear under memory pressure. All of
 * it is created once in the static initializer.
 */
package unnamed;

import java.lang.ref.SoftReference;
import java.util.HashMap;

/**
 * Keyboard cache.
 */
public final class KeyboardCache {
    public static final KeyboardCache INSTANCE;

    public static final Keyboard2[] pool;
    public static final HashMap<Keyboard, SoftReference<Keyboard2>> softCache;
    public static final SingletonImpl defaultMode;

    public final Keyboard2[] getPool() {
        return pool;
    }

    public final HashMap<Keyboard, SoftReference<Keyboard2>> getSoftCache() {
        return softCache;
    }

    public final SingletonImpl getDefaultMode() {
        return defaultMode;
    }

    static {
        INSTANCE = new KeyboardCache();
        pool = new Keyboard2[4];
        softCache = new HashMap<>();
        defaultMode = SingletonImpl.INSTANCE;
    }
}
