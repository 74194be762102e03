package unnamed

import android.view.View

/** Gives the view that shows its content, or null while there is none. */
interface ContentViewProvider {
    /**
     * Null until the content view exists, so callers must check it before use.
     */
    val contentView: View?
}
