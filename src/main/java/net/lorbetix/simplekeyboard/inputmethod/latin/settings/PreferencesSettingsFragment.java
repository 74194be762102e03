/*
 * Main settings screen: it loads the main preference XML, sets the keypress sound volume summary
 * at creation, and recomputes that summary on every shared-preference change, whichever key
 * changed. Dialog requests are compared against five keys, yet each path ends in the parent's
 * default dialog.
 */
package net.lorbetix.simplekeyboard.inputmethod.latin.settings;

import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.preference.Preference;

import kotlin.jvm.internal.Intrinsics;
import unnamed.SettingsPreferenceFragment;
import unnamed.PreferenceXmlIds;
import unnamed.SettingsUtils;

public final class PreferencesSettingsFragment extends SettingsPreferenceFragment {
   @Override
   public void onDisplayPreferenceDialog(Preference preference) {
      // A null preference or key skips the key checks but still reaches the parent call below.
      if (preference != null) {
         String key = preference.getKey();
         if (key != null) {
            // None of these keys gets special handling; all use the default dialog.
            switch (key.hashCode()) {
               // Each case value is paired with the key string tested by equals, and the result of
               // equals is discarded.
               case -1102738845:
                  key.equals("pref_keyboard_height");
                  break;
               case -803541651:
                  key.equals("pref_key_longpress_timeout");
                  break;
               case 364733001:
                  key.equals("pref_keypress_sound_volume");
                  break;
               case 1228955109:
                  key.equals("pref_vibration_duration_settings");
                  break;
               case 1622679207:
                  key.equals("pref_keyboard_color");
                  break;
               default:
                  break;
            }
         }
      }

      // Reached for every preference, including null, so showing the dialog is left wholly to the
      // base class.
      super.onDisplayPreferenceDialog(preference);
   }

    @Override
    public void onCreatePreferences(Bundle bundle, String rootKey) {
        this.addPreferencesFromResource(PreferenceXmlIds.mainPreferences);
        // Runs after the XML load, once the volume entry has been added to the screen.
        this.updateSoundVolume();
    }

   public final void updateSoundVolume() {
       SharedPreferences sharedPreferences = this.getSharedPreferences();
       Resources resources = this.getResources();
       Intrinsics.checkNotNullExpressionValue(resources, "resources");
       this.setPreferenceSummary("pref_keypress_sound_volume", SettingsUtils.getSoundVolumeSummary(sharedPreferences, resources));
   }

   @Override
   public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
      Intrinsics.checkNotNullParameter(prefs, "prefs");
      Intrinsics.checkNotNullParameter(key, "key");
      // Any key, not only the volume one, triggers a recompute, so each change rereads the stored
      // volume.
      this.updateSoundVolume();
   }
}
