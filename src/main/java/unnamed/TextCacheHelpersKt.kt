/*
 * Keeps the keyboard service's cached editor text in LiveData buffers and refreshes those caches
 * from the editor's input connection. Fetches of the selected text and of the text after and
 * before the cursor run on the service's lifecycle scope. Each waits until 250 ms have passed
 * since the previous request of its kind, timed by a stamp stored on the service. It then reads
 * the editor on Dispatchers.IO and writes the result into the cache on Dispatchers.Main, checking
 * activity at each step so a cancelled job leaves the cache alone. Buffer edits change the
 * existing TextBuffer in place and then reassign value, so observers are notified.
 */
@file:JvmName("TextCacheHelpersKt")
package unnamed

import android.inputmethodservice.InputMethodService
import android.os.SystemClock
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Reassigning value after the in-place append is what dispatches the change. A null value is
 * replaced by a new buffer seeded with str.
 */
fun MutableLiveData<TextBuffer>.appendText(str: CharSequence) {
    value = (value?.apply { append(str) } ?: TextBuffer(StringBuilder(str)))
}

fun MutableLiveData<TextBuffer>.appendCodePoint(codePoint: Int) {
    val current = value ?: TextBuffer()
    current.appendCodePoint(codePoint)
    value = current
}

/**
 * A null value yields "" rather than "null".
 */
fun LiveData<TextBuffer>.toText(): String {
    return value?.toString().orEmpty()
}

fun MutableLiveData<TextBuffer>.clearText() {
    value = (value?.apply { clear() } ?: TextBuffer())
}

fun LiveData<TextBuffer>.currentText(): CharSequence {
    return value ?: ""
}

fun LiveData<TextBuffer>.textLength(): Int {
    return value?.length ?: 0
}

/**
 * Returns null when the coroutine is already cancelled or the service has no current input
 * connection. Flags 0 asks for plain text without styles.
 */
suspend fun InputMethodService.getTextAfterCursorAsync(length: Int): CharSequence? {
    return withContext(Dispatchers.IO) {
        if (!isActive) return@withContext null
        return@withContext currentInputConnection?.getTextAfterCursor(length, 0)
    }
}

suspend fun InputMethodService.getSelectedTextAsync(): CharSequence? {
    return withContext(Dispatchers.IO) {
        if (!isActive) return@withContext null
        return@withContext currentInputConnection?.getSelectedText(0)
    }
}

suspend fun InputMethodService.getTextBeforeCursorAsync(length: Int): CharSequence? {
    return withContext(Dispatchers.IO) {
        if (!isActive) return@withContext null
        return@withContext currentInputConnection?.getTextBeforeCursor(length, 0)
    }
}

/**
 * Null and any buffer whose isInvalid() is true both count as blank.
 */
fun TextBuffer?.isEmptyOrNull(): Boolean {
    return this == null || this.isInvalid()
}

fun LiveData<TextBuffer>.isEmptyText(): Boolean {
    return value == null || (value as CharSequence).length == 0
}

/**
 * Reads the previous stamp before overwriting it, so the wait is measured from the last request.
 * For example, a request 100 ms after the last one waits 150 ms, and one 300 ms after waits
 * nothing. The stamp is updated even when no fetch is launched.
 */
@JvmOverloads
fun KeyboardInputService.launchSelectedTextJob(
    start: Int = selectionCache.selectionStart,
    end: Int = selectionCache.selectionEnd
): Job? {
    val oldTime = this.selectionTime
    this.selectionTime = SystemClock.uptimeMillis()
    // A fetch runs when either end is negative or the range is non-empty. A collapsed cursor
    // instead empties the composing cache and returns null.
    if (start < 0 || end < 0 || start != end) {
        return lifecycleScope.launch {
            // Wait until 250 ms have passed since the previous request
            val elapsed = SystemClock.uptimeMillis() - oldTime
            val remaining = 250L - elapsed
            if (remaining > 0L) {
                delay(remaining)
            }
            if (!isActive) return@launch
            this@launchSelectedTextJob.getSelectedTextAsync()?.let { text ->
                if (isActive) {
                    this@launchSelectedTextJob.selectionCache.resetSelectedTextCache(text)
                }
            }
        }
    }
    selectionCache.composing.setText("")
    return null
}

