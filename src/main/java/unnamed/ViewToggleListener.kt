/*
 * Click handler that calls ViewUtils.show when the target's translationY is nonzero, and
 * ViewUtils.hide otherwise.
 */
package unnamed

import android.view.View

class ViewToggleListener(private val mTarget: View) : View.OnClickListener {
    override fun onClick(view: View) {
        if (mTarget.translationY != 0f) {
            ViewUtils.show(mTarget)
        } else {
            ViewUtils.hide(mTarget)
        }
    }
}
