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
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.android.gms.ads.formats.UnifiedNativeAd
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
import net.lorbetix.write.transliterator.TranscriptorLayoutManager
import unnamed.ActiveStateHolder
import unnamed.AlphabetCard
import unnamed.AlphabetCardListener
import unnamed.AlphabetInfo
import unnamed.AlphabetIntents
import unnamed.Alphabets
import unnamed.BillingError
import unnamed.BillingEvent
import unnamed.BillingGateway
import unnamed.DeviceModel
import unnamed.Dimensions
import unnamed.FontRegistry
import unnamed.FontState
import unnamed.FragmentPrompts
import unnamed.IndexedOption
import unnamed.InputCardHolder
import unnamed.InputWatcher
import unnamed.ItemSpacingDecoration
import unnamed.KeyboardAction
import unnamed.KeyboardPopup
import unnamed.LanguageLookup
import unnamed.LanguageOption
import unnamed.LanguageSpinnerAdapter
import unnamed.MainViewModel
import unnamed.ModelProvider
import unnamed.Notice
import unnamed.OptionBinder
import unnamed.OptionViews
import unnamed.OutputHolder
import unnamed.OutputSharing
import unnamed.PendingSelection
import unnamed.PrecomputeHost
import unnamed.PrefReader
import unnamed.PurchaseAware
import unnamed.PurchaseModel
import unnamed.PurchaseNonce
import unnamed.PurchaseRecord
import unnamed.PurchaseSource
import unnamed.PurchaseState
import unnamed.PurchaseTools
import unnamed.ResultCardHolder
import unnamed.ResultsAdapter
import unnamed.ScalableScrollView
import unnamed.SelectionTarget
import unnamed.SettingsLauncher
import unnamed.SpeechActivity
import unnamed.SpeechHost
import unnamed.SpeechSetup
import unnamed.SpeechTools
import unnamed.SpinnerSelection
import unnamed.SpinnerTools
import unnamed.TextTools
import unnamed.ToolbarStatus
import unnamed.TranscriptSegment
import unnamed.DialogHandler
import unnamed.TranslationModel
import unnamed.TranslationResult
import unnamed.TranslationViewHolder
import unnamed.TreeOption
import unnamed.UiEvent
import unnamed.ViewAnimations
import unnamed.ViewTools

