/*
 * Shows the keyboard's settings screens in the activity's content area. onCreate places the main
 * fragment once, and onPreferenceStartFragment swaps in each sub-screen a preference names,
 * pushing it on the back stack so back returns to the screen before.
 */
package net.lorbetix.simplekeyboard.inputmethod.latin.settings;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

/**
 * Hosts the keyboard's settings: the main screen first, and each sub-screen its preferences open
 * (appearance, theme, advanced) on top of it.
 */
public final class SettingsActivity extends AppCompatActivity
        implements PreferenceFragmentCompat.OnPreferenceStartFragmentCallback {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the fragment manager restores the shown fragment itself, so adding it
        // again here would stack a duplicate.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new PreferencesSettingsFragment())
                    .commit();
        }
    }

    @Override
    public boolean onPreferenceStartFragment(PreferenceFragmentCompat caller, Preference pref) {
        // Builds the class named by the preference's fragment attribute and passes the
        // preference's extras to it as arguments.
        Fragment fragment = getSupportFragmentManager().getFragmentFactory()
                .instantiate(getClassLoader(), pref.getFragment());
        fragment.setArguments(pref.getExtras());
        getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, fragment)
                .addToBackStack(null)
                .commit();
        // True tells the preference framework the navigation was handled, so it does not open the
        // fragment itself.
        return true;
    }
}
