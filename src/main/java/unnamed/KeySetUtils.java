package unnamed;

import java.util.ArrayList;
import java.util.SortedSet;

/**
 * Cleans up the keys of a keyboard once all are added.
 */
public final class KeySetUtils {
    private KeySetUtils() {
    }

    /**
     * Drops from each key's more keys the letters the keyboard already shows, sharing equal keys
     * through the cache.
     */
    public static void removeRedundant(SortedSet<KeyModel2> keys, UniqueKeysCache cache) {
        // Built from all keys before any key changes, so every key is checked against the same
        // letters.
        AlphabetKeySet lettersOnBaseLayout = new AlphabetKeySet(keys);
        ArrayList<KeyModel2> cleaned = new ArrayList<>(keys.size());
        for (KeyModel2 key : keys) {
            cleaned.add(cache.getUniqueKey(KeyboardResources.applyBaseLayout(key, lettersOnBaseLayout)));
        }
        // The caller's own set is emptied and refilled, so the replaced keys are sorted again by
        // its comparator.
        keys.clear();
        keys.addAll(cleaned);
    }
}
