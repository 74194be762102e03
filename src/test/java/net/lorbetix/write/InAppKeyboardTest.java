/*
 * Opens the main screen, shows the app's own keyboard and types into the main input by sending
 * synthetic touches, checking the text after two keys and again after a deleting key. tap finds a
 * key by its label in the keyboard model and converts the key's centre to view pixels. It then
 * sends a down/up pair and drains the looper, so the key's effect reaches the EditText before the
 * next assertion.
 */
package net.lorbetix.write;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import net.lorbetix.write.keyboard.LatinKeyboardView;
import net.lorbetix.write.tifinagh.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.KeyInput;

/** The in-app keyboard: btn_show_keyboard opens it under the input, and its keys type into et_input. */
@RunWith(RobolectricTestRunner.class)
public class InAppKeyboardTest {

    @Test
    public void keysTypeIntoTheMainInput() {
        MainScreenTest.forgetViewModelFactory();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The keyboard card offers the system keyboard to an unpaid user; the in-app keyboard itself is not gated.
        assertEquals(activity.getString(R.string.to_use_the_keyboard_go_premium),
                ((TextView) activity.findViewById(R.id.dropdown_text_subtitle)).getText().toString());
        activity.findViewById(R.id.btn_show_keyboard).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The keyboard view is only added to keyboard_wrapper after the button click has been
        // processed, which is why the looper is drained first.
        LatinKeyboardView keyboard = (LatinKeyboardView) ((ViewGroup) activity.findViewById(R.id.keyboard_wrapper)).getChildAt(0);
        EditText input = activity.findViewById(R.id.et_input);

        tap(keyboard, "\u2d63");
        tap(keyboard, "\u2d4d");
        assertEquals("\u2d63\u2d4d", input.getText().toString());
        // The third key deletes one character, as the remaining input shows.
        tap(keyboard, "\u232b");
        assertEquals("\u2d63", input.getText().toString());
    }

    /** Touches the key with this label where the view draws it. */
    public static void tap(LatinKeyboardView view, String label) {
        for (KeyInput key : view.getKeyboard().getItems()) {
            if (label.contentEquals(key.label)) {
                // Horizontal positions are in keyboard units, scaled by the view width over
                // getAnchor, while y is used as it is. For example, a key at x 10 with width 10
                // and anchor 100 on a 1080-pixel view is touched at 15 × 1080 / 100 = 162 px.
                float x = (key.x + key.width / 2f) * view.getWidth() / view.getKeyboard().getAnchor();
                float y = key.y + key.height / 2f;
                long t = SystemClock.uptimeMillis();
                view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
                // The up event comes 50 ms after the down event at the same point, making a short
                // tap.
                view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // Fails with the label when no key carries it.
        throw new AssertionError("no key " + label);
    }
}
