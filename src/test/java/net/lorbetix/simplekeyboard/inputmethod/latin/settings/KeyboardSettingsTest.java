/*
 * The test walks the settings activity the way a user would. Opening a sub-screen by clicking its
 * preference, and going back, each queue fragment transactions. Idling the main looper runs them,
 * and current() then reads the fragment shown in the content container. The test changes the
 * long-press timeout and checks the value the keyboard's settings reader returns. It then picks a
 * theme and checks the theme saved once the screen is left.
 */
package net.lorbetix.simplekeyboard.inputmethod.latin.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.preference.ListPreference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.SettingsReader;
import unnamed.ThemeManager;

/** The keyboard's settings: the input method's settings activity and its sub-screens. */
@RunWith(RobolectricTestRunner.class)
public class KeyboardSettingsTest {

    @Test
    public void settingsOpenWithTheirSubScreens() {
        // The activity res/xml/method.xml names as the input method's settingsActivity.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class);
        // setup() runs the activity through create, start and resume, and visible() attaches its
        // window, so the first fragment is added.
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class, intent).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        PreferenceFragmentCompat main = (PreferenceFragmentCompat) current(activity);
        assertTrue(main instanceof PreferencesSettingsFragment);
        // With no saved volume, the summary shows the full level.
        assertEquals("100%", main.findPreference("pref_keypress_sound_volume").getSummary().toString());

        // A setting changed on the advanced screen is what the keyboard's settings read.
        main.findPreference("screen_advanced").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AdvancedSettingsFragment advanced = (AdvancedSettingsFragment) current(activity);
        ListPreference longPress = advanced.findPreference("pref_key_longpress_timeout");
        // callChangeListener returns true only if the screen's listener accepts the value;
        // setValue then stores it in the default shared preferences.
        assertTrue(longPress.callChangeListener("500"));
        longPress.setValue("500");
        assertEquals(500, SettingsReader.readLongPressDelay(
                PreferenceManager.getDefaultSharedPreferences(activity), activity.getResources()));
        // Going back pops the sub-screen, so the main fragment is current again after idling.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        main = (PreferenceFragmentCompat) current(activity);

        main.findPreference("screen_appearance").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PreferenceFragmentCompat appearance = (PreferenceFragmentCompat) current(activity);
        assertTrue(appearance instanceof AppearanceSettingsFragment);

        appearance.findPreference("screen_theme").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ThemeSettingsFragment themes = (ThemeSettingsFragment) current(activity);
        // The theme screen lists exactly four theme entries.
        assertEquals(4, themes.getPreferenceScreen().getPreferenceCount());
        // The saved theme (none yet: the default) is the one checked.
        ThemeSettingsFragment.KeyboardThemePreference first =
                (ThemeSettingsFragment.KeyboardThemePreference) themes.getPreferenceScreen().getPreference(0);
        assertEquals(first.getThemeId() == 3, first.checked);

        // Choosing another theme checks it alone; leaving the screen saves it for the keyboard.
        ThemeSettingsFragment.KeyboardThemePreference dark =
                (ThemeSettingsFragment.KeyboardThemePreference) themes.getPreferenceScreen().getPreference(1);
        dark.performClick();
        // Clicking one entry unchecks the others, so exactly one stays checked.
        assertTrue(dark.checked);
        assertFalse(first.checked);
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(dark.getThemeId(), ThemeManager.getSavedTheme(
                PreferenceManager.getDefaultSharedPreferences(activity), null, 1, null).getThemeId());
    }

    static Fragment current(SettingsActivity activity) {
        // The settings fragments are hosted in android.R.id.content, so this returns whichever
        // screen is showing.
        return activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }
}
