/*
 * Static reads of the keyboard's preferences, most pairing a key constant with a fallback.
 * Booleans fall back to a fixed value or a resource. The volume and long-press delay are stored as
 * strings and parsed, with a fallback when the string is missing or unparseable. Gesture input
 * also needs a build-config resource flag. One method writes: it stores a device-specific
 * vibration duration when none is kept yet.
 */
package unnamed;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;

import net.lorbetix.write.tifinagh.R;

/**
 * Reads the keyboard's preferences. The list preferences of the settings screens store their
 * values as strings.
 */
public final class SettingsReader {
    public static final String PREF_SOUND_ON = "sound_on";
    public static final String PREF_VIBRATE_ON = "vibrate_on";
    public static final String PREF_AUTO_CORRECTION = "pref_key_auto_correction";
    public static final String PREF_SHOW_SUGGESTIONS = "show_suggestions";
    public static final String PREF_SHOW_NUMBER_ROW = "pref_show_number_row";
    public static final String PREF_POPUP_ON = "popup_on";
    public static final String PREF_GESTURE_INPUT = "gesture_input";
    public static final String PREF_SPACE_TRACKPAD = "pref_space_swipe";
    public static final String PREF_KEYPRESS_SOUND_VOLUME = "pref_keypress_sound_volume";
    public static final String PREF_KEY_LONGPRESS_TIMEOUT = "pref_key_longpress_timeout";
    public static final String PREF_VIBRATION_DURATION = "pref_vibration_duration_settings";

    public static boolean readSoundEnabled(SharedPreferences prefs, Resources res) {
        // An absent key takes the resource value, so an unset preference follows whatever the
        // resources resolve to for this configuration.
        return prefs.getBoolean(PREF_SOUND_ON, res.getBoolean(R.bool.config_default_sound_enabled));
    }

    public static boolean readVibrationEnabled(SharedPreferences prefs) {
        return prefs.getBoolean(PREF_VIBRATE_ON, false);
    }

    public static boolean readAutoCorrectEnabled(SharedPreferences prefs) {
        return prefs.getBoolean(PREF_AUTO_CORRECTION, true);
    }

    /**
     * Volume from 0 to 1; a missing or unreadable value gives defaultVolume.
     */
    public static float readKeypressVolume(SharedPreferences prefs, float defaultVolume) {
        // A null default tells a missing key apart from a stored one without trying to parse
        // anything.
        String value = prefs.getString(PREF_KEYPRESS_SOUND_VOLUME, null);
        if (value == null) {
            return defaultVolume;
        }
        try {
            // For example "0.2" gives 0.2f, while "loud" throws and defaultVolume is returned.
            return Float.parseFloat(value);
        } catch (NumberFormatException e) {
            return defaultVolume;
        }
    }

    public static boolean readShowSuggestions(SharedPreferences prefs) {
        return prefs.getBoolean(PREF_SHOW_SUGGESTIONS, true);
    }

    public static boolean readShowNumberRow(SharedPreferences prefs) {
        return prefs.getBoolean(PREF_SHOW_NUMBER_ROW, false);
    }

    public static boolean readPopupOnKeypress(SharedPreferences prefs) {
        return prefs.getBoolean(PREF_POPUP_ON, true);
    }

    public static boolean readGestureInputEnabled(SharedPreferences prefs, Resources res) {
        // The build flag is checked first; when it is false the preference is never read, so a
        // stored true cannot turn gestures on.
        return res.getBoolean(R.bool.config_gesture_input_enabled_by_build_config)
                && prefs.getBoolean(PREF_GESTURE_INPUT, true);
    }

    public static boolean readSpaceTrackpadEnabled(SharedPreferences prefs) {
        return prefs.getBoolean(PREF_SPACE_TRACKPAD, false);
    }

    /**
     * Long-press delay in milliseconds; a missing or unreadable value gives the resource default.
     */
    public static int readLongPressDelay(SharedPreferences prefs, Resources res) {
        // The resource default is fetched before the preference, even when a stored value will
        // replace it.
        int defaultDelay = res.getInteger(R.integer.config_default_longpress_key_timeout);
        String value = prefs.getString(PREF_KEY_LONGPRESS_TIMEOUT, null);
        if (value == null) {
            return defaultDelay;
        }
        try {
            // For example "300" gives 300, while "" or "300ms" throws and gives defaultDelay.
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return defaultDelay;
        }
    }

    /**
     * True when a hardware keyboard is attached and not hidden.
     */
    public static boolean readHardwareKeyboardState(Configuration conf) {
        // Only the NOKEYS type and an explicit HIDDEN_YES rule a keyboard out, so undefined values
        // for either field still count as attached and shown.
        return conf.keyboard != Configuration.KEYBOARD_NOKEYS
                && conf.hardKeyboardHidden != Configuration.HARDKEYBOARDHIDDEN_YES;
    }

    /**
     * Stores this device's vibration duration from the resource overrides when none was chosen,
     * so the settings screen shows the duration the keyboard uses.
     */
    public static void applyResourceOverrides(ResourceOverrideUtils resourceOverride, SharedPreferences prefs, Resources res) {
        // Only an absent key is filled, so a duration the user chose is never overwritten, however
        // often this runs.
        if (!prefs.contains(PREF_VIBRATION_DURATION)) {
            String duration = resourceOverride.getOverrideValue(res, R.array.keypress_vibration_durations, "-1");
            // "-1" is both the fallback passed to getOverrideValue and the value skipped here, so
            // a device without an override, like a null result, writes nothing.
            if (duration != null && !duration.equals("-1")) {
                // apply() commits to memory at once and writes to disk in the background.
                prefs.edit().putString(PREF_VIBRATION_DURATION, duration).apply();
            }
        }
    }
}
