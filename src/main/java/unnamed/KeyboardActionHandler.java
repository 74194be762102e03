package unnamed;

import android.view.inputmethod.EditorInfo;

/**
 * Receives what the user does on a keyboard: key presses and releases, typed codes and text, and
 * the start and cancelling of input.
 */
public interface KeyboardActionHandler {
    /** A key event from a touch or the hardware; true when handled. */
    boolean onKeyEvent(int primaryCode, int[] keyCodes, boolean fromTouch);

    /**
     * Codes typed without the fromTouch flag that onKeyEvent carries.
     */
    void onKey(int primaryCode, int[] keyCodes);

    void onPress(int primaryCode);

    void onRelease(int primaryCode);

    void onKeyDown(int code, KeyInput key);

    void onPressOff();

    void onCancel();

    void onCancelInput();

    void onUpdate();

    void onStartInput(EditorInfo editorInfo);

    /** A key that types text rather than a single code. */
    void onTextKey(KeyInput key, CharSequence text);

    /**
     * Text typed at once, as opposed to a single code through onKey.
     */
    void onText(CharSequence text);
}
