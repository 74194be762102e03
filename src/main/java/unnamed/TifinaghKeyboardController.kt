/*
 * Drives an in-app keyboard panel that types into an InputBinding session instead of a system text
 * field. Key events arrive through onKey and handleKey, which route shift and mode keys to
 * keyboard swapping and every other code to the session's buffer. setupInput must run before
 * typing: it sets the session, restores stored text, and checks a device-bound stored code to
 * decide the pro state passed to the icon and ad setup. The shift logic relies on pairs of
 * keyboards, a letters and symbols pair plus another pair, and handleShift picks its action by
 * which of them is shown. A main-looper handler runs delayed retries of refreshInputMethodState
 * and is cleared in onDestroy.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.inputmethodservice.Keyboard
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.cardview.widget.CardView
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import java.util.HashMap
import java.util.Locale
import kotlin.math.abs
import net.lorbetix.write.keyboard.MyKeyboardView
import unnamed.KeyboardUtilsKt.createKeyboard

class TifinaghKeyboardController : BaseKeyboardHandler(), View.OnClickListener, KeyboardListener2, KeyEventListener {

    override lateinit var rootView: View
    override lateinit var container: CardView
    override lateinit var controller: ListenerHolder

    override lateinit var hintText: TextView
    override lateinit var actionButton: Button
    override lateinit var labelText: TextView

    override lateinit var keyboardView: MyKeyboardView

    override lateinit var closeButton: ImageButton
    override lateinit var inputSwitch: SwitchCompat
    override lateinit var settingsSwitch: SwitchCompat

    var transcriptionSession: InputBinding? = null
        private set

    override lateinit var subtitle: TextView
    private lateinit var suggestionList: RecyclerView
    private lateinit var dictionaries: Map<String, LanguagePairKey>
    private lateinit var transcriptorProvider: TextTranscriptor
    override lateinit var icon: ImageView
    override lateinit var title: TextView

    /**
     * Runs on the main looper, so the delayed retries of refreshInputMethodState can update the
     * switches.
     */
    private var handler: Handler = Handler(Looper.getMainLooper())
    lateinit var keyboardCache: HashMap<String, DetailDefaults>
    override lateinit var onCloseListener: View.OnClickListener

    /**
     * The last layouts handed to setKeyboardsWithSubs, compared by identity so keyboards are
     * rebuilt only when a different layout object arrives.
     */
    private var lettersKeyboard: DetailDefaults? = null
    private var symbolsKeyboard: DetailDefaults? = null

    /**
     * capsLocked keeps the keyboard shifted across commits; lastShiftTime holds the previous shift
     * press time, or 0 after a lock toggle.
     */
    private var capsLocked = false
    private var lastShiftTime: Long = 0

    // Syncs both switches with the system input method state, retrying while the subtype state lags behind.
    fun refreshInputMethodState(activity: Activity, retryCount: Int) {
        val inputMethodInfo = findOwnInputMethod(activity)
        val inputMethodEnabled = inputMethodInfo != null

        // Only consider language properties when the input method is enabled.
        val languagePropertiesEnabled = if (inputMethodEnabled) {
            val subtypes = getInputMethodSubtypes(activity, inputMethodInfo!!)
            subtypes?.isNotEmpty() ?: false
        } else {
            false
        }

        val inputSwitchState = inputSwitch.isChecked

        // Update UI only if needed.
        if (inputSwitchState != inputMethodEnabled) {
            inputSwitch.isChecked = inputMethodEnabled
        }
        // Example: with retryCount 3, a lagging subtype state is checked again after 300, 600 and
        // 900 ms before the switch is forced to the last seen value.
        if (settingsSwitch.isChecked != languagePropertiesEnabled && retryCount > 0) {
            // retry if settings not set yet and retryCount remains.
            handler.postDelayed({ refreshInputMethodState(activity, retryCount - 1) }, 300)
        } else {
            // Remove any pending callbacks and set final state.
            handler.removeCallbacksAndMessages(null)
            settingsSwitch.isChecked = languagePropertiesEnabled
        }
    }

    override fun onClick(v: View) {
        // Any click opens the system input method settings, where the user can enable the keyboard
        // and its subtypes.
        container.context.startActivity(Intent(Settings.ACTION_INPUT_METHOD_SETTINGS))
    }

    // onKey delegates to the shared logic
    override fun onKey(primaryCode: Int, keyCodes: IntArray) {
        handleKey(primaryCode, keyCodes, false)
    }

    override fun onCodeChanged(primaryCode: Int) {
    }

    override fun onPress(primaryCode: Int) {
    }

    override fun onRelease(primaryCode: Int) {
    }

    override fun swipeLeft() {
    }

    override fun swipeRight() {
    }

    override fun swipeDown() {
    }

    override fun swipeUp() {
    }

    override fun onStartInput(info: EditorInfo?) {
    }

    fun onCapsKey(longPress: Boolean) {
    }

    // Uppercases the text while the keyboard is shifted.
    fun applyCaps(text: CharSequence, keyboardView: MyKeyboardView?): CharSequence {
        return if (keyboardView?.isShifted == true) {
            // Locale.ENGLISH keeps the case mapping the same whatever the device locale is.
            text.toString().uppercase(Locale.ENGLISH)
        } else {
            text
        }
    }

    override fun onKeyText(key: KeyInput, text: CharSequence) {
        // The key's own text, if there is any, is committed before the given text replaces the
        // session buffer.
        getKeyText(key)?.let { commitText(it) }
        onTextCommit(applyCaps(text, keyboardView))
    }

    fun commitText(text: CharSequence) {
        transcriptionSession?.commit(text)
    }

    fun switchToSymbols(primaryCode: Int, keyCodes: IntArray) {
        val currentKeyboard = keyboardView.keyboard
        // From any keyboard outside the default and symbol pair, mode change shows the default
        // keyboard and clears the shift state of the one that was shown; from inside that pair it
        // goes back to the letters keyboard.
        if (currentKeyboard !== defaultKeyboard && currentKeyboard !== symbolKeyboard) {
            applyKeyboard(defaultKeyboard!!)
            if (currentKeyboard != null) {
                applyShiftState(currentKeyboard, false)
            }
        } else {
            applyKeyboard(alternateKeyboard!!)
        }
    }

    fun setKeyboardsWithSubs(context: Context, letters: DetailDefaults,
                             newSymbolKeyboard: DetailDefaults?,
                             subKeyboards: Array<KeyboardProvider<out DetailDefaults>>) {
        // Identity checks avoid rebuilding the letters and symbols keyboards when the same layout
        // objects are passed again.
        if (lettersKeyboard !== letters) {
            lettersKeyboard = letters
            alternateKeyboard = createKeyboard(context, -3, letters)
        }
        loadKeyboards(context, subKeyboards)
        if (symbolsKeyboard !== newSymbolKeyboard) {
            symbolsKeyboard = newSymbolKeyboard
            // With no symbol layout this is null, and toggleFromLetters then falls back to a plain
            // shift toggle.
            currentKeyboard =
                if (newSymbolKeyboard == null) null else createKeyboard(context, -4, newSymbolKeyboard)
        }
        // The letters keyboard is shown after every call, even when nothing was rebuilt.
        keyboardView.keyboard = alternateKeyboard
    }

    fun setLetterKeyboards(
        context: Context,
        letters: DetailDefaults,
        lettersSymbol: DetailDefaults,
        lettersSymbolShift: DetailDefaults,
        newSymbolKeyboard: DetailDefaults?,
    ) {
        // The symbol and shifted-symbol layouts are passed as sub-keyboards with ids -1 and -2.
        setKeyboardsWithSubs(
            context,
            letters,
            newSymbolKeyboard,
            arrayOf(
                KeyboardProvider(-1, lettersSymbol),
                KeyboardProvider(-2, lettersSymbolShift),
            )
        )
    }

    fun handleShift() {
        val k = keyboardView
        // Shift either switches between the two keyboards of a pair, clearing or applying shift on
        // both, or, on any other keyboard, toggles the shift state itself.
        when (k.keyboard) {
            alternateKeyboard -> toggleFromLetters(k)
            currentKeyboard -> toggleFromSymbols()
            defaultKeyboard -> toggleShiftKeyboard()
            symbolKeyboard -> toggleSymbolShift()
            else -> toggleShift(k)
        }
    }

    fun toggleShift(keyboardView: MyKeyboardView) {
        handleCapsLock(keyboardView)
        // While caps lock is on, the keyboard stays shifted; otherwise the shift state flips.
        keyboardView.isShifted = capsLocked || !keyboardView.isShifted
    }

    fun toggleFromLetters(keyboardView: MyKeyboardView) {
        val symbols = currentKeyboard
        if (symbols != null) {
            alternateKeyboard?.let { clearShift(it) }
            applyKeyboard(symbols)
            clearShift(symbols)
        } else {
            toggleShift(keyboardView)
        }
    }

    fun toggleFromSymbols() {
        alternateKeyboard?.let { clearShift(it) }
        applyKeyboard(alternateKeyboard!!)
        currentKeyboard?.let { clearShift(it) }
    }

    fun toggleShiftKeyboard() {
        defaultKeyboard?.let { applyShiftState(it) }
        applyKeyboard(symbolKeyboard!!)
        symbolKeyboard?.let { applyShiftState(it) }
    }

    fun toggleSymbolShift() {
        symbolKeyboard?.let { clearShift(it) }
        applyKeyboard(defaultKeyboard!!)
        defaultKeyboard?.let { clearShift(it) }
    }

    // A second shift press within 800 ms, or any press while locked, toggles caps lock.
    fun handleCapsLock(keyboardView: MyKeyboardView) {
        var now = System.currentTimeMillis()
        val wasLocked = capsLocked
        // Example: presses at 1000 and 1500 ms turn the lock on (1800 > 1500) and reset
        // lastShiftTime to 0, so a third quick press cannot count as a double press; the next
        // press while locked turns it off.
        if (wasLocked || lastShiftTime + 800 > now) {
            capsLocked = !wasLocked
            keyboardView.capsLocked = capsLocked
            now = 0L
        }
        lastShiftTime = now
    }

    override fun handleKey(primaryCode: Int, keyCodes: IntArray, isSystemKeyRepeat: Boolean) : Boolean {
        // A repeated space is checked first, so it reaches onSpace with longPress set instead of
        // being committed as a character.
        if (isSystemKeyRepeat && primaryCode.toChar() == ' ') {
            onSpace(true)
            return true
        } else if (primaryCode == -101) {
            onCapsKey(isSystemKeyRepeat)
            return true
        } else if (primaryCode == -100) {
            return true
        } else
            when (primaryCode) {
                -5 -> {
                    // Code -5 deletes the last character in the session.
                    transcriptionSession?.deleteLast()
                }
                Keyboard.KEYCODE_CANCEL -> {
                    return true
                }
                Keyboard.KEYCODE_SHIFT -> {
                    handleShift()
                }
                Keyboard.KEYCODE_MODE_CHANGE -> {
                    switchToSymbols(primaryCode, keyCodes)
                }
                else -> {
                    commitChar(primaryCode, keyCodes)
                }
            }
        // Every key code is reported as handled, including unknown ones, which are committed as
        // characters.
        return true
    }

    // Commits a typed character, uppercased while the keyboard is shifted.
    fun commitChar(primaryCode: Int, keyCodes: IntArray?) {
        // The code point is uppercased as an int, then cast to a single Char.
        val code = (if (keyboardView.isShifted) Character.toUpperCase(primaryCode) else primaryCode).toChar()
        transcriptionSession?.apply {
            appendChar(code)
            // Each typed character clears the shown suggestion and flushes the session, so the
            // view follows every keystroke.
            setSuggestion(null)
            flush()
        }
    }

    override fun onTextCommit(text: CharSequence) {
        // The committed text replaces the whole buffer rather than being appended.
        transcriptionSession?.buffer = text
        transcriptionSession?.let {
            it.setSuggestion(null)
            // Shift is kept after a commit only while caps lock is on.
            isShifted = capsLocked
            it.flush()
        }
    }

    fun onSpace(longPress: Boolean) {
    }

    // Restores stored text into an empty session before flushing it.
    fun prepareInput(session: InputBinding) {
        if (session.buffer.isEmpty()) {
            val storageKey = session.storageKey
            // When nothing is stored under the session's key, the method returns without flushing.
            val restored = FontResolverHolder.lookupText(storageKey) ?: return
            session.buffer = restored
        }
        session.flush()
    }

    fun setupInput(
        vm: ViewModel,
        dictionariesForMappers: Map<String, LanguagePairKey>,
        transcriptorProvider: TextTranscriptor,
        onClose: View.OnClickListener,
        bp: BaseTtsAdActivity,
        alphabet: String,
        primaryLanguage: String,
        buttonColor: Int,
        buttonColorPressed: Int,
        areIconsVisible: Boolean,
        isProVersion: Boolean,
        relatedWords: Map<String, Set<String>>?
    ) {
        this.relatedWords = relatedWords
        this.dictionaries = dictionariesForMappers
        this.transcriptorProvider = transcriptorProvider
        val fontVM = bp.getOutputState()
        val numericcode = fontVM.getItemLiveData().value
        val managedViewModel = fontVM.getStatusLiveData().value
        val billingCallbacks = fontVM.getCallbacks()
        var proCpn = false
        // The pro state stays false unless both the stored item and the status are present.
        if (numericcode != null && managedViewModel != null) {
            val seed = managedViewModel.seed
            var model = DeviceCache.getDeviceName()
            // The device name is cached, and Build.MODEL is stored when the cache is empty or
            // blank.
            if (model == null || model.isBlank()) {
                model = Build.MODEL
                DeviceCache.setDeviceName(model)
            }
            val deviceModel = model ?: "unknown~"
            // Only devices whose model hash matches the seed carry a code to verify.
            if (seed % 10 == abs(deviceModel.hashCode() % 10)) {
                val decodeSeed = managedViewModel.seed
                val code = numericcode.text
                // Each kept character is shifted back by an offset built from the seed and the
                // current output length; results below 8 wrap around to the top of the kept range.
                val decoded = StringBuilder(code.length).also { builder ->
                    code.forEach { c ->
                        // control characters and characters outside the range are dropped
                        if (c !in '\u0000' until '\b' && c in '\b'..'\ud7fb') {
                            val length = builder.length
                            val span = 55284 / (length % 7 + 2)
                            if (span < 0) {
                                throw IllegalStateException("$span?")
                            }
                            val shifted = c.code - (if (length % 3 == 0) decodeSeed - length + span else decodeSeed / (length + 1) + length + span) % 55284
                            val below = 8 - shifted
                            builder.append(if (below <= 0) shifted.toChar() else (55291 - (below - 1)).toChar())
                        }
                    }
                }.toString()
                val matches = decoded.count { it in 'r'..'z' }
                // The code counts only when exactly three decoded characters fall in 'r' to 'z'.
                proCpn = matches == 3
                if (proCpn) {
                    val minutes = (System.currentTimeMillis() - 1590750000000L) / 1000 / 60
                    val stamp = numericcode.timestamp
                    // The timestamp is rebuilt from its low and high 16-bit halves and compared
                    // with minutes since a fixed epoch; a gap over 14400 minutes, ten days,
                    // removes the stored record and drops the pro state.
                    if (abs(minutes - (((stamp % 65536) shl 15) + ((stamp shr 16) shl 2))) > 14400L) {
                        RecordRemover.remove(billingCallbacks)
                        proCpn = false
                    }
                }
            }
        }
        val db = AlphabetList.instance
        val lc = db.createKeyboardDisplay(keyboardView, suggestionList, transcriptorProvider, vm)
        // The session is stored before prepareInput so restored text goes to the active binding.
        transcriptionSession = lc
        prepareInput(lc)
        applyIconColors(
            this,
            proCpn,
            buttonColor,
            buttonColorPressed,
            areIconsVisible,
            isProVersion
        )
        // The label is shown only when the alphabet gives valid output.
        ViewUtils.setVisible(labelText, db.isOutputValid(alphabet))
        lc.setAlphabet(alphabet)
        lc.primaryLanguage = primaryLanguage
        val inputMethodManager =
            bp.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val lm = inputMethodManager.enabledInputMethodList
        val previous = lm.firstOrNull { e: InputMethodInfo ->
            e.packageName.startsWith("net.lorbetix.write.tifinagh")
        }
        // The close button gets the caller's listener; the ad and layout binding come last, after
        // the pro state is known.
        closeButton.setOnClickListener(onClose)
        KeyboardAdBinder.bindAd(this, proCpn, bp, this)
        db.bindKeyboardLayouts(this, bp, alphabet)
    }

    fun clearCache() {
        // Only clears the map; it must already have been set, since it is lateinit.
        keyboardCache.clear()
    }

    override fun onDestroy() {
        // Removes pending state refreshes so they cannot touch the switches after destruction,
        // then drops the session.
        handler.removeCallbacksAndMessages(null)
        transcriptionSession = null
        controller.onClear()
    }

}
