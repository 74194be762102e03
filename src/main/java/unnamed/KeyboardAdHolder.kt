/*
 * Hosts an embedded keyboard inside an unlock panel and turns its key events into text typed into
 * an input session. The init block wires the keyboard view's timer handler, gesture manager,
 * lazily created pointer trackers and more-keys panel, then loads a layout after the first global
 * layout. Key events enter through setListener, pass along the event chain into an EventContext,
 * and end in commitTextToSession, which inserts the text, updates the controller's state and
 * refreshes the session. setupKeyboardView must run to supply the layout builder, session and host
 * activity; until then layout loading, text commits and the options click do nothing, because
 * keyboardLayout, session and host are null. It also checks a stored purchase against the device
 * and returns whether the panel is unlocked, which decides the ad binding and the subtitle
 * visibility.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import net.lorbetix.simplekeyboard.inputmethod.keyboard.internal.DrawingPreviewPlacerView
import net.lorbetix.write.characterdetail.viewholders.EmbeddedKeyboardView
import net.lorbetix.write.tifinagh.R
import kotlin.math.abs

open class KeyboardAdHolder(
    val parentView: View,
) : BaseViewHolder2(parentView), View.OnClickListener,
    KeyboardAdViews, PlaybackCallback,
    SettingsHolder2, TextTranscriptorHolder,
    KeyboardAdListener, KeyViewProvider {

    val dispatcher = KeyboardDispatcher

    /**
     * Stays -1 until something assigns the timestamp property, which reads and writes this field.
     */
    var lastEventTime: Long = -1

    val keyboardView: EmbeddedKeyboardView = parentView.findViewById(R.id.kv)

    /**
     * Built once from the keyboard's context and handed to applySettings on every setKeyboard
     * call.
     */
    private val keyboardTheme = SubtypeHelper(ViewBuilder(keyboardView.context, LayoutFactory.INSTANCE.invalidId), null)

    private val closeButton: ImageButton = parentView.findViewById(R.id.unlock_or_overflow)
    private val constraintLayout: ViewGroup = parentView.findViewById(R.id.constraint_layout)
    private val previewPlacer: DrawingPreviewPlacerView = parentView.findViewById(R.id.preview_placer)
    private val presetMapView: TextView = parentView.findViewById(R.id.src_over)
    private val subtitleView: TextView = parentView.findViewById(R.id.dropdown_text_subtitle)
    private val moreView: TextView = parentView.findViewById(R.id.btn_more)
    private val playButton: Button = parentView.findViewById(R.id.btn_play)
    private val minSwitch: SwitchCompat = parentView.findViewById(R.id.btnMin)
    private val plusSwitch: SwitchCompat = parentView.findViewById(R.id.btnPlus)

    var scriptId = 0

    var keyboardMap: Map<String, Set<String>>? = null

    /**
     * Set by setupKeyboardView; when present, its id is added to the subtype settings intent, and
     * when null that extra is left out.
     */
    var inputMethodInfo: InputMethodInfo? = null

    var host: BaseTtsAdActivity? = null

    var keyboardLayout: KeyboardLayoutSetBuilder? = null
        private set

    var transcriptor: TextTranscriptor? = null

    var session: InputBinding? = null

    /**
     * Becomes true on the first global layout, so reloadKeyboard only rebuilds once the view has a
     * measured width and height for applySettings.
     */
    private var layoutReady = false

    private val optionsClickListener: View.OnClickListener = object : View.OnClickListener {
        override fun onClick(v: View?) {
            // Before setupKeyboardView assigns host, the click is ignored.
            val activity: Activity = host ?: return

            try {
                val intent = Intent(Settings.ACTION_INPUT_METHOD_SUBTYPE_SETTINGS)
                inputMethodInfo?.let { intent.putExtra(Settings.EXTRA_INPUT_METHOD_ID, it.id) }
                intent.putExtra(Intent.EXTRA_TITLE, "Select subtype")
                activity.startActivity(intent)
            } catch (e: Exception) {
                val playIntent = createPlayStoreIntent()
                activity.showToastResource(R.string.install_full_app_for_keyboard)
                activity.startActivity(playIntent)
            }
        }
    }

    /**
     * cancelAllOngoingEvents forwards to this controller after clearing the timers.
     */
    override val panelController: KeyboardPanelController = object : KeyboardPanelController(null) {}

    val dispatcherCopy: KeyboardDispatcher = dispatcher

    /**
     * Set up by KeyboardAdBinder at construction; setupKeyboardView later passes it to
     * createKeyboardView with the session.
     */
    val submitArea: RecyclerView = parentView.findViewById<RecyclerView>(R.id.submit_area).apply {
        KeyboardAdBinder.setupKeyboardAdRecyclerView(this)
    }

    val keyPreviewListener: ViewCallback = object : ViewCallback {
        override fun bindView(view: View) {
            Toast.makeText(
                parentView.context,
                "resetInputView()",
                Toast.LENGTH_SHORT
            ).show()
        }

        // Until the keyboard is measured its width is 0, so 500 is reported instead of a zero
        // count.
        override fun getCount(): Int {
            val width = keyboardView.width
            return if (width <= 0) 500 else width
        }

        override fun isEnabled(): Boolean = true
    }

    /**
     * Assigned in init because it needs the constructing thread's looper; the !! throws if the
     * holder is built on a thread without one.
     */
    val timerHandler: PointerTrackerHandler

    /**
     * Property initializers and init blocks run in textual order, so the views found above are
     * already set here, while inputController, declared below, is not yet assigned.
     */
    init {
        val h = keyboardView
        h.setRootViewOverride(constraintLayout)
        h.attachPreviewPlacer(previewPlacer)

        timerHandler = PointerTrackerHandler(
            Looper.myLooper()!!,
            h,
            h.ignoreAltCodeKeyTimeout,
            h.gestureRecognitionUpdateTime
        )
        val ptp = h.ptp
        val gdp = h.gdp
        val grp = h.grp
        h.setTimerHandler(timerHandler)
        h.setMoreKeysPanelController(
            MoreKeysPanelController(
                h,
                h,
                h.mDrawingPreviewPlacerView,
                h.scaleX,
                h.scaleY
            )
        )

        h.setGestureTracker(
            GestureManager(
                h,
                timerHandler,
                gdp,
                grp,
                ptp,
                this
            )
        )
        h.setPointerTrackerProvider(object : MotionEventHandler {
            override fun handleMotionEvent(event: MotionEvent): PointerTracker {
                // Trackers are created on demand up to the pointer id. With 2 trackers and pointer
                // id 4, indices 2, 3 and 4 are added and trackers[4] is returned; an id below the
                // current size adds nothing.
                val trackerHost = h as GestureTrackerHolder
                val pointerId = event.getPointerId(event.actionIndex)
                val trackers = trackerHost.gestureTracker.strokePoints
                // Creates trackers up to the requested pointer id
                for (index in trackers.size..pointerId) {
                    trackers.add(
                        PointerTracker(
                            this@KeyboardAdHolder,
                            trackerHost,
                            SwipeDetector(h.needsProximateMoveHack),
                            index
                        )
                    )
                }
                return trackers[pointerId]
            }
        })

        // The multitouch helper is installed only when the device lacks distinct multitouch;
        // otherwise the field is null.
        h.mNonDistinctMultitouchHelper =
            if (h.hasDistinctMultitouch) null else MultitouchHelper(
                this,
                h,
                h.needsProximateMoveHack
            )

        h.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // The listener removes itself on its first call, so this initial load happens
                    // once; later loads go through reloadKeyboard.
                    h.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    setLayoutReady(true)
                    keyboardLayout?.let {
                        setKeyboard(h, it)
                    }
                }
            })
        h.setKeyboardActionListener(this)
    }

    val inputController: KeyboardController = object : KeyboardController(
        LayoutFactory.defaultLayout,
        dispatcherCopy,
        ScriptRange,
        SettingsDefaults.instance
    ) {
        override val state = InputState(this)
    }

    val noKeyCode = -1

    override fun getCursor(): BaseKeyboardView = keyboardView

    override fun getSettings(): Settings2 = SettingsDefaults.instance

    override var timestamp: Long
        get() = lastEventTime
        set(v) {
            lastEventTime = v
        }

    override fun setText(rawText: String) {
        commitTextToSession(rawText)
    }

    override fun getState(): Keyboard2? {
        return keyboardView.keyboard
    }

    override val textView: TextView?
        get() = subtitleView

    override val swipeBillingController: View.OnClickListener
        get() = optionsClickListener

    override fun getBillingButton(): Button? = playButton

    override val switch: SwitchCompat?
        get() = minSwitch

    override fun getPlusSwitch(): SwitchCompat? = plusSwitch

    override fun txt(): TextView? = moreView

    override val keyboardPanelView: ImageButton
        get() = closeButton

    /**
     * Accepts every dispatched event by returning true, whatever the arguments.
     */
    override fun dispatchEvent(arg: Int, coll: Int,
                               colInput: Int, event: Int,
                               group: KeyboardSettings?): Boolean {
        return true
    }

    /**
     * Enabled state follows whether the controller's InputState reports input as active.
     */
    override fun isEnabled(): Boolean {
        return InputStateKt.isInputActive(inputController.state)
    }

    override val scriptID: Int get() = scriptId

    /**
     * Always -1 via noKeyCode; it is passed as the last argument to every inputController call
     * here.
     */
    override val status: Int get() = noKeyCode

    override fun canHandle(x: Int): Boolean {
        return true
    }

    override fun updateSelection(primaryCode: Int, repeatCount: Int, isSinglePointer: Boolean) {
        // repeatCount is not forwarded; only the code, the single-pointer flag, the script id and
        // the status reach the controller.
        inputController.updateSelection(primaryCode, isSinglePointer, scriptID, status)
    }

    override fun setVisible(result: Int, flag: Boolean) {
        inputController.setVisible(result, flag, scriptID, status)
    }

    override fun create(
        ctx: Context, key: KeyModel2, keyboard: Keyboard2, enabled: Boolean,
        keyPreviewDrawParams: KeyPreviewDrawParams, keyDrawParams: TextStyle
    ): BaseKeyboard {
        return inputController.createKeyPreview(ctx, key, keyboard, enabled, keyPreviewDrawParams, keyDrawParams)
    }

    /**
     * The context argument is not used; a rebuild needs both the first layout pass and a layout
     * builder from setupKeyboardView.
     */
    override fun reloadKeyboard(context: Context) {
        val layout = keyboardLayout
        if (layoutReady && layout != null) {
            setKeyboard(keyboardView, layout)
        }
    }

    override fun cancelAllOngoingEvents() {
        // Pending timers are cancelled before the panel controller clears its own events.
        timerHandler.cancelAllTimers()
        panelController.cancelAllOngoingEvents()
    }

    fun setLayoutReady(value: Boolean) {
        layoutReady = value
    }

    override fun onStop() {
    }

    override fun onStart() {
    }

    override fun onClear() {
    }

    override fun reset() {
    }

    override fun setItem(batchPointers: GestureTrail) {
    }

    override fun bindItem(batchPointers: GestureTrail) {
    }

    override fun onWindowChanged() {
    }

    override fun setIndex(view: Int) {
    }

    override fun flush() {
    }

    override fun setMode(new: Int) {
    }

    override fun updateRange(index: Int, finalParentDepth: Int, deleteWithAlt: Boolean) {
    }

    override fun insertText(token: String?, settings: KeyboardSettings?) {
    }

    override fun setListener(event: InputEvent) {
        event.keyCode
        // The event is first run through the local handling chain, which yields an EventContext,
        // and only then is it forwarded to inputController.onEvent.
        val context = handleRawKey(
            settings.currentSettings,
            event,
            inputController.keyboardShiftMode,
            inputController.currentScriptId
        )
        onEventHandled(context)
        inputController.onEvent(event, scriptID, status)
    }

    fun onEventHandled(kt: EventContext) {
    }

    private fun handleRawKey(v: KeyboardSettings,
                             it: InputEvent, shiftMode: Int, currentScriptId: Int): EventContext {
        val context = EventContext(v, it, SystemClock.uptimeMillis())
        dispatchEventChain(it, context, currentScriptId)
        return context
    }

    /**
     * Walks the linked events through nextEvent; each is sent to the consumed, functional or
     * character handler in that order of checks, and a null start does nothing.
     */
    private fun dispatchEventChain(format: InputEvent?, colInput: EventContext,
                                   j: Int) {
        var inputEvent = format
        while (inputEvent != null) {
            if (inputEvent.isConsumed) {
                handleConsumedEventComposing(inputEvent, colInput)
            } else if (inputEvent.isFunctional) {
                handleFunctionKey(inputEvent, colInput, j, NoOpListener.INSTANCE)
            } else {
                handleCharacterKey(inputEvent, colInput)
            }
            inputEvent = inputEvent.nextEvent
        }
    }

    /**
     * text defaults to the event's textToCommit; null or empty text is ignored, otherwise it is
     * shown as a toast and the context is marked as having changed the contents.
     */
    private fun handleConsumedEventComposing(
        it: InputEvent, kt: EventContext,
        text: CharSequence? = it.textToCommit
    ) {
        if (text != null && text.length > 0) {
            val context = parentView.context
            context.showToastText(text.toString())
            kt.setDidAffectContents()
        }
    }

    private fun handleFunctionKey(keyCode: InputEvent, state: EventContext,
                                  callback: Int, result5: GestureListener) {
        // -5 deletes backward in the session (nothing without a session), -1 sets maxValue to 1
        // and requests a suggestions update, -6 cancels and -10 finishes the listener; the other
        // listed codes are ignored and any unlisted code throws IllegalArgumentException.
        when (keyCode.keyCode) {
            -24, -23, -3, -2 -> {
            }
            -5 -> {
                val current = session ?: return
                current.deleteBackward()
            }
            -1 -> {
                state.updateMaxValue(1)
                state.setRequiresUpdateSuggestions()
            }
            -6 -> result5.cancel()
            -9, -8, -7 -> {
            }
            -12, -11 -> {
            }
            -10 -> result5.finish()
            else -> throw IllegalArgumentException("Unknown key code : " + keyCode.keyCode)
        }
    }

    private fun handleCharacterKey(format: InputEvent, colInput: EventContext) {
        // Code point 10 (line feed) is dropped; every other character goes on to simple handling.
        if (format.codePoint != 10) {
            handleSimpleEvent(format, colInput)
        }
    }

    private fun handleSimpleEvent(keyCode: InputEvent, state: EventContext) {
        handleNonSpecialCharacterEventSimple(keyCode, state)
    }

    /**
     * Separator keys and code points in general category 28 (Character.OTHER_SYMBOL) go through
     * dispatchKeyCode, which applies the shift transaction first; all others are committed
     * directly. Both paths end in commitText.
     */
    private fun handleNonSpecialCharacterEventSimple(it: InputEvent, kt: EventContext, z: Boolean = false) {
        val codePoint = it.codePoint
        val h = kt.settings.isSeparatingKey(codePoint)
        val z2 = Character.getType(codePoint) == 28
        if (h || z2) {
            dispatchKeyCode(it, kt)
        } else {
            handleNonSeparatorEvent(it, kt.settings, kt, z)
        }
    }

    private fun dispatchKeyCode(keyCode: InputEvent, state: EventContext) {
        val i = keyCode.codePoint
        // The current settings object is read here instead of the settings carried by the context.
        commitEvent(state, settings.currentSettings, i)
    }

    private fun commitEvent(kt: EventContext, v: KeyboardSettings, i: Int) {
        applyTransaction(kt)
        commitText(v, i)
    }

    // A transaction that asks for a shift update (now or later) updates the shift state now.
    private fun applyTransaction(kt: EventContext) {
        if (kt.maxValue == 1 || kt.maxValue == 2) {
            inputController.updateState(scriptID, status)
        }
    }

    private fun commitText(v: KeyboardSettings, i2: Int) {
        // The code point becomes a string, so supplementary characters are committed as one unit
        // rather than split.
        val sb = i2.codePointToString()
        commitTextToSession(sb)
    }

    private fun handleNonSeparatorEvent(
        keyCode: InputEvent, group: KeyboardSettings,
        colInput: EventContext, flag: Boolean
    ) {
        commitText(group, keyCode.codePoint)
    }

    fun setKeyboard(fu: BaseKeyboardView, yx: KeyboardLayoutSetBuilder,
                    v: KeyboardSettings = settings.currentSettings) {
        val context = keyboardView.context
        // The layout name comes from the session's input text, which is null while no session
        // exists.
        val s = LayoutFactory.INSTANCE.layoutNameFor(
            getInputText()
        )
        LayoutFactory.INSTANCE.applySettings(
            s,
            yx,
            context,
            v,
            keyboardTheme,
            keyPreviewListener.isEnabled,
            fu.width, fu.height
        )
        // The built layout set loads the keyboard for the element id that adjustElementId derives
        // from 0, with no key cache. The pair's first part holds load errors and its second part
        // holds the keyboard shown by the view.
        val xx = yx.build(dispatcherCopy)
        val h = xx.adjustElementId(0)
        val ua2 = xx.loadKeyboard(
            xx.getElementParams(h),
            xx.createKeyboardId(h),
            UniqueKeysCache.NO_CACHE
        )
        reportErrors(ua2.first)
        fu.setKeyboard(ua2.second)
    }

    fun reportErrors(list: List<Exception>) {
        // An empty list creates no scope; otherwise each exception is reported in its own
        // coroutine on the main dispatcher.
        if (list.isNotEmpty()) {
            val scope = MainScope()
            list.forEach { exception ->
                scope.launch {
                    reportError("<tifinagh239> ${exception.message}")
                }
            }
        }
    }

    fun getInputText(): String? {
        val e0 = session
        return e0?.inputText
    }

    /**
     * The text is inserted first, then composing is cleared, the controller state updated and the
     * session refreshed; with no session every step is skipped.
     */
    fun commitTextToSession(s: String) {
        session?.insert(s)

        session?.let { e0 ->
            e0.setComposing(null)
            inputController.updateState(scriptID, status)
            e0.refresh()
        }
    }

    private fun applyInitialText(inputSession: InputBinding) {
        // Text is seeded only into an empty session, looked up by its input text. If nothing is
        // found, suggestions are shown from the session's items and the method returns without
        // refreshing; a non-empty session is just refreshed.
        if (inputSession.text.length == 0) {
            val key = inputSession.inputText
            val text = FontResolverHolder.lookupText(key)
            if (text == null) {
                inputSession.presenter.updateSuggestions(inputSession.items, true, 0)
                return
            }
            inputSession.insert(text)
        }
        inputSession.refresh()
    }

    /**
     * Stores the layout builder, key map and transcriptor, decides whether the panel is unlocked,
     * creates and seeds the session, finds this app's enabled input method, wires the close button
     * and binds the ad and alphabet views; it returns the unlock result.
     */
    open fun setupKeyboardView(
        vm: MainViewModel, keyboardLayoutProvider: LayoutSpec,
        transcriptor: TextTranscriptor, onClose: View.OnClickListener,
        bp: BaseTtsAdActivity, alphabet: String, primaryLanguage: String,
        layout: Int, source: Int, keyboardReady: Boolean,
        letterboxEnabled: Boolean, keyMap: Map<String, Set<String>>?
    ): Boolean {
        val context = keyboardView.context
        this.keyboardLayout = KeyboardLayoutSetBuilder(context, keyboardLayoutProvider)
        this.keyboardMap = keyMap
        this.transcriptor = transcriptor
        val billingState = bp.getOutputState()
        val purchase = billingState.itemLiveData.value as ImageData?
        val license = billingState.statusLiveData.value as KeyInfo?
        val unlockState = billingState.callbacks

        // Checks the stored purchase against this device; a purchase time too far off revokes the unlock
        var unlocked = false
        // The check runs only when both the purchase item and the license status LiveData hold
        // values; otherwise the panel stays locked.
        if (purchase != null && license != null) {
            val code = license.seed
            var model = DeviceCache.getDeviceName()
            // A blank cached device name is replaced by Build.MODEL, which is also cached for
            // later calls.
            if (model.isNullOrBlank()) {
                model = Build.MODEL
                DeviceCache.setDeviceName(model)
            }
            val deviceKey = model ?: "unknown~"
            // The seed's last decimal digit must match the last digit of the device name's hash.
            // For example, seed 47 and hash -123 give 7 against 3, so the panel stays locked; a
            // negative seed never matches, because its remainder is negative.
            if (code % 10 == abs(deviceKey.hashCode() % 10)) {
                val seed = license.seed
                val token = purchase.token
                val decoded = StringBuilder(token.length).also {
                    token.forEach { c ->
                        when (c) {
                            in '\u0000' until '\b' -> {
                                // drop control chars
                            }
                            in '\b'..'\ud7fb' -> {
                                val length = it.length
                                val step = 55284 / (length % 7 + 2)
                                check(step >= 0) { "$step?" }
                                val shifted = c.code - (if (length % 3 == 0) seed - length + step
                                else seed / (length + 1) + length + step) % 55284
                                val below = 8 - shifted
                                it.append(if (below <= 0) shifted.toChar() else (55291 - (below - 1)).toChar())
                            }
                            else -> {
                                // drop non BMP chars
                            }
                        }
                    }
                }.toString()
                // The unlock needs exactly three decoded characters in the range 'r'..'z'.
                unlocked = decoded.count { it in 'r'..'z' } == 3
                if (unlocked) {
                    // Elapsed minutes since a fixed offset are compared with a value rebuilt from
                    // the timestamp's low and high 16 bits; a gap over 14400 removes the stored
                    // record and locks the panel again.
                    val minutes = (System.currentTimeMillis() - 1590750000000L) / 1000 / 60
                    val stamp = purchase.timestamp
                    if (abs(minutes - (((stamp % 65536) shl 15) + ((stamp shr 16) shl 2))) > 14400L) {
                        RecordRemover.remove(unlockState)
                        unlocked = false
                    }
                }
            }
        }

        val inputSession = AlphabetList.instance.createKeyboardView(
            keyboardView,
            submitArea,
            transcriptor,
            vm
        )
        session = inputSession
        // The two literals always differ, so the more view is always shown.
        ViewUtils.showIf(
            txt(),
            "tifinagh" != "phonemes"
        )
        inputSession.setAlphabet(alphabet)
        inputSession.setPrimaryLanguage(primaryLanguage)
        val inputMethodManager = bp.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val enabledInputMethodList = inputMethodManager.enabledInputMethodList
        // Takes the first enabled input method whose package name starts with the app's prefix, or
        // null when none is enabled.
        this.inputMethodInfo = enabledInputMethodList.firstOrNull {
            it.packageName.startsWith("net.lorbetix.write.tifinagh")
        }
        this.host = bp
        applyInitialText(inputSession)

        keyboardPanelView.setOnClickListener(onClose)
        keyboardPanelView.visibility = View.VISIBLE

        // The subtitle is shown only while the panel is locked.
        ViewUtils.showIf(textView, unlocked.not())
        KeyboardAdBinder.bindAd(
            this, unlocked, bp, this
        )
        AlphabetList.instance.bindKeyboardView(
            this,
            bp,
            alphabet
        )
        return unlocked
    }

    override fun onClick(v: View?) {
        // Opens the system input method settings from the parent view's context.
        val intent = Intent(Settings.ACTION_INPUT_METHOD_SETTINGS)
        parentView.context.startActivity(intent)
    }
}