/**
 * Applies the same 250 ms throttle with no selection condition and always returns a job that reads
 * up to 64 chars after the cursor.
 */
fun KeyboardInputService.launchTextAfterCursorAsyncJob(): Job {
    val oldTime = this.afterCursorTime
    this.afterCursorTime = SystemClock.uptimeMillis()
    return lifecycleScope.launch {
        val elapsed = SystemClock.uptimeMillis() - oldTime
        val remaining = 250L - elapsed
        if (remaining > 0L) {
            delay(remaining)
        }
        this@launchTextAfterCursorAsyncJob.getTextAfterCursorAsync(64)
            ?.takeIf { isActive }?.let { text ->
                this@launchTextAfterCursorAsyncJob.selectionCache.resetTextAfterCursorCache(text)
            }
    }
}

/**
 * Reads up to 64 chars before the cursor. The result goes through resetTextBeforeCursorCache,
 * which also clears a pending shift.
 */
fun KeyboardInputService.launchTextBeforeCursorAsyncJob(): Job {
    val oldTime = this.beforeCursorTime
    this.beforeCursorTime = SystemClock.uptimeMillis()
    return lifecycleScope.launch {
        val elapsed = SystemClock.uptimeMillis() - oldTime
        val remaining = 250L - elapsed
        if (remaining > 0L) {
            delay(remaining)
        }
        this@launchTextBeforeCursorAsyncJob.getTextBeforeCursorAsync(64)
            ?.takeIf { isActive }?.let { text ->
                this@launchTextBeforeCursorAsyncJob.resetTextBeforeCursorCache(text)
            }
    }
}

/**
 * When there is no buffer yet, it is built with the two-false constructor, unlike appendText's
 * one-argument fallback.
 */
fun MutableLiveData<TextBuffer>.setText(txt: CharSequence) {
    value = (value?.apply { setText(txt) } ?: TextBuffer(StringBuilder(txt), false, false))
}

/**
 * A null sequence empties the buffer instead of leaving it untouched. The flag is only ever set:
 * with flag false, an existing buffer keeps whatever flag it already had.
 */
fun MutableLiveData<TextBuffer>.updateText(
    sequence: CharSequence?,
    flag: Boolean
) {
    val result = sequence?.let {
        (value?.apply { setText(it) } ?: TextBuffer(StringBuilder(it)))
    } ?: (value?.apply { clear() } ?: TextBuffer(StringBuilder()))
    if (flag) {
        result.setFlag(flag = true)
    }
    value = result
}

/**
 * Switches to Main because LiveData's value setter must run on the main thread. The isActive check
 * drops a result whose job was cancelled during the IO read.
 */
suspend fun SelectionCache.resetSelectedTextCache(sequence: CharSequence) {
    withContext(Dispatchers.Main) {
        if (!isActive) return@withContext
        composing.setText(sequence)
    }
}

suspend fun SelectionCache.resetTextAfterCursorCache(sequence: CharSequence) {
    withContext(Dispatchers.Main) {
        if (isActive) {
            afterCursor.setText(sequence)
        }
    }
}

/**
 * Once fresh text before the cursor arrives, any pending shift is cleared together with the cache
 * update.
 */
suspend fun KeyboardInputService.resetTextBeforeCursorCache(sequence: CharSequence) {
    withContext(Dispatchers.Main) {
        if (isActive) {
            selectionCache.beforeCursor.setText(sequence)
            if (shiftPending) {
                clearShiftPending()
            }
        }
    }
}

/**
 * A negative or collapsed range clears the selection; otherwise start..end is passed to
 * setComposingRegion. Either way, the edit is then published as a TextEditState.
 */
