/*
 * Keeps a local mirror of the editor text for an input method service: three observable buffers
 * hold the text before the cursor, the composing or selected span, and the text after it,
 * alongside the tracked selection start and end. Commits, key events and deletions update these
 * buffers and the cursor locally, and most also forward the operation to the current
 * InputConnection when one exists. Selection changes re-slice the joined buffers into the three
 * parts through updateBuffers. Batch edits are counted so that only the outermost begin and end
 * reach the editor, and listeners record every unlocked buffer change into a shared TripleList.
 */
package unnamed

import androidx.lifecycle.Observer

import android.inputmethodservice.InputMethodService
import android.util.Log
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection

open class SelectionCache(var mParent: InputMethodService) : EditorConnection
{
    // -1 means the position is unknown; while either offset is negative, updateBuffers clears the
    // buffers and textBeforeCursor returns null.
    private var selectionStartIndex: Int = -1
    override val selectionStart: Int
        get() { return this.selectionStartIndex }
    open fun setSelectionStart(value: Int) { this.selectionStartIndex = value }
    private var selectionEndIndex: Int = -1
    override val selectionEnd: Int
        get() { return this.selectionEndIndex }
    open fun setSelectionEnd(value: Int) { this.selectionEndIndex = value }
    // Sets all three buffers to null text, the same reset updateBuffers performs when it sees a
    // negative offset.
    open fun resetBuffers()
    {
        setBufferText(beforeCursor, null, true)
        setBufferText(composing, null, true)
        setBufferText(afterCursor, null, true)
    }

    // Nesting depth of batch edits; only the step from 0 to 1 and the step from 1 to 0 reach the
    // editor.
    private var batchDepth = 0
    private val composingText = StringBuilder()

    // The new offsets are stored before the editor answers. If the editor rejects them they stay
    // stored, but the buffers are not re-sliced. With no connection the result is null rather than
    // false, so the buffers are still updated.
    fun applySelection(startOffset: Int, endOffset: Int): Boolean
    {
        val startBak = selectionStart
        val endBak = selectionEnd

        this.setSelectionStart(startOffset)
        this.setSelectionEnd(endOffset)

        val result = mParent.currentInputConnection?.setSelection(startOffset, endOffset)
        if (result == false) return false // The editor rejected the selection
        return updateBuffers(startBak, endBak, startOffset, endOffset)
    }

    fun handleBackspace()
    {
        val buffer = beforeCursor.value
        // With a collapsed cursor past offset 0, the cursor moves back by the buffer's
        // charCount(); with a selection, or at offset 0, it does not move.
        val amount =
            if ((selectionStart > 0) && (selectionStart == selectionEnd))
            {
                -(buffer?.charCount() ?: 0)
            }
            else
            {
                0
            }
        advanceCursor(amount)
        if (buffer != null)
        {
            beforeCursor.value = buffer
        }
        // Any composing text is dropped after a backspace.
        clearBuffer(composing)
    }

    fun deleteBefore(initialDeleteCount: Int)
    {
        shrinkSelection(initialDeleteCount)
        val t = -initialDeleteCount
        // A zero or negative count skips the local trim, but composition is still finished and the
        // delete is still sent to the editor.
        if(t < 0)
        {
            val blenBefore = bufferLength(beforeCursor)
            // Passes the buffer length minus the count to removeBefore; e.g. a 10-char buffer and
            // a count of 3 pass 7.
            removeBefore(blenBefore + t)
        }
        finishComposition()
        mParent.currentInputConnection?.deleteSurroundingText(initialDeleteCount, 0)
    }

    override fun finishComposition()
    {
        mParent.currentInputConnection?.finishComposingText()
    }

    fun removeBefore(toRemove: Int)
    {
        // A positive amount goes to removeFromEnd; zero or negative clears the buffer.
        if(toRemove > 0)
        {
            removeFromEnd(beforeCursor, toRemove)
        }
        else
        {
            clearBuffer(beforeCursor)
        }
    }

