/*
 * Extension helpers for Android UI: editing an EditText at its selection, syncing a TextView's
 * text size with a value held in MainViewModel, passing errors to notifyError, and showing
 * snackbars and toasts. Both editing functions use fallbackIfNegative to turn a negative selection
 * index into a default position.
 */
package unnamed

import android.content.Context
import android.text.Editable
import android.util.TypedValue
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.material.snackbar.Snackbar
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope

/**
 * The selected range is replaced by charSequence. With no selection, both ends fall back to the
 * length, so the text is appended. min and max put a backwards selection in order.
 */
fun EditText.replaceSelection(charSequence: CharSequence, @Suppress("UNUSED_PARAMETER") i: Int): Editable? {
    val n = length()
    val start = selectionStart fallbackIfNegative n
    val end = selectionEnd fallbackIfNegative n
    return text?.replace(min(start, end), max(start, end), charSequence, 0, charSequence.length)
}

fun EditText.deleteBeforeCursor(): Editable? {
    val editable = text ?: return null
    if (editable.isEmpty()) {
        return editable
    }
    val selectionStart = selectionStart.coerceAtLeast(0)
    // Falling back to 1 means a missing cursor deletes the first character rather than
    // nothing.
    val n = selectionEnd fallbackIfNegative 1
    // without a selection, remove the character before the cursor (both halves of a surrogate pair)
    val min = if (n <= 0 || n - selectionStart >= 1) {
        // Here a range is selected and all of it is removed. An n of 0 gives an empty range, so
        // nothing changes.
        selectionStart
    } else if (n >= 2 && editable[n - 1].isSurrogate()) {
        n - 2
    } else {
        // For example, "ab" with the cursor at 2 gives min 1, which removes "b".
        n - 1
    }
    return editable.replace(min, n, "")
}

infix fun Int.fallbackIfNegative(value: Int): Int = if (this < 0) value else this

fun TextView.applyViewModelTextSize(viewModel: MainViewModel) {
    val size = viewModel.textSize2
    // A negative stored size means none is saved yet. The view's current size is then converted
    // from pixels to sp and stored instead of applied.
    if (size < 0f) {
        val scaledDensity = resources.displayMetrics.scaledDensity
        viewModel.textSize2 = textSize / scaledDensity
    } else if (textSize != size) {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
    }
}

/**
 * notifyError is called with viewModelScope as its scope.
 */
fun ViewModel.reportError(msg: String, ctx: Context?) = viewModelScope.notifyError(msg, ctx)

fun CoroutineScope.reportError(msg: String, ctx: Context? = null) = notifyError(msg, ctx)

fun View.showSnackbar(s: String) {
    Snackbar.make(this, s, Snackbar.LENGTH_LONG).show()
}

fun Context.showToastText(txt: CharSequence, duration: Int = Toast.LENGTH_LONG) {
    Toast.makeText(this, txt, duration).show()
}

fun Context.showToastResource(resource: Int, duration: Int = Toast.LENGTH_LONG) {
    Toast.makeText(this, resource, duration).show()
}

/**
 * Unlike showToastText, this takes only a String and defaults to a short duration.
 */
fun Context.showToastTextDuration(txt: String, duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(this, txt, duration).show()
}

fun Context.showToastResourceDuration(resource: Int, duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(this, resource, duration).show()
}
