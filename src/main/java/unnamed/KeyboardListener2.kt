package unnamed

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodInfo
import android.view.inputmethod.InputMethodManager
import android.view.inputmethod.InputMethodSubtype
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.cardview.widget.CardView

/**
 * The views of a keyboard card in the main list. They are the views KeyboardAdBinder works on
 * under the names of KeyboardAdViews: the hint, the action button, the two switches, the label
 * and the close button.
 */
interface KeyboardListener2 : KeyboardAdViews {
    val rootView: View
    val container: CardView
    val controller: ListenerHolder
    val hintText: TextView
    val actionButton: Button
    val labelText: TextView
    val closeButton: ImageButton
    val inputSwitch: SwitchCompat
    val settingsSwitch: SwitchCompat
    val subtitle: TextView
    val icon: ImageView
    val title: TextView
    val onCloseListener: View.OnClickListener

    /** Lets go of what the card holds. */
    fun onDestroy()

    /**
     * Each override below hands one card view to KeyboardAdBinder under its KeyboardAdViews name.
     * Pointing one at another view changes what that binder acts on.
     */
    override val textView: TextView?
        get() = hintText

    override val swipeBillingController: View.OnClickListener
        get() = onCloseListener

    override fun getBillingButton(): Button? = actionButton

    override val switch: SwitchCompat?
        get() = inputSwitch

    override fun getPlusSwitch(): SwitchCompat? = settingsSwitch

    override fun txt(): TextView? = labelText

    /**
     * Declared non-null, unlike the other views handed over.
     */
    override val keyboardPanelView: ImageButton
        get() = closeButton
}

/** This app's input method among the enabled ones, or null when it is not enabled. */
fun findOwnInputMethod(activity: Activity): InputMethodInfo? {
    val manager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Matched by package name, so only this app's own service counts; null when the user has not
    // enabled it.
    return manager.enabledInputMethodList.firstOrNull { it.packageName == activity.packageName }
}

/** The subtypes (languages) enabled for the input method, the implicitly enabled ones included. */
fun getInputMethodSubtypes(activity: Activity, info: InputMethodInfo): List<InputMethodSubtype>? {
    val manager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // true asks for the implicitly enabled subtypes too.
    return manager.getEnabledInputMethodSubtypeList(info, true)
}

/**
 * Colours a keyboard card: the card takes bgColor when setBgColor is set (else the default
 * background), and texts and icons take textColor, or the default text colour when
 * useDefaultTextColor is set. The close button shows a lock while the keyboard is locked.
 */
fun applyIconColors(
    views: KeyboardListener2,
    unlocked: Boolean,
    textColor: Int,
    bgColor: Int,
    useDefaultTextColor: Boolean,
    setBgColor: Boolean
) {
    ViewUtils.applyCardColor(views.container, setBgColor, bgColor)
    // Picked once, so every text and icon below gets the same colour.
    val color = if (useDefaultTextColor) ViewUtils.defaultTextColor(views.rootView) else textColor
    views.title.setTextColor(color)
    views.subtitle.setTextColor(color)
    views.hintText.setTextColor(color)
    views.labelText.setTextColor(color)
    views.actionButton.setTextColor(color)
    views.inputSwitch.setTextColor(color)
    views.settingsSwitch.setTextColor(color)
    // The icons are tinted by a colour filter; the switches only get their text colour.
    views.icon.setColorFilter(color)
    views.closeButton.setColorFilter(color)
    // The filter set above still applies to the new lock or overflow image.
    views.closeButton.setImageResource(ViewUtils.overflowOrLock(unlocked))
}
