package unnamed

import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat

/**
 * The views of the keyboard advertisement card that KeyboardAdBinder shows, hides and wires up.
 */
interface KeyboardAdViews {
    /**
     * Null when the card has no text view; KeyboardAdBinder then skips the go-premium text.
     */
    val textView: TextView?
    val swipeBillingController: View.OnClickListener
    fun getBillingButton(): Button?
    val switch: SwitchCompat?
    fun getPlusSwitch(): SwitchCompat?
    fun txt(): TextView?
    val keyboardPanelView: ImageButton
}
