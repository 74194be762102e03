/*
 * The base switcher calls the create methods to build the views, and container is recorded as a
 * side effect. The service calls bind once it exists, then loadKeyboard for each editor and size;
 * loadKeyboard replaces the keyboard loader and has the state machine send its first keyboard.
 * From then on, the state machine reports each switch through the listener registered in init, and
 * showElement picks the matching keyboard of the current loader.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import java.lang.ref.SoftReference
import net.lorbetix.simplekeyboard.inputmethod.latin.InputView
import net.lorbetix.write.tifinagh.R

/**
 * The input method's keyboard switcher: builds the input view (candidate strip, keyboard view and
 * premium mask, layout input_view), loads the keyboards of the current subtype, and shows the one
 * the shift and symbol state machine ([listener]) switches to.
 */
internal class KeyboardSwitcher(
    settings: SettingsHolder2,
    override val listener: KeyboardController,
    private val appContext: Context,
    inputView: InputView,
) : AbstractKeyboardSwitcher(
    settings, HashMap<Keyboard, SoftReference<Keyboard2>>(), UniqueKeysCache(), null, null, null, null,
    appContext, inputView, null, null, null, null, null, true
) {
    private var subtypes: SubtypeHelper? = null
    private var loader: KeyboardLoader? = null
    var container: View? = null
        private set

    init {
        setContext(appContext)
        // The callback is registered at construction, but showElement ignores every switch until
        // loadKeyboard has set a loader.
        listener.switchListener = { showElement(it) }
    }

    override fun createInputView(): InputView =
        LayoutInflater.from(themedContext_ ?: appContext).inflate(R.layout.input_view, null) as InputView

    override fun createKeyboardView(inputView: InputView): BaseKeyboardView =
        inputView.findViewById(R.id.keyboard_view)

    /**
     * container stays null until the base switcher calls this.
     */
    override fun createContainerView(inputView: InputView): View =
        inputView.findViewById<View>(R.id.main_keyboard_frame).also { container = it }

    override fun showMessage(message: String) {
        Toast.makeText(appContext, message, Toast.LENGTH_LONG).show()
    }

    /** The service's listeners and its input method manager, once it is created. */
    fun bind(viewBuilder: ViewBuilder, actionListener: PlaybackCallback, viewCallback: ViewCallback, controller: ImeController) {
        setActionListener(actionListener)
        setSwitcherListener(viewCallback)
        setModeState(controller)
        // Until bind runs, subtypes is null, so loadKeyboard returns without loading anything.
        subtypes = SubtypeHelper(viewBuilder, controller).also { setPreferences(it) }
        keyboardView?.setKeyboardActionListener(actionListener)
    }

    /**
     * Reads the keyboard layout set of the current subtype for [editorInfo] at the given size, then
     * shows the keyboard the state machine restores. Without a subtype nothing is loaded.
     */
    fun loadKeyboard(editorInfo: EditorInfo?, settingsValues: KeyboardSettings, width: Int, height: Int, autoCapsFlags: Int, recapitalizeMode: Int) {
        val helper = subtypes ?: return
        val subtype = helper.currentSubtype ?: return
        val builder = KeyboardUtils.createKeyboardController(editorInfo, listener.layoutSpec, themedContext_ ?: appContext)
            .setDimensions(width, height)
            .setSubtype(subtype)
            .setExtraKeyEnabled(!settingsValues.isExtraKeyHidden)
            .setSwitchKeyEnabled(settingsValues.isLanguageSwitchEnabled(modeState_))
        // The cache is cleared before the new loader is built, so keyboards built for a previous
        // subtype or size are not reused.
        keyboardCache.clear()
        val newLoader = builder.build(listener.textsProvider)
        loader = newLoader
        setKeyboardLoader(newLoader)
        // The alphabet shows first, shifted as the editor asks.
        InputStateKt.sendNormalKey(listener.state, autoCapsFlags, recapitalizeMode)
    }

    /** Shows the element of the layout set the state machine switched to. */
    private fun showElement(elementId: Int) {
        // Element ids not listed fall through the when without showing anything.
        val mode = loader?.keyboardMode ?: return
        when (elementId) {
            KeyboardController.ELEMENT_ALPHABET -> setAlphabetKeyboard()
            // Only the shifted alphabet variants need the loader's keyboard mode; the plain
            // alphabet, symbols and numeric keyboards are shown without it.
            KeyboardController.ELEMENT_ALPHABET_MANUAL_SHIFTED -> setAlphabetManualShiftedKeyboard(mode)
            KeyboardController.ELEMENT_ALPHABET_AUTOMATIC_SHIFTED -> setAlphabetAutomaticShiftedKeyboard(mode)
            KeyboardController.ELEMENT_ALPHABET_SHIFT_LOCKED -> setAlphabetShiftLockedKeyboard(mode)
            KeyboardController.ELEMENT_ALPHABET_SHIFT_LOCK_SHIFTED -> setAlphabetShiftLockShiftedKeyboard(mode)
            KeyboardController.ELEMENT_SYMBOLS -> showSymbolsKeyboard()
            KeyboardController.ELEMENT_SYMBOLS_SHIFTED -> showSymbolsShiftedKeyboard()
            KeyboardController.ELEMENT_NUMBER -> showNumericKeyboard()
        }
    }
}
