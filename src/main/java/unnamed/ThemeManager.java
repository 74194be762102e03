package unnamed;

import android.content.SharedPreferences;

/**
 * Reads and saves the keyboard theme chosen in the settings (preference "theme", the theme id).
 */
public final class ThemeManager {
    public static final String THEME_KEY = "theme";
    /** LXXLight, the first of KeyboardResources.themes. */
    public static final int DEFAULT_THEME_ID = 3;

    /**
     * The saved theme among the given ones; an unknown or missing id gives the default theme.
     */
    public static ThemeDescriptor getSavedTheme(SharedPreferences prefs, ThemeDescriptor[] themes) {
        // A missing preference reads as the default id, so it resolves like a saved one.
        int themeId = prefs.getInt(THEME_KEY, DEFAULT_THEME_ID);
        ThemeDescriptor fallback = null;
        for (ThemeDescriptor theme : themes) {
            if (theme.getThemeId() == themeId) {
                return theme;
            }
            // Remembers the default theme while scanning, so one pass serves both cases.
            if (theme.getThemeId() == DEFAULT_THEME_ID) {
                fallback = theme;
            }
        }
        // Null when the list holds neither the saved nor the default theme.
        return fallback;
    }

    /**
     * Mask bit 1 takes all the keyboard's themes.
     */
    public static ThemeDescriptor getSavedTheme(SharedPreferences prefs, ThemeDescriptor[] themes, int mask, Object marker) {
        return getSavedTheme(prefs, (mask & 1) != 0 ? KeyboardResources.getThemes() : themes);
    }

    public static void saveTheme(int themeId, SharedPreferences prefs) {
        prefs.edit().putInt(THEME_KEY, themeId).apply();
    }
}
