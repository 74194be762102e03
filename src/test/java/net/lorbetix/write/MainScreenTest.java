/*
 * Tests the main screen and supplies the start-up, waiting and output-reading helpers that the
 * other test classes call. Every start first clears the static view-model factory, then builds the
 * activity with the given intent and runs settle, so the delayed spinner filling and the
 * translation thread both finish. Most assertions check the output's script by Unicode block
 * rather than its exact text. Exact equality is used only where it is the point, such as empty
 * input or text that convert back must keep.
 */
package net.lorbetix.write;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import java.time.Duration;

import net.lorbetix.write.tifinagh.R;
import net.lorbetix.write.transliterator.ui.MainFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.util.ReflectionHelpers;

import unnamed.LanguageOption;

/** The start and the main screen: typed and shared text is written in the chosen script. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /** Runs the main looper's delayed work (the spinners fill a second after the start) and the translation thread. */
    public static void settle() throws InterruptedException {
        // Each round sleeps 50 ms so the translation thread can post, then advances the looper
        // clock by 100 ms. Twenty rounds give 2 s of looper time, well past the one-second spinner
        // delay.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    public static MainActivity start(Intent intent) throws InterruptedException {
        forgetViewModelFactory();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().visible().get();
        settle();
        return activity;
    }

    /**
     * lifecycle 2.3 keeps its AndroidViewModelFactory, with the Application it was made for, in a static;
     * each test has a new Application, so a test that starts a screen lets it make a new one.
     */
    public static void forgetViewModelFactory() {
        ReflectionHelpers.setStaticField(ViewModelProvider.AndroidViewModelFactory.class, "sInstance", null);
    }

    static String output(MainActivity activity) {
        return ((TextView) activity.findViewById(R.id.tv_transliteration_output)).getText().toString();
    }

    /** Whether the text holds a letter of the block [first, last] and no Latin letter. */
    static boolean writtenIn(String text, int first, int last) {
        // Both conditions must hold: at least one code point lies in the block, and there is no
        // lowercase ASCII letter. Uppercase letters and digits pass, an empty string fails because
        // anyMatch finds nothing, and one Tifinagh letter followed by "zul" fails on the z.
        return text.codePoints().anyMatch(c -> c >= first && c <= last)
                && text.codePoints().noneMatch(c -> c >= 'a' && c <= 'z');
    }

    @Test
    public void sharedTextLandsInInputAndIsTransliterated() throws InterruptedException {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "tanemmirt");
        MainActivity activity = start(send);
        EditText input = activity.findViewById(R.id.et_input);
        assertEquals("tanemmirt", input.getText().toString());
        // 0x2D30 to 0x2D7F is Unicode's Tifinagh block, the target the shared text is written in
        // by default.
        assertTrue(output(activity), writtenIn(output(activity), 0x2D30, 0x2D7F));
    }

    @Test
    public void typedWordsAreWrittenInTheChosenAlphabet() throws InterruptedException {
        MainActivity activity = start(new Intent(Intent.ACTION_MAIN));
        EditText input = activity.findViewById(R.id.et_input);
        input.setText("azul");
        settle();
        assertTrue(output(activity), writtenIn(output(activity), 0x2D30, 0x2D7F));

        Spinner to = activity.findViewById(R.id.lang_to);
        // There is no break, so the last Phoenician option is the one selected.
        for (int i = 0; i < to.getAdapter().getCount(); i++) {
            if (((LanguageOption) to.getAdapter().getItem(i)).getAlph().equals("Phoenician")) {
                to.setSelection(i);
            }
        }
        settle();
        input.setText("salam");
        settle();
        // 0x10900 to 0x1091F is Unicode's Phoenician block.
        assertTrue(output(activity), writtenIn(output(activity), 0x10900, 0x1091F));

        // Clearing the input must also empty the output, not leave the last result behind.
        input.setText("");
        settle();
        assertEquals("", output(activity));
    }

    /** "Convert back" and the swap button exchange the two sides' alphabets. */
    @Test
    public void convertBackAndSwapExchangeTheAlphabets() throws InterruptedException {
        MainActivity activity = start(new Intent(Intent.ACTION_MAIN));
        EditText input = activity.findViewById(R.id.et_input);
        input.setText("azul");
        settle();
        String written = output(activity);
        Spinner from = activity.findViewById(R.id.lang_from);
        Spinner to = activity.findViewById(R.id.lang_to);
        // The positions are saved before the exchange so that both directions can be compared with
        // them.
        int source = from.getSelectedItemPosition();
        int target = to.getSelectedItemPosition();

        MainFragment fragment = (MainFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MainFragment).findFirst().get();
        // The fragment's menu callback is called directly instead of opening its popup.
        fragment.onMenuItemClick(new RoboMenuItem(R.id.reverse_translate));
        settle();
        assertEquals(target, from.getSelectedItemPosition());
        assertEquals(source, to.getSelectedItemPosition());
        // Convert back keeps the written text as the new input and writes it with the exchanged
        // alphabets, so the output must differ from it.
        assertEquals(written, input.getText().toString());
        assertNotEquals(written, output(activity));

        // Swapping again from the reversed state brings back the starting positions.
        activity.findViewById(R.id.btn_switch_langs).performClick();
        settle();
        assertEquals(source, from.getSelectedItemPosition());
        assertEquals(target, to.getSelectedItemPosition());
    }
}
