/*
 * An Android input-method service that turns keyboard actions into text for the current input
 * connection and mirrors inserts, deletions and key codes to a KeyInputListener when one is given.
 * Presses arrive through onKeyPress, onText and onKeyWithText and reach handleKey or
 * handleTextInput. These route word separators, control codes, backspace, shift and plain
 * characters. When composing is enabled, letters build up in composingText, are shown as composing
 * text and are offered as the only candidate. They are committed on a separator, on hideWindow or
 * on a suggestion pick. onStartInput sets composing and completion mode from the field's
 * inputType, and onUpdateSelection drops the composing word when the cursor leaves it. In-process
 * use needs setContext before setLayoutInflater, because inflating applies mainKeyboard with a
 * non-null assertion.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.os.IBinder
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.CompletionInfo
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputMethodManager
import android.view.inputmethod.InputMethodSubtype

import java.util.ArrayList
import java.util.Locale

import net.lorbetix.write.keyboard.LatinKeyboardView
import net.lorbetix.write.keyboard.MyKeyboardView
import net.lorbetix.write.tifinagh.R
import unnamed.KeyboardUtilsKt.createAltKeyboard
import unnamed.KeyboardUtilsKt.createDefaultKeyboard

/**
 * The constructor keeps il as the mirror listener and passes ctx, keyboardToUse, y and
 * subKeyboards to loadAllKeyboards in init; ctx itself is not stored.
 */
open class KeyboardHost(ctx: Context, il: KeyInputListener, keyboardToUse: DetailDefaults, y: DetailDefaults?, subKeyboards: Array<KeyboardProvider<out DetailDefaults>>): KeyboardBaseService() {
	var keyboardView: LatinKeyboardView? = null
		private set
	/**
	 * Built from lettersLayout by loadKeyboards or changeLayouts; inflateKeyboardView and shift
	 * handling assert it is non-null, and keyboardAt(-3) falls back to it.
	 */
	private var mainKeyboard: ResourceSource? = null
	/**
	 * Null whenever subLayout is null, in which case the shift key on the main keyboard toggles
	 * caps instead of switching keyboards.
	 */
	private var subKeyboard: ResourceSource? = null
	private var composingEnabled: Boolean = false
	/**
	 * Letters typed but not yet committed; cleared on commit, on start and finish of input, and
	 * when the cursor moves away from the composing region.
	 */
	private val composingText = StringBuilder()
	private var completions: Array<CompletionInfo>? = null
	/**
	 * True only for auto-complete text fields in fullscreen mode; then onDisplayCompletions fills
	 * completions and composing candidates are suppressed.
	 */
	private var completionMode: Boolean = false
	private val ilstnr: KeyInputListener? = il
	private val alwaysShowInput = true
	/**
	 * Caps-lock state flipped by handleCapsLock; updateShiftState keeps the view shifted while it
	 * is set.
	 */
	private var shifted: Boolean = false
	private var lastMaxWidth: Int = 0
	/**
	 * Time of a single shift press; reset to 0 after a toggle so the next toggle again needs two
	 * quick presses.
	 */
	private var lastShiftTime: Long = 0L
	private var inputMethodManager: InputMethodManager? = null
	private var wordSeparators: String? = null
	private var lettersLayout = keyboardToUse
	private var subLayout: DetailDefaults? = y

	/**
	 * Locale.ENGLISH keeps the case mapping independent of the device locale, so "ab" becomes "AB"
	 * on a shifted view.
	 */
	fun toUpperForShift(sequence: CharSequence, view: LatinKeyboardView?): CharSequence {
		if (view != null && (alwaysShowInput || isInputViewShown) && view.isShifted()) {
			return sequence.toString().uppercase(Locale.ENGLISH)
		}
		return sequence
	}

