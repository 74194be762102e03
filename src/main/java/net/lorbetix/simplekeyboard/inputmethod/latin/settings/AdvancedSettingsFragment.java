/*
 * Settings screen for advanced keyboard options, built in onCreate while onCreatePreferences stays
 * empty. onCreate loads the preference XML, initializes AppStartupHelper with the context, passes
 * the navbar-colour key to applyPreferenceUpdate on devices older than Android 9, then runs the
 * setup helpers and sets the sound-volume summary. Each setup helper that checks for null looks up
 * its ListPreference by key and returns early when it is absent. Preference changes arrive through
 * onSharedPreferenceChanged, but only their arguments are null-checked.
 */
package net.lorbetix.simplekeyboard.inputmethod.latin.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;

import androidx.preference.ListPreference;

import kotlin.jvm.internal.Intrinsics;
import unnamed.SettingsPreferenceFragment;
import unnamed.PreferenceXmlIds;
import unnamed.AppStartupHelper;
import unnamed.SettingsUtils;

public final class AdvancedSettingsFragment extends SettingsPreferenceFragment {
   /**
    * SettingsUtils builds the summary from the stored preferences and the resources, and it is set
    * on the keypress sound volume entry.
    */
   public final void updateSoundVolume() {
      SharedPreferences sharedPreferences = this.getSharedPreferences();
      Resources resources = this.getResources();
      Intrinsics.checkNotNullExpressionValue(resources, "resources");
      this.setPreferenceSummary("pref_keypress_sound_volume", SettingsUtils.getSoundVolumeSummary(sharedPreferences, resources));
   }

   @Override
   public void onCreatePreferences(Bundle bundle, String rootKey) {
   }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to come first: the findPreference calls in the helpers below find nothing until this
        // XML is loaded, and those helpers then return early.
        this.addPreferencesFromResource(PreferenceXmlIds.advancedPreferences);
        Context context = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        // requireContext throws if the fragment is not attached, so this cannot run before
        // attachment.
        AppStartupHelper.INSTANCE.initialize(context);
        // Only below API 28 (Android 9) is the matching-navbar-colour key passed on; newer
        // versions skip this step.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            this.applyPreferenceUpdate("pref_matching_navbar_color");
        }
        setupKeypressSoundVolume();
        setupLongpressTimeout();
        setupKeyboardHeight();
        // The summary is set once here; later value changes do not refresh it in this class.
        updateSoundVolume();
        setupKeyboardColor();
    }

   public final void setupKeyboardColor() {
      // findPreference returns null when the key is not in the loaded XML, and the null check
      // below then ends the method.
      ListPreference preference = (ListPreference) this.findPreference("pref_keyboard_color");
      if (preference == null) {
         preference = null;
      }

      if (preference == null) {
         return;
      }

      SharedPreferences sharedPreferences = this.getSharedPreferences();
   }

   public final void setupKeyboardHeight() {
      ListPreference preference = (ListPreference) this.findPreference("pref_keyboard_height");
      if (preference == null) {
         preference = null;
      }

      if (preference == null) {
         return;
      }

      SharedPreferences sharedPreferences = this.getSharedPreferences();
      Intrinsics.checkNotNullExpressionValue(this.getResources(), "resources");
   }

   public final void setupKeypressSoundVolume() {
      ListPreference preference = (ListPreference) this.findPreference("pref_keypress_sound_volume");
      if (preference == null) {
         preference = null;
      }

      if (preference == null) {
         return;
      }

      SharedPreferences sharedPreferences = this.getSharedPreferences();
      Intrinsics.checkNotNullExpressionValue(this.getResources(), "resources");
   }

   public final void setupLongpressTimeout() {
      SharedPreferences sharedPreferences = this.getSharedPreferences();
      Intrinsics.checkNotNullExpressionValue(this.getResources(), "resources");
      ListPreference preference = (ListPreference) this.findPreference("pref_key_longpress_timeout");
   }

   @Override
   public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
      Intrinsics.checkNotNullParameter(prefs, "prefs");
      Intrinsics.checkNotNullParameter(key, "key");
   }
}
