/*
 * The interface is what the shift and symbol state machine and the service call. The top-level
 * checkDuplicateSubtype decides how much locale the space key shows, by counting enabled subtypes
 * with the same language.
 */
package unnamed

import android.view.View

/**
 * The keyboard switcher as the service and the shift state machine see it: which keyboard is
 * shown, the switches the state machine asks for, and the key events passed on to the state
 * machine ([listener]).
 */
interface KeyboardSwitcherInterface {
    /** The shift and symbol state machine the key events go to. */
    val listener: KeyboardController
    val currentKeyboardId: Int
    val keyboard: Keyboard2?
    val keyboardModeId: Int
    val keyboardState: ToggleState
    val isShowingKeyboard: Boolean
    val keyboardView: BaseKeyboardView?
    fun shouldHideKeyboard(settingsValues: KeyboardSettings, toggleState: ToggleState): Boolean
    fun isEnabled(): Boolean
    fun release()
    fun toggleOptionsPanel()
    fun createView(reload: Boolean): View
    /** Shows a message (a keyboard loading error) to the user. */
    fun showMessage(message: String)
    fun setAlphabetKeyboard()
    fun setAlphabetManualShiftedKeyboard(keyboardMode: Int)
    fun setAlphabetAutomaticShiftedKeyboard(keyboardMode: Int)
    fun setAlphabetShiftLockedKeyboard(keyboardMode: Int)
    fun setAlphabetShiftLockShiftedKeyboard(keyboardMode: Int)
    fun showNumericKeyboard()
    fun showSymbolsKeyboard()
    fun showSymbolsShiftedKeyboard()
    fun setCursorPosition(start: Int, end: Int)
    fun sendKeyEvent(event: InputEvent?, arg: Int, flags: Int)
    fun updateKeyboardPressed(key: Int, isLongPress: Int)
    fun sendMotionEvent(action: Int, pressed: Boolean, x: Int, y: Int)
    fun onReleaseKey(code: Int, withSliding: Boolean, autoCapsFlags: Int, recapitalizeMode: Int)
    fun requestUpdatingShiftState(autoCapsFlags: Int, recapitalizeMode: Int)
    fun saveKeyboardState()
    fun startDoubleTapShiftKeyTimer()
    fun cancelDoubleTapShiftKeyTimer()
    fun isInDoubleTapShiftKeyTimeout(): Boolean
    fun onHideWindow()
}

/**
 * How the space key names the language of [subtype]: 2 (the full locale) when another enabled
 * subtype of this input method has the same language, else 1 (the language only).
 */
fun checkDuplicateSubtype(helper: SubtypeHelper, subtype: EventCallback): Int {
    // Without an input method manager, or when this input method is not among the enabled ones,
    // the language alone is shown.
    val imm = helper.controller.inputMethodManager ?: return 1
    val id = helper.controller.inputMethodId
    val info = imm.enabledInputMethodList.firstOrNull { it.id == id } ?: return 1
    val language = subtype.locale.language
    // Passing true also counts subtypes the system enables implicitly.
    val sameLanguage = imm.getEnabledInputMethodSubtypeList(info, true)
        .count { helper.of(it).locale.language == language }
    // The subtype itself is counted when enabled, hence > 1. With en_US and en_GB both enabled,
    // the count is 2, giving 2; with en_US alone, it gives 1. A subtype that is not itself enabled
    // gives 1 alongside one other subtype of its language.
    return if (sameLanguage > 1) 2 else 1
}
