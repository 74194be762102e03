/*
 * An input method base that derives the word around the cursor and shows suggestions for it.
 * Composing-text changes, observed from onCreate, restart a delayed coroutine that calls
 * fetchSuggestions and publishes on the main thread, while empty text clears the strip. Each
 * selection update passes the before, composing and after segments to applyCompletion, which
 * computes the word's range and text and hands them to recordEdit. Subclasses supply the delay,
 * controller, adapter and fetch logic.
 */
package unnamed

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class StickyComposingIme: CandidateKeyboardService(), CandidateListener {

    abstract val delayMillis: Long

    /**
     * Only the latest lookup survives: each composing change cancels this job before launching
     * another.
     */
    private var computeJob: Job? = null

    abstract override val inputController: ComposingInputController

    abstract val suggestionAdapter: SuggestionAdapter

    /**
     * Gets no text argument, so an implementation reads the current input itself.
     */
    abstract suspend fun fetchSuggestions(): SuggestionResult

    override fun onCreate() {
        super.onCreate()
        // Observed with the service as lifecycle owner, so delivery stops once it is destroyed.
        inputController.getComposingText().observe(this, Observer<CharSequence> { text ->
            computeSuggestionsWithDelay(text)
        })
    }

    override fun setInputView(view: View) {
        super.setInputView(view)
        // Without a recyclerView the adapter is neither reset nor attached.
        recyclerView?.let {
            it.visibility = View.VISIBLE
            setupSuggestionAdapter()
            it.adapter = suggestionAdapter
        }
    }

    // Cancels any pending lookup, then fetches suggestions after the delay and publishes them on the main thread.
    private fun computeSuggestionsWithDelay(text: CharSequence, delayMs: Long = delayMillis) {
        computeJob?.cancel()
        if (text.toString() != "") {
            computeJob = lifecycleScope.launch {
                if (delayMs > 0) {
                    delay(delayMs)
                }
                // A job cancelled after its delay stops here instead of fetching.
                if (!isActive) return@launch
                val suggestions = fetchSuggestions()
                withContext(Dispatchers.Main) {
                    SuggestionPublisher.publish(owner = this@StickyComposingIme, suggestions = suggestions)
                }
            }
        } else {
            clearSuggestions()
        }
    }

    override fun onSelectionUpdated(
        oldSelStart: Int,
        oldSelEnd: Int,
        newSelStart: Int,
        newSelEnd: Int,
        candidatesStart: Int,
        candidatesEnd: Int,
        fromInput: Boolean
    ) {
        super.onSelectionUpdated(oldSelStart, oldSelEnd, newSelStart, newSelEnd, candidatesStart, candidatesEnd, fromInput)
        val beforeText = inputController.beforeCursor.value
        val composeText = inputController.composing.value
        val afterText = inputController.afterCursor.value
        // Until the controller holds all three segments, the update is ignored.
        if (beforeText == null || composeText == null || afterText == null) return

        val len = composeText.length
        // Runs only when the selection width equals the composing length, such as a caret with
        // empty composing text.
        if (len == newSelEnd - newSelStart) {
            applyCompletion(newSelStart, newSelEnd, beforeText, composeText, afterText)
        }
    }

    private fun substringFrom(text: String, startAt: Int) =
        if (startAt > 0) text.substring(startAt) else text

    // Joins the word part before the cursor with the text after it, cut at the next delimiter when there is one.
    private fun composeSuggestion(text: String, startAt: Int, endAt: Int, after: String): String =
        if (startAt < text.length) {
            val sugSub = substringFrom(text, startAt)
            if (endAt >= 0) {
                sugSub + after.take(endAt)
            } else {
                sugSub + after
            }
        } else if (endAt >= 0) {
            after.take(endAt)
        } else {
            after
        }

    private fun hasSelectionRange(startAt: Int, endAt: Int): Boolean =
        startAt >= 0 && endAt >= 0 && endAt != startAt

    /**
     * A selection records the composing text over it if that differs from the current composition;
     * a caret records the word around it; negative positions record an empty edit that keeps the
     * composition.
     */
    private fun applyCompletion(startAt: Int, endAt: Int, before: TextSegment, compose: TextSegment, after: TextSegment) {
        val compositionValue = inputController.state.value?.composition
        if (hasSelectionRange(startAt, endAt)) {
            if (compositionValue != compose.toString()) {
                inputController.recordEdit(startAt, endAt, compose.toString())
            }
        } else if (startAt >= 0 && endAt >= 0 && startAt == endAt) {
            val bef = before.toString()
            val aft = after.toString()
            // Example, if space is a delimiter: caret 10, before "say hel", after "lo there" gives
            // startIndex 4, prefix 3, suffix 2, range 7..12 and suggestion "hello".
            val startIndex = WordBoundary.lastDelimiterIndex(bef) + 1
            val suggestionPrefixLength = bef.length - startIndex
            val suggestionSuffixLength = aft.indexOfFirst(WordBoundary::isDelimiter)
            val replaceStartAt = startAt - suggestionPrefixLength
            // With no delimiter after the caret, the range runs to the end of the after text.
            val replaceEndAt = endAt +
                    (if (suggestionSuffixLength < 0) aft.length else suggestionSuffixLength)
            val suggestion = composeSuggestion(bef, startIndex, suggestionSuffixLength, aft)
            if (compositionValue != suggestion) {
                // An empty word or an empty range records an empty edit at -1, -1 instead.
                if (suggestion != "" && replaceStartAt != replaceEndAt) {
                    inputController.recordEdit(replaceStartAt, replaceEndAt, suggestion)
                } else {
                    inputController.recordEdit(-1, -1, "")
                }
            }
        } else {
            inputController.recordEdit(-1, -1, "", compositionValue)
        }
    }

    /** A suggestion was picked in the candidate strip: it is committed in place of the composing text. */
    override fun onCandidateSelected(index: Int, candidate: CharSequence) {
        inputController.commitWord(candidate)
    }

    private fun clearSuggestions() {
        suggestionAdapter.setSuggestions(null, false, -1)
    }

    private fun setupSuggestionAdapter() {
        // Resets the adapter before it is attached to the recycler view.
        suggestionAdapter.setSuggestions(emptyList(), true, 1)
    }
}
