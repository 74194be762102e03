package unnamed;

/**
 * Where the in-app keyboard sends its output when it types into a field of the app instead of
 * another application's editor.
 */
public interface KeyInputListener {
    /** A key event the keyboard could not express as text (enter, delete, digits). */
    void handleKeyCode(int keyCode);

    /** Inserts text at the selection; see InputConnection.commitText for newCursorPosition. */
    void insertText(CharSequence text, int newCursorPosition);

    /** Removes text the keyboard typed before, if it still ends the field. */
    void deleteSuffix(CharSequence text);

    /** The keyboard asks to be hidden; flags as for InputMethodService.requestHideSelf. */
    void onSelectionChanged(int flags);
}
