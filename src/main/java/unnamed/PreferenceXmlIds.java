/*
 * Resource ids of the four XML preference screens: the main screen and its advanced, appearance
 * and theme screens.
 */
package unnamed;

import net.lorbetix.write.tifinagh.R;

/**
 * Preference screens of the keyboard's settings.
 */
public final class PreferenceXmlIds {
    public static final int mainPreferences = R.xml.prefs;
    public static final int advancedPreferences = R.xml.prefs_screen_advanced;
    public static final int appearancePreferences = R.xml.prefs_screen_appearance;
    public static final int themePreferences = R.xml.prefs_screen_theme;
}
