package unnamed;

import android.content.SharedPreferences;
import android.content.res.Resources;

/**
 * Helpers of the keyboard's settings screens.
 */
public final class SettingsUtils {
    /**
     * The key-press volume as a percentage, e.g. "50%". The volume setting is a ListPreference,
     * which formats its summary with String.format, so the percent sign is given doubled.
     */
    public static String getSoundVolumeSummary(SharedPreferences prefs, Resources res) {
        float volume = SettingsReader.readKeypressVolume(prefs, 1.0f);
        // With volume 0.5 this gives 50 and the text "50%%", which the ListPreference's own
        // String.format turns into "50%"; 1.0f is passed as the default.
        return String.format(res.getConfiguration().locale, "%d%%%%", Math.round(volume * 100));
    }

    /**
     * Has the running keyboard reload its settings after a screen saved preferences it changes
     * without an editor listener firing for them (such as the theme saved on pause).
     */
    public static void applyPreferences(SharedPreferences prefs) {
        SettingsDefaults.instance.onSharedPreferenceChanged(prefs, ThemeManager.THEME_KEY);
    }
}
