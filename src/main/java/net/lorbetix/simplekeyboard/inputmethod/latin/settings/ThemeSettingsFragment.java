/*
 * Theme picker that fills the screen with one radio preference per theme, taken from two parallel
 * resource arrays of names and IDs, and registers itself as each row's listener. selectedThemeId
 * holds the choice. It is read from saved preferences at creation, changed on a click, pushed to
 * the theme rows by updateThemeSelection, and written back through saveTheme when the fragment
 * pauses. onResume calls updateThemeSelection so the check marks match the choice each time the
 * screen returns.
 */
package net.lorbetix.simplekeyboard.inputmethod.latin.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;

import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.FragmentActivity;
import unnamed.SettingsPreferenceFragment;
import unnamed.PreferenceStore;
import unnamed.PreferenceXmlIds;
import unnamed.SettingsUtils;
import unnamed.ThemeArrayIds;
import unnamed.ThemeDescriptor;
import unnamed.ThemeManager;

public final class ThemeSettingsFragment extends SettingsPreferenceFragment implements RadioButtonPreference.SelectionListener {
   /**
    * Held in memory only; a click alone does not persist it until onPause.
    */
   public int selectedThemeId;

    @Override
    public void onCreatePreferences(Bundle bundle, String s) {
        this.addPreferencesFromResource(PreferenceXmlIds.themePreferences);
        PreferenceGroup group = this.getPreferenceScreen();
        FragmentActivity activity = this.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        Resources resources = this.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "resources");
        String[] themeNames = resources.getStringArray(ThemeArrayIds.keyboardThemeNames);
        Intrinsics.checkNotNullExpressionValue(themeNames, "res.getStringArray(R.array.keyboard_theme_names)");
        int[] themeIds = resources.getIntArray(ThemeArrayIds.keyboardThemeIds);
        Intrinsics.checkNotNullExpressionValue(themeIds, "res.getIntArray(R.array.keyboard_theme_ids)");
        // Indices run from 0 to lastIndex inclusive: three names give rows 0, 1 and 2, and an
        // empty array gives -1 and no rows. themeIds needs at least as many entries as themeNames,
        // or the indexing throws.
        int lastIndex = themeNames.length - 1;
        if (lastIndex >= 0) {
            int index = 0;

            while(true) {
                int next = index + 1;
                RadioButtonPreference preference = new KeyboardThemePreference(activity, themeNames[index], themeIds[index]);
                group.addPreference(preference);
                // Without this, a click on a row would not change the selection.
                preference.setSelectionListener(this);
                if (next > lastIndex) {
                    break;
                }

                index = next;
            }
        }

        SharedPreferences defaultSharedPreferences = PreferenceStore.getDefaultSharedPreferences(activity);
        Intrinsics.checkNotNullExpressionValue(defaultSharedPreferences, "prefs");
        ThemeDescriptor theme = ThemeManager.getSavedTheme(defaultSharedPreferences, null, 1, null);

        // Throws when no theme comes back, so creation stops here instead of going on with an
        // unset ID.
        Intrinsics.checkNotNull(theme);
        // Rows are not checked here; onResume's call to updateThemeSelection applies this ID after
        // creation.
        selectedThemeId = theme.getThemeId();
    }

   public final void updateThemeSelection() {
      PreferenceGroup group = this.getPreferenceScreen();
      int count = group.getPreferenceCount();
      int lastIndex = count - 1;
      // Ruling out MIN_VALUE keeps count - 1 from wrapping around; a count of 0 gives lastIndex -1
      // and skips the loop.
      if (count != Integer.MIN_VALUE && lastIndex >= 0) {
         int index = 0;

         while(true) {
            int next = index + 1;
            Preference preference = group.getPreference(index);
            // Other rows are skipped. Each theme row is checked only when its ID equals
            // selectedThemeId: with IDs 0, 1, 2 and a selection of 2, only the third row ends
            // checked.
            if (preference instanceof KeyboardThemePreference) {
               int themeId = this.selectedThemeId;
               KeyboardThemePreference themePreference = (KeyboardThemePreference)preference;
               themePreference.setChecked(themeId == themePreference.getThemeId());
            }

            if (next > lastIndex) {
               break;
            }

            index = next;
         }
      }

   }

   /** The clicked theme becomes the selected one; it is saved when the screen pauses. */
   @Override
   public void onRadioButtonClicked(RadioButtonPreference preference) {
      if (preference instanceof KeyboardThemePreference) {
         this.selectedThemeId = ((KeyboardThemePreference) preference).getThemeId();
         this.updateThemeSelection();
      }
   }

   @Override
   public void onPause() {
      super.onPause();
      // Runs on every pause, even if nothing changed. The theme is saved first, then the shared
      // preferences are passed to applyPreferences.
      ThemeManager.saveTheme(this.selectedThemeId, this.getSharedPreferences());
      SettingsUtils.applyPreferences(this.getSharedPreferences());
   }

   @Override
   public void onResume() {
      super.onResume();
      this.updateThemeSelection();
   }

   public static final class KeyboardThemePreference extends RadioButtonPreference {
      public final int themeId;

      public KeyboardThemePreference(Context context, String title, int themeId) {
         // Mask 6 sets bits 2 and 4: the attribute set is dropped, and style 0 becomes the
         // platform preference style.
         super(context, null, 0, 6, null);
         this.setTitle(title);
         this.themeId = themeId;
      }

      public final int getThemeId() {
         return this.themeId;
      }
   }
}