    // Re-slices the joined text around a new selection. Example: before "abc", composing "", after
    // "def", old start 10, so the text begins at 7. A new selection of 8..8 gives slice index 1,
    // leaving before "a", composing "" and after "bcdef". Offsets outside the joined text make
    // selectChars return null for that part.
    open fun updateBuffers(
        startBak: Int, endBak: Int, preStart: Int, preEnd: Int
    ): Boolean
    {
        // Lock the current buffers
        beforeCursor.value?.isLocked = true
        // The listeners skip any buffer marked locked, so these old buffers are not recorded as
        // changes.
        composing.value?.isLocked = true
        afterCursor.value?.isLocked = true
        // Any negative offset leaves positions unknown, so all buffers are discarded and the call
        // reports failure.
        if (
            preStart < 0 || preEnd < 0 || startBak < 0 || endBak < 0
        )
        {
            setBufferText(beforeCursor, null, true)
            setBufferText(composing, null, true)
            setBufferText(afterCursor, null, true)
            return false
        }

        val bufferBefore = beforeCursor.value
        val bufferAfter = afterCursor.value
        val bufferComposing = composing.value
        val beforeStr = bufferBefore?.toString() ?: ""
        val afterStr = bufferAfter?.toString() ?: ""
        val composingStr = bufferComposing?.toString() ?: ""

        val actual = beforeStr + composingStr + afterStr

        val beforeOffset = -beforeStr.length + startBak
        val startSelection = preStart - beforeOffset
        val endSelection = preEnd - beforeOffset

        val newText = selectChars(actual, 0, startSelection)
        // The flag is true when the old buffer was blank or the new text extends it as
        // isPrefixSuggestion allows.
        setBufferText(beforeCursor, newText, isBufferBlank(bufferBefore) || isPrefixSuggestion(beforeStr, newText))

        val newComposingText = selectChars(actual, startSelection, endSelection)
        setBufferText(composing, newComposingText, isBufferBlank(bufferComposing) || isPrefixSuggestion(composingStr, newComposingText))

        val newAfterText = selectChars(actual, endSelection)
        setBufferText(afterCursor, newAfterText, isBufferBlank(bufferAfter) || isPrefixSuggestion(afterStr, newAfterText))

        return true
    }


    // Equal indices give "" even when they are out of range; reversed or out-of-bounds indices
    // return null instead of throwing, e.g. ("abc", 2, 5) gives null.
    fun selectChars(proposed: String, startIndex: Int, endIndex: Int = proposed.length): String?
    {
        //Interpret substring(0, 0) as empty string.
        if(startIndex == endIndex) return ""

        //Bounds check on start & end indices
        if(startIndex < 0 || startIndex > endIndex || endIndex > proposed.length)
        {
            return null
        }
        return proposed.substring(startIndex, endIndex)
    }

    fun countChars(initialDeleteCount: Int, rules: SpacingRules, flag: Boolean): Int
    {
        // Without a connection the result is 0, whatever the buffer holds.
        mParent.currentInputConnection ?: return 0
        return WordBoundary.resolveInsertionPoint(
            bufferChars(beforeCursor),
            initialDeleteCount,
            rules,
            flag
        )
    }

    // True when the proposed text is null, or when it starts with the previous text and is shorter
    // than 16 chars; e.g. "ab" to "abc" is true, and "ab" to "xb" is false.
    fun isPrefixSuggestion(previous: CharSequence?, proposed: CharSequence?): Boolean
    {
        if(proposed == null)
        {
            return true
        }
        if(!proposed.startsWith(previous ?: "")) return false
        if(proposed.length >= 16) return false
        return true
    }

    // Always replaced by subclasses that write to the editor
    open fun writeText(connection: InputConnection, text: CharSequence, start: Int, end: Int)
    {
        throw NullPointerException()
    }

    override fun commitText(textToCommit: CharSequence)
    {
        val start = selectionStart
        val end = selectionEnd
        // The cursor moves by the text length minus the replaced selection; e.g. selection 4..6
        // replaced by "hello" moves it forward by 3.
        advanceCursor(textToCommit.length - (end - start))
        val connection = mParent.currentInputConnection
        beginBatchEdit()
        if (connection != null)
        {
            writeText(connection, textToCommit, start, end)
        }
        // The committed text is added to the before-cursor buffer even when there is no
        // connection.
        appendText(beforeCursor, textToCommit)
        endBatchEdit()
    }

