/*
 * Walks a preference group and every group nested in it, swapping each check box for a switch that
 * carries its settings, while other preferences are put back unchanged.
 */
package unnamed;

import androidx.preference.CheckBoxPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.SwitchPreferenceCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the check boxes of a settings screen as switches.
 */
public final class PreferenceHelper {
    public static final PreferenceHelper INSTANCE = new PreferenceHelper();

    /**
     * Replaces every check box in the group and its subgroups by a switch with the same key,
     * title, summaries, order, state and dependency.
     */
    public static void refresh(PreferenceGroup group) {
        int count = group.getPreferenceCount();
        // The children are copied out first because removeAll empties the group; adding them back
        // from this list keeps their order while the group is rebuilt.
        List<Preference> preferences = new ArrayList<>(count);
        for (int index = 0; index < count; index++) {
            preferences.add(group.getPreference(index));
        }
        group.removeAll();
        for (Preference preference : preferences) {
            if (preference instanceof CheckBoxPreference) {
                CheckBoxPreference checkBox = (CheckBoxPreference) preference;
                SwitchPreferenceCompat switchPreference = new SwitchPreferenceCompat(checkBox.getContext());
                switchPreference.setTitle(checkBox.getTitle());
                switchPreference.setKey(checkBox.getKey());
                switchPreference.setOrder(checkBox.getOrder());
                switchPreference.setPersistent(checkBox.isPersistent());
                switchPreference.setEnabled(checkBox.isEnabled());
                switchPreference.setChecked(checkBox.isChecked());
                switchPreference.setSummary(checkBox.getSummary());
                switchPreference.setSummaryOn(checkBox.getSummaryOn());
                switchPreference.setSummaryOff(checkBox.getSummaryOff());
                group.addPreference(switchPreference);
                // The dependency is set only after the switch has been added to the group, so its
                // key is looked up from inside the preference hierarchy.
                switchPreference.setDependency(checkBox.getDependency());
            } else {
                group.addPreference(preference);
                if (preference instanceof PreferenceGroup) {
                    // A nested group is first put back in place and then converted by the
                    // recursive call, so check boxes at any depth become switches.
                    refresh((PreferenceGroup) preference);
                }
            }
        }
    }
}
