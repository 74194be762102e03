package unnamed

import android.view.inputmethod.EditorInfo
import net.lorbetix.write.keyboard.MyKeyboardView

/**
 * Takes the keys typed on an in-app keyboard view under the keyboard's own names: codes, key text,
 * committed text, swipes and the start of input.
 */
interface KeyEventListener {
    /** The view the keys are typed on. */
    val keyboardView: MyKeyboardView

    fun onKey(primaryCode: Int, keyCodes: IntArray)

    fun onCodeChanged(primaryCode: Int)

    /**
     * One call per swipe direction; swipes carry no position.
     */
    fun swipeLeft()

    fun swipeRight()

    fun swipeDown()

    fun swipeUp()

    /**
     * info may be null, as its type allows.
     */
    fun onStartInput(info: EditorInfo?)

    /** A key producing text was typed. */
    fun onKeyText(key: KeyInput, text: CharSequence)

    /** Text to put in place of what was typed so far. */
    fun onTextCommit(text: CharSequence)
}
