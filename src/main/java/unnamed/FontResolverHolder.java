package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the text last typed on an in-app keyboard, by alphabet, for as long as the app runs, so a
 * keyboard card that is bound again gets its text back.
 */
public final class FontResolverHolder {
    /**
     * Static, so the texts last as long as the process and are shared by all keyboards. Every
     * access is synchronized.
     */
    private static final Map<String, String> storedTexts = new HashMap<>();

    private FontResolverHolder() {
    }

    /** The text stored under key, or null when none is. */
    public static synchronized String lookupText(String key) {
        return storedTexts.get(key);
    }

    /** Stores text under key; empty text removes the entry. */
    public static synchronized void storeText(String key, CharSequence text) {
        if (text == null || text.length() == 0) {
            storedTexts.remove(key);
        } else {
            // Stored as a String, so later edits to a mutable text do not change it, and any spans
            // are dropped.
            storedTexts.put(key, text.toString());
        }
    }
}
