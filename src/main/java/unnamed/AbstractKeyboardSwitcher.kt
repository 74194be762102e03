/*
 * Loads keyboards by id and shows them in a keyboard view, and rebuilds that view when the saved
 * theme changes. It also passes key, cursor and shift-state events on to a listener. createView
 * must run first: it calls the three abstract factories and stores the keyboard view that
 * loadAndSetKeyboard, the state getters and the timer calls use. A theme change replaces the
 * themed context and clears both shared caches, so keyboards are rebuilt for the new theme.
 * release drops every nullable reference; afterwards the getters report an empty, hidden state.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.view.ContextThemeWrapper
import android.view.View
import java.lang.ref.SoftReference
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import net.lorbetix.simplekeyboard.inputmethod.latin.InputView

/**
 * Loads keyboards through the [KeyboardLoader] and shows them in the keyboard view,
 * keeping the themed context and the visibility of the views up to date.
 */
internal abstract class AbstractKeyboardSwitcher(
    val settings: SettingsHolder2,
    val keyboardCache: MutableMap<Keyboard, SoftReference<Keyboard2>>,
    val uniqueKeysCache: UniqueKeysCache,
    private var preferences: SubtypeHelper?,
    private var actionListener: PlaybackCallback?,
    private var modeState: ImeController?,
    private var switcherListener: ViewCallback?,
    private var context: Context?,
    view: InputView,
    private var containerView: View?,
    private var currentKeyboardView: BaseKeyboardView?,
    private var keyboardLoader: KeyboardLoader?,
    private var themeId: ThemeDescriptor?,
    private var themedContext: Context?,
    private val enabled: Boolean,
) : KeyboardSwitcherInterface, ContentViewProvider {

    /**
     * createView calls these in a fixed order: the input view first, then the container and the
     * keyboard view, both built from that input view.
     */
    internal abstract fun createInputView(): InputView
    internal abstract fun createKeyboardView(inputView: InputView): BaseKeyboardView
    internal abstract fun createContainerView(inputView: InputView): View

    /**
     * Gives -1 when no loader is set, for example after release.
     */
    override val currentKeyboardId: Int
        get() {
            val loader = keyboardLoader ?: return -1
            return loader.currentElementId
        }

    override val keyboard: Keyboard2?
        get() {
            return currentKeyboardView?.keyboard
        }

    internal val switcherListener_: ViewCallback?
        get() = switcherListener

    internal val modeState_: ImeController?
        get() = modeState

    internal val themedContext_: Context?
        get() = themedContext

    /**
     * True on the first call or after release, when there is no themed context yet, or when the
     * theme differs from the stored one by the descriptor's equals.
     */
    internal fun isThemeChangeNeeded(theme: ThemeDescriptor?): Boolean {
        return themedContext == null || theme != themeId
    }

    /**
     * A hidden view, a missing view or a view with no keyboard always gives false, whatever id is
     * asked for.
     */
    internal fun isShowingKeyboardId(keyboardId: Int, view: BaseKeyboardView? = currentKeyboardView): Boolean {
        if (view != null && view.isShown) {
            val keyboard = view.keyboard
            return matchesKeyboardId(keyboard?.keyboardId(), keyboardId)
        }
        return false
    }

    private fun matchesKeyboardId(id: Keyboard?, keyboardId: Int): Boolean {
        return id != null && keyboardId == id.id()
    }

    /**
     * Both conditions are needed: without a hardware keyboard, or in any state other than HIDDEN,
     * the views stay visible.
     */
    override fun shouldHideKeyboard(settingsValues: KeyboardSettings, toggleState: ToggleState): Boolean {
        return settingsValues.hasHardwareKeyboard && toggleState == ToggleState.HIDDEN
    }

    /**
     * Gives 0 when no keyboard is shown.
     */
    override val keyboardModeId: Int
        get() {
            val current = keyboard ?: return 0
            return KeyboardUtils.getKeyboardType(current)
        }

    /**
     * The order of the checks matters: a missing loader, a missing view or a hidden view gives
     * HIDDEN before any id is compared, then id 6 is tested before id 123.
     */
    override val keyboardState: ToggleState
        get() {
            val view: View? = currentKeyboardView
            return if (keyboardLoader == null || view == null || !view.isShown) ToggleState.HIDDEN
            else if (isShowingKeyboardId(6)) ToggleState.SYMBOLS_SHIFTED
            else if (isShowingKeyboardId(123)) ToggleState.ABC
            else ToggleState.OTHER
        }

    override fun isEnabled(): Boolean {
        return enabled
    }

    /**
     * The caches, the settings and the enabled flag are kept, so a later createView can reuse them
     * once the setters have run again.
     */
    override fun release() {
        preferences = null
        actionListener = null
        modeState = null
        switcherListener = null
        context = null
        containerView = null
        currentKeyboardView = null
        keyboardLoader = null
        themeId = null
        themedContext = null
    }

    internal fun setActionListener(listener: PlaybackCallback?) {
        actionListener = listener
    }

    fun setContext(newContext: Context?) {
        context = newContext
    }

    internal fun setSwitcherListener(listener: ViewCallback?) {
        switcherListener = listener
    }

    fun setKeyboardLoader(loader: KeyboardLoader?) {
        keyboardLoader = loader
    }

    fun setModeState(state: ImeController?) {
        modeState = state
    }

    /**
     * Change keyboard, initiated from keyboard's logic.
     */
    internal fun loadAndSetKeyboard(id: Int, type: ToggleState) {
        // If no keyboard view exists yet, nothing happens and the request is dropped.
        val newView = currentKeyboardView
        if (newView != null) {
            // 1. provide shorthand
            val loader = keyboardLoader!!
            // 2. Load keyboard and report any loading errors
            val result = loader.getKeyboard(id, uniqueKeysCache)
            // The pair holds the loading errors first and the keyboard second; the keyboard is
            // applied even when there are errors.
            val errors = result.first
            if (errors.isNotEmpty()) {
                // Each error is shown, prefixed with "<km> ", from its own coroutine on the main
                // dispatcher, so the messages appear only after this method has returned.
                val scope = MainScope()
                for (e in errors) {
                    scope.launch {
                        showMessage("<km> " + e.message)
                    }
                }
            }
            // 3. Notify the view and run a few basic operations on it.
            val oldKeyboard = newView.keyboard
            applyKeyboard(
                type,
                newView,
                oldKeyboard,
                result.second,
                settings.settings.currentSettings
            )
        }
    }

    /**
     * Visibility is set before the new keyboard goes in, and it is applied to the stored views
     * rather than to kv. The view is then given the caps and password settings and unlocked.
     */
    internal fun applyKeyboard(keyboardState: ToggleState, kv: BaseKeyboardView, oldKeyboard: Keyboard2?, newKeyboard: Keyboard2, settingsValues: KeyboardSettings) {
        // 4. Update visibility of the keyboard view and its container
        updateViewVisibility(
            settingsValues,
            keyboardState
        )
        // 5. Apply the loaded keyboard to the keyboard view
        kv.setKeyboard(newKeyboard)
        // 6. Pass the current settings to the view
        kv.updateInputSettings(
            settingsValues.capsMode,
            settingsValues.isPasswordState
        )
        kv.setKeyboardLocked(false)
        // Example: on the first load oldKeyboard is null, so subtypeChanged is true; a later load
        // with the same subtype gives false.
        val subtypeChanged = oldKeyboard == null || newKeyboard.keyboardId().subtype() != oldKeyboard.keyboardId().subtype()
        // Runs only when a SubtypeHelper is set; with no ImeController, switching input methods
        // counts as not allowed.
        preferences?.let { kv.startDisplayLanguageOnSpacebar(subtypeChanged, checkDuplicateSubtype(it, newKeyboard.keyboardId().subtype()), modeState?.canSwitchInputMethod(true) ?: false) }
    }

    /**
     * The keyboard view and its container always get the same value, either GONE or VISIBLE.
     */
    private fun updateViewVisibility(settingsValues: KeyboardSettings, toggleState: ToggleState) {
        val visibility = if (shouldHideKeyboard(settingsValues, toggleState)) View.GONE else View.VISIBLE
        currentKeyboardView?.setVisibility(visibility)
        containerView?.setVisibility(visibility)
    }

    fun setPreferences(helper: SubtypeHelper?) {
        preferences = helper
    }

    override val contentView: View?
        get() = currentKeyboardView

    override val isShowingKeyboard: Boolean
        get() {
            val view = currentKeyboardView ?: return false
            return view.isShowingKeyboard()
        }

    /**
     * By default the theme is read from the new context's saved preferences; a null context gives
     * a null theme, so the method returns false.
     */
    internal fun updateKeyboardThemeAndContextThemeWrapper(newContext: Context?, newTheme: ThemeDescriptor? =
        newContext?.let { ThemeManager.getSavedTheme(PreferenceStore.getDefaultSharedPreferences(it), KeyboardResources.getThemes()) }
    ): Boolean {
        // All three conditions must hold; otherwise the theme, the context and the caches stay
        // untouched.
        if (newContext != null && newTheme != null && isThemeChangeNeeded(newTheme)) {
            themeId = newTheme
            themedContext = ContextThemeWrapper(newContext, newTheme.styleResId)
            // Cached keyboards were built for the previous theme
            keyboardCache.clear(); uniqueKeysCache.clear()
            // True tells callers that the views were built for the old theme and must be created
            // again.
            return true
        }
        return false
    }

    override val keyboardView: BaseKeyboardView?
        get() = currentKeyboardView

    /**
     * The view is rebuilt only when the theme really changed and a view already exists; reload is
     * false because the theme was just updated.
     */
    override fun toggleOptionsPanel() {
        if (updateKeyboardThemeAndContextThemeWrapper(context) && currentKeyboardView != null) {
            switcherListener?.bindView(createView(false))
        }
    }

    @SuppressLint("InflateParams")
    override fun createView(reload: Boolean): View {
        // The old view is closed before the factories run, so two keyboard views are never active
        // at once.
        currentKeyboardView?.closing()
        if (reload) {
            // Refreshing the theme first lets the factories build the new views from the updated
            // themed context.
            updateKeyboardThemeAndContextThemeWrapper(context)
        }
        val view = createInputView()
        containerView = createContainerView(view)
        val kv = createKeyboardView(view)
        currentKeyboardView = kv
        // A new view has no action listener until this line, so it must be set on every rebuild.
        kv.setKeyboardActionListener(actionListener)
        return view
    }

    // Keyboard modes 6 and 7 use their own variants of the shifted layouts.
    override fun setAlphabetManualShiftedKeyboard(keyboardMode: Int) {
        // The mode is reduced modulo 16: 22 becomes 6 and picks 1231, while 17 becomes 1 and picks
        // 1. A negative mode such as -10 stays -10 under Kotlin's remainder and picks the plain
        // id.
        val mode = keyboardMode % 16
        val id = if (mode != 6 && mode != 7) 1 else 1231
        loadAndSetKeyboard(id, ToggleState.OTHER)
    }

    override fun setAlphabetAutomaticShiftedKeyboard(keyboardMode: Int) {
        // Same mapping as the manual shift: 2, or 1232 for modes 6 and 7.
        val mode = keyboardMode % 16
        val id = if (mode != 6 && mode != 7) 2 else 1232
        loadAndSetKeyboard(id, ToggleState.OTHER)
    }

    override fun setAlphabetShiftLockedKeyboard(keyboardMode: Int) {
        // Logged only when the debug flag is on.
        if (DebugFlags.isDebug()) Log.d("BEKeyboardSwitcher", "setAlphabetShiftLockedKeyboard")
        val mode = keyboardMode % 16
        // Gives 3, or 1233 for modes 6 and 7.
        val id = if (mode != 6 && mode != 7) 3 else 1233
        loadAndSetKeyboard(id, ToggleState.OTHER)
    }

    override fun setAlphabetShiftLockShiftedKeyboard(keyboardMode: Int) {
        val mode = keyboardMode % 16
        // Gives 4, or 1234 for modes 6 and 7.
        val id = if (mode != 6 && mode != 7) 4 else 1234
        loadAndSetKeyboard(id, ToggleState.OTHER)
    }

    override fun setCursorPosition(start: Int, end: Int) {
        // Cursor changes go to the listener, not to the view.
        listener.setCursorPosition(start, end)
    }

    override fun setAlphabetKeyboard() {
        // Like the other layout switches below, this passes ToggleState.OTHER, which never hides
        // the views.
        loadAndSetKeyboard(KeyboardController.ELEMENT_ALPHABET, ToggleState.OTHER)
    }

    override fun sendKeyEvent(event: InputEvent?, arg: Int, flags: Int) {
        // The event must not be null: the !! operator throws a NullPointerException before the
        // listener is called.
        listener.handleEvent(event!!, arg, flags)
    }

    override fun showNumericKeyboard() {
        loadAndSetKeyboard(KeyboardController.ELEMENT_NUMBER, ToggleState.OTHER)
    }

    override fun showSymbolsKeyboard() {
        loadAndSetKeyboard(KeyboardController.ELEMENT_SYMBOLS, ToggleState.OTHER)
    }

    override fun showSymbolsShiftedKeyboard() {
        // This is the only switch that passes SYMBOLS_SHIFTED, matching the id 6 check in
        // keyboardState.
        loadAndSetKeyboard(KeyboardController.ELEMENT_SYMBOLS_SHIFTED, ToggleState.SYMBOLS_SHIFTED)
    }

    override fun updateKeyboardPressed(key: Int, isLongPress: Int) {
        listener.updateKeyboardPressed(key, isLongPress)
    }

    override fun sendMotionEvent(action: Int, pressed: Boolean, x: Int, y: Int) {
        listener.sendMotionEvent(action, pressed, x, y)
    }

    override fun onReleaseKey(code: Int, withSliding: Boolean, autoCapsFlags: Int, recapitalizeMode: Int) {
        listener.onReleaseKey(code, withSliding, autoCapsFlags, recapitalizeMode)
    }

    override fun requestUpdatingShiftState(autoCapsFlags: Int, recapitalizeMode: Int) {
        listener.requestUpdatingShiftState(autoCapsFlags, recapitalizeMode)
    }

    override fun saveKeyboardState() {
        // The state is saved only while the current view holds a keyboard.
        if (keyboard != null) {
            listener.saveKeyboardState()
        }
    }

    override fun startDoubleTapShiftKeyTimer() {
        // Both timer calls do nothing when no keyboard view exists.
        keyboardView?.startDoubleTapShiftKeyTimer()
    }

    override fun cancelDoubleTapShiftKeyTimer() {
        keyboardView?.cancelDoubleTapShiftKeyTimer()
    }

    override fun onHideWindow() {
        // Only the current keyboard view is told that the window is hidden; the container is left
        // as it is.
        currentKeyboardView?.onHideWindow()
    }

    override fun isInDoubleTapShiftKeyTimeout(): Boolean {
        if (DebugFlags.isVerbose()) Log.d("BEKeyboardSwitcher", "isInDoubleTapShiftKeyTimeout")
        val view = keyboardView
        // Without a keyboard view this reports that no double-tap timeout is running.
        return if (view == null) false else view.isInDoubleTapShiftKeyTimeout()
    }
}