    override fun sendKeyEvent(keyEvent: KeyEvent)
    {
        // Only key-down events change the buffers, but every event, down or up, is forwarded to
        // the editor.
        if (keyEvent.action == KeyEvent.ACTION_DOWN)
        {
            val buffer = beforeCursor
            when (keyEvent.keyCode)
            {
                // An unknown key code carries its text in characters; other keys use unicodeChar,
                // and appendCommittedChars ignores a 0 code point.
                KeyEvent.KEYCODE_UNKNOWN -> appendCommittedChars(keyEvent.characters)
                KeyEvent.KEYCODE_ENTER ->
                {
                    advanceCursor(1)
                    appendText(buffer, "\n")
                }
                KeyEvent.KEYCODE_DEL -> handleBackspace()
                else -> appendCommittedChars(keyEvent.unicodeChar)
            }
        }
        mParent.currentInputConnection?.sendKeyEvent(keyEvent)
    }

    override fun currentEditorInfo(): EditorInfo
    {
        return mParent.currentInputEditorInfo
    }

    override fun textBeforeCursor(maxLength: Int, flags: Int, cached: Boolean): CharSequence?
    {
        val text = bufferText(beforeCursor)
        val length = text.length
        // Returns null when the cursor is unknown, or when the buffer is shorter than both the
        // request and the cursor offset. Otherwise it returns the last maxLength chars; e.g. 20
        // chars with a max of 5 give the final 5. The flags and cached arguments are not used.
        if (-1 == selectionStart || (length < maxLength && length < selectionStart))
        {
            return null
        }
        return if (length > maxLength) text.substring(length - maxLength) else text
    }

    override fun beginBatchEdit()
    {
        if (++batchDepth == 1)
        {
            mParent.currentInputConnection?.beginBatchEdit()
        }
    }

    override fun onSelectionUpdate(newStart: Int, newEnd: Int, finishComposing: Boolean): Boolean
    {
        val startBak = selectionStart
        val endBak = selectionEnd
        setSelectionStart(newStart)
        setSelectionEnd(newEnd)
        // The composing builder is emptied on every selection update.
        composingText.setLength(0)
        updateBuffers(startBak, endBak, newStart, newEnd)
        if (finishComposing)
        {
            mParent.currentInputConnection?.finishComposingText()
        }
        // Always reports false, whether or not the buffers were updated.
        return false
    }

    override fun hasSelection(): Boolean
    {
        // True only for a non-empty range whose ends are both known.
        return selectionEnd != selectionStart && selectionEnd >= 0 && selectionStart >= 0
    }

    override fun applyRecapResult(start: Int, end: Int, recapResult: String, newStart: Int, newEnd: Int)
    {
        beginBatchEdit()
        val connection = mParent.currentInputConnection
        if (connection != null)
        {
            setSelectionStart(newStart)
            setSelectionEnd(newEnd)
            // Sets the new selection and replaces the composing buffer locally, then commits the
            // result to the editor and restores the selection there.
            replaceBufferText(composing, recapResult)
            connection.finishComposingText()
            connection.commitText(recapResult, 0)
            connection.setSelection(newStart, newEnd)
        }
        endBatchEdit()
    }

    override fun insertionPoint(count: Int, rules: SpacingRules?, flag: Boolean): Int
    {
        // Returns 0 when there is no connection or no rules.
        return if (mParent.currentInputConnection != null && rules != null) countChars(count, rules, flag) else 0
    }

    override fun requestSelection(start: Int, end: Int): Boolean
    {
        return if (start >= 0 && end >= 0) applySelection(start, end) else false
    }

    override fun endBatchEdit()
    {
        if (batchDepth <= 0)
        {
            // An unbalanced call is logged but still decrements, so the depth can drop below zero.
            Log.e("BERichInputConnection", "Batch edit not in progress!")
        }
        if (--batchDepth == 0)
        {
            mParent.currentInputConnection?.endBatchEdit()
        }
    }

