package unnamed;

import android.view.inputmethod.EditorInfo;

/**
 * What the keyboard service does when it starts typing into an editor: the keyboard for the
 * editor is shown, and the input logic starts from the editor's cursor.
 */
public final class InputViewHelper {

    /**
     * Static helpers only; never instantiated.
     */
    private InputViewHelper() {
    }

    /** Loads the keyboard for the editor; a restart in the same field goes back to its default state. */
    public static void applyEditorInfo(BaseImeService service, EditorInfo editorInfo, boolean restarting) {
        KeyboardViewHost host = service.getKeyboardView();
        BaseKeyboardView keyboardView = host.getKeyboardView();
        // With no keyboard view in the host, nothing is shown and the restarting flag has no
        // effect.
        if (keyboardView != null) {
            service.showMainKeyboard(keyboardView, host, editorInfo, restarting);
        }
    }

    /** The cached text follows the editor's initial selection, then the logic and shift state start over. */
    public static void startInputLogic(KeyboardService service, InputLogic inputLogic, EditorInfo editorInfo) {
        if (editorInfo != null) {
            // Runs before reset and onStart so both see the editor's initial selection. Without
            // editor info the cached selection stays as it was.
            inputLogic.getConnection().onSelectionUpdate(editorInfo.initialSelStart, editorInfo.initialSelEnd, false);
        }
        inputLogic.reset();
        inputLogic.onStart();
    }
}
