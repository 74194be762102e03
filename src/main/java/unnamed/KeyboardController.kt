package unnamed

import android.content.Context

/**
 * The keyboard's controller: feeds the key presses, releases and typed events into the shift and
 * symbol state machine ([state]) and keeps which keyboard of the layout set that machine asks for
 * (alphabet, shifted alphabet, symbols...). A subclass that owns a keyboard view shows it in
 * [onKeyboardChanged]. It also builds the more-keys keyboard of a long-pressed key.
 */
abstract class KeyboardController(
    val layoutSpec: LayoutSpec,
    val textsProvider: TextsProvider,
    val textFormatter: TextFormatter,
    val settings: Settings2,
) {
    /**
     * Made on first use, not while this object and its subclass part are still being constructed.
     * It is not made at all if an override of state never reads it.
     */
    private val ownState: InputState by lazy { InputState(this) }

    /** The shift and symbol state machine. */
    open val state: InputState
        get() = ownState

    /** The element of the layout set now asked for (one of the ELEMENT_ values). */
    var elementId: Int = ELEMENT_ALPHABET
        /**
         * Changed only through switchTo, which also calls onKeyboardChanged.
         */
        private set

    /** The script of the keyboard, or -1 while it is not known. */
    var currentScriptId: Int = -1

    /** Told of each switch when a keyboard switcher shows the keyboards (see KeyboardSwitcher). */
    var switchListener: ((Int) -> Unit)? = null

    /** Called with the element of the layout set the state machine switched to. */
    open fun onKeyboardChanged(elementId: Int) {
        // In this base version, a switch with no listener only updates elementId.
        switchListener?.invoke(elementId)
    }

    /**
     * elementId is set before the callback, so a listener that reads it sees the new element.
     */
    private fun switchTo(element: Int) {
        elementId = element
        onKeyboardChanged(element)
    }

    /** The alphabet keyboard, unshifted. */
    fun begin() = switchTo(ELEMENT_ALPHABET)

    /** The symbols keyboard, shifted. */
    fun press() = switchTo(ELEMENT_SYMBOLS_SHIFTED)

    /** The symbols keyboard. */
    fun release() = switchTo(ELEMENT_SYMBOLS)

    /** The alt (number) keyboard. */
    fun end() = switchTo(ELEMENT_NUMBER)

    fun setAlphabetManualShiftedKeyboard() = switchTo(ELEMENT_ALPHABET_MANUAL_SHIFTED)

    fun setAlphabetAutomaticShiftedKeyboard() = switchTo(ELEMENT_ALPHABET_AUTOMATIC_SHIFTED)

    fun setAlphabetShiftLockedKeyboard() = switchTo(ELEMENT_ALPHABET_SHIFT_LOCKED)

    fun setAlphabetShiftLockShiftedKeyboard() = switchTo(ELEMENT_ALPHABET_SHIFT_LOCK_SHIFTED)

    /** The shift state may have to follow the editor (auto caps). */
    fun notifyKey(autoCapsFlags: Int, recapitalizeMode: Int) {
        state.notifyKeyPressed(autoCapsFlags, recapitalizeMode)
    }

    /** How the keyboard now capitalizes: 0 off, 1 shifted by hand, 3 shift-locked, 5 shifted automatically. */
    val keyboardShiftMode: Int
        get() = when (elementId) {
            // Both shift-locked elements read as locked; the symbols and number keyboards read as
            // 0.
            ELEMENT_ALPHABET_SHIFT_LOCKED, ELEMENT_ALPHABET_SHIFT_LOCK_SHIFTED -> 3
            ELEMENT_ALPHABET_MANUAL_SHIFTED -> 1
            ELEMENT_ALPHABET_AUTOMATIC_SHIFTED -> 5
            else -> 0
        }

    /** A key went down. */
    fun updateSelection(code: Int, isSinglePointer: Boolean, autoCapsFlags: Int, recapitalizeMode: Int) {
        // The state getter is read once, so every call below goes to the same machine.
        val state = state
        when (code) {
            CODE_SHIFT -> state.pressShift()
            CODE_CAPSLOCK -> {
                // Caps lock acts when it is released.
            }
            CODE_SWITCH_ALPHA_SYMBOL -> InputStateKt.handleSymbolCommit(state, autoCapsFlags, recapitalizeMode)
            CODE_SWITCH_ALPHA_ALT -> InputStateKt.handleAltCommit(state, autoCapsFlags, recapitalizeMode)
            else -> {
                // Every other key is reported first; the multi-touch check after it reads the
                // state that follows that report.
                state.onOtherKeyPressed()
                // A second finger on a shifted alphabet ends the automatic shift.
                if (!isSinglePointer && state.isComposing && autoCapsFlags != 0 &&
                    (InputStateKt2.isState3(state.modifierState) ||
                        (InputStateKt2.isShiftedOrLocked(state.modifierState) && !state.letterState.isPressed))
                ) {
                    // This happens only with auto caps flags set and more than one pointer in
                    // play.
                    begin()
                }
            }
        }
    }

    /** A key came up. */
    fun setVisible(code: Int, withSliding: Boolean, autoCapsFlags: Int, recapitalizeMode: Int) {
        InputStateKt.handleFunctionKey(state, code, withSliding, autoCapsFlags, recapitalizeMode)
    }

    /** A key's event went through. */
    fun onEvent(event: InputEvent, autoCapsFlags: Int, recapitalizeMode: Int) {
        InputStateKt.handleKeyEvent(state, event, autoCapsFlags, recapitalizeMode)
    }

    /** The editor's caps state changed. */
    fun updateState(autoCapsFlags: Int, recapitalizeMode: Int) {
        state.notifyKeyPressed(autoCapsFlags, recapitalizeMode)
    }

    // The key events as the keyboard switcher passes them on (see KeyboardSwitcherInterface.listener).
    fun sendMotionEvent(code: Int, isSinglePointer: Boolean, autoCapsFlags: Int, recapitalizeMode: Int) =
        updateSelection(code, isSinglePointer, autoCapsFlags, recapitalizeMode)

    /**
     * Like sendMotionEvent, these only forward, so either name reaches the same code.
     */
    fun onReleaseKey(code: Int, withSliding: Boolean, autoCapsFlags: Int, recapitalizeMode: Int) =
        setVisible(code, withSliding, autoCapsFlags, recapitalizeMode)

    fun handleEvent(event: InputEvent, autoCapsFlags: Int, recapitalizeMode: Int) =
        onEvent(event, autoCapsFlags, recapitalizeMode)

    fun requestUpdatingShiftState(autoCapsFlags: Int, recapitalizeMode: Int) =
        updateState(autoCapsFlags, recapitalizeMode)

    /** Back to the alphabet keyboard, shifted as the editor asks. */
    fun setCursorPosition(autoCapsFlags: Int, recapitalizeMode: Int) =
        InputStateKt.sendNormalKey(state, autoCapsFlags, recapitalizeMode)

    /** A sliding input ended: the keyboard it switched to momentarily switches back. */
    fun updateKeyboardPressed(autoCapsFlags: Int, recapitalizeMode: Int) =
        InputStateKt.handleRepeat(state, autoCapsFlags, recapitalizeMode)

    /** Keeps the shift state, to restore it when the keyboard is loaded again. */
    fun saveKeyboardState() = InputStateKt.saveState(state, state.savedState)

    /**
     * The more-keys keyboard of [key]: centered over the key when it holds one more key shown
     * with a preview, whose visible size is the key's own.
     */
    fun createKeyPreview(
        ctx: Context, key: KeyModel2, keyboard: Keyboard2, isSingleMoreKeyWithPreview: Boolean,
        keyPreviewDrawParams: KeyPreviewDrawParams, keyDrawParams: TextStyle
    ): BaseKeyboard {
        // A new popup layout is built on every call; nothing is cached here.
        return KeyPopupLayout(
            ctx, textsProvider, key, keyboard, isSingleMoreKeyWithPreview,
            key.width, key.height, KeyPaintFactory.createKeyPaint(key, keyDrawParams)
        ).createKeyboard()
    }

    companion object {
        /**
         * Element ids. keyboardShiftMode gives a non-zero mode only for 1 to 4.
         */
        const val ELEMENT_ALPHABET = 0
        const val ELEMENT_ALPHABET_MANUAL_SHIFTED = 1
        const val ELEMENT_ALPHABET_AUTOMATIC_SHIFTED = 2
        const val ELEMENT_ALPHABET_SHIFT_LOCKED = 3
        const val ELEMENT_ALPHABET_SHIFT_LOCK_SHIFTED = 4
        const val ELEMENT_SYMBOLS = 5
        const val ELEMENT_SYMBOLS_SHIFTED = 6
        const val ELEMENT_NUMBER = 123

        const val CODE_SHIFT = -1
        const val CODE_CAPSLOCK = -2
        /**
         * Must equal KeyboardBuilderHelper.CODE_SWITCH_ALPHA_SYMBOL, so keys loaded there reach
         * handleSymbolCommit.
         */
        const val CODE_SWITCH_ALPHA_SYMBOL = -3
        const val CODE_SWITCH_ALPHA_ALT = -23
    }
}