    // The names the input logic's helpers call these by.
    fun deleteTextBeforeCursor(count: Int) = deleteBefore(count)
    // Exposes the before-cursor buffer through the LiveData type; getLastCommittedText returns
    // this same object.
    @Suppress("UNCHECKED_CAST")
    fun getText(): androidx.lifecycle.LiveData<TextSegment> = beforeCursor as androidx.lifecycle.LiveData<TextSegment>
    fun getLastCommittedText(): androidx.lifecycle.LiveData<TextSegment> = getText()
    fun getTextBeforeCursor(maxLength: Int, flags: Int, cached: Boolean): CharSequence? = textBeforeCursor(maxLength, flags, cached)
    fun getCodePointBeforeCursor(): Int = codePointBeforeCursor()
    fun getStart(): Int = codePointBeforeCursor()
    fun getModeForInputType(inputType: Int, rules: SpacingRules?, flag: Boolean): Int = insertionPoint(inputType, rules, flag)
    fun getEditorInfo(): EditorInfo = currentEditorInfo()
    fun setSelection(start: Int, end: Int): Boolean = requestSelection(start, end)

    override fun codePointBeforeCursor(): Int
    {
        val buffer = beforeCursor.value
        // codePointBefore at the end of the buffer returns a whole surrogate pair as one code
        // point; the result is -1 when the buffer is null or empty.
        return if (buffer != null && buffer.length > 0) Character.codePointBefore(buffer, buffer.length) else -1
    }

    override fun performEditorAction(actionId: Int)
    {
        mParent.currentInputConnection?.performEditorAction(actionId)
    }

    fun appendCommittedChars(codePoint: Int, target: ObservableValue<TextBuffer> = beforeCursor)
    {
        if (codePoint != 0)
        {
            // A supplementary code point moves the cursor by 2 chars, any other by 1.
            advanceCursor(Character.charCount(codePoint))
            appendCodePoint(target, codePoint)
        }
    }

    fun appendCommittedChars(chars: String?, target: ObservableValue<TextBuffer> = beforeCursor)
    {
        if (chars != null)
        {
            advanceCursor(chars.length)
            appendText(target, chars)
        }
    }

    // Each buffer starts as a TextBuffer with history recording off.
    override val beforeCursor = InitialValueWrapper<TextBuffer>(TextBuffer(recordHistory = false))

    open val afterCursor = InitialValueWrapper<TextBuffer>(TextBuffer(recordHistory = false))

    override val composing = InitialValueWrapper<TextBuffer>(TextBuffer(recordHistory = false))

    // Each listener fills its own slot, then adds a full triple built from the current values of
    // the other two slots.
    class BeforeCursorListener(private val triples: TripleList) : Observer<TextBuffer>
    {
        override fun onChanged(value: TextBuffer)
        {
            if (!value.isLocked)
            {
                triples.setFirst(value)
                triples.addTriple(value, triples.getSecond(), triples.getThird())
            }
        }
    }

    class CurrentSelectionListener(private val triples: TripleList) : Observer<TextBuffer>
    {
        override fun onChanged(value: TextBuffer)
        {
            if (!value.isLocked)
            {
                triples.setSecond(value)
                triples.addTriple(triples.getFirst(), value, triples.getThird())
            }
        }
    }

    class AfterCursorListener(private val triples: TripleList) : Observer<TextBuffer>
    {
        override fun onChanged(value: TextBuffer)
        {
            if (!value.isLocked)
            {
                triples.setThird(value)
                triples.addTriple(triples.getFirst(), triples.getSecond(), value)
            }
        }
    }

    // This block must stay below the three buffer declarations, because Kotlin runs property
    // initializers and init blocks in textual order.
    init
    {
        // Each buffer is observed with its own listener, so composing changes fill the second
        // slot and after-cursor changes the third.
        val triples = TripleList()
        triples.observe(beforeCursor, BeforeCursorListener(triples))
        triples.observe(composing, CurrentSelectionListener(triples))
        triples.observe(afterCursor, AfterCursorListener(triples))
    }
}