class MainFragment :
    Fragment(),
    DialogHandler,
    SharedPreferences.OnSharedPreferenceChangeListener,
    PopupMenu.OnMenuItemClickListener,
    AlphabetCardListener,
    TextToSpeech.OnInitListener,
    SpeechHost,
    PurchaseAware,
    ModelProvider,
    OptionBinder<LanguageOption>,
    ActiveStateHolder {

    var scrollContainer: View? = null
    lateinit var viewModel: MainViewModel
    var cachedViewModel: MainViewModel? = null
        set(value) {
            field = value
            if (value != null) {
                viewModel = value
            }
        }

    var inputField: TextInputEditText? = null
        private set
    private var fromLangSpinner: Spinner? = null
    private var toLangSpinner: Spinner? = null
    private var resultsAdapter: ResultsAdapter? = null
    private var refreshTimer: Timer? = null
    var appBarLayout: View? = null
        private set
    private var popupWindow: KeyboardPopup? = null

    var resultsList: RecyclerView? = null
        private set
    private var toolbar: Toolbar? = null

    private var switchLangsButton: ImageButton? = null
    private var loadJob: Job? = null

    private val inputWatcher = InputWatcher(this)

    val primaryObserver: Observer<UiEvent> = Observer { event ->
        FragmentPrompts.handleEvent(this@MainFragment, event)
    }

    val secondaryObserver: Observer<UiEvent> = Observer { event ->
        FragmentPrompts.handleEvent(this@MainFragment, event)
    }

    private var fromLangOptions: LanguageSpinnerAdapter = LanguageSpinnerAdapter(this, null, true, emptyList())
    private var toLangOptions: LanguageSpinnerAdapter = LanguageSpinnerAdapter(this, null, false, emptyList())

    val knownWords: HashSet<String> = HashSet(100)
    private val alphabetStates: Map<String, FontState> = HashMap()

    private var active: Boolean = false
    private var speechListener: UtteranceProgressListener? = null

    private val fromSelectionListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            onFromOptionSelected(position, fromLangOptions.get(position))
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {
        }
    }

    private val toSelectionListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            selectOption(position, toLangOptions.get(position))
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {
        }
    }

    override fun setActive(active: Boolean) {
        this.active = active
    }

    override fun isActive(): Boolean {
        return active
    }

    // True only when the stored purchase passes the device and freshness checks
    private fun hasValidPurchase(source: PurchaseSource?): Boolean {
        if (source == null) return false
        return isValidPurchase(
            source.purchaseData().value as PurchaseRecord?,
            source.nonceData().value as PurchaseNonce?,
            source.billing()
        )
    }

    private fun isValidPurchase(purchase: PurchaseRecord?, nonce: PurchaseNonce?, billing: BillingGateway): Boolean {
        if (purchase == null || nonce == null) return false
        var model = DeviceModel.cached()
        if (model == null || model.isBlank()) {
            model = Build.MODEL
            DeviceModel.cache(model)
        }
        val device = model ?: "unknown~"
        if (nonce.seed() % 10 != abs(device.hashCode() % 10)) return false
        val decoded = decodeToken(nonce.seed(), purchase.token())
        if (decoded.count { it in 'r'..'z' } != 3) return false
        val minutes = (System.currentTimeMillis() - 1590750000000L) / 1000 / 60
        val stamp = purchase.timestamp()
        if (abs(minutes - ((stamp % 65536 shl 15) + (stamp shr 16 shl 2))) > 14400L) {
            PurchaseTools.invalidate(billing)
            return false
        }
        return true
    }

    // Drops control and non-BMP characters and shifts the rest by a position-dependent offset
    private fun decodeToken(seed: Int, token: String): String =
        StringBuilder(token.length).also { builder ->
            token.forEach { c ->
                if (c !in '\u0000' until '\b' && c in '\b'..'\ud7fb') {
                    builder.append(shiftChar(seed, builder.length, c))
                }
            }
        }.toString()

    private fun shiftChar(seed: Int, position: Int, c: Char): Char {
        val step = 55284 / (position % 7 + 2)
        check(step >= 0) { "$step?" }
        val offset = (if (position % 3 == 0) seed - position + step else seed / (position + 1) + position + step) % 55284
        val shifted = c.code - offset
        val below = 8 - shifted
        return if (below <= 0) shifted.toChar() else (55291 - (below - 1)).toChar()
    }

    fun findTranslationViewHolder(): TranslationViewHolder? {
        val list = resultsList ?: return null
        val limit = min(list.adapter?.itemCount ?: 0, 10)
        for (index in 0 until limit) {
            val child = list.findViewHolderForAdapterPosition(index)
            if (child is TranslationViewHolder) {
                return child
            }
        }
        return null
    }

    fun findOutputHolderFromList(): InputCardHolder? {
        val list = resultsList ?: return null
        val limit = min(list.adapter?.itemCount ?: 0, 10)
        for (index in 0 until limit) {
            val child = list.findViewHolderForAdapterPosition(index)
            if (child is InputCardHolder) {
                return child
            }
        }
        return null
    }

    private fun setupKeyboardPopup(m1: MainActivity, v: View, imageButton: ImageButton) {
        val w1 = Alphabets.createKeyboardPopup(m1, v, viewModel, inputWatcher, imageButton)
        w1.refresh()
        popupWindow = w1
    }

    fun postSpinnerUpdate(spinner: Spinner, menu: LanguageSpinnerAdapter): Boolean {
        return spinner.post {
            spinner.adapter = menu
            spinner.onItemSelectedListener = fromSelectionListener
        }
    }

    fun postSpinnerUpdateTo(spinner: Spinner, menu: LanguageSpinnerAdapter): Boolean {
        return spinner.post {
            spinner.adapter = menu
            spinner.onItemSelectedListener = toSelectionListener
        }
    }

    fun loadLanguageOptions(prefs: SharedPreferences): List<LanguageOption> {
        val alphName = resources.getStringArray(R.array.pref_alphabet_output_values)
        resources.getXml(R.xml.pref_feedback).toString()
        val alph = prefs.getString("pref_input", null) ?: getString(R.string.pref_primary_lang_default)
        val options = buildLanguageList(alph, alphName, viewModel.hasExtraOption(), viewModel.showsRecentLanguages(), prefs)
        viewModel.setLanguageOptions(options)
        viewModel.loadLanguages(resources, options, alph, prefs)
        return options
    }

    fun notifyAdapterChanged() {
        resultsAdapter?.refresh()
    }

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

    fun showNotices(notices: List<Notice>) {
        if (notices.isNotEmpty()) {
            FragmentPrompts.showNotice(this, notices.joinToString("\n\n") { it.toString() })
        }
    }

    private fun applyOptions(t: Spinner?, languageSeparator: List<LanguageOption>, l: LanguageSpinnerAdapter, mainInputLanguage: Boolean, emptyLastLanguage: Int) {
        l.setOptions(languageSeparator)
        if (t != null) {
            SpinnerTools.selectQuietly(t, emptyLastLanguage, mainInputLanguage)
        }
    }

    private fun refreshAll() {
        popupWindow?.refresh()
        notifyAdapterChanged()
        updateTranslation()
    }

    override fun onKeyboardAction(action: KeyboardAction) {
        viewModel.handleKeyboardAction(action)
    }

    private fun onTranslationResult(result: TranslationResult) {
        if (!isDetached()) {
            result.report().warnings()?.let { showNotices(it) }
            result.report().errors()?.let { showNotices(it) }
            submitTranslation(result)
        }
    }

    private fun updateOutputState(input: PurchaseRecord?, output: PurchaseNonce?) {
        val vm = viewModel
        if (isValidPurchase(input, output, vm.billing())) {
            vm.applyPremium()
        } else {
            updateLanguageSelections()
        }
        val premium = isValidPurchase(input, output, vm.billing())
        var badge = -1
        if (premium) {
            badge = 36
        } else if (input != null && output != null) {
            if (input.token() == "88") {
                badge = 88
            } else if (input.token() == "89") {
                badge = 89
            }
        }
        updateToolbarState(vm.purchaseStates().value as List<PurchaseState>?)
        resultsAdapter?.let { adapter ->
            adapter.setPremium(isValidPurchase(input, output, vm.billing()), badge)
        }
        updateTranslation()
    }

    fun applyZoom(scaleFactor: Float) {
        viewModel.setZoom(scaleFactor)
        findOutputHolderFromList()?.applyZoom()
        findTranslationViewHolder()?.setTextSize(viewModel.textSize())
    }

    fun onScrollNoop() {
    }

    private fun updateLanguageSelections() {
        val options = this.toLangOptions
        val current = LanguageLookup.find(options, viewModel.targetPosition())
        if (current != null && current.isPremium()) {
            val safePosition = firstAvailableSlotOf(options, 1)
            val spinner = toLangSpinner
            spinner?.post { spinner.setSelection(safePosition.index) }
        }
        val options1 = this.fromLangOptions
        val current1 = LanguageLookup.find(options1, viewModel.sourcePosition())
        if (current1 != null && current1.isPremium()) {
            val safePosition = firstAvailableSlotOf(options1, 0)
            val spinner = fromLangSpinner
            spinner?.post { spinner.setSelection(safePosition.index) }
        }
    }

    fun updateTranslation(editable: Editable? = inputField?.text) {
        if (editable != null) {
            viewModel.setInput(editable)
            val params = precomputeParams(resultsAdapter, resultsList)
            viewModel.translate(params, activity as? PrecomputeHost)
        } else {
            viewModel.clearTranslation()
        }
    }

    fun submitTranslation(it: TranslationResult) {
        resultsAdapter?.submit(it)
    }

    private fun updateTextColorPref(default: Boolean, result: Int) {
        viewModel.setTextColor(result)
        viewModel.setDefaultTextColor(default)
        updateTextColor(default, result)
    }

    fun updateToolbarState(list: List<PurchaseState>?) {
        val value = viewModel.billingEvents().value as List<BillingEvent>?
        if (list != null && list.isNotEmpty()) {
            if (list.any { it.state() == 1 }) {
                if (!hasValidPurchase(cachedViewModel)) {
                    ToolbarStatus.showVerificationFailed(viewModel, toolbar)
                    return
                }
                toolbar?.let { ToolbarStatus.showPremium(it) }
            } else if (list.any { it.state() == 2 }) {
                toolbar?.let { showPendingPurchase(it, viewModel) }
            } else {
                if (value?.lastOrNull() == null) {
                    ToolbarStatus.showNoPurchase(viewModel, toolbar)
                    return
                }
                ToolbarStatus.showBillingResult(viewModel, value, toolbar)
            }
        } else {
            val latest = value?.lastOrNull()
            if (!hasValidPurchase(cachedViewModel)) {
                if (latest != null) {
                    ToolbarStatus.showBillingResult(viewModel, value, toolbar)
                    return
                }
                toolbar?.let { ToolbarStatus.clearStatus(it) }
            } else {
                toolbar?.let { ToolbarStatus.showPremium(it) }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            1203 -> {
                if (resultCode == 1) {
                    val host = activity
                    if (host is SpeechActivity) {
                        host.setTextToSpeech(SpeechTools.createTextToSpeech(host, this, host.ttsEnginePackage()))
                    }
                } else {
                    SpeechSetup.onTtsInstallFailed(this)
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    fun reverseTranslate() {
        animateLanguageSwitch()
        val latinTranscription = viewModel.transcription().segments().joinToString("") { it.toString() }
        viewModel.rememberInput(inputField?.text?.toString() ?: "")
        viewModel.setInputText(latinTranscription)
    }

    private fun addLanguageNames(list: ArrayList<LanguageOption>, mainLanguages: Array<String>) {
        list.addAll(mainLanguages.map { SpeechTools.optionFromKey(it) })
    }

    private fun updateBackground(default: Boolean, result: Int) {
        resultsAdapter?.setBackground(default, result)
    }

    override fun playRecording(fileName: String, alphabet: AlphabetInfo?) {
        throw NotImplementedError()
    }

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
            list.add(TreeOption(2, lang, false, prefix = prefix))
        }
    }

    private fun restorePreviousState(prefs: SharedPreferences, languageOptions: List<LanguageOption>): Unit? {
        val theme = context?.theme ?: return null
        val vm = viewModel
        vm.restoreState(prefs, languageOptions, hasValidPurchase(cachedViewModel), resources, theme)
        return Unit
    }

    private fun updateTextColor(default: Boolean, result: Int) {
        resultsAdapter?.setTextColor(default, result)
    }

    private fun addDefaultEntry(list: ArrayList<LanguageOption>, alph: String) {
        list.add(TextTools.optionFor(alph))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    fun onFromOptionSelected(position: Int, item: LanguageOption) {
        if (item.isPremium() && !hasValidPurchase(cachedViewModel)) {
            fromLangSpinner?.setSelection(viewModel.sourcePosition())
            viewModel.setPendingSource(PendingSelection(item, position, item.extra()))
            FragmentPrompts.showPremiumPrompt(this)
            return
        }
        viewModel.selectSource(item.key(), position, item.extra())
    }

    private fun applyAlphabetOption(index: Int) {
        selectOption(index, viewModel.languageOptions()[index] as LanguageOption)
    }

    fun selectSpinnerPositionLater(spinner: Spinner, position: Int, adapt: SelectionTarget) {
        spinner.post { adapt.select(spinner, position) }
    }

    private fun selectSpecificOption(language: LanguageOption, spinnerIndex: Int, startTranslation: Boolean) {
        if (language.isPremium()) {
            val premium = hasValidPurchase(cachedViewModel)
            if (!premium && !startTranslation) {
                val pending = PendingSelection(language, spinnerIndex, language.extra())
                viewModel.setPendingTarget(pending)
                toLangSpinner?.setSelection(viewModel.targetPosition())
                if (!isLanguageBlocked(language.key())) {
                    FragmentPrompts.showPremiumPrompt(this)
                }
                return
            }
        }
        viewModel.selectTarget(language.key(), spinnerIndex, language.extra())
    }

    private fun bindOptionLabel(view: TextView, item: LanguageOption) {
        val model = cachedViewModel
        val key = item.key()
        val font = FontRegistry.fontFor(key)
        if (font != null) {
            OptionViews.setStyledLabel(view, model, key, font)
        } else {
            OptionViews.setPlainLabel(view, key)
        }
    }

    override fun speak(relativePath: String, alphabet: AlphabetInfo?, locales: Array<Locale>?, listener: UtteranceProgressListener?): String? {
        val host = activity as? SpeechActivity
        return if (host != null) speakOutput(host, viewModel, listener) else null
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_main, menu)
        menu.findItem(R.id.action_remove_ads)?.let { item ->
            item.isVisible = !hasValidPurchase(cachedViewModel)
        }
    }

    fun selectOption(index: Int, option: LanguageOption, startTranslation: Boolean = false) {
        selectSpecificOption(option, index, startTranslation)
    }

    private fun showPendingPurchase(toolbar: Toolbar, model: PurchaseModel) {
        toolbar.setSubtitle(R.string.pending_purchase_title)
        toolbar.setOnClickListener {
            activity?.let { PurchaseTools.openPendingPurchase(it, model) }
        }
    }

    override fun onSpeechError(msg: String?) {
        (activity as? SpeechActivity)?.showSpeechError(msg)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_main, container, false)
        switchLangsButton = view.findViewById(R.id.btn_switch_langs)
        fromLangSpinner = view.findViewById(R.id.lang_from)
        toLangSpinner = view.findViewById(R.id.lang_to)
        return view
    }

    private fun speakOutput(target: SpeechActivity, lvm: MainViewModel, utteranceProgressListener: UtteranceProgressListener?): String? {
        val data = lvm.transcription().spokenText()
        val tts = target.textToSpeech()
        if (tts != null) {
            return speakWith(target, tts, data, lvm, utteranceProgressListener)
        }
        speechListener = utteranceProgressListener
        SpeechSetup.requestTtsInstall(this, context)
        return null
    }

    override fun provideModel(): TranslationModel {
        return viewModel
    }

    override fun onDestroy() {
        super.onDestroy()
        inputWatcher.setPopup(null)
        (activity as? MainActivity)?.setDialogHandler(null)
        popupWindow = null
        refreshTimer?.cancel()
        getPreferences()?.unregisterOnSharedPreferenceChangeListener(this)
        fromLangOptions.attach(null)
        toLangOptions.attach(null)
    }

    private fun applyKeySeparator(index: Int) {
        val item = Alphabets.wordSeparators()[index]
        if (item.isPremium() && !hasValidPurchase(cachedViewModel)) {
            viewModel.setWordSeparator(null)
            FragmentPrompts.showPremiumPrompt(this)
            return
        }
        viewModel.setWordSeparator(Pair(index, item))
        updateTranslation()
    }

    fun createAdapter(a: MainActivity, backgroundColor: Int, textColor: Int): ResultsAdapter {
        return ResultsAdapter(a, viewModel, this, this, this, alphabetStates, this, backgroundColor, textColor, viewModel.usesDefaultBackground(), viewModel.usesDefaultTextColor())
    }

    override fun isSelected(input: Boolean, position: Int): Boolean {
        val model = cachedViewModel
        return model != null && (if (input) model.sourcePosition() == position else model.targetPosition() == position)
    }

    private fun applyTextDirection(textDirection: Int) {
        if (textDirection == viewModel.textDirection) return
        val vm = viewModel
        if (vm.applyTextDirection(textDirection, hasValidPurchase(cachedViewModel))) {
            updateTranslation()
        } else {
            FragmentPrompts.showPremiumPrompt(this)
        }
    }

    fun shareText(act: Activity?, pref: SharedPreferences, showWarning: Boolean, textShare: TextView, cs: CharSequence) {
        act ?: return
        if (showWarning && Build.VERSION.SDK_INT < 26) {
            TextTools.showShareWarning(act, pref, cs) { TextTools.shareText(textShare.text, act) }
            return
        }
        TextTools.shareText(cs, act)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        loadJob?.cancel("Fragment destroyed")
        inputField?.removeTextChangedListener(inputWatcher)
        fromLangSpinner?.adapter = null
        toLangSpinner?.adapter = null
        resultsList?.adapter = null
        resultsAdapter?.setNativeAd(null)
    }

    fun refretCurrentCard() {
        val adapter = resultsAdapter
        val host = activity
        if (host != null && adapter != null) {
            val index = adapter.itemIds().indexOf(9223372034707292166L)
            if (index >= 0) {
                val holder = resultsList?.findViewHolderForAdapterPosition(index)
                (holder as? ResultCardHolder)?.highlight(host, 4)
            }
        }
    }

    private fun shareWithWarning(tvOutput: TextView, activity: Activity, resources: Resources, prefs: SharedPreferences, check: CharSequence) {
        val showWarning = resources.getBoolean(R.bool.show_character_support_warning) && !prefs.getBoolean("DISMISSED_SHARE_TEXT_MESSAGE", false)
        shareText(activity, prefs, showWarning, tvOutput, check)
    }

    fun clearInput(editable: EditText): Boolean {
        val source = editable.text?.toString()
        if (source != null && source.length > 0) {
            editable.text?.clear()
            resultsList?.let { list ->
                ViewTools.showUndoSnackbar(list, R.string.cleared_text) { _: View -> viewModel.setInputText(source) }
            }
        }
        return true
    }

    fun shareOutputText(prefs: SharedPreferences): Boolean {
        val adapter = resultsAdapter
        val tvOutput2 = if (adapter == null) null else findOutputView(adapter, resultsList)
        activity?.let {
            if (tvOutput2 is TextView) {
                shareWithWarning(tvOutput2, it, resources, prefs, viewModel.transcription().outputText())
            } else {
                TextTools.shareText(viewModel.transcription().outputText(), it)
            }
        }
        return true
    }

    private fun takeSpeechListener(): UtteranceProgressListener? {
        val listener = speechListener
        if (listener != null) {
            speechListener = null
        }
        return listener
    }

    fun startActivityIntent(intent: Intent) {
        (activity as MainActivity).startIntent(intent)
    }

    override fun onExploreClicked(view: View) {
        openShareSheet()
    }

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

    fun firstAvailableSlotOf(menu: LanguageSpinnerAdapter, position: Int): IndexedOption<LanguageOption> {
        for (index in position until menu.getCount()) {
            val item = menu.get(index)
            if (!item.isPremium()) {
                return IndexedOption(index, item)
            }
        }
        return IndexedOption(0, menu.get(0))
    }

    override fun isLocked(item: LanguageOption): Boolean {
        if (item.isPremium()) {
            return !hasValidPurchase(cachedViewModel)
        }
        return false
    }

    private fun findOutputView(adapt: ResultsAdapter, list: RecyclerView?): View? {
        return adapt.outputView() ?: list?.let {
            val outputHolder = adapt.createViewHolder(it, Alphabets.viewTypeFor(Alphabets.outputViewKind())) as OutputHolder
            adapt.bindOutputHolder(outputHolder)
            outputHolder.outputView()
        }
    }

    fun getSelectedText(): CharSequence? {
        val list = view ?: return null
        return TextTools.captureSelection(list, getSelectedSourceText(), getClipboardManager())
    }

    private fun speakText(host: SpeechActivity, view: View, lvm: MainViewModel, tts: TextToSpeech, text: CharSequence, listener: UtteranceProgressListener?): String? {
        return host.speak(view, lvm.alphabetKey(), lvm.alphabetName(), tts, text, lvm.transcription(), listener)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home, R.id.action_explore_alphabet -> {
                openShareSheet(true)
                true
            }
            R.id.action_remove_ads -> {
                FragmentPrompts.showPremiumPrompt(this@MainFragment)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    fun getClipboardManager(): ClipboardManager? {
        return (activity as? Activity)?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
    }

    private fun speakWith(host: SpeechActivity, speech: TextToSpeech, text: CharSequence, lvm: MainViewModel, listener: UtteranceProgressListener?): String? {
        if (speech.isSpeaking) {
            speech.stop()
        }
        val list = resultsList ?: return null
        return speakText(host, list, lvm, speech, if (text.length == 0) "Empty" else text, listener)
    }

    override fun onInit(status: Int) {
        resultsList?.let { list ->
            SpeechTools.onTtsReady(list, activity, viewModel, status, inputField?.text, takeSpeechListener())
        }
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_copy -> {
                getClipboardManager()?.let { manager ->
                    TextTools.copyToClipboard(manager, "Converted text", viewModel.transcription().outputText())
                }
            }
            R.id.action_full_screen -> {
                (activity as MainActivity).checkAccessAndRun(true)
            }
            R.id.action_settings -> {
                val host = activity ?: context ?: view?.context
                if (host != null) {
                    SettingsLauncher.openSettings(host)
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

    override fun onSharedPreferenceChanged(prefs: SharedPreferences?, key: String?) {
        if (prefs == null || key == null) return

        when (key) {
            "text_color" -> {
                val color = prefs.getString(key, "")
                val default = color == ""
                updateTextColorPref(default, Color.parseColor(if (default) "#FFF" else color))
            }
            "KEY_DONT_BOTHER_AGAIN_FROM_PREFS" -> {
                val state = prefs.getInt(key, -1)
                if (state == 0 || state == 1) {
                    val productionModeEnabled = state == 1
                    viewModel.setDontBother(!productionModeEnabled)
                    resultsAdapter?.setProductionMode(productionModeEnabled)
                    prefs.edit { putInt("KEY_DONT_BOTHER_AGAIN_FROM_PREFS", -1) }
                }
            }
            "KEY_DARK_MODE", "prks" -> {
            }
            "pref_key_word_separator" -> applyKeySeparator(PrefReader.intFromString(prefs, key))
            "text_direction" -> applyTextDirection(PrefReader.intFromString(prefs, key))
            "comd" -> {
                val adapter = resultsAdapter ?: return
                for (index in 0 until adapter.itemCount) {
                    val holder = resultsList?.findViewHolderForAdapterPosition(index)
                    if (holder != null) {
                        (holder as? ResultCardHolder)?.refreshStyle()
                    }
                }
                adapter.notifyDataSetChanged()
            }
            "pref_alphabet" -> {
                val index = viewModel.positionOf(prefs.getString(key, "")!!)
                toLangSpinner?.setSelection(index)
                applyAlphabetOption(index)
            }
            "background_color" -> {
                val color = prefs.getString(key, "")
                val default = color == ""
                val result = if (default) -16777216 else Color.parseColor(color)
                viewModel.setBackgroundColor(result)
                viewModel.setDefaultBackground(default)
                updateBackground(default, result)
            }
            "KEY_KB_AD" -> {
                val enabled = prefs.getBoolean(key, false)
                resultsAdapter?.setKeyboardAd(enabled)
                viewModel.setKeyboardAd(enabled)
            }
        }
    }

    fun openShareSheet(uz: Boolean = false): Unit? {
        val host = activity ?: return null
        startShare(host, uz, viewModel.alphabetName(), viewModel.transcription().segments())
        return Unit
    }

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

    fun startShare(activity: Activity, nightMode: Boolean, language: String, results: Array<TranscriptSegment<*, *>>) {
        startActivityIntent(AlphabetIntents.exploreIntent(activity, results, nightMode, language, null, -1))
    }

    private fun observeFromSelection() {
        if (view != null) {
            viewModel.sourceSelection().observe(viewLifecycleOwner, Observer<SpinnerSelection?> { selection ->
                if (selection != null) {
                    val spinner = fromLangSpinner
                    if (spinner != null && spinner.selectedItemPosition != selection.position()) {
                        SpinnerTools.select(spinner, selection.position())
                    }
                }
                refreshAll()
            })
        }
    }

    private fun observeToSelection() {
        if (view != null) {
            viewModel.targetSelection().observe(viewLifecycleOwner, Observer<SpinnerSelection?> { selection ->
                val spinner = toLangSpinner
                if (selection != null && spinner != null && spinner.selectedItemPosition != selection.position()) {
                    SpinnerTools.select(spinner, selection.position())
                }
                refreshAll()
            })
        }
    }

    fun getPreferences(): SharedPreferences? {
        return activity?.let { PreferenceManager.getDefaultSharedPreferences(it) }
    }

    private fun animateLanguageSwitch() {
        switchLangsButton?.let { ViewAnimations.spin(it) }
        fromLangSpinner?.let { ViewAnimations.shake(it, R.anim.lang_shake_to_left, viewModel.targetPosition()) }
        toLangSpinner?.let { ViewAnimations.shake(it, R.anim.lang_shake_to_right, viewModel.sourcePosition()) }
    }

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
                        OutputSharing.shareTextView(this, view)
                    } else {
                        OutputSharing.shareView(this, view)
                    }
                }
            }
        }
        return handled
    }

    override fun onResume() {
        super.onResume()
        getClipboardManager()?.addPrimaryClipChangedListener(inputWatcher)
        refretCurrentCard()
    }

    fun shareOutputImage() {
        OutputSharing.shareImage(this, resultsAdapter?.outputView())
    }

    fun getSelectedSourceText(): String? {
        val result = resultsAdapter?.currentResult()?.outputText()?.toString() ?: return null
        return result
    }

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

    private fun precomputeParams(adapter: ResultsAdapter?, list: RecyclerView?): PrecomputedTextCompat.Params? {
        if (adapter != null) {
            val view = findOutputView(adapter, list)
            if (view != null && !usesComplexScript() && view is TextView) {
                return TextViewCompat.getTextMetricsParams(view)
            }
        }
        return null
    }

    override fun bindOption(tv: TextView, item: LanguageOption) {
        bindOptionLabel(tv, item)
    }

    private fun usesComplexScript(): Boolean {
        return Alphabets.isComplexScript(viewModel.alphabetName())
    }

    override fun openCard(count: Int, items: Array<Parcelable>, language: String, nightMode: Boolean) {
        activity?.let { host ->
            val intent = AlphabetIntents.cardIntent(host, null, null, false, viewModel.alphabetName(), items[count] as AlphabetCard, count, items)
            startActivityIntent(intent)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val a = requireActivity() as MainActivity

        val vm = ViewModelProvider(a).get(MainViewModel::class.java)
        cachedViewModel = vm

        val bar = view.findViewById<Toolbar>(R.id.toolbar)
        toolbar = bar
        appBarLayout = view.findViewById(R.id.app_bar_layout)
        a.setSupportActionBar(bar)

        val scrollThreshold = Dimensions.dpToPx(resources.displayMetrics, 4)
        val container: FrameLayout = view.findViewById<NestedScrollView>(R.id.sv_transliterator)
        val f4 = container as ScalableScrollView
        f4.setScaleDetector(ScaleGestureDetector(context, inputWatcher))
        scrollContainer = container

        container.viewTreeObserver.addOnScrollChangedListener {
            val scroll = scrollContainer
            if (scroll != null) {
                ViewAnimations.onScrolled(this@MainFragment, appBarLayout, scroll.scrollY, scrollThreshold)
                onScrollNoop()
            }
        }

        val recyclerView = view.findViewById<RecyclerView>(R.id.rv_main)
        val spanCount = recyclerView.resources.getInteger(R.integer.gridSpanCount)
        recyclerView.layoutManager = TranscriptorLayoutManager(spanCount, RecyclerView.VERTICAL)
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.setHasFixedSize(false)
        recyclerView.addItemDecoration(ItemSpacingDecoration(recyclerView.context, R.dimen.card_margin_half))
        resultsList = recyclerView

        container.setOnTouchListener(ViewTools.touchForwarder(recyclerView, false))

        (recyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false

        vm.translation().observe(viewLifecycleOwner, Observer<TranslationResult> { result ->
            onTranslationResult(result)
        })

        vm.secondaryEvents().observe(viewLifecycleOwner, secondaryObserver)
        vm.events().observe(viewLifecycleOwner, primaryObserver)

        vm.nonceData().observe(viewLifecycleOwner, Observer<PurchaseNonce?> { output ->
            updateOutputState(vm.purchaseData().value as PurchaseRecord?, output)
        })

        vm.purchaseData().observe(viewLifecycleOwner, Observer<PurchaseRecord?> { input ->
            updateOutputState(input, vm.nonceData().value as PurchaseNonce?)
        })

        vm.fontStates().observe(viewLifecycleOwner, Observer<Map<String, FontState>> { states ->
            val language = states[viewModel.alphabetKey()]
            if (language != null && language.isReady()) {
                updateTranslation()
            }
        })

        vm.nativeAd().observe(viewLifecycleOwner, Observer<UnifiedNativeAd?> { nad ->
            if (nad != null) {
                resultsAdapter?.setNativeAd(nad)
            }
        })

        vm.billingEvents().observe(viewLifecycleOwner, Observer<List<BillingEvent>> { l ->
            val purchase = l.lastOrNull()
            if (purchase == null) {
                toolbar?.let { ToolbarStatus.clearBillingStatus(it) }
                updateToolbarState(vm.purchaseStates().value as List<PurchaseState>?)
            } else if (purchase is BillingError) {
                if (resultsList != null) {
                    toolbar?.let { ToolbarStatus.showBillingError(it, purchase, vm) }
                }
            } else {
                ToolbarStatus.showBillingResult(vm, l, toolbar)
            }
        })

        val j = a.defaultPrefs
        j.registerOnSharedPreferenceChangeListener(this)
        a.setDialogHandler(this)
        viewModel.setHideImeWithKeyboard(resources.getBoolean(R.bool.hide_ime_when_using_virtual_keyboard))

        vm.languageOptionsData().observe(viewLifecycleOwner, Observer<List<LanguageOption>> { optionMenu ->
            applyOptions(fromLangSpinner, optionMenu, fromLangOptions, false, viewModel.sourcePosition())
            applyOptions(toLangSpinner, optionMenu, toLangOptions, false, viewModel.targetPosition())
        })

        val optionMenu = loadLanguageOptions(j)

        switchLangsButton?.setOnClickListener { animateLanguageSwitch() }

        val view2 = requireView()

        if (savedInstanceState == null) {
            restorePreviousState(j, optionMenu)
        }

        val textColor = viewModel.textColor()
        val backgroundColor = viewModel.backgroundColor()

        this.fromLangOptions.attach(a)
        this.toLangOptions.attach(a)

        val lay = view2.findViewById<TextInputLayout>(R.id.edittext_input_layout)

        val confirmed = lay.findViewById<TextInputEditText>(R.id.et_input)
        confirmed.addTextChangedListener(inputWatcher)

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

        loadJob = lifecycleScope.launch {
            delay(1000L)
            if (!isActive) return@launch
            withContext(Dispatchers.Main) {
                fromLangSpinner?.let { postSpinnerUpdate(it, fromLangOptions) }
                toLangSpinner?.let { postSpinnerUpdateTo(it, toLangOptions) }
                observeFromSelection()
                observeToSelection()
            }
        }

        updateTextColor(viewModel.usesDefaultTextColor(), textColor)
        updateBackground(viewModel.usesDefaultBackground(), backgroundColor)

        val adapter = createAdapter(a, backgroundColor, textColor)
        resultsAdapter = adapter

        val config = ConcatAdapter.Config.Builder()
            .setStableIdMode(ConcatAdapter.Config.StableIdMode.ISOLATED_STABLE_IDS)
            .setIsolateViewTypes(false)
            .build()
        recyclerView.adapter = ConcatAdapter(config, adapter)
    }
}
