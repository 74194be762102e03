package unnamed

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo

/**
 * The keyboard's side of the link to the editor: it edits the editor's text and keeps a cache of
 * the text around the cursor and of the selection.
 */
interface EditorConnection {
    val selectionStart: Int
    val selectionEnd: Int
    val beforeCursor: InitialValueWrapper<TextBuffer>
    val composing: InitialValueWrapper<TextBuffer>

    fun finishComposition()
    fun commitText(textToCommit: CharSequence)
    fun sendKeyEvent(keyEvent: KeyEvent)
    fun currentEditorInfo(): EditorInfo
    /**
     * The result is nullable; callers must handle null.
     */
    fun textBeforeCursor(maxLength: Int, flags: Int, cached: Boolean): CharSequence?
    fun beginBatchEdit()
    fun endBatchEdit()
    fun onSelectionUpdate(newStart: Int, newEnd: Int, finishComposing: Boolean): Boolean
    fun hasSelection(): Boolean
    fun applyRecapResult(start: Int, end: Int, recapResult: String, newStart: Int, newEnd: Int)
    /**
     * rules is nullable; null means no spacing rules are passed.
     */
    fun insertionPoint(count: Int, rules: SpacingRules?, flag: Boolean): Int
    fun requestSelection(start: Int, end: Int): Boolean
    fun codePointBeforeCursor(): Int
    fun performEditorAction(actionId: Int)
}
