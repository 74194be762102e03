package unnamed;

/**
 * Receives what a keyboard view does: presses and releases, keys with codes, keys with text,
 * keyboard switches, swipes and closing.
 */
public interface KeyboardListener {
    void onPress(int primaryCode);

    void onRelease(int primaryCode);

    /** A key with codes was typed. */
    void onKeyPress(int primaryCode, int[] keyCodes);

    /** Handles a key code; true when it was consumed. */
    boolean handleKey(int primaryCode, int[] keyCodes, boolean repeat);

    void onText(CharSequence text);

    /** A key that produces text was typed. */
    void onKeyWithText(KeyInput key, CharSequence text);

    /** A key asking for the keyboard registered under id was typed. */
    void onKeyEvent(int id, KeyInput key);

    void setComposingText(CharSequence text);

    void onSwipeUp();

    void onBackspace();

    void onCloseKeyboard();

    void onCompletionRequest();
}
