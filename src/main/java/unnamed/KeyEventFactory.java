package unnamed;

/**
 * Builds the input events the keyboard's input logic makes by itself: a key press, or text to
 * commit as if typed.
 */
public final class KeyEventFactory {

    private KeyEventFactory() {
    }

    /** A key press with a code point and/or a key code at x, y; a repeated key gets FLAG_REPEAT. */
    public static InputEvent create(int codePoint, int keyCode, int x, int y, boolean isKeyRepeat) {
        // The only flag ever set is FLAG_REPEAT, or 0 for a first press.
        return new InputEvent(InputEvent.TYPE_KEYPRESS, null, codePoint, keyCode, x, y,
                isKeyRepeat ? InputEvent.FLAG_REPEAT : 0, null);
    }

    /** Text to commit, sent by a key with the given key code; it has no code point and no position. */
    public static InputEvent createTextEvent(CharSequence text, int keyCode) {
        // Position -1, -1 means no touch; a text event never carries a repeat flag.
        return new InputEvent(InputEvent.TYPE_TEXT, text, InputEvent.NOT_A_CODE_POINT, keyCode, -1, -1, 0, null);
    }
}
