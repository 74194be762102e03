/*
 * Helpers that find a preference by key in a screen, then remove it or set its enabled state.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.preference.Preference;
import androidx.preference.PreferenceScreen;

public final class PreferenceScreenUtilsKt {

    public static final void removePreference(String key, PreferenceScreen screen) {
        Intrinsics.checkNotNullParameter(screen, "screen");

        // A null key, or one that findPreference does not resolve, leaves the screen unchanged.
        if (key != null) {
            Preference preference = (screen).findPreference(key);
            if (preference != null) {
                (screen).removePreference(preference);
            }

        }
    }

    public static final void setPreferenceEnabled(String key, boolean enable, PreferenceScreen screen) {
        Intrinsics.checkNotNullParameter(screen, "screen");

        // Same null and missing-key handling as removePreference.
        if (key != null) {
            Preference preference = (screen).findPreference(key);
            if (preference != null) {
                preference.setEnabled(enable);
            }

        }
    }
}
