/*
 * Base for settings screens that keeps a change listener registered on the screen's
 * SharedPreferences from onCreate to onDestroy. The listener passes each change on to
 * onSharedPreferenceChanged and requests a backup through BackupManager for each change it
 * forwards. Helpers remove a preference, enable or disable one, or set a summary, and the whole
 * screen is refreshed after each added resource.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import kotlin.jvm.internal.Intrinsics;

import android.app.backup.BackupManager;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import androidx.preference.PreferenceScreen;

public abstract class SettingsPreferenceFragment extends PreferenceFragmentCompat implements SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Kept so the same instance registered in onCreate can be unregistered in onDestroy; the
     * fragment registers this inner listener, not itself.
     */
    public SharedPreferences.OnSharedPreferenceChangeListener listener;

    public final SharedPreferences getSharedPreferences() {
        SharedPreferences sharedPreferences = getPreferenceManager().getSharedPreferences();
        // Throws NullPointerException if the manager returns no preferences.
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "preferenceManager.sharedPreferences");
        return sharedPreferences;
    }

    public final void applyPreferenceUpdate(String s) {
        PreferenceScreen preferenceScreen = getPreferenceScreen();
        Intrinsics.checkNotNullExpressionValue(preferenceScreen, "preferenceScreen");
        // The key and the current screen go to the removal helper; the screen must already exist,
        // or the null check throws.
        PreferenceScreenUtilsKt.removePreference(s, preferenceScreen);
    }

    public final void setPreferenceSummary(String key, CharSequence summary) {
        Preference preference = findPreference(key);
        // An unknown key is ignored.
        if (preference != null) {
            preference.setSummary(summary);
        }
    }

    public final void applyBooleanPreference(String key, boolean enabled) {
        PreferenceScreen preferenceScreen = getPreferenceScreen();
        Intrinsics.checkNotNullExpressionValue(preferenceScreen, "preferenceScreen");
        PreferenceScreenUtilsKt.setPreferenceEnabled(key, enabled, preferenceScreen);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requests a backup and forwards the change once the fragment is attached and has a screen.
        this.listener = new SharedPreferences.OnSharedPreferenceChangeListener() {
            @Override
            public final void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
                SettingsPreferenceFragment fragment = SettingsPreferenceFragment.this;
                FragmentActivity activity = fragment.getActivity();
                if (activity != null && fragment.getPreferenceScreen() != null) {
                    new BackupManager(activity).dataChanged();
                    Intrinsics.checkNotNullExpressionValue(prefs, "prefs");
                    Intrinsics.checkNotNullExpressionValue(key, "key");
                    fragment.onSharedPreferenceChanged(prefs, key);
                    return;
                }
                // The change is then neither backed up nor forwarded, only logged under the
                // subclass's simple name.
                Log.w(fragment.getClass().getSimpleName(), "onSharedPreferenceChanged called before activity starts.");
            }
        };
        getSharedPreferences().registerOnSharedPreferenceChangeListener(this.listener);
    }

    @Override
    public void addPreferencesFromResource(int i) {
        super.addPreferencesFromResource(i);
        PreferenceHelper helper = PreferenceHelper.INSTANCE;
        PreferenceScreen preferences = getPreferenceScreen();
        Intrinsics.checkNotNullExpressionValue(preferences, "preferenceScreen");
        // Runs after every resource load, so the whole screen, including earlier resources, is
        // refreshed.
        PreferenceHelper.refresh(preferences);
    }

    @Override
    public void onDestroy() {
        // Unregistered before super.onDestroy.
        getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this.listener);
        super.onDestroy();
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        Intrinsics.checkNotNullParameter(prefs, "prefs");
        Intrinsics.checkNotNullParameter(key, "key");
    }
}
