/*
 * Runs the main transliteration screen: it builds the layout, two language spinners, an input
 * field, a results grid and a toolbar, and forwards all of it to a MainViewModel shared with the
 * host activity. Text typed into the field reaches the view model through MainFragmentListener.
 * The translation LiveData that comes back is pushed into TransliterationAdapter2, and source and
 * target selections are mirrored back into the spinners without firing their listeners. Purchase
 * state from the item and status LiveData is checked by isValidPurchase. That check gates flagged
 * language options, word separators, text direction and menu entries, and shows the purchase
 * dialog when it fails. onViewCreated must run before most methods, because it sets viewModel,
 * resultsList, inputField and resultsAdapter.
 */
package net.lorbetix.write.transliterator.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Resources
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.text.Editable
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.ScaleGestureDetector
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.AdapterView
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.PopupMenu
import androidx.appcompat.widget.Toolbar
import androidx.core.content.edit
import androidx.core.text.PrecomputedTextCompat
import androidx.core.widget.NestedScrollView
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import java.util.Locale
import java.util.Timer
import kotlin.math.abs
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.lorbetix.write.MainActivity
import net.lorbetix.write.tifinagh.R
import unnamed.ActivityOpener
import unnamed.OnOutputActionListener
import unnamed.TitledEntry
import unnamed.AlphabetList
import unnamed.wordSeparatorEntries
import unnamed.ErrorPurchaseMessage
import unnamed.PurchaseMessage
import unnamed.BillingRepository
import unnamed.DeviceCache
import unnamed.ViewUnitsKt
import unnamed.SpeechSetup
import unnamed.LanguagePairKey
import unnamed.KeyboardProvider
import unnamed.OutputViewHolder
import unnamed.MainFragmentListener
import unnamed.SpacingItemDecoration
import unnamed.KeyboardToggle
import unnamed.LanguageOption
import unnamed.LockableSpinnerAdapter
import unnamed.MainViewModel
import unnamed.DebugReport
import unnamed.ReferenceHolder
import unnamed.BillingProvider
import unnamed.BPFontActivity
import unnamed.showSnackbar
import unnamed.LaidOutResult
import unnamed.ViewRenderer
import unnamed.PrefsKt
import unnamed.KeyInfo
import unnamed.ImageData
import unnamed.OutputState
import unnamed.HistoryEntry
import unnamed.RecordRemover
import unnamed.TransliterationAdapter2
import unnamed.ZoomableNestedScrollView
import unnamed.DictionaryRef
import unnamed.showToastText
import unnamed.showToastResource
import unnamed.ToolbarStatesKt
import unnamed.DialogHandler
import unnamed.TransliterationResult2
import unnamed.TransliterationViewHolder
import unnamed.DefaultAlphabet
import unnamed.findAlphabet
import unnamed.shareAsText
import unnamed.showShareTextDialog
import unnamed.copyToClipboard
import unnamed.createSpanIntent
import unnamed.createCharacterListIntent
import unnamed.WrappedLetterItem
import unnamed.SourceEvent
import unnamed.itemAt
import unnamed.SpinnerUtilsKt
import unnamed.RecyclerTouchListener
import unnamed.PrefsLauncher
import unnamed.TextViewUpdater
import unnamed.SpinnerItemSelectedBase

/**
 * Implements many callback interfaces so the activity, the spinner adapters, the results adapter
 * and the speech engine can all use this fragment as their listener.
 */
