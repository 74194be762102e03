/*
 * Checks that the word-separator preference changes only the gap between words: with value "1",
 * the space after the comma becomes U+2E31, the word separator middle dot, and the comma is kept.
 * Switching back to "0" while the screen is open takes effect after a settle, with no restart.
 */
package net.lorbetix.write;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;

import androidx.preference.PreferenceManager;

import net.lorbetix.write.tifinagh.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The word-separator setting: the word divider stands between the written words, punctuation stays. */
@RunWith(RobolectricTestRunner.class)
public class WordSeparatorTest {

    @Test
    public void wordDividerReplacesTheSpacesBetweenWords() throws InterruptedException {
        // Chosen before the start: the screen takes it up as it opens.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("pref_key_word_separator", "1").commit();
        MainActivity activity = MainScreenTest.start(new Intent(Intent.ACTION_MAIN));
        EditText input = activity.findViewById(R.id.et_input);
        input.setText("azul, azul");
        MainScreenTest.settle();
        // Only the space is replaced; the comma stays directly after the first word.
        assertEquals("ⴰⵣⴻⵍ,\u2e31ⴰⵣⴻⵍ", MainScreenTest.output(activity));

        // Changed on the running screen; the settle gives it time to redo the transliteration.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putString("pref_key_word_separator", "0").commit();
        MainScreenTest.settle();
        assertEquals("ⴰⵣⴻⵍ, ⴰⵣⴻⵍ", MainScreenTest.output(activity));
    }
}