	/**
	 * A letter with composing enabled is appended and shown as a candidate without committing.
	 * Every other code, including letters when composing is off, is committed whole because
	 * cursorPosition is -1.
	 */
	fun handleCharacter(code: Int, codes: IntArray?) {
		var converted = code
		val view = keyboardView
		if (view != null && (alwaysShowInput || isInputViewShown) && view.isShifted()) {
			converted = Character.toUpperCase(converted)
		}

		if (isLetterCode(converted)) {
			if (composingEnabled) {
				composingText.append(converted.toChar())
				currentInputConnection.setComposingText(composingText, 1)
			}
			refreshShiftState(currentInputEditorInfo)
			if (composingEnabled) {
				updateComposingCandidates()
				return
			}
		}

		commitSequence(codeToString(converted), newCursorPosition = 1, cursorPosition = -1)
	}

	/**
	 * Composing text is committed first so it is not lost. With a listener present,
	 * super.hideWindow is not called and the listener is told the selection is 0 instead.
	 */
	override fun hideWindow() {
		val connection = currentInputConnection
		if (connection != null) {
			commitComposingText(connection)
		}
		val listener = ilstnr
		if (listener == null) {
			super.hideWindow()
		} else {
			listener.onSelectionChanged(0)
		}

		keyboardView?.closing()
	}

	override fun onCompletionRequest() {
		if (completionMode) {
			pickFirstSuggestion()
		}
	}

	/**
	 * Separators are checked first, so any pending word is committed before the separator itself
	 * is sent. Every path reports the key as handled.
	 */
	override fun handleKey(code: Int, codes: IntArray?, repeat: Boolean): Boolean {
		if (isWordSeparator(code)) {
			if (composingText.length > 0) {
				commitComposingText(currentInputConnection)
			}
			sendCodeAsKey(code)
			refreshShiftState(currentInputEditorInfo)
			return true
		}

		if (code == -101) {
			switchInputMethod()
			return true
		}

		// This code is consumed with no action.
		if (code == -100) {
			return true
		}

		when (code) {
			-5 -> handleBackspace()
			-1 -> handleShiftKey()
			-2 -> {
				// Showing the shift or symbol keyboard returns to the main one; any other keyboard
				// switches to the shift keyboard, which must exist.
				val view = keyboardView
				if (view != null) {
					val symbolKeyboard = getSymbolKeyboard()
					val shiftKeyboard = getShiftKeyboard()
					if (view.keyboard == shiftKeyboard || view.keyboard == symbolKeyboard) {
						mainKeyboard?.let { applyKeyboard(it) }
					} else {
						val keyboardToUse = shiftKeyboard!!
						applyKeyboard(keyboardToUse)
						resetShift(keyboardToUse)
					}
				}
			}

			-3 -> {
				hideWindow()
				return true
			}

			else -> handleCharacter(code, codes)
		}

		return true
	}

	@SuppressLint("ObsoleteSdkInt")
	fun switchInputMethod() {
		// switchToNextInputMethod exists from API 16; false lets it move to input methods other
		// than this one.
		if (Build.VERSION.SDK_INT >= 16) {
			this.inputMethodManager?.let {
				it.switchToNextInputMethod(getInputWindowToken(), false)
			}
		}
	}

