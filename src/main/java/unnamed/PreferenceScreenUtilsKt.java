package unnamed;

import androidx.preference.Preference;
import androidx.preference.PreferenceScreen;

public final class PreferenceScreenUtilsKt {

    public static final void removePreference(String key, PreferenceScreen screen) {
        Preconditions.checkNotNullParameter(screen, "screen");

        if (key != null) {
            Preference preference = (screen).j1(key);
            if (preference != null) {
                (screen).r1(preference);
            }

        }
    }

    public static final void setPreferenceEnabled(String key, boolean enable, PreferenceScreen screen) {
        Preconditions.checkNotNullParameter(screen, "screen");

        if (key != null) {
            Preference preference = (screen).j1(key);
            if (preference != null) {
                preference.J0(enable);
            }

        }
    }
}