fun EditRecorder.recordEdit(start: Int, end: Int, previousText: CharSequence, newText: CharSequence? = null) {
    if (start < 0 || end < 0 || start == end) {
        clearSelection()
    } else {
        setComposingRegion(start, end)
    }
    state.value = TextEditState(start, end, previousText, newText)
}

fun MutableLiveData<TextBuffer>.setMode(mode: Int) {
    val current = value ?: TextBuffer()
    current.setMode(mode)
    value = current
}

/**
 * Cancels the pending selected-text job first, so a late fetch cannot land after the shift change.
 * A positive time applies the state on Main after that delay; zero or negative applies it at once
 * on the caller's thread.
 */
@JvmOverloads
fun updateShift(shiftInputState: KeyboardInputService, time: Long = 0L) {
    shiftInputState.selectedTextJob?.cancel()
    if (time > 0L) {
        shiftInputState.lifecycleScope.launch {
            if (!isActive) return@launch
            delay(time)
            if (!isActive) return@launch
            withContext(Dispatchers.Main) {
                if (isActive) {
                    applyShiftState(shiftInputState)
                }
            }
        }
    } else {
        applyShiftState(shiftInputState)
    }
}

/**
 * Hands the current shiftMode and capsMode to shiftHelper.update.
 */
fun applyShiftState(shiftInputState: ShiftInputState) {
    with(shiftInputState) {
        shiftHelper.update(shiftMode, capsMode)
    }
}

// The editor connection's buffer edits, under the names SelectionCache calls them by.

fun setBufferText(buffer: MutableLiveData<TextBuffer>, text: CharSequence?, flag: Boolean) = buffer.updateText(text, flag)

fun clearBuffer(buffer: MutableLiveData<TextBuffer>) = buffer.clearText()

fun bufferLength(buffer: LiveData<TextBuffer>): Int = buffer.textLength()

fun bufferChars(buffer: LiveData<TextBuffer>): CharSequence = buffer.currentText()

fun bufferText(buffer: LiveData<TextBuffer>): String = buffer.toText()

fun replaceBufferText(buffer: MutableLiveData<TextBuffer>, text: CharSequence) = buffer.setText(text)

fun appendText(buffer: ObservableValue<TextBuffer>, text: CharSequence) = buffer.appendText(text)

fun appendCodePoint(buffer: ObservableValue<TextBuffer>, codePoint: Int) = buffer.appendCodePoint(codePoint)

fun isBufferBlank(buffer: TextBuffer?): Boolean = buffer.isEmptyOrNull()

/** Keeps only the first length chars of the buffer. */
fun removeFromEnd(buffer: MutableLiveData<TextBuffer>, length: Int) = buffer.setText(buffer.toText().prefix(length))

/** Empties the cached text, which no longer matches the editor. */
fun MutableLiveData<TextBuffer>.invalidate() = clearText()

fun SelectionCache.advanceCursor(amount: Int): Int = TextCursorUtils.advanceCursor(this, amount)

fun SelectionCache.shrinkSelection(count: Int) = TextCursorUtils.shrinkSelection(this, count)

// The state of the service's text fetches above, kept by KeyboardService (times start at -250 ms,
// so a first fetch does not wait) and by the composing controller.

val KeyboardInputService.selectionCache: SelectionCache
    get() = inputController

/**
 * The three fetch stamps live in shiftTime, tapTime and swipeTime. Any write to those fields also
 * moves the next fetch's 250 ms window.
 */
var KeyboardInputService.selectionTime: Long
    get() = shiftTime
    set(value) { shiftTime = value }

var KeyboardInputService.afterCursorTime: Long
    get() = tapTime
    set(value) { tapTime = value }

var KeyboardInputService.beforeCursorTime: Long
    get() = swipeTime
    set(value) { swipeTime = value }

/**
 * This is the job that updateShift cancels.
 */
val KeyboardInputService.selectedTextJob: Job?
    get() = pendingJob
