/*
 * Reads typed values from SharedPreferences, which are stored as strings. Colours are parsed from
 * hex text such as "#FFFFFF" with Color.parseColor, and ints with Integer.parseInt. getStringPref
 * is the common reader: if the stored value cannot be read as a string, it logs the key, removes
 * it and returns the fallback. getIntPref likewise overwrites an unparsable value with its
 * default. The $default methods fill in omitted Kotlin arguments, chosen by bits of mask.
 */
package unnamed;

import kotlin.text.StringsKt;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.util.Log;
import java.util.Objects;

public final class PrefsKt {
    public static final int getBackgroundColor(SharedPreferences prefs) {
        return getColorOr(prefs, "background_color", -1);
    }

    public static final int getColorOr(SharedPreferences prefs, String prefKey, int defaultValue) {
        // The key is known to be present, so the "#FFFFFF" fallback is used only if getStringPref
        // cannot read the stored value. Stored text that is not a colour makes Color.parseColor
        // throw IllegalArgumentException.
        return prefs.contains(prefKey) ? getColorPref(prefs, prefKey, "#FFFFFF") : defaultValue;
    }

    public static final String getColorOrNull(SharedPreferences prefs, String prefKey) {
        return prefs.contains(prefKey) ? getStringPref(prefs, prefKey, "#FFFFFF") : null;
    }

    public static final int getColorPref(SharedPreferences preferences, String key, String fallback) {
        return Color.parseColor(getStringPref(preferences, key, fallback));
    }

    public static final int getIntPref(SharedPreferences prefs, String prefKey, int pref) {
        try {
            // The default is returned here only when the key is absent. A stored non-numeric
            // string goes on to parseInt and lands in the catch.
            String string = prefs.getString(prefKey, String.valueOf(pref));
            Objects.requireNonNull(string);
            return Integer.parseInt(string);
        } catch (NumberFormatException e) {
            // Replaces the bad stored value with the default so later reads parse. apply() writes
            // asynchronously.
            prefs.edit().putString(prefKey, String.valueOf(pref)).apply();
            return pref;
        }
    }

    public static final int getTextColor(SharedPreferences prefs) {
        return getColorOr(prefs, "text_color", -12303292);
    }

    public static int getIntPref$default(SharedPreferences prefs, String prefKey, int pref, int mask, Object marker) {
        // Bit 4 of mask means pref was omitted, so it defaults to 0.
        if ((mask & 4) != 0) {
            pref = 0;
        }
        return getIntPref(prefs, prefKey, pref);
    }

    public static final String getStringPref(SharedPreferences preferences, String key, String fallback) {
        if (!preferences.contains(key)) {
            return fallback;
        }
        try {
            // getString throws ClassCastException when the key holds a non-string value; the catch
            // then removes that entry.
            String string = preferences.getString(key, fallback);
            Objects.requireNonNull(string);
            return string;
        } catch (Exception e) {
            Log.e("SharedPreferences", "Could not load " + key);
            preferences.edit().remove(key).apply();
            return fallback;
        }
    }

    public static final String toColorHex(int color, boolean stripOpaqueAlpha) {
        String hex = "#" + Integer.toHexString(color);
        // A case-insensitive replace of "#FF" drops a leading opaque alpha byte. For example,
        // 0xFFFF0000 becomes "#ffff0000", then "#ff0000".
        return stripOpaqueAlpha ? StringsKt.replace(hex, "#FF", "#", true) : hex;
    }

    public static String toColorHex$default(int color, boolean stripOpaqueAlpha, int mask, Object marker) {
        // Bit 1 of mask means stripOpaqueAlpha was omitted, so it defaults to false.
        if ((mask & 1) != 0) {
            stripOpaqueAlpha = false;
        }
        return toColorHex(color, stripOpaqueAlpha);
    }
}
