package unnamed

import android.view.View
import androidx.lifecycle.ViewModelStoreOwner

/**
 * The keyboard service with a candidate strip for the text being composed and a premium mask over
 * the keys: what the composing input method builds on.
 */
abstract class CandidateKeyboardService : KeyboardService(), ViewModelStoreOwner {

    /** Holds the text being composed and feeds the suggestions. */
    abstract val inputController: ComposingInputController

    /** The service's cache of the editor's text is the composing controller. */
    override fun getViewModel(): SelectionCache = inputController

    /** The mask over the keys for an unpaid user; set when the input view is set. */
    var maskView: View? = null

    /** What is shown over the keys while the user has not paid. */
    val contentView: View?
        get() = maskView

    /** The screen size in pixels. */
    val dimensions: ScreenSize
        get() = resources.displayMetrics.let { ScreenSize(it.widthPixels, it.heightPixels) }

    /** Builds the input view again, so a new subtype's keyboard is shown. */
    fun updateKeyboardView() {
        setInputView(onCreateInputView())
    }
}
