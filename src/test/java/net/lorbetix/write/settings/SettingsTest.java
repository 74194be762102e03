/*
 * Robolectric tests of the settings screen. One test opens PrefsActivity from MainActivity's menu,
 * changes alphabet, text colour and text direction preferences, and checks each change on the
 * still-running main screen after settle. The other builds the settings intent with a category
 * extra and checks that the list opens scrolled to that category. output and settle are shared
 * helpers, and settle pumps the main looper for about two seconds of real and clock time.
 */
package net.lorbetix.write.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.preference.ListPreference;
import androidx.preference.PreferenceGroup;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import net.lorbetix.write.MainActivity;
import net.lorbetix.write.MainScreenTest;
import net.lorbetix.write.settings.ui.PrefsFragment;
import net.lorbetix.write.tifinagh.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.PrefsLauncher;

/** The app's settings: opened from the main menu, their changes reach the main screen. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void settingsFromMainMenuChangeTheMainScreen() throws Exception {
        MainScreenTest.forgetViewModelFactory();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        EditText input = main.findViewById(R.id.et_input);
        input.setText("azul ngo");
        settle();
        // Taken with the default alphabet, so the later assertion shows exactly what switching
        // alphabet changes.
        assertEquals("\u2d30\u2d63\u2d3b\u2d4d \u2d4f\u2d33\u2d33\u2d53", output(main).getText().toString());

        // clickMenuItem returns true only when the activity handled the item.
        assertTrue(shadowOf(main).clickMenuItem(R.id.action_settings));
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(PrefsActivity.class.getName(), intent.getComponent().getClassName());
        PrefsActivity settings = Robolectric.buildActivity(PrefsActivity.class, intent).setup().visible().get();
        settle();
        PrefsFragment fragment = (PrefsFragment) settings.getSupportFragmentManager().findFragmentById(R.id.container);
        // Without a category extra the list is at offset 0, with more than five rows already laid
        // out.
        assertEquals(0, fragment.getListView().computeVerticalScrollOffset());
        assertTrue(fragment.getListView().getChildCount() > 5);

        // Output alphabet: Tuareg writes o with tamatart and ng with yang.
        ListPreference alphabet = fragment.findPreference("pref_alphabet");
        // setValue does not call the change listener, so the listener is called first and must
        // accept the value before it is stored.
        assertTrue(alphabet.callChangeListener("TifinaghTuareg"));
        alphabet.setValue("TifinaghTuareg");
        settle();
        // The first word is unchanged, and only the second word's letters differ from the default
        // output.
        assertEquals("\u2d30\u2d63\u2d3b\u2d4d \u2d51\u2d33\u2d67", output(main).getText().toString());

        // Text colour: the output card follows it.
        ListPreference textColor = fragment.findPreference("text_color");
        textColor.setValue("#00695C");
        settle();
        // parseColor returns the packed ARGB int that getCurrentTextColor reports.
        assertEquals(Color.parseColor("#00695C"), output(main).getCurrentTextColor());

        // Text direction is gated: for an unpaid user the main screen keeps the text's own direction.
        ListPreference direction = fragment.findPreference("text_direction");
        direction.setValue("3");
        settle();
        // The value "3" is stored, but the view model still reports 0 because this user has not
        // paid.
        assertEquals(0, main.getViewModel().getTextDirection());
    }

    @Test
    public void categoryExtraOpensItsSubsection() throws Exception {
        Intent intent = PrefsLauncher.createPrefsIntent(RuntimeEnvironment.getApplication(), "category_general", -1);
        PrefsActivity settings = Robolectric.buildActivity(PrefsActivity.class, intent).setup().visible().get();
        settle();
        PrefsFragment fragment = (PrefsFragment) settings.getSupportFragmentManager().findFragmentById(R.id.container);
        RecyclerView list = fragment.getListView();
        // The preference adapter implements PreferencePositionCallback, which maps a key to its
        // row.
        int position = ((PreferenceGroup.PreferencePositionCallback) list.getAdapter()).getPreferenceAdapterPosition("category_general");
        // Opened from the main menu the list starts at the top; with the extra it is scrolled to the category.
        assertTrue(list.computeVerticalScrollOffset() > 0);
        // Position 0 is excluded, so the category must be below the top. The list must also be
        // scrolled far enough for its row to be completely visible.
        assertTrue(position > 0 && position <= ((LinearLayoutManager) list.getLayoutManager()).findLastCompletelyVisibleItemPosition());
    }

    static TextView output(MainActivity main) {
        return main.findViewById(R.id.tv_transliteration_output);
    }

    static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        }
    }
}
