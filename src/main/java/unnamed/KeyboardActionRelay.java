/*
 * Relays keyboard callbacks to an action listener. Key codes and text go to the listener and then
 * run the view task. Presses and releases reach the listener without running the task. The
 * remaining callbacks do nothing with their arguments beyond null checks.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.inputmethod.EditorInfo;

public final class KeyboardActionRelay implements KeyboardActionHandler {
    public final Task keyboardView;
    public final NagActions actionListener;

    public KeyboardActionRelay(Task mKeyboardView, NagActions mKeyboardActionListener) {
        Intrinsics.checkNotNullParameter(mKeyboardView, "mKeyboardView");
        Intrinsics.checkNotNullParameter(mKeyboardActionListener, "mKeyboardActionListener");
        this.keyboardView = mKeyboardView;
        this.actionListener = mKeyboardActionListener;
    }

    @Override
    public boolean onKeyEvent(int primaryCode, int[] keyCodes, boolean fromTouch) {
        // Reports every event as handled, whatever fromTouch says.
        onKey(primaryCode, keyCodes);
        return true;
    }

    @Override
    public void onKey(int primaryCode, int[] keyCodes) {
        // The listener is called before the view task runs, the same order onText uses.
        this.actionListener.onPermissionsResult(primaryCode, keyCodes);
        this.keyboardView.execute();
    }

    @Override
    public void onPress(int primaryCode) {
        // Unlike onKey, a press does not run the view task.
        this.actionListener.onSelect(primaryCode);
    }

    @Override
    public void onRelease(int primaryCode) {
        this.actionListener.onPageChange(primaryCode);
    }

    @Override
    public void onKeyDown(int code, KeyInput key) {
        // Only checks the key for null; nothing else happens.
        Intrinsics.checkNotNullParameter(key, "key");
    }

    @Override
    public void onPressOff() {
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onCancelInput() {
    }

    @Override
    public void onUpdate() {
    }

    @Override
    public void onStartInput(EditorInfo editorInfo) {
    }

    @Override
    public void onTextKey(KeyInput key, CharSequence text) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(text, "text");
        // The key is only null-checked; the text goes through the same path as onText.
        onText(text);
    }

    @Override
    public void onText(CharSequence text) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.actionListener.onTextChange(text);
        this.keyboardView.execute();
    }
}
