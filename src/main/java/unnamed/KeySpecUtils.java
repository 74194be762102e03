package unnamed;

import java.util.ArrayList;

/**
 * Helpers for the more keys of a key.
 */
public final class KeySpecUtils {
    private KeySpecUtils() {
    }

    /**
     * The more keys without the letters the base layout already shows; the same array when none
     * is removed, null when all are.
     */
    public static KeyEntry[] withoutLettersOnBaseLayout(KeyEntry[] moreKeys, AlphabetKeySet lettersOnBaseLayout) {
        // Sized for the case where every more key is kept.
        ArrayList<KeyEntry> kept = new ArrayList<>(moreKeys.length);
        for (KeyEntry moreKey : moreKeys) {
            if (!lettersOnBaseLayout.matchesMoreKey(moreKey)) {
                kept.add(moreKey);
            }
        }
        // An equal count means nothing matched; returning the input avoids a copy.
        if (kept.size() == moreKeys.length) {
            return moreKeys;
        }
        return kept.isEmpty() ? null : kept.toArray(new KeyEntry[0]);
    }
}
