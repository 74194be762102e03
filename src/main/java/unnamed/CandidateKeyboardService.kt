package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView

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
    private var maskView: View? = null

    // Plain functions, not a property: KeyboardServiceHost (Java) declares them.
    fun setMaskView(view: View?) {
        // Kept as given; getContentView hands back whatever was set last, null included.
        maskView = view
    }

    /** What is shown over the keys while the user has not paid. */
    fun getContentView(): View? = maskView

    /** The candidate strip: the first RecyclerView in the input view, searched depth first. */
    override fun findRecyclerView(v: View): RecyclerView? = when (v) {
        is RecyclerView -> v
        is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { findRecyclerView(v.getChildAt(it)) }
        else -> null
    }

    /** The screen size in pixels. */
    val dimensions: ScreenSize
        get() = resources.displayMetrics.let { ScreenSize(it.widthPixels, it.heightPixels) }

    /** Builds the input view again and loads the new subtype's keyboard into it for the editor. */
    fun updateKeyboardView() {
        // The input view is built anew before the settings are applied, so they reach the new
        // keyboard rather than the replaced one.
        setInputView(onCreateInputView())
        applySettings(getSettings().currentSettings)
    }
}
