/*
 * Settings screen that only loads the appearance preference XML when preferences are created;
 * onResume adds nothing to the base behaviour.
 */
package net.lorbetix.simplekeyboard.inputmethod.latin.settings;

import android.os.Bundle;

import unnamed.SettingsPreferenceFragment;
import unnamed.PreferenceXmlIds;

public final class AppearanceSettingsFragment extends SettingsPreferenceFragment {
   @Override
   public void onCreatePreferences(Bundle bundle, String rootKey) {
       this.addPreferencesFromResource(PreferenceXmlIds.appearancePreferences);
   }

    @Override
    public void onResume() {
        super.onResume();
    }
}