class MainFragment :
    Fragment(),
    DialogHandler,
    SharedPreferences.OnSharedPreferenceChangeListener,
    PopupMenu.OnMenuItemClickListener,
    ActivityOpener,
    OnOutputActionListener,
    TextToSpeech.OnInitListener,
    DictionaryRef,
    ViewRenderer<LanguageOption> {

    /**
     * Holds the zoomable scroll view; the scroll listener in onViewCreated reads it to set the app
     * bar elevation.
     */
    var scrollContainer: View? = null
    /**
     * Assigned only through the cachedViewModel setter, so reading it before onViewCreated throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: MainViewModel
    /**
     * Stays null until onViewCreated, so every purchase check that reads it returns false before
     * then. Assigning a non-null value also sets viewModel; assigning null leaves viewModel at its
     * last value.
     */
    var cachedViewModel: MainViewModel? = null
        set(value) {
            field = value
            if (value != null) {
                viewModel = value
            }
        }

    /**
     * Set in onViewCreated after the text watcher is attached; updateTranslation reads its text as
     * the default argument.
     */
    var inputField: TextInputEditText? = null
        private set
    private var fromLangSpinner: Spinner? = null
    private var toLangSpinner: Spinner? = null
    /**
     * Created at the end of onViewCreated; until then, every resultsAdapter?. call in this class
     * does nothing.
     */
    private var resultsAdapter: TransliterationAdapter2? = null
    private var refreshTimer: Timer? = null
    var appBarLayout: View? = null
        private set
    /**
     * Keyboard toggle built by setupKeyboardPopup; refreshAll updates its visibility, and
     * onDestroy drops it.
     */
    private var popupWindow: KeyboardToggle? = null

    var resultsList: RecyclerView? = null
        private set
    private var toolbar: Toolbar? = null

    private var switchLangsButton: ImageButton? = null
    /**
     * Delayed spinner setup started in onViewCreated; onDestroyView cancels it so it cannot touch
     * spinners after their views are gone.
     */
    private var loadJob: Job? = null

    /**
     * One object serves as text watcher, clipboard listener and scale-gesture listener; onDestroy
     * detaches it with setFragment(null).
     */
    private val inputWatcher = MainFragmentListener(this)

    // Mask 0x30: the default item and drop-down layouts
    private var fromLangOptions: LockableSpinnerAdapter = LockableSpinnerAdapter(this, null, true, emptyList(), 0, 0, 0x30, null)
    /**
     * Same construction as fromLangOptions except the third argument is false.
     */
    private var toLangOptions: LockableSpinnerAdapter = LockableSpinnerAdapter(this, null, false, emptyList(), 0, 0, 0x30, null)

    val knownWords: HashSet<String> = HashSet(100)
    /**
     * Passed to every adapter built by createAdapter; nothing in this class writes to it.
     */
    private val alphabetStates: Map<String, LanguagePairKey> = HashMap()

    /**
     * Toggled from outside through setActive and read back through isActive.
     */
    private var active: Boolean = false
    /**
     * Parked listener for speech that could not start yet; takeSpeechListener hands it out once,
     * in onInit.
     */
    private var speechListener: UtteranceProgressListener? = null

    private val fromSelectionListener: SpinnerItemSelectedBase = SpinnerItemSelectedListener(this)

    private val toSelectionListener: SpinnerItemSelectedBase = SpinnerItemSelectedResetListener(this)

    /**
     * Returns the source-side listener, a SpinnerItemSelectedListener.
     */
    fun getScaleListener(): SpinnerItemSelectedBase = fromSelectionListener

    /**
     * Returns the target-side listener, a SpinnerItemSelectedResetListener.
     */
    fun getInputCallback(): SpinnerItemSelectedBase = toSelectionListener

    /** Selects the stored option first and attaches the listener after it, so restoring fires no pick. */
    fun setupSpinner(spinner: Spinner, selection: KeyboardProvider<LanguageOption>?, listener: SpinnerItemSelectedBase) {
        // Posting waits until the spinner has been laid out; a null selection restores index 0.
        spinner.post(SpinnerPositionRunnable(spinner, selection?.index ?: 0, listener))
    }

    fun setActive(active: Boolean) {
        this.active = active
    }

    fun isActive(): Boolean {
        return active
    }

    // True only when the stored purchase passes the device and freshness checks
    private fun hasValidPurchase(source: OutputState?): Boolean {
        // A null view model counts as "not purchased", which is the case for every check made
        // before onViewCreated.
        if (source == null) return false
        // Reads the current LiveData values once; nothing is observed here.
        return isValidPurchase(
            source.getItemLiveData().value as ImageData?,
            source.getStatusLiveData().value as KeyInfo?,
            source.getCallbacks()
        )
    }

    /**
     * Passes only when four tests hold: both values are present, the nonce seed matches the device
     * name, the decoded token has exactly three letters from r to z, and the timestamp is within
     * 14400 minutes of now.
     */
    private fun isValidPurchase(purchase: ImageData?, nonce: KeyInfo?, billing: BillingRepository): Boolean {
        if (purchase == null || nonce == null) return false
        // The device name is cached; the first call fills the cache from Build.MODEL.
        var model = DeviceCache.getDeviceName()
        if (model == null || model.isBlank()) {
            model = Build.MODEL
            DeviceCache.setDeviceName(model)
        }
        val device = model ?: "unknown~"
        // Kotlin's % keeps the sign, so abs makes the device digit 0..9. Example: seed 47 gives 7,
        // and a hashCode of -1234 gives abs(-4) = 4, so this check fails. A negative seed gives a
        // negative remainder and can never match.
        if (nonce.seed % 10 != abs(device.hashCode() % 10)) return false
        val decoded = decodeToken(nonce.seed, purchase.token)
        // Only lower-case r through z are counted; any other count, including zero for an empty
        // token, rejects the purchase.
        if (decoded.count { it in 'r'..'z' } != 3) return false
        // Minutes elapsed since a fixed millisecond instant.
        val minutes = (System.currentTimeMillis() - 1590750000000L) / 1000 / 60
        val stamp = purchase.timestamp
        // Rebuilds a minute count from the stamp: (stamp % 65536) shl 15 plus (stamp shr 16) shl
        // 2. Example: stamp 65537 gives 1 shl 15 = 32768 plus 1 shl 2 = 4, so 32772. A gap above
        // 14400 minutes in either direction fails.
        if (abs(minutes - ((stamp % 65536 shl 15) + (stamp shr 16 shl 2))) > 14400L) {
            // Only a stale timestamp removes the stored record; the earlier rejections leave it in
            // place.
            RecordRemover.remove(billing)
            return false
        }
        return true
    }

    // Drops control and non-BMP characters and shifts the rest by a position-dependent offset
    private fun decodeToken(seed: Int, token: String): String =
        StringBuilder(token.length).also { builder ->
            token.forEach { c ->
                if (c !in '\u0000' until '\b' && c in '\b'..'\ud7fb') {
                    // The position is builder.length, so it counts only characters already kept;
                    // dropped characters do not advance the shift pattern.
                    builder.append(shiftChar(seed, builder.length, c))
                }
            }
        }.toString()

    private fun shiftChar(seed: Int, position: Int, c: Char): Char {
        // The divisor runs from 2 to 8 as the position cycles through 7 values, so step ranges
        // from 6910 (position 6) to 27642 (position 0).
        val step = 55284 / (position % 7 + 2)
        check(step >= 0) { "$step?" }
        // Positions divisible by 3 use seed - position + step; the others use seed / (position +
        // 1) + position + step. The result is reduced modulo 55284.
        val offset = (if (position % 3 == 0) seed - position + step else seed / (position + 1) + position + step) % 55284
        val shifted = c.code - offset
        val below = 8 - shifted
        // A result below 8 wraps to 55284 + shifted. Example: seed 5, position 0, 'A' (65) gives
        // offset (5 + 27642) % 55284 = 27647 and shifted = -27582. Then below = 27590, and the
        // return is 55291 - 27589 = 27702.
        return if (below <= 0) shifted.toChar() else (55291 - (below - 1)).toChar()
    }

    /**
     * Looks only at the first ten adapter positions. findViewHolderForAdapterPosition returns null
     * for positions that are not currently laid out, so this can miss a matching holder further
     * down.
     */
    fun findTranslationViewHolder(): TransliterationViewHolder? {
        val list = resultsList ?: return null
        val limit = min(list.adapter?.itemCount ?: 0, 10)
        for (index in 0 until limit) {
            val child = list.findViewHolderForAdapterPosition(index)
            if (child is TransliterationViewHolder) {
                return child
            }
        }
        return null
    }

    /**
     * Same ten-position scan as findTranslationViewHolder, but for an OutputViewHolder.
     */
    fun findOutputHolderFromList(): OutputViewHolder? {
        val list = resultsList ?: return null
        val limit = min(list.adapter?.itemCount ?: 0, 10)
        for (index in 0 until limit) {
            val child = list.findViewHolderForAdapterPosition(index)
            if (child is OutputViewHolder) {
                return child
            }
        }
        return null
    }

    /**
     * AlphabetList may return no holder; then popupWindow stays null and refreshAll skips the
     * keyboard update.
     */
    private fun setupKeyboardPopup(m1: MainActivity, v: View, imageButton: ImageButton) {
        val w1 = AlphabetList.instance.createKeyboardHolder(m1, v, viewModel, inputWatcher, imageButton)
        w1?.updateKeyboardVisibility()
        popupWindow = w1
    }

    /**
     * Returns View.post's result, so false means the setup runnable was not queued.
     */
    fun postSpinnerUpdate(spinner: Spinner, menu: LockableSpinnerAdapter): Boolean {
        return spinner.post(SpinnerAdapterSetup(spinner, menu, this))
    }

    fun postSpinnerUpdateTo(spinner: Spinner, menu: LockableSpinnerAdapter): Boolean {
        return spinner.post(SpinnerAlphabetSetup(spinner, menu, this))
    }

    /**
     * The primary alphabet comes from "pref_input", falling back to a string resource. The tree of
     * extra languages is built only when the "prks" string set exists. The list is pushed to the
     * view model and also returned for restorePreviousState.
     */
    fun loadLanguageOptions(prefs: SharedPreferences): List<LanguageOption> {
        val alphName = resources.getStringArray(R.array.pref_alphabet_output_values)
        resources.getXml(R.xml.pref_feedback).toString()
        val alph = prefs.getString("pref_input", null) ?: getString(R.string.pref_primary_lang_default)
        val options = buildLanguageList(alph, alphName, false, prefs.getStringSet("prks", null) != null, prefs)
        viewModel.setLanguageOptions(options)
        return options
    }

    fun notifyAdapterChanged() {
        resultsAdapter?.notifyDataSetChanged()
    }

    /**
     * Picks the first stored language unless it is the current alphabet; in that case it takes the
     * second. Example: prks [A, B] with alph A gives B; [A] with alph A gives null.
     */
    private fun findAlternativeLanguage(alphabetStr: String, prks: List<String>?): String? {
        if (prks == null) return null
        val enabled = prks.firstOrNull() ?: return null
        return if (enabled != alphabetStr) {
            enabled
        } else if (prks.size > 1) {
            prks[1]
        } else {
            null
        }
    }

    /**
     * Joins all notices, separated by blank lines, into one snackbar; an empty list shows nothing.
     */
    fun showNotices(notices: List<DebugReport>) {
        if (notices.isNotEmpty()) {
            view?.showSnackbar(notices.joinToString("\n\n", transform = CharSequenceTransform))
        }
    }

    /**
     * Does nothing when the host is not a BPFontActivity.
     */
    private fun showPremiumPrompt() {
        (activity as? BPFontActivity)?.showNeedsPurchaseDialog(92011311)
    }

    /**
     * Starts a purchase only when the holder is a BillingProvider.
     */
    override fun bind(holder: ReferenceHolder) {
        (holder as? BillingProvider)?.requestPurchase()
    }

    /**
     * Replaces the adapter's list first and then reselects the stored index, so the selection
     * refers to the new list.
     */
    private fun applyOptions(t: Spinner?, languageSeparator: List<LanguageOption>, l: LockableSpinnerAdapter, mainInputLanguage: Boolean, emptyLastLanguage: Int) {
        l.updateList(languageSeparator)
        if (t != null) {
            SpinnerUtilsKt.selectItem(t, emptyLastLanguage, mainInputLanguage)
        }
    }

    /**
     * Order: keyboard visibility, redraw every card, then re-run the translation with the current
     * input.
     */
    private fun refreshAll() {
        popupWindow?.updateKeyboardVisibility()
        notifyAdapterChanged()
        updateTranslation()
    }

    /**
     * Ignores null results and results that arrive while detached. Source and target notices are
     * each passed to showNotices before the output is submitted.
     */
    private fun onTranslationResult(result: TransliterationResult2?) {
        if (!isDetached() && result != null) {
            result.sourceEvents?.let { showNotices(it) }
            result.targetEvents?.let { showNotices(it) }
            submitTranslation(result)
        }
    }

    /**
     * A valid purchase unlocks premium in the view model. Otherwise, updateLanguageSelections
     * moves both spinners off locked options. The adapter then gets the premium state and a badge,
     * and the translation is re-run.
     */
    private fun updateOutputState(input: ImageData?, output: KeyInfo?) {
        val vm = viewModel
        if (isValidPurchase(input, output, vm.getCallbacks())) {
            vm.applyPremium()
        } else {
            updateLanguageSelections()
        }
        val premium = isValidPurchase(input, output, vm.getCallbacks())
        // Badge stays -1 unless premium (36) or both values exist and the token is exactly "88" or
        // "89". Example: a failing purchase with token "89" gives 89.
        var badge = -1
        if (premium) {
            badge = 36
        } else if (input != null && output != null) {
            if (input.token == "88") {
                badge = 88
            } else if (input.token == "89") {
                badge = 89
            }
        }
        updateToolbarState(vm.ownedData.value)
        resultsAdapter?.let { adapter ->
            adapter.updateState(isValidPurchase(input, output, vm.getCallbacks()), badge)
        }
        updateTranslation()
    }

    fun applyZoom(scaleFactor: Float) {
        viewModel.scaleFontBy(scaleFactor)
        findOutputHolderFromList()?.getTextView()?.textSize = viewModel.textSizeSp
    }

    fun onScrollNoop() {
    }

    /**
     * Moves a spinner whose current option is flagged to the first unflagged option. The target
     * scan starts at index 1 and the source scan at index 0. The selection is posted so it runs
     * after the current frame.
     */
    private fun updateLanguageSelections() {
        val options = this.toLangOptions
        val current = options.itemAt(viewModel.targetPosition())
        if (current != null && current.flag) {
            // The scan starts at 1, but when no option from there is free the fallback still
            // returns index 0.
            val safePosition = firstAvailableSlotOf(options, 1)
            val spinner = toLangSpinner
            spinner?.post { spinner.setSelection(safePosition.index) }
        }
        val options1 = this.fromLangOptions
        val current1 = options1.itemAt(viewModel.sourcePosition())
        if (current1 != null && current1.flag) {
            val safePosition = firstAvailableSlotOf(options1, 0)
            val spinner = fromLangSpinner
            spinner?.post { spinner.setSelection(safePosition.index) }
        }
    }

    /**
     * The default is read at call time; a null text, as before inputField exists, clears the
     * translation instead.
     */
    fun updateTranslation(editable: Editable? = inputField?.text) {
        if (editable != null) {
            viewModel.setInput(editable)
            viewModel.translate()
        } else {
            viewModel.clearTranslation()
        }
    }

    /**
     * Empty when there is no transcription yet.
     */
    private fun outputText(): CharSequence {
        return viewModel.currentTranscription?.sharedText ?: ""
    }

    /**
     * Wraps the result with its transliteration and a false flag before the adapter lays it out.
     */
    fun submitTranslation(it: TransliterationResult2) {
        resultsAdapter?.updateOutput(LaidOutResult(it, it.translit, false))
    }

    /**
     * Stores the color in the view model before applying it, so adapters created later start with
     * it.
     */
    private fun updateTextColorPref(default: Boolean, result: Int) {
        viewModel.setTextColor(result)
        viewModel.setDefaultTextColor(default)
        updateTextColor(default, result)
    }

    /**
     * With history entries, a status 1 entry means a full version or a still-validating one,
     * depending on the purchase check. A status 2 entry means pending. Anything else shows the
     * last billing message, or "not detected" when there is none. Without entries, the toolbar
     * shows a billing error if a message exists, otherwise it is cleared or shows the full version
     * when a purchase is valid.
     */
    fun updateToolbarState(list: List<HistoryEntry>?) {
        val value = viewModel.purchases.billingMessages.value
        if (list != null && list.isNotEmpty()) {
            if (list.any { it.status == 1 }) {
                if (!hasValidPurchase(cachedViewModel)) {
                    ToolbarStatesKt.showValidatingVersion(viewModel, toolbar)
                    return
                }
                toolbar?.let { ToolbarStatesKt.showFullVersion(it) }
            } else if (list.any { it.status == 2 }) {
                toolbar?.let { showPendingPurchase(it, viewModel) }
            } else {
                if (value?.lastOrNull() == null) {
                    ToolbarStatesKt.showPurchaseNotDetected(viewModel, toolbar)
                    return
                }
                ToolbarStatesKt.showBillingError(viewModel, value, toolbar)
            }
        } else {
            val latest = value?.lastOrNull()
            if (!hasValidPurchase(cachedViewModel)) {
                if (latest != null) {
                    ToolbarStatesKt.showBillingError(viewModel, value, toolbar)
                    return
                }
                toolbar?.let { ToolbarStatesKt.clearToolbar(it) }
            } else {
                toolbar?.let { ToolbarStatesKt.showFullVersion(it) }
            }
        }
    }

    /**
     * A result code of 1 creates the activity's TextToSpeech with this fragment as init listener,
     * so onInit later speaks the parked output. Any other result shows the unsupported toast.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            1203 -> {
                if (resultCode == 1) {
                    val host = activity
                    if (host is BPFontActivity) {
                        host.tts = TextToSpeech(host, this)
                    }
                } else {
                    context?.showToastResource(R.string.your_system_does_not_support_tts)
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * The animation also swaps the spinner positions; the current transcription then becomes the
     * new input through the view model.
     */
    fun reverseTranslate() {
        animateLanguageSwitch()
        val latinTranscription = viewModel.currentTranscription?.toString() ?: ""
        viewModel.postInputText(latinTranscription)
    }

    /**
     * Each name is resolved through findAlphabet, in array order.
     */
    private fun addLanguageNames(list: ArrayList<LanguageOption>, mainLanguages: Array<String>) {
        list.addAll(mainLanguages.map { findAlphabet(it) })
    }

    private fun updateBackground(default: Boolean, result: Int) {
        resultsAdapter?.setReviewFlags(default, result)
    }

    override fun onSpeechStart(fileName: String, alphabet: TitledEntry?) {
        throw NotImplementedError()
    }

    /**
     * Every item but the last gets "├" and the last gets "└". Example: [x, y, z] gives ├, ├, └.
     * With tree false, the prefix is null.
     */
    private fun addTreeItems(enabledLanguages: List<String>, list: ArrayList<LanguageOption>, tree: Boolean = true) {
        enabledLanguages.forEachIndexed { i, lang ->
            val prefix = if (tree) {
                if (i == enabledLanguages.size - 1) {
                    "\u2514"
                } else {
                    "\u251c"
                }
            } else {
                null
            }
            list.add(DefaultAlphabet(2, lang, false, 0, prefix, 8, null))
        }
    }

    /**
     * Called only when there is no saved instance state, and passes the current purchase result so
     * restored selections can respect locks; it always returns Unit.
     */
    private fun restorePreviousState(prefs: SharedPreferences, languageOptions: List<LanguageOption>): Unit? {
        val vm = viewModel
        vm.restoreState(prefs, languageOptions, hasValidPurchase(cachedViewModel))
        return Unit
    }

    private fun updateTextColor(default: Boolean, result: Int) {
        resultsAdapter?.setSpanAndFlag(default, result)
    }

    private fun addDefaultEntry(list: ArrayList<LanguageOption>, alph: String) {
        list.add(findAlphabet(alph))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    /**
     * A flagged option without a valid purchase puts the spinner back on the stored source and
     * remembers the choice as pending. It then shows the purchase dialog; otherwise the source is
     * committed.
     */
    fun selectOptionItem(position: Int, item: LanguageOption) {
        if (item.flag && !hasValidPurchase(cachedViewModel)) {
            fromLangSpinner?.setSelection(viewModel.sourcePosition())
            viewModel.setPendingSource(KeyboardProvider(position, item))
            showPremiumPrompt()
            return
        }
        viewModel.selectSource(item.alph, position)
    }

    /**
     * The index must lie within languageOptions(), or the list access throws.
     */
    private fun applyAlphabetOption(index: Int) {
        selectOptionAt(index, viewModel.languageOptions()[index])
    }

    /**
     * Uses the same runnable as setupSpinner: select first, then attach the listener.
     */
    fun selectSpinnerPositionLater(spinner: Spinner, position: Int, adapt: SpinnerItemSelectedBase) {
        spinner.post(SpinnerPositionRunnable(spinner, position, adapt))
    }

    /**
     * startTranslation true skips the purchase gate even for a flagged option. Otherwise, a locked
     * choice is stored as pending and the spinner goes back to the current target.
     */
    private fun selectSpecificOption(language: LanguageOption, spinnerIndex: Int, startTranslation: Boolean) {
        if (language.flag) {
            val premium = hasValidPurchase(cachedViewModel)
            if (!premium && !startTranslation) {
                val pending = KeyboardProvider(spinnerIndex, language)
                viewModel.setPendingTarget(pending)
                toLangSpinner?.setSelection(viewModel.targetPosition())
                if (!isLanguageBlocked(language.alph)) {
                    showPremiumPrompt()
                }
                return
            }
        }
        viewModel.selectTarget(language.alph, spinnerIndex)
    }

    /**
     * Leaves the typeface unchanged when the host is not a ReferenceHolder.
     */
    private fun bindOptionLabel(view: TextView, item: LanguageOption) {
        // The option's alphabet font, or the default typeface when it has none
        val holder = activity as? ReferenceHolder ?: return
        view.typeface = holder.getTypeface(item.alph)
    }

    /**
     * Ignores the path, alphabet and locales, and speaks the current transliteration instead.
     */
    override fun speak(relativePath: String, alphabet: TitledEntry?, locales: Array<Locale>?, listener: UtteranceProgressListener?): String? {
        val host = activity as? BPFontActivity
        return if (host != null) speakOutput(host, viewModel, listener) else null
    }

    /**
     * The remove-ads entry is hidden once a purchase is valid; this is evaluated only when the
     * menu is built.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_main, menu)
        menu.findItem(R.id.action_remove_ads)?.let { item ->
            item.isVisible = !hasValidPurchase(cachedViewModel)
        }
    }

    fun selectOptionAt(index: Int, option: LanguageOption, startTranslation: Boolean = false) {
        selectSpecificOption(option, index, startTranslation)
    }

    /**
     * Shows the pending subtitle and makes the toolbar clickable through the view model.
     */
    private fun showPendingPurchase(toolbar: Toolbar, model: MainViewModel) {
        toolbar.setSubtitle(R.string.pending_purchase_title)
        ToolbarStatesKt.bindToolbarClick(model, toolbar)
    }

    override fun onSpeechError(msg: String?) {
        msg?.let { context?.showToastText(it) }
    }

    /**
     * Stops whatever the host's speech engine is saying, if it has one.
     */
    override fun onStopRequest(utteranceId: String?) {
        (activity as? BPFontActivity)?.tts?.stop()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_main, container, false)
        switchLangsButton = view.findViewById(R.id.btn_switch_langs)
        fromLangSpinner = view.findViewById(R.id.lang_from)
        toLangSpinner = view.findViewById(R.id.lang_to)
        return view
    }

    /**
     * Speaks at once when the engine exists. Otherwise, it parks the listener, requests the engine
     * install and returns null; onInit resumes the speech.
     */
    private fun speakOutput(target: BPFontActivity, lvm: MainViewModel, utteranceProgressListener: UtteranceProgressListener?): String? {
        val data = lvm.currentTranscription?.translit ?: ""
        val tts = target.tts
        if (tts != null) {
            return speakWith(target, tts, data, lvm, utteranceProgressListener)
        }
        speechListener = utteranceProgressListener
        SpeechSetup.requestTtsInstall(this, context)
        return null
    }

    fun provideModel(): MainViewModel {
        return viewModel
    }

    /**
     * Undoes the registrations made in onViewCreated: watcher, dialog handler, preference listener
     * and the spinner adapters' activity references.
     */
    override fun onDestroy() {
        super.onDestroy()
        inputWatcher.setFragment(null)
        (activity as? MainActivity)?.setDialogHandler(null)
        popupWindow = null
        refreshTimer?.cancel()
        getPreferences()?.unregisterOnSharedPreferenceChangeListener(this)
        fromLangOptions.setReference(null)
        toLangOptions.setReference(null)
    }

    /**
     * Index 0 means no separator; index n uses entry n - 1. Example: 2 uses
     * wordSeparatorEntries[1]. An index past the list gives null and acts like 0. Enabled entries
     * need a valid purchase; without one, the separator is cleared.
     */
    private fun applyKeySeparator(index: Int) {
        // 0 keeps the plain space; the others are the word dividers
        val item = if (index > 0) wordSeparatorEntries.getOrNull(index - 1) else null
        if (item != null && item.isEnabled && !hasValidPurchase(cachedViewModel)) {
            viewModel.setWordSeparator(null)
            showPremiumPrompt()
            return
        }
        // Stores the index with its entry so the view model knows both.
        viewModel.setWordSeparator(item?.let { Pair(index, it) })
        updateTranslation()
    }

    /**
     * Passes this fragment in five listener roles, plus the current colors and default flags from
     * the view model.
     */
    fun createAdapter(a: MainActivity, backgroundColor: Int, textColor: Int): TransliterationAdapter2 {
        return TransliterationAdapter2(a, viewModel, this, this, this, alphabetStates, this, backgroundColor, textColor, viewModel.usesDefaultBackground(), viewModel.usesDefaultTextColor())
    }

    /**
     * True when the position is the currently selected source (input true) or target; always false
     * before onViewCreated.
     */
    override fun onScroll(input: Boolean, position: Int): Boolean {
        val model = cachedViewModel
        return model != null && (if (input) model.sourcePosition() == position else model.targetPosition() == position)
    }

    /**
     * Does nothing when the direction is unchanged. The view model decides whether the purchase
     * state allows the new direction, and a refusal shows the purchase dialog.
     */
    private fun applyTextDirection(textDirection: Int) {
        if (textDirection == viewModel.textDirection) return
        val vm = viewModel
        if (vm.applyTextDirection(textDirection, hasValidPurchase(cachedViewModel))) {
            updateTranslation()
        } else {
            showPremiumPrompt()
        }
    }

    /**
     * The warning dialog is used only below API 26 and only when showWarning is true; its dismiss
     * listener receives the preferences and the text view.
     */
    fun shareText(act: Activity?, pref: SharedPreferences, showWarning: Boolean, textShare: TextView, cs: CharSequence) {
        act ?: return
        if (showWarning && Build.VERSION.SDK_INT < 26) {
            showShareTextDialog(act, pref, cs, ShareTextDismissListener(pref, textShare, act))
            return
        }
        shareAsText(cs, act)
    }

    /**
     * Cancels the delayed spinner job and detaches adapters and the watcher so nothing holds the
     * destroyed views.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        loadJob?.cancel("Fragment destroyed")
        inputField?.removeTextChangedListener(inputWatcher)
        fromLangSpinner?.adapter = null
        toLangSpinner?.adapter = null
        resultsList?.adapter = null
        resultsAdapter?.setNativeAd(null)
    }

    /**
     * Called on every resume to refresh the adapter's nag item.
     */
    fun refretCurrentCard() {
        resultsAdapter?.notifyNagItem()
    }

    /**
     * The warning appears only when the resource flag is set and the user has not dismissed it
     * before.
     */
    private fun shareWithWarning(tvOutput: TextView, activity: Activity, resources: Resources, prefs: SharedPreferences, check: CharSequence) {
        val showWarning = resources.getBoolean(R.bool.show_character_support_warning) && !prefs.getBoolean("DISMISSED_SHARE_TEXT_MESSAGE", false)
        shareText(activity, prefs, showWarning, tvOutput, check)
    }

    /**
     * Empty text is left alone. Otherwise, the text is cleared and an undo snackbar re-posts the
     * old text through the view model, whose inputText observer writes it back; it always returns
     * true.
     */
    fun clearInput(editable: EditText): Boolean {
        val source = editable.text?.toString()
        if (source != null && source.length > 0) {
            editable.text?.clear()
            resultsList?.let { list ->
                Snackbar.make(list, R.string.cleared_text, Snackbar.LENGTH_LONG)
                    .setAction(R.string.undo) { _: View -> viewModel.postInputText(source) }
                    .show()
            }
        }
        return true
    }

    /**
     * Shares through the warning path when the adapter's view is a TextView, and as plain text
     * otherwise; it returns true even when detached.
     */
    fun shareOutputText(prefs: SharedPreferences): Boolean {
        val adapter = resultsAdapter
        val tvOutput2 = if (adapter == null) null else findOutputView(adapter, resultsList)
        activity?.let {
            if (tvOutput2 is TextView) {
                shareWithWarning(tvOutput2, it, resources, prefs, outputText())
            } else {
                shareAsText(outputText(), it)
            }
        }
        return true
    }

    /**
     * One-time handoff: the listener is cleared as it is returned.
     */
    private fun takeSpeechListener(): UtteranceProgressListener? {
        val listener = speechListener
        if (listener != null) {
            speechListener = null
        }
        return listener
    }

    /**
     * The host must be a MainActivity, or the cast throws.
     */
    fun startActivityIntent(intent: Intent) {
        (activity as MainActivity).startIntent(intent)
    }

    override fun onAction(view: View) {
        openShareSheet()
    }

    /**
     * Returns null when only is false, so no tree is built. Stored languages are sorted and blanks
     * are dropped. With the resource flag, a "LetterToLetter" alphabet gets one alternative or the
     * view model's list, and other alphabets get the default secondary languages. Otherwise, the
     * current alphabet is removed from the stored list.
     */
    fun collectLanguageList(alph: String, only: Boolean, preferences: SharedPreferences): List<String>? {
        if (!only) return null
        val prks = preferences.getStringSet("prks", null)?.asSequence()?.sorted()?.filter { it.isNotEmpty() }?.toList()

        if (resources.getBoolean(R.bool.prim_lang_bubble_only_letter_to_letter)) {
            return if (alph == "LetterToLetter") {
                val alternative = findAlternativeLanguage(alph, prks)
                if (alternative != null) listOf(alternative) else viewModel.letterToLetterLanguages()
            } else {
                viewModel.defaultSecondaryLanguages()
            }
        }

        return prks?.filter { it != alph }
    }

    fun isLanguageBlocked(language: String): Boolean {
        return false
    }

    /**
     * Searches from position to the end for the first unflagged option; when none is found it
     * falls back to index 0, even if that option is flagged.
     */
    fun firstAvailableSlotOf(menu: LockableSpinnerAdapter, position: Int): KeyboardProvider<LanguageOption> {
        for (index in position until menu.count) {
            val item = menu.get(index)
            if (item != null && !item.flag) {
                return KeyboardProvider(index, item)
            }
        }
        return KeyboardProvider(0, menu.get(0))
    }

    /**
     * Flagged options count as a match only while no purchase is valid; unflagged options never
     * do.
     */
    override fun matches(item: LanguageOption): Boolean {
        if (item.flag) {
            return !hasValidPurchase(cachedViewModel)
        }
        return false
    }

    private fun findOutputView(adapt: TransliterationAdapter2, list: RecyclerView?): View? {
        return adapt.getView()
    }

    /**
     * Returns the clipboard's first item only when its text equals the output currently shown;
     * otherwise, and when there is no view, it returns null.
     */
    fun getSelectedText(): CharSequence? {
        view ?: return null
        // The copied text, when it is the output just shown
        val clip = getClipboardManager()?.primaryClip ?: return null
        val copied = if (clip.itemCount > 0) clip.getItemAt(0).text else null
        return if (copied != null && copied.toString() == getSelectedSourceText()) copied else null
    }

    /**
     * Returns null without speaking when there is no transcription.
     */
    private fun speakText(host: BPFontActivity, view: View, lvm: MainViewModel, tts: TextToSpeech, text: CharSequence, listener: UtteranceProgressListener?): String? {
        return host.speakTranslation(view, lvm.inputLang, lvm.outputLang, tts, text, lvm.currentTranscription ?: return null, listener)
    }

    /**
     * Home and explore both open the share sheet with true as startShare's nightMode argument.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home, R.id.action_explore_alphabet -> {
                openShareSheet(true)
                true
            }
            R.id.action_remove_ads -> {
                showPremiumPrompt()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    fun getClipboardManager(): ClipboardManager? {
        return (activity as? Activity)?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
    }

    /**
     * Stops any ongoing speech first; empty text is spoken as the literal "Empty".
     */
    private fun speakWith(host: BPFontActivity, speech: TextToSpeech, text: CharSequence, lvm: MainViewModel, listener: UtteranceProgressListener?): String? {
        if (speech.isSpeaking) {
            speech.stop()
        }
        val list = resultsList ?: return null
        return speakText(host, list, lvm, speech, if (text.length == 0) "Empty" else text, listener)
    }

    override fun onInit(status: Int) {
        // Speaks the output that was waiting for the speech engine to be set up
        val host = activity as? BPFontActivity
        // Speaks only on success and when the host now has an engine; the parked listener is
        // consumed either way.
        if (status == TextToSpeech.SUCCESS && host != null && host.tts != null) {
            speakOutput(host, viewModel, takeSpeechListener())
        }
    }

    /**
     * Unknown ids return false so the caller can handle them. Text sharing needs an attached
     * activity, because getPreferences()!! throws otherwise.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_copy -> {
                getClipboardManager()?.let { manager ->
                    copyToClipboard(manager, "Converted text", outputText())
                }
            }
            R.id.action_full_screen -> {
                (activity as MainActivity).checkAccessAndRun(true)
            }
            R.id.action_settings -> {
                val host = activity ?: context ?: view?.context
                if (host != null) {
                    PrefsLauncher.startPrefsActivity(host)
                }
            }
            R.id.action_share_output_image -> shareOutputImage()
            R.id.action_share_output_text -> {
                return shareOutputText(getPreferences()!!)
            }
            R.id.action_styling -> {
                (activity as MainActivity).openStylingDialog()
            }
            R.id.reverse_translate -> reverseTranslate()
            else -> return false
        }
        return true
    }

    /**
     * Applies preference changes live while the view exists; null arguments are ignored.
     */
    override fun onSharedPreferenceChanged(prefs: SharedPreferences?, key: String?) {
        if (prefs == null || key == null) return

        when (key) {
            "text_color" -> {
                val color = prefs.getString(key, "")
                val default = color == ""
                // An empty string means the default, white; any other value goes through
                // Color.parseColor, which throws on an unparsable string.
                updateTextColorPref(default, if (default) Color.WHITE else Color.parseColor(color))
            }
            "KEY_DONT_BOTHER_AGAIN_FROM_PREFS" -> {
                // Values 0 and 1 are acted on once and then reset to -1. The reset fires this
                // callback again with -1, which is ignored.
                val state = prefs.getInt(key, -1)
                if (state == 0 || state == 1) {
                    val productionModeEnabled = state == 1
                    viewModel.isShowIntro = productionModeEnabled
                    resultsAdapter?.toggleCardItem(!productionModeEnabled)
                    prefs.edit { putInt("KEY_DONT_BOTHER_AGAIN_FROM_PREFS", -1) }
                }
            }
            "KEY_DARK_MODE", "prks" -> {
            }
            "pref_key_word_separator" -> applyKeySeparator(PrefsKt.getIntPref(prefs, key, 0))
            "text_direction" -> applyTextDirection(PrefsKt.getIntPref(prefs, key, 0))
            "comd" -> {
                val adapter = resultsAdapter ?: return
                adapter.notifyDataSetChanged()
            }
            "pref_alphabet" -> {
                // The stored name must exist, since getString's result is forced non-null.
                val index = viewModel.positionOf(prefs.getString(key, "")!!)
                toLangSpinner?.setSelection(index)
                applyAlphabetOption(index)
            }
            "background_color" -> {
                val color = prefs.getString(key, "")
                val default = color == ""
                // An empty value means the default, -16777216, which equals Color.BLACK.
                val result = if (default) -16777216 else Color.parseColor(color)
                viewModel.setBackgroundColor(result)
                viewModel.setDefaultBackground(default)
                updateBackground(default, result)
            }
            "KEY_KB_AD" -> {
                // The same flag toggles the nag card and the view model's isTranscribing.
                val enabled = prefs.getBoolean(key, false)
                resultsAdapter?.toggleNagVisibility(enabled)
                viewModel.isTranscribing = enabled
            }
        }
    }

    /**
     * Returns null when detached, and Unit after the share intent has been started.
     */
    fun openShareSheet(uz: Boolean = false): Unit? {
        val host = activity ?: return null
        startShare(host, uz, viewModel.outputLang, viewModel.currentTranscription?.transliterationEvents ?: emptyArray())
        return Unit
    }

    /**
     * Saves the current input before pausing and removes the clipboard listener added in onResume.
     */
    override fun onPause() {
        super.onPause()
        val edit = getPreferences()?.edit()
        if (edit != null) {
            val field = inputField
            if (field != null) {
                viewModel.saveInput(edit, field.text.toString())
            }
            edit.apply()
        }
        getClipboardManager()?.removePrimaryClipChangedListener(inputWatcher)
    }

    /**
     * Passes the results with a null extra and -1 as the fixed last two arguments.
     */
    fun startShare(activity: Activity, nightMode: Boolean, language: String, results: Array<SourceEvent<*, *>>) {
        startActivityIntent(createSpanIntent(activity, results, nightMode, language, null, -1))
    }

    /**
     * Needs a view because it observes with viewLifecycleOwner. The spinner is moved silently only
     * when it differs, and refreshAll runs for every emission, including null.
     */
    fun observeFromLanguage() {
        if (view != null) {
            viewModel.sourceSelection().observe(viewLifecycleOwner, Observer<KeyboardProvider<LanguageOption>?> { selection ->
                if (selection != null) {
                    val spinner = fromLangSpinner
                    if (spinner != null && spinner.selectedItemPosition != selection.index) {
                        SpinnerUtilsKt.selectItemSilently(spinner, selection.index)
                    }
                }
                refreshAll()
            })
        }
    }

    /**
     * Mirrors observeFromLanguage for the target spinner.
     */
    fun observeToLanguage() {
        if (view != null) {
            viewModel.targetSelection().observe(viewLifecycleOwner, Observer<KeyboardProvider<LanguageOption>?> { selection ->
                val spinner = toLangSpinner
                if (selection != null && spinner != null && spinner.selectedItemPosition != selection.index) {
                    SpinnerUtilsKt.selectItemSilently(spinner, selection.index)
                }
                refreshAll()
            })
        }
    }

    /**
     * Returns null when detached from an activity.
     */
    fun getPreferences(): SharedPreferences? {
        return activity?.let { PreferenceManager.getDefaultSharedPreferences(it) }
    }

    /**
     * Rotates the switch button, then gives each spinner the other's current position.
     */
    private fun animateLanguageSwitch() {
        switchLangsButton?.let { it.animate().rotationBy(180f).start() }
        fromLangSpinner?.let { shakeTo(it, R.anim.lang_shake_to_left, viewModel.targetPosition()) }
        toLangSpinner?.let { shakeTo(it, R.anim.lang_shake_to_right, viewModel.sourcePosition()) }
    }

    /**
     * Plays the spinner's half of the swap animation and moves it to the other spinner's option once both
     * positions are read (a selection reaches the view model at once).
     */
    private fun shakeTo(spinner: Spinner, animation: Int, position: Int) {
        spinner.startAnimation(AnimationUtils.loadAnimation(spinner.context, animation))
        SpinnerUtilsKt.selectItem(spinner, position, false)
    }

    /**
     * Fails only when there is no valid purchase, no attempt is left and requirePremium is true.
     * Otherwise, a non-premium user spends one attempt and the output view gets a posted update.
     */
    override fun handle(model: MainViewModel, requirePremium: Boolean): Boolean {
        var handled = true
        if (!hasValidPurchase(cachedViewModel) && !model.isAttemptAvailable(92011311)) {
            if (requirePremium) {
                handled = false
            }
        } else {
            if (!hasValidPurchase(cachedViewModel)) {
                model.decrementCounter()
            }
            resultsAdapter?.let { adapter ->
                val view = findOutputView(adapter, resultsList)
                if (view != null) {
                    if (view is TextView) {
                        TextViewUpdater.postTextUpdate(this, view)
                    } else {
                        TextViewUpdater.postViewUpdate(this, view)
                    }
                }
            }
        }
        return handled
    }

    /**
     * Re-adds the clipboard listener removed in onPause.
     */
    override fun onResume() {
        super.onResume()
        getClipboardManager()?.addPrimaryClipChangedListener(inputWatcher)
        refretCurrentCard()
    }

    /**
     * A null adapter passes a null view to the updater.
     */
    fun shareOutputImage() {
        TextViewUpdater.refreshOutput(this, resultsAdapter?.getView())
    }

    /**
     * Null when there is no adapter or no output yet.
     */
    fun getSelectedSourceText(): String? {
        val result = resultsAdapter?.getOutput()?.getOutput()?.sharedText?.toString() ?: return null
        return result
    }

    /**
     * Order: the primary alphabet, then its tree of enabled languages, then the main languages.
     * Example: alph A, tree [B, C] and main [D] gives A, B, C, D. enabledAll only sizes the list.
     */
    fun buildLanguageList(alph: String, mainLanguages: Array<String>, enabledAll: Boolean, only: Boolean, preferences: SharedPreferences): List<LanguageOption> {
        val enabledLanguages: List<String>? = this.collectLanguageList(alph, only, preferences)

        val list = ArrayList<LanguageOption>(mainLanguages.size + 1 + (if (enabledAll) 1 else 0) + (enabledLanguages?.size ?: 0))

        this.addDefaultEntry(list, alph)

        if (enabledLanguages != null) {
            this.addTreeItems(enabledLanguages, list)
        }

        this.addLanguageNames(list, mainLanguages)
        return list
    }

    /**
     * Styling a spinner row means setting its typeface.
     */
    override fun applyStyle(tv: TextView, item: LanguageOption) {
        bindOptionLabel(tv, item)
    }


    /**
     * items[count] must be a WrappedLetterItem and count must be within the array, or the cast or
     * the index throws.
     */
    override fun notifyItemsPlayed(count: Int, items: Array<Parcelable>, language: String, nightMode: Boolean) {
        activity?.let { host ->
            val intent = createCharacterListIntent(host, null, null, false, viewModel.outputLang, items[count] as WrappedLetterItem, count, items)
            startActivityIntent(intent)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val a = requireActivity() as MainActivity

        // Activity-scoped, so the view model and its state survive view recreation.
        val vm = ViewModelProvider(a).get(MainViewModel::class.java)
        // Must come first: it also sets viewModel, which the rest of this method uses.
        cachedViewModel = vm

        val bar = view.findViewById<Toolbar>(R.id.toolbar)
        toolbar = bar
        appBarLayout = view.findViewById(R.id.app_bar_layout)
        a.setSupportActionBar(bar)

        // Threshold in pixels. Example: 4 dp is 12 px at 3x density, so the app bar lifts by 12 px
        // once scrolled past 12 px and drops to 0 at the top.
        val scrollThreshold = ViewUnitsKt.dpToPx(resources.displayMetrics, 4)
        val container: FrameLayout = view.findViewById<NestedScrollView>(R.id.sv_transliterator)
        val f4 = container as ZoomableNestedScrollView
        f4.setScaleDetector(ScaleGestureDetector(context, inputWatcher))
        scrollContainer = container

        container.viewTreeObserver.addOnScrollChangedListener {
            val scroll = scrollContainer
            if (scroll != null) {
                appBarLayout?.elevation = if (scroll.scrollY > scrollThreshold) scrollThreshold else 0f
                onScrollNoop()
            }
        }

        val recyclerView = view.findViewById<RecyclerView>(R.id.rv_main)
        val spanCount = recyclerView.resources.getInteger(R.integer.gridSpanCount)
        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, spanCount, RecyclerView.VERTICAL, false)
        // The outer scroll view does the scrolling; the grid lays out all its rows.
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.setHasFixedSize(false)
        recyclerView.addItemDecoration(SpacingItemDecoration(recyclerView.context, R.dimen.card_margin_half))
        resultsList = recyclerView

        container.setOnTouchListener(RecyclerTouchListener(recyclerView, false))

        (recyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false

        vm.translation().observe(viewLifecycleOwner, Observer<TransliterationResult2?> { result ->
            onTranslationResult(result)
        })


        // This observer and the item observer both call updateOutputState with the latest pair, so
        // a change to either value re-runs the check.
        vm.getStatusLiveData().observe(viewLifecycleOwner, Observer<KeyInfo?> { output ->
            updateOutputState(vm.getItemLiveData().value as ImageData?, output)
        })

        vm.getItemLiveData().observe(viewLifecycleOwner, Observer<ImageData?> { input ->
            updateOutputState(input, vm.getStatusLiveData().value as KeyInfo?)
        })

        // Only the last message counts: none restores the toolbar from history, an error offers a
        // retry once the grid exists, and any other message shows the billing state.
        vm.purchases.billingMessages.observe(viewLifecycleOwner, Observer<List<PurchaseMessage>> { l ->
            val purchase = l.lastOrNull()
            if (purchase == null) {
                toolbar?.let { ToolbarStatesKt.clearToolbarSubtitle(it) }
                updateToolbarState(vm.ownedData.value)
            } else if (purchase is ErrorPurchaseMessage) {
                if (resultsList != null) {
                    toolbar?.let { ToolbarStatesKt.showErrorWithRetry(it, purchase, vm) }
                }
            } else {
                ToolbarStatesKt.showBillingError(vm, l, toolbar)
            }
        })

        val j = a.defaultPrefs
        j.registerOnSharedPreferenceChangeListener(this)
        // Applies the stored separator at start, using the same gate as a later preference change.
        applyKeySeparator(PrefsKt.getIntPref(j, "pref_key_word_separator", 0))
        a.setDialogHandler(this)
        viewModel.setHideImeWithKeyboard(resources.getBoolean(R.bool.hide_ime_when_using_virtual_keyboard))

        // Every new list fills both adapters and reselects the view model's stored positions.
        vm.languageOptionsData().observe(viewLifecycleOwner, Observer<List<LanguageOption>> { optionMenu ->
            applyOptions(fromLangSpinner, optionMenu, fromLangOptions, false, viewModel.sourcePosition())
            applyOptions(toLangSpinner, optionMenu, toLangOptions, false, viewModel.targetPosition())
        })

        val optionMenu = loadLanguageOptions(j)

        switchLangsButton?.setOnClickListener { animateLanguageSwitch() }

        val view2 = requireView()

        // Only a fresh start restores from preferences; recreation relies on the activity-scoped
        // view model.
        if (savedInstanceState == null) {
            restorePreviousState(j, optionMenu)
        }

        val textColor = viewModel.textColor
        val backgroundColor = viewModel.backgroundColor

        this.fromLangOptions.setReference(a)
        this.toLangOptions.setReference(a)

        val lay = view2.findViewById<TextInputLayout>(R.id.edittext_input_layout)

        val confirmed = lay.findViewById<TextInputEditText>(R.id.et_input)
        confirmed.addTextChangedListener(inputWatcher)

        // Compares the text first, so writing text back does not feed the watcher's own change
        // into a loop.
        viewModel.inputText().observe(viewLifecycleOwner, Observer<CharSequence?> { text ->
            if (text != null && text.toString() != confirmed.text.toString()) {
                confirmed.setText(text)
            }
        })

        inputField = confirmed

        lay.setEndIconOnClickListener {
            inputField?.let { clearInput(it) }
        }

        val imageButton = view2.findViewById<ImageButton>(R.id.btn_show_keyboard)

        setupKeyboardPopup(a, view2, imageButton)

        // Waits one second before giving the spinners their adapters; the isActive check skips the
        // setup if the job was cancelled meanwhile.
        loadJob = lifecycleScope.launch {
            delay(1000L)
            if (!isActive) return@launch
            withContext(Dispatchers.Main) {
                fromLangSpinner?.let { postSpinnerUpdate(it, fromLangOptions) }
                toLangSpinner?.let { postSpinnerUpdateTo(it, toLangOptions) }
            }
        }

        // While resultsAdapter is still null these calls change nothing; the adapter built below
        // receives the same colors through createAdapter.
        updateTextColor(viewModel.usesDefaultTextColor(), textColor)
        updateBackground(viewModel.usesDefaultBackground(), backgroundColor)

        val adapter = createAdapter(a, backgroundColor, textColor)
        resultsAdapter = adapter

        recyclerView.adapter = adapter
    }
}
