/*
 * Robolectric tests of TifinaghKeyboard as an input method attached to an EditText. attach sets
 * the current subtype on InputMethodManager, creates the service, starts input through the hidden
 * doStartInput and then starts the input view. press finds a key by label, taps its centre and
 * reports the field's selection change back to the service. Premium is enabled only after attach
 * has settled, because the purchase read in the background sets the mask again.
 */
package net.lorbetix.write.tifinagh.keyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.inputmethodservice.InputMethodService;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Editable;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;
import android.view.inputmethod.InputMethodSubtype;
import android.widget.EditText;
import android.widget.TextView;

import java.lang.reflect.Method;

import net.lorbetix.simplekeyboard.inputmethod.latin.settings.SettingsActivity;
import net.lorbetix.write.MainActivity;
import net.lorbetix.write.MainScreenTest;
import net.lorbetix.write.tifinagh.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import unnamed.BaseKeyboardView;
import unnamed.KeyModel2;
import unnamed.KeyboardInputService;

/** The system keyboard service, attached to a field as the system attaches it. */
@RunWith(RobolectricTestRunner.class)
public class TifinaghKeyboardTest {

    @Test
    public void unpaidUserGetsTheMaskAndNoLetters() throws InterruptedException {
        EditText field = field();
        // No premium is enabled here, so the stored purchase read during attach leaves the mask in
        // place.
        TifinaghKeyboard service = (TifinaghKeyboard) attach(TifinaghKeyboard.class, field, "tifinaghbasic");
        TextView mask = (TextView) service.getContentView();
        assertEquals(service.getString(R.string.to_use_the_keyboard_go_premium), mask.getText().toString());
        assertEquals(View.VISIBLE, mask.getVisibility());
        // A key press behind the mask must type nothing.
        press(service, field, "\u2d63");
        assertEquals("", field.getText().toString());

        mask.performClick();
        Intent started = shadowOf(service).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        // The mask's click sends the user to MainActivity with initiatePurchase set, rather than
        // to the settings screen.
        assertTrue(started.getBooleanExtra("initiatePurchase", false));
    }

    /** Behind the purchase check (as for a paying user): keys type, the word is suggested, the symbols key and a new subtype switch the layout. */
    @Test
    public void keysTypeWithSuggestionsAndTheLayoutFollowsTheSubtype() throws InterruptedException {
        EditText field = field();
        TifinaghKeyboard service = (TifinaghKeyboard) attach(TifinaghKeyboard.class, field, "tifinaghbasic");
        // Set after attach's settle, so the background purchase read cannot overwrite it.
        service.getInputController().setPremiumEnabled(true);
        press(service, field, "\u2d30");
        press(service, field, "\u2d63");
        press(service, field, "\u2d53");
        press(service, field, "\u2d4d");
        assertEquals("\u2d30\u2d63\u2d53\u2d4d", field.getText().toString());
        // Suggestions are computed in the background, so the looper is pumped before the adapter
        // is read.
        MainScreenTest.settle();
        assertTrue(service.getSuggestionAdapter().suggestions.contains("\u2d30\u2d63\u2d53\u2d4d"));
        press(service, field, "\u232b");
        assertEquals("\u2d30\u2d63\u2d53", field.getText().toString());

        // ?123 switches to the symbols layout, from which # is typed.
        press(service, field, "?123");
        press(service, field, "#");
        service.onCurrentInputMethodSubtypeChanged(subtype("phoenician"));
        // The flag is set again after the switch, before any key of the new layout is pressed.
        service.getInputController().setPremiumEnabled(true);
        press(service, field, "\ud802\udd00");
        // The # typed on the symbols layout stays in the field, and the new layout's key is
        // appended after it.
        assertEquals("\u2d30\u2d63\u2d53#\ud802\udd00", field.getText().toString());
    }