	fun handleShiftKey() {
		val view = keyboardView ?: return
		val keyboard = view.keyboard ?: return

		// The current keyboard's position picks the action. From -4, it returns to main. From -3,
		// it goes to the sub keyboard, or toggles caps when there is none. -2 and -1 swap between
		// symbol and shift keyboards. Other positions toggle shift.
		when (keyboard.getPosition()) {
			-4 -> {
				mainKeyboard?.let { resetShift(it) }
				val alternate = mainKeyboard
				applyKeyboard(alternate!!)
				// With no sub keyboard, the method returns here after the main keyboard is already
				// applied.
				resetShift(subKeyboard ?: return)
			}

			-3 -> {
				val alternate = subKeyboard
				if (alternate != null) {
					mainKeyboard?.let { resetShift(it) }
					applyKeyboard(alternate)
					resetShift(alternate)
				} else {
					handleCapsLock(view)
					// After handleCapsLock, a locked state keeps the view shifted; otherwise the
					// shift state flips.
					view.setShifted(isShifted() || !view.isShifted())
				}
			}

			-2 -> {
				getSymbolKeyboard()?.let { resetShift(it) }
				val shift = getShiftKeyboard() ?: return
				applyKeyboard(shift)
				resetShift(shift)
			}

			-1 -> {
				getShiftKeyboard()?.let { shift(it, true) }
				val symbol = getSymbolKeyboard() ?: return
				applyKeyboard(symbol)
				shift(symbol, true)
			}

			else -> {
				if (view.supportsShift()) {
					toggleShiftState(view)
				} else {
					shiftKeyboard(view)
				}
			}
		}
	}

	fun loadWordSeparators(resources: Resources) {
		wordSeparators = resources.getString(R.string.word_separators)
	}

	fun isLetterCode(code: Int): Boolean {
		return Character.isLetter(code)
	}

	fun startsWithLetter(sequence: CharSequence): Boolean {
		// Requires a non-empty sequence, since indexing an empty one throws.
		return Character.isLetter(sequence[0])
	}

	override fun onKeyPress(code: Int, codes: IntArray?) {
		handleKey(code, codes, repeat = false)
	}

	/**
	 * Before loadWordSeparators runs, wordSeparators is null and no code counts as a separator.
	 */
	fun isWordSeparator(code: Int): Boolean = wordSeparators?.contains(codeToString(code)) ?: false

