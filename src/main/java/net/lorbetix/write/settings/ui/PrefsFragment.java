package net.lorbetix.write.settings.ui;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import net.lorbetix.write.tifinagh.R;

import unnamed.PrefsViewModel;

/**
 * The app's settings. Opened with a category, it scrolls to that subsection.
 */
public final class PrefsFragment extends PreferenceFragmentCompat {

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.preferences, rootKey);
        // The main screen reads this key as an int: 1 or 0 after a change here, -1 once it has
        // acted on it, so the switch is not persisted as a boolean.
        Preference dontBother = findPreference("KEY_DONT_BOTHER_AGAIN_FROM_PREFS");
        if (dontBother != null) {
            dontBother.setOnPreferenceChangeListener((preference, newValue) -> {
                // newValue is the switch's new Boolean. Anything but TRUE is stored as 0.
                preference.getSharedPreferences().edit()
                        .putInt(preference.getKey(), Boolean.TRUE.equals(newValue) ? 1 : 0)
                        .apply();
                return true;
            });
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to the activity, so the activity or another fragment can set the category.
        PrefsViewModel viewModel = new ViewModelProvider(requireActivity()).get(PrefsViewModel.class);
        viewModel.getCategory().observe(getViewLifecycleOwner(), category -> {
            // A null category, or one that names no preference, is ignored. Observing with the
            // view's lifecycle drops the observer when the view is destroyed.
            if (category != null && findPreference(category) != null) {
                scrollToPreference(category);
            }
        });
    }
}
