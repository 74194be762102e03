/*
 * Reads the dark-mode switch from the default shared preferences and, when the key exists, makes
 * AppCompat's default night mode follow it.
 */
package unnamed;

import android.app.Activity;
import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.preference.PreferenceManager;

/** Applies the dark-mode choice stored in the settings; without one the system's choice stands. */
public final class ThemeHelper {

    private ThemeHelper() {
    }

    public static void applyTheme(Activity activity) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        if (!prefs.contains("KEY_DARK_MODE")) {
            return;
        }
        // The false default is never used, since the key was just found; true gives night mode,
        // false gives day mode.
        int mode = prefs.getBoolean("KEY_DARK_MODE", false)
                ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO;
        if (AppCompatDelegate.getDefaultNightMode() != mode) {
            AppCompatDelegate.setDefaultNightMode(mode);
        }
    }
}