	/**
	 * A down and an up event form one full key press; the listener receives the same code even
	 * without an input connection.
	 */
	fun sendKeyEvents(code: Int) {
		val connection = currentInputConnection
		if (connection != null) {
			connection.sendKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, code))
			connection.sendKeyEvent(KeyEvent(KeyEvent.ACTION_UP, code))
		}
		val listener = ilstnr
		if (listener != null) {
			listener.handleKeyCode(code)
		}
	}

	@SuppressLint("InflateParams")
	fun inflateKeyboardView(layoutInflater: LayoutInflater): LatinKeyboardView {
		// This needs loadKeyboards to have run first, because of the non-null assertion on
		// mainKeyboard.
		val view = layoutInflater.inflate(R.layout.keyboard_input_embedded, null) as LatinKeyboardView
		keyboardView = view
		view.setOnKeyboardActionListener(this)
		applyKeyboard(mainKeyboard!!)
		return view
	}

	override fun onPress(code: Int) {
	}

	/**
	 * Only the first character decides whether the whole sequence joins the composing word.
	 */
	fun handleTextInput(sequence: CharSequence, cursorPosition: Int) {
		if (startsWithLetter(sequence)) {
			if (composingEnabled) {
				composingText.append(sequence)
				currentInputConnection.setComposingText(composingText, 1)
			}
			refreshShiftState(currentInputEditorInfo)
			if (composingEnabled) {
				updateComposingCandidates()
				return
			}
		}

		commitSequence(sequence, newCursorPosition = 1, cursorPosition = cursorPosition)
	}

	/**
	 * Example: the first call builds the keyboards while lastMaxWidth stays 0. A later call with
	 * maxWidth 1080 rebuilds them and records 1080. A further call at 1080 returns early.
	 */
	fun loadKeyboards(context: Context) {
		// Keyboards are only rebuilt when the available width has changed
		if (mainKeyboard != null) {
			val maxWidth = maxWidth
			if (maxWidth == lastMaxWidth) {
				return
			}
			lastMaxWidth = maxWidth
		}

		mainKeyboard = createDefaultKeyboard(context, lettersLayout)
		subKeyboard = if (subLayout == null) null else createAltKeyboard(context, subLayout!!)
	}


	fun pickFirstSuggestion() {
		this.pickSuggestion(0)
	}

	/**
	 * An index outside completions, or completion mode being off, falls back to committing the
	 * composing word; for example, index 3 with two completions does this.
	 */
	open fun pickSuggestion(index: Int) {
		if (completionMode && completions != null && index >= 0 && index < completions!!.size) {
			val info = completions!![index]
			currentInputConnection.commitCompletion(info)
			refreshShiftState(currentInputEditorInfo)
		} else if (composingText.length > 0) {
			commitComposingText(currentInputConnection)
		}
	}

	fun toggleShiftState(view: MyKeyboardView) {
		handleCapsLock(view)
		view.setShifted(shifted || !view.isShifted())
	}

	override fun onRelease(code: Int) {
	}

	/**
	 * The editor text is deleted only if the characters right before the cursor equal charSequence
	 * exactly. For example, with "xab" before the cursor, asking for "ab" reads "ab" and deletes 2
	 * characters.
	 */
	open fun deleteTypedText(charSequence: CharSequence) {
		if (composingText.endsWith(charSequence)) {
			composingText.setLength(maxOf(0, composingText.length - charSequence.length))
		}

		val listener = this.ilstnr
		if (listener != null) {
			listener.deleteSuffix(charSequence)
		}

		val connection = currentInputConnection
		if (connection != null) {
			val before = connection.getTextBeforeCursor(charSequence.length, 0)
			val value = before?.toString().orEmpty()
			if (value == charSequence.toString()) {
				connection.deleteSurroundingText(charSequence.length, 0)
			}
		}
	}

	/**
	 * This base version only shows the candidates view; it never hides it, which onFinishInput
	 * does.
	 */
	open fun updateCandidates(list: List<CharSequence>?, hasSuggestions: Boolean, selectedIndex: Int) {
		if (!list.isNullOrEmpty() || isExtractViewShown) {
			setCandidatesViewShown(true)
		}
	}

	/**
	 * The main keyboard is rebuilt only when the letters layout changes and the sub keyboard only
	 * when y differs. Positions -3 and -4 match the cases in handleShiftKey. keyboardView must
	 * already be inflated.
	 */
	fun changeLayouts(
		context: Context,
		letters: DetailDefaults,
		y: DetailDefaults?,
		subKeyboards: Array<KeyboardProvider<out DetailDefaults>>
	) {
		if (lettersLayout != letters) {
			lettersLayout = letters
			mainKeyboard = createDefaultKeyboard(context, letters)
		}

		loadKeyboards(
			subKeyboards,
			context,
			KeyboardProvider(-3, letters),
			if (y == null) null else KeyboardProvider(-4, y)
		)

		if (subLayout != y) {
			updateSubKeyboard(y, context)
		}

		val localView = keyboardView!!
		localView.setKeyboard(mainKeyboard)
	}

	fun sendCodeAsKey(code: Int) {
		// Newline and digits go out as key events (KEYCODE_ENTER, KEYCODE_0..9), the rest as text
		val keyCode = when {
			code.toChar() == '\n' -> 66
			// Example: '5' is code 53, and 53 - 48 + 7 gives 12, which is KEYCODE_5.
			code in 48..57 -> code - 48 + 7
			else -> {
				commitSequence(codeToString(code), newCursorPosition = 1, cursorPosition = -1)
				return
			}
		}
		sendKeyEvents(keyCode)
	}

	/**
	 * The base lookup wins; only position -3 falls back to the main keyboard.
	 */
	override fun keyboardAt(index: Int): ResourceSource? {
		return super.keyboardAt(index) ?: run {
			if (index != -3) null else mainKeyboard
		}
	}

	/**
	 * A non-null y records it and builds the sub keyboard; null clears both subLayout and
	 * subKeyboard.
	 */
	fun updateSubKeyboard(y: DetailDefaults?, context: Context) {
		subKeyboard = y?.let {
			subLayout = it
			createAltKeyboard(context, subLayout!!)
		}

		if (y == null) {
			subLayout = null
		}
	}

	/**
	 * The default keyboard argument is read from the view at call time; with none, this falls back
	 * to the caps-lock toggle.
	 */
	fun shiftKeyboard(view: MyKeyboardView, keyboard: ResourceSource? = view.keyboard) {
		if (keyboard == null) {
			handleCapsLock(view)
			view.setShifted(isShifted() || !view.isShifted())
			return
		}

		mainKeyboard?.let { resetShift(it) }
		applyKeyboard(keyboard)
		resetShift(keyboard)
	}


	// A second shift press within 800 ms, or any press while locked, toggles caps lock
	fun handleCapsLock(view: MyKeyboardView) {
		val now = System.currentTimeMillis()
		// Example: a press at t=1000 only records the time; a press at t=1500 passes 1800 > 1500,
		// so caps lock turns on and the time resets to 0.
		if (shifted || lastShiftTime + 800 > now) {
			shifted = !shifted
			view.setCapsLocked(shifted)
			lastShiftTime = 0L
		} else {
			lastShiftTime = now
		}
	}

	/**
	 * In completion mode, the editor's completions own the candidate list, so this returns without
	 * touching it.
	 */
	fun updateComposingCandidates() {
		if (completionMode) {
			return
		}

		if (composingText.length > 0) {
			val list = ArrayList<CharSequence>()
			list.add(composingText.toString())
			updateCandidates(list, true, 0)
		} else {
			updateCandidates(null, false, -1)
		}
	}

	override fun onText(text: CharSequence) {
		handleTextInput(toUpperForShift(text, keyboardView), -1)
	}

	fun refreshShiftState(info: EditorInfo?) {
		val view = keyboardView
		if (view != null) {
			updateShiftState(info, view)
		}
	}

	/**
	 * Auto-capitalisation applies only on the main keyboard, where a non-zero getCursorCapsMode
	 * shifts the view; other keyboards follow caps lock alone.
	 */
	fun updateShiftState(info: EditorInfo?, kb: LatinKeyboardView) {
		if (info != null && mainKeyboard == kb.keyboard) {
			val editorInfo = currentInputEditorInfo
			val capsMode = if (editorInfo != null && editorInfo.inputType != 0)
				currentInputConnection.getCursorCapsMode(info.inputType) else 0
			kb.setShifted(shifted || capsMode != 0)
		} else {
			kb.setShifted(shifted)
		}
	}

	override fun applyKeyboard(nextKeyboard: ResourceSource) {
		// Shift is cleared before the keyboard is displayed, so a newly shown keyboard starts
		// unshifted.
		shift(nextKeyboard, false)
		keyboardView?.setKeyboard(nextKeyboard)
	}

	/**
	 * Any text getKeyText returns for the key is removed first, so the new text replaces it
	 * instead of following it.
	 */
	override fun onKeyWithText(key: KeyInput, text: CharSequence) {
		val currentText = getKeyText(key)
		if (currentText != null) {
			deleteTypedText(currentText)
		}

		var sequence = toUpperForShift(text, keyboardView)
		key.getTypeface()?.let {
			// When no styled sequence comes back, the plain text is kept.
			SpanFactory.withTypeface(it, sequence)?.let { styled ->
				sequence = styled
			}
		}

		handleTextInput(sequence, key.getCursorPosition())
	}

	override fun onSwipeUp() {
	}

	override fun onBackspace() {
		handleBackspace()
	}

	override fun onCreate() {
		super.onCreate()
		inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
		loadWordSeparators(resources)
	}

	override fun onCreateInputView(): View {
		return inflateKeyboardView(layoutInflater)
	}

	override fun onCurrentInputMethodSubtypeChanged(subtype: InputMethodSubtype) {
		keyboardView?.applySubtype(subtype)
	}

	/**
	 * Nothing happens unless completion mode is on; null entries are skipped, and a null array
	 * clears the candidates.
	 */
	override fun onDisplayCompletions(completionInfos: Array<CompletionInfo>?) {
		if (completionMode) {
			completions = completionInfos
			if (completionInfos == null) {
				updateCandidates(null, false, -1)
				return
			}

			val list = ArrayList<CharSequence>()
			for (info in completionInfos) {
				if (info != null) {
					list.add(info.text.toString())
				}
			}
			updateCandidates(list, true, 0)
		}
	}

	override fun onFinishInput() {
		super.onFinishInput()
		composingText.setLength(0)
		updateComposingCandidates()
		setCandidatesViewShown(false)
		setCurrentKeyboard(mainKeyboard)
		keyboardView?.closing()
	}

	override fun onInitializeInterface() {
		loadKeyboards(this)
	}

	/**
	 * 4 is KEYCODE_BACK, and only its first, non-repeated event goes to the view's handleBack. 66
	 * is KEYCODE_ENTER and is left unconsumed. 67 is KEYCODE_DEL and is routed to handleBackspace
	 * while a word is composing.
	 */
	override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
		when (keyCode) {
			4 -> {
				if (event.repeatCount == 0) {
					val view = keyboardView
					if (view != null && view.handleBack()) {
						return true
					}
				}
			}

			66 -> return false
			67 -> {
				if (composingText.length > 0) {
					onKeyPress(-5, null)
					return true
				}
			}
		}

		return super.onKeyDown(keyCode, event)
	}

	override fun onStartInput(attribute: EditorInfo, restarting: Boolean) {
		super.onStartInput(attribute, restarting)
		composingText.setLength(0)
		updateComposingCandidates()
		composingEnabled = false
		completionMode = false
		completions = null

		// Masking with 15 takes the input class. Class 1 is text, while classes 2, 3 and 4
		// (number, phone, datetime) get the shift keyboard.
		when (attribute.inputType and 15) {
			1 -> {
				setCurrentKeyboard(mainKeyboard)
				composingEnabled = true

				// Masking with 4080 takes the variation. Composing is turned off for password
				// (128), visible-password (144), email-address (32), URI (16) and filter (176)
				// fields, and for the auto-complete flag (65536).
				val inputType = attribute.inputType and 4080
				if (inputType == 128 || inputType == 144) {
					composingEnabled = false
				}
				if (inputType == 32 || inputType == 16 || inputType == 176) {
					composingEnabled = false
				}
				if (attribute.inputType and 65536 != 0) {
					composingEnabled = false
					completionMode = isFullscreenMode
				}

				refreshShiftState(attribute)
			}

			2, 3, 4 -> setCurrentKeyboard(getShiftKeyboard())
			else -> {
				setCurrentKeyboard(mainKeyboard)
				refreshShiftState(attribute)
			}
		}

		currentKeyboard!!.loadFromResources(resources, attribute.imeOptions)
	}

	override fun onStartInputView(attribute: EditorInfo, restarting: Boolean) {
		super.onStartInputView(attribute, restarting)

		currentKeyboard?.let { applyKeyboard(it) }
		keyboardView?.closing()

		val manager = inputMethodManager
		val subtype = manager?.currentInputMethodSubtype
		if (subtype != null) {
			keyboardView?.applySubtype(subtype)
		}
	}

	override fun onUpdateSelection(
		oldSelStart: Int,
		oldSelEnd: Int,
		newSelStart: Int,
		newSelEnd: Int,
		candidatesStart: Int,
		candidatesEnd: Int
	) {
		super.onUpdateSelection(
			oldSelStart,
			oldSelEnd,
			newSelStart,
			newSelEnd,
			candidatesStart,
			candidatesEnd
		)

		// Example: with a composing range of 5–8 and the cursor moved to 3, newSelStart 3 differs
		// from 8. The word is dropped from composingText, and finishComposingText leaves the text
		// in the editor.
		if (composingText.length > 0 && (newSelStart != candidatesEnd || newSelEnd != candidatesEnd)) {
			composingText.setLength(0)
			updateComposingCandidates()
			currentInputConnection?.finishComposingText()
		}
	}

	fun codeToString(code: Int): String = code.toChar().toString()

	override fun onCloseKeyboard() {
		hideWindow()
	}

	/**
	 * A cursorPosition inside the text splits the commit. Example: "()" with 1 commits "(" and
	 * then ")" with 0, so the cursor lands between the brackets. Position 0 puts the cursor before
	 * the whole text; -1 or positions past the end use newCursorPosition.
	 */
	fun commitSequence(sequence: CharSequence, newCursorPosition: Int, cursorPosition: Int) {
		var cursorPos = newCursorPosition
		var text = sequence
		if (cursorPosition >= 0 && cursorPosition < text.length) {
			if (cursorPosition != 0) {
				commitTextToInput(text.subSequence(0, cursorPosition), 1)
				text = text.subSequence(cursorPosition, text.length)
			}
			cursorPos = 0
		}

		commitTextToInput(text, cursorPos)
	}

	fun commitComposingText(connection: InputConnection) {
		if (composingText.length > 0) {
			connection.commitText(composingText, 1)
			composingText.setLength(0)
			updateComposingCandidates()
		}
	}

	/**
	 * Both the editor and the listener receive the same text and cursor value, and either may be
	 * absent.
	 */
	fun commitTextToInput(sequence: CharSequence, newCursorPosition: Int) {
		currentInputConnection?.commitText(sequence, newCursorPosition)
		ilstnr?.insertText(sequence, newCursorPosition)
	}

	fun onUpdateInputView(info: EditorInfo?) {
		val view = keyboardView
		if (view != null) {
			updateShiftState(info, view)
		}
	}

	fun isShifted(): Boolean = shifted

	fun getShiftKeyboard(): ResourceSource? = keyboardAt(-1)

	fun getSymbolKeyboard(): ResourceSource? = keyboardAt(-2)

	/**
	 * The token comes from the attributes of the input method's dialog window; it is null before
	 * that window exists.
	 */
	fun getInputWindowToken(): IBinder? {
		val dialog = window ?: return null
		val dialogWindow = dialog.window ?: return null
		return dialogWindow.attributes.token
	}

	/**
	 * With more than one composing character, the last one is dropped. With none, a KEYCODE_DEL
	 * press is sent. With exactly one, committing empty text replaces the composing region.
	 */
	fun handleBackspace() {
		val length = composingText.length
		if (length > 1) {
			composingText.delete(length - 1, length)
			currentInputConnection.setComposingText(composingText, 1)
			updateComposingCandidates()
		} else if (length <= 0) {
			sendKeyEvents(67)
		} else {
			composingText.setLength(0)
			currentInputConnection.commitText("", 0)
			updateComposingCandidates()
		}
		refreshShiftState(currentInputEditorInfo)
	}

	/**
	 * Used in-process (not as the system input method): the host takes the app's context and
	 * builds its keyboards from it.
	 */
	fun setContext(ctx: Context) {
		// A base context can be attached only once, so a later call keeps the first context but
		// reloads separators and keyboards from the new one.
		if (baseContext == null) {
			attachBaseContext(ctx)
		}
		loadWordSeparators(ctx.resources)
		loadKeyboards(ctx)
	}

	/** Used in-process: inflates the keyboard view with the app's inflater. */
	fun setLayoutInflater(inflater: LayoutInflater) {
		// setContext must run first so the main keyboard exists when the view applies it.
		inflateKeyboardView(inflater)
	}

	init {
		loadAllKeyboards(ctx, keyboardToUse, y, subKeyboards)
		subLayout = y
	}
}
