package unnamed;

import android.os.SystemClock;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;

/**
 * How the input logic acts on the editor beyond committing text: key events, editor actions, and
 * what it asks of the editor before it types.
 */
public final class KeyEventSender {

    private KeyEventSender() {
    }

    /** Sends a key down and up for keyCode, as a soft keyboard does (e.g. 67 deletes, 21/22 move). */
    public static void sendDownUpKeyEvent(TextEditor editor, int keyCode) {
        // Down and up share eventTime as their down time, so the editor pairs them as one press;
        // the up gets its own event time.
        long eventTime = SystemClock.uptimeMillis();
        // These flags mark the event as coming from an on-screen keyboard and keep the editor in
        // touch mode.
        int flags = KeyEvent.FLAG_SOFT_KEYBOARD | KeyEvent.FLAG_KEEP_TOUCH_MODE;
        editor.getConnection().sendKeyEvent(new KeyEvent(eventTime, eventTime, KeyEvent.ACTION_DOWN, keyCode,
                0, 0, KeyCharacterMap.VIRTUAL_KEYBOARD, 0, flags));
        editor.getConnection().sendKeyEvent(new KeyEvent(SystemClock.uptimeMillis(), eventTime, KeyEvent.ACTION_UP, keyCode,
                0, 0, KeyCharacterMap.VIRTUAL_KEYBOARD, 0, flags));
    }

    /** The name InputLogic sends a key by. */
    public static void sendKeyCode(TextEditor editor, int keyCode) {
        sendDownUpKeyEvent(editor, keyCode);
    }

    /**
     * The editor's selection moved to newSelStart..newSelEnd: the cached text around the cursor is
     * brought up to date. Default-argument bridge: bit 4 of mask gives finishComposing its default,
     * false (the input logic composes no word of its own to finish).
     */
    public static void sendUpdateDefault(TextEditor editor, int newSelStart, int newSelEnd, boolean finishComposing, int mask, Object marker) {
        if ((mask & 4) != 0) {
            finishComposing = false;
        }
        editor.getConnection().onSelectionUpdate(newSelStart, newSelEnd, finishComposing);
    }

    /** Has the editor perform an IME action (go, search, send, next, done...). */
    public static void sendAction(TextEditor editor, int actionId) {
        editor.getConnection().performEditorAction(actionId);
    }

    /** The name the functional keys use for an editor action (5 next, 7 previous). */
    public static void applyMode(TextEditor editor, int actionId) {
        sendAction(editor, actionId);
    }

    /** The editor now being typed into, or null when there is none. */
    public static EditorInfo getEditorInfo(TextEditor editor) {
        return editor.getConnection().getMParent().getCurrentInputEditorInfo();
    }

    /**
     * Text typed by a key that starts with a period followed by a letter (such as ".com") loses
     * its period when the editor already has one before the cursor.
     */
    public static String processText(TextEditor editor, String text) {
        // Text of one char, or text not starting with '.' and a letter, passes unchanged: ".5"
        // keeps its period.
        if (text.length() <= 1 || text.charAt(0) != '.' || !Character.isLetter(text.charAt(1))) {
            return text;
        }
        // Only the code point just before the cursor is checked: with "example." already typed,
        // ".com" commits "com".
        if (editor.getConnection().codePointBeforeCursor() == '.') {
            return text.substring(1);
        }
        return text;
    }

    /** Types one code point into the editor. */
    public static void handleRegularKey(TextEditor editor, KeyboardSettings settings, int codePoint, boolean composing) {
        // Character.toChars gives a surrogate pair for code points above U+FFFF, so such letters
        // commit whole.
        editor.getConnection().commitText(new String(Character.toChars(codePoint)));
    }

    /**
     * After a space the keyboard put in by itself (space state 4), the next letter or symbol gets
     * that space typed before it.
     */
    public static void resetComposing(TextEditor editor, KeyboardSettings settings) {
        handleRegularKey(editor, settings, ' ', false);
    }

    /** The name the typed-text path asks for the automatic space by. */
    public static void applySettings(TextEditor editor, KeyboardSettings settings) {
        resetComposing(editor, settings);
    }

    /**
     * Whether the space before the cursor is to swap places with this code point. Keys typed on
     * the keyboard never swap; an enter right after a swapped punctuation (space state 2) drops
     * the space before the cursor first.
     */
    public static boolean isSeparator(TextEditor editor, InputEvent event, EventContext inputTransaction) {
        // Only an enter in space state 2 with a space just before the cursor deletes that space;
        // any other event leaves the text alone.
        if (event.getCodePoint() == '\n' && inputTransaction.getSpaceState() == 2
                && editor.getConnection().codePointBeforeCursor() == ' ') {
            editor.getConnection().deleteTextBeforeCursor(1);
        }
        // Always false, so the caller never swaps the space for this event.
        return false;
    }

    /** Swaps the space before the cursor with the event's text: "word ." becomes "word. ". */
    public static boolean isReadyToCommit(TextEditor editor, InputEvent event, EventContext inputTransaction) {
        // With no space just before the cursor there is nothing to swap, and nothing is changed.
        if (editor.getConnection().codePointBeforeCursor() != ' ') {
            return false;
        }
        // The delete comes first, so the old space goes and the new one is typed after the text.
        editor.getConnection().deleteTextBeforeCursor(1);
        editor.getConnection().commitText(event.getTextToCommit() + " ");
        // Marks the transaction as having changed the editor's text.
        inputTransaction.setDidAffectContents();
        return true;
    }

    /**
     * A functional key (a negative code: delete, shift, settings...) goes to the key-code handling.
     * Default-argument bridge: bit 4 of mask gives handler its default, the input logic's own
     * settings-key handler.
     */
    public static void sendEventDefault(InputLogic editor, InputEvent event, EventContext inputTransaction, GestureListener handler, int mask, Object marker) {
        if ((mask & 4) != 0) {
            // The default is read from the input logic at call time.
            handler = editor.settingsKeysHandler;
        }
        InputEventHandler.handleKeyCode(editor, event, inputTransaction, -1, handler);
    }

    /** True when there is text before the cursor that a delete key could remove. */
    public static boolean isTextEditable(SelectionCache connection) {
        // Only the selection start counts: 0 means the cursor is at the start of the field.
        return connection.getSelectionStart() > 0;
    }
}
