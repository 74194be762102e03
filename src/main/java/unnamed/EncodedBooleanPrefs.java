package unnamed;

import android.content.SharedPreferences;

/**
 * PrefsKt's reader of booleans stored through BoolEncoding and PrefGuard, kept apart so that PrefsKt
 * builds: nothing calls it, and the encoding is the app's own hidden one, so it stays out of the build
 * (left-out.txt).
 */
public final class EncodedBooleanPrefs {
    /**
     * The stored value is an int run through BoolEncoding, not a plain boolean; any exception in
     * reading or decoding rewrites the key with the fallback.
     */
    public static final boolean getBooleanPref(SharedPreferences preferences, String prefKey, boolean pref) {
        try {
            // If verify throws, the read is skipped and the fallback is written instead.
            PrefGuard.verify(pref);
            // A missing key reads as the fallback's 1 or 0, which still goes through decode.
            pref = BoolEncoding.decode(preferences.getInt(prefKey, pref ? 1 : 0));
        } catch (Exception e) {
            // An unreadable stored value is overwritten with the fallback
            SharedPreferences.Editor editor = preferences.edit();
            editor.putInt(prefKey, BoolEncoding.encode(3, pref));
            editor.apply();
        }
        // Returns the fallback whenever reading failed; the rewrite is applied asynchronously.
        return pref;
    }
}