    /** The settings key opens the input options; its preferences item opens the keyboard's settings. */
    @Test
    public void settingsKeyOpensTheOptionsDialog() throws InterruptedException {
        EditText field = field();
        TifinaghKeyboard service = (TifinaghKeyboard) attach(TifinaghKeyboard.class, field, "qwerty");
        // The qwerty layout is used here for its settings key, labelled with the gear sign.
        press(service, field, "\u2699");
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(service.getString(R.string.select_active_alphabets), dialog.getListView().getAdapter().getItem(0).toString());
        // Item 0 is the alphabet choice, and item 1 is the preferences item.
        shadowOf(dialog).clickOnItem(1);
        assertEquals(SettingsActivity.class.getName(), shadowOf(service).getNextStartedActivity().getComponent().getClassName());
    }

    public static EditText field() {
        // The field needs a visible host activity before it can give an input connection.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().visible().get();
        EditText field = new EditText(activity);
        activity.setContentView(field);
        return field;
    }

    static InputMethodSubtype subtype(String layoutSet) {
        // The layout set is passed in the subtype's extra value as KeyboardLayoutSet=name.
        return new InputMethodSubtype.InputMethodSubtypeBuilder().setSubtypeMode("keyboard")
                .setSubtypeExtraValue("KeyboardLayoutSet=" + layoutSet).build();
    }

    /** Starts the input method as the system does: its subtype current, its input view set, input started on the field. */
    public static InputMethodService attach(Class<? extends InputMethodService> type, EditText field, String layoutSet) throws InterruptedException {
        // Set before the service is created, so the subtype is already current when the service
        // first reads it.
        shadowOf(field.getContext().getSystemService(InputMethodManager.class)).setCurrentInputMethodSubtype(subtype(layoutSet));
        InputMethodService service = Robolectric.buildService(type).create().get();
        service.setInputView(service.onCreateInputView());
        EditorInfo info = new EditorInfo();
        InputConnection connection = field.onCreateInputConnection(info);
        try {
            // doStartInput is not public, so it is called through reflection. Any reflection
            // failure becomes an AssertionError that fails the test.
            Method start = InputMethodService.class.getDeclaredMethod("doStartInput", InputConnection.class, EditorInfo.class, boolean.class);
            start.setAccessible(true);
            start.invoke(service, connection, info, false);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // Called after input has started, as the system orders the two calls.
        service.onStartInputView(info, false);
        // The stored purchase is read in the background: the premium mask is set again when it comes.
        MainScreenTest.settle();
        return service;
    }

    /** Touches the key with this label on the keyboard view, then reports the field's new selection as the system does. */
    public static void press(InputMethodService service, EditText field, String label) {
        // The cast requires the service to be a KeyboardInputService. Otherwise press fails with
        // ClassCastException.
        BaseKeyboardView view = ((KeyboardInputService) service).getKeyboardView().getKeyboardView();
        Editable text = field.getText();
        // Read before the touch, so it is the old caret for onUpdateSelection.
        int before = field.getSelectionStart();
        for (KeyModel2 key : view.getKeyboard().sortedKeys) {
            if (label.equals(key.getLabel())) {
                // The key's centre, for example x + 40 for a key 80 px wide, so the touch cannot
                // land on a neighbouring key.
                float x = key.getX() + key.getWidth() / 2f;
                float y = key.getY() + key.getHeight() / 2f;
                long t = SystemClock.uptimeMillis();
                view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
                // Down and up at the same point 50 ms apart make a single tap.
                view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
                shadowOf(Looper.getMainLooper()).idle();
                // The old selection is reported as a caret at before. The composing span bounds
                // are -1 when the text has no composing span.
                service.onUpdateSelection(before, before, field.getSelectionStart(), field.getSelectionEnd(),
                        BaseInputConnection.getComposingSpanStart(text), BaseInputConnection.getComposingSpanEnd(text));
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // The current layout has no key with this label.
        throw new AssertionError("no key " + label);
    }
}
