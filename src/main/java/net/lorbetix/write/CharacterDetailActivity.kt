/*
 * Shows a detail screen for a sequence of letters: a horizontal header strip (a RecyclerView with
 * a snap helper and a centering layout manager) above a ViewPager of detail pages.
 * readItemsFromIntent fills either itemArray or itemList from the intent extras, and both adapters
 * and the title and key getters read from that one source. The pager and the header stay in step
 * in both directions. A page selection scrolls the header, and a header scroll that comes to rest
 * moves the pager. The shared snapIndex tells each side that a change came from the other, so
 * neither echoes it back. Visited pages go on backStack for back navigation. Letter access and the
 * remove-ads item depend on hasValidPurchase, and text-to-speech is set up lazily through a
 * data-check request code.
 */
package net.lorbetix.write

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.appbar.CollapsingToolbarLayout
import java.util.Stack
import kotlin.math.abs
import kotlin.math.min
import net.lorbetix.util.CenterZoomFadeLayoutManager
import net.lorbetix.write.tifinagh.R
import unnamed.ActivityHelper
import unnamed.BaseTtsAdActivity
import unnamed.TtsViewModel
import unnamed.AlphabetLabels
import unnamed.AlphabetList
import unnamed.AlphabetTitles
import unnamed.BaseViewHolder3
import unnamed.CharacterPagerAdapter
import unnamed.CharacterSlot
import unnamed.copyTextToClipboard
import unnamed.shareAsText
import unnamed.shareTextViewWithPrefs
import unnamed.shareViewWithPrefs
import unnamed.Descriptor
import unnamed.Glossary
import unnamed.Unlocker
import unnamed.PlayListener
import unnamed.DetailViewModel
import unnamed.DetailsFragmentPageAdapter
import unnamed.DeviceCache
import unnamed.LetterImpl
import unnamed.AlphabetLookupKt
import unnamed.RecordRemover
import unnamed.LocaleRegistry
import unnamed.MemoryTracker
import unnamed.NavigationHelper
import unnamed.OpenLetterListener
import unnamed.PreferenceStore
import unnamed.PurchaseHelper
import unnamed.ResultCallback
import unnamed.ListFragments
import unnamed.WrappedLetterItem
import unnamed.TextNormalizer2
import unnamed.TextSink
import unnamed.Transliterable
import unnamed.TtsDataInstaller
import unnamed.LetterFactoryKt
import unnamed.handleMenuAction
import unnamed.AdsKt
import unnamed.openLetterDetail
import androidx.recyclerview.widget.LinearSnapHelper
import unnamed.ViewUtils
import unnamed.startDetailFromActivity
import unnamed.startDetailWithLetters

/**
 * An activity representing a single Character detail screen.
 */
class CharacterDetailActivity : BaseTtsAdActivity(), OpenLetterListener,
        ResultCallback, TextToSpeech.OnInitListener, Glossary, Unlocker, PlayListener, TextSink
{
    // Passed as the anchor view to copyTextToClipboard in onTextReady; it stays null until
    // onCreate looks it up.
    var coordinatorView: View? = null
    // On every toolbar update this view is hidden and imageOverlay gets a gradient background.
    private var imgOverlay: View? = null
    private var imageOverlay: View? = null
    private var collapsingToolbar: CollapsingToolbarLayout? = null
    private var detailToolbar: Toolbar? = null

    // Assigned in setupHeader; onGlobalLayout reads it for padding, and the menu fallback reads it
    // for item names, so any use before setupHeader throws.
    private lateinit var headerPageAdapter: CharacterPagerAdapter

    // Created in initPager; its count sets the 50-page animation limit and bounds
    // getCurrentItemKey, so jumpToLetter and the scroll helpers need initPager to have run.
    private lateinit var detailsFragmentPageAdapter: DetailsFragmentPageAdapter
    // Filled only when the intent names an alphabet; in that case itemArray stays null and every
    // getter falls back to this list.
    private var itemList: List<Descriptor<*>>? = null
    // Filled from an explicit parcel list or from unicode/alphabet arrays; the title and key
    // getters read it before itemList.
    private var itemArray: Array<out Descriptor<*>?>? = null

    private var letterPager: ViewPager? = null
    private var headerRecycler: RecyclerView? = null
    // Header position the code itself is moving to. It is -1 once the snap helper starts looking
    // for a snap view during a user drag. onPageSelected skips its syncing when this equals the
    // selected page, and resolveCenterPosition returns it first when it is non-negative.
    private var snapIndex: Int = 0
    // Last view reported by the snap helper, used by resolveCenterPosition when snapIndex is -1.
    private var snappedView: View? = null

    init {
        // constructed for its side effects on this activity
        ActivityHelper(this)
    }

    // Single pool handed out by getRecycledViewPool, so every caller gets the same instance.
    private val recycledViewPool = RecyclerView.RecycledViewPool()

    // Set in onCreate through attachViewModel; reading it earlier throws because it is lateinit.
    override lateinit var viewModel: DetailViewModel
        private set

    /**
     * The currently active (visible) page position in the view pager.
     */
    private var currentIndex = -1

    /**
     * Visited page positions for back navigation.
     */
    private val backStack = Stack<Int>()

    fun setCurrentIndex(index: Int) {
        currentIndex = index
    }

    fun setViewModel(model: DetailViewModel) {
        viewModel = model
    }

    // Stores the model first, so viewModel is set by the time observeViewModel registers on it.
    private fun attachViewModel(model: DetailViewModel) {
        setViewModel(model)
        observeViewModel(model)
    }

    /**
     * Whether the letter may be opened: always with a valid purchase, otherwise as the alphabet list decides.
     */
    override fun applyAlphabetQuery(alphabet: String, unicode: String): Boolean {
        // With a valid purchase the answer is true without consulting AlphabetList; otherwise the
        // model's synonyms and tags plus the default prefs decide.
        val model = viewModel
        val purchased = hasValidPurchase(model)
        val prefs = defaultPrefs
        return if (!purchased)
            AlphabetList.instance.isLetterUnlocked(
                    model.getSynonyms(),
                    model.getTags(),
                    unicode,
                    prefs
            )
        else true
    }

    /**
     * Whether a purchase token valid for this device is present; a token outside the time window is revoked.
     */
    private fun hasValidPurchase(model: DetailViewModel): Boolean {
        // Both live-data values must be present, otherwise the result is false without touching
        // the device-name cache.
        val purchase = model.getItemLiveData().value
        val seedHolder = model.getStatusLiveData().value
        val licenseState = model.getCallbacks()
        if (purchase == null || seedHolder == null) return false
        val seed = seedHolder.getSeed()
        // A blank cached name is replaced by Build.MODEL and written back, so later calls hash the
        // same name.
        var deviceName = DeviceCache.getDeviceName()
        if (deviceName.isNullOrBlank()) {
            deviceName = Build.MODEL
            DeviceCache.setDeviceName(deviceName)
        }
        // The seed's last digit must match the absolute last digit of the name's hash. For
        // example, a hash of -123 gives abs(-3) = 3, so the seed must end in 3. A negative seed
        // gives a negative remainder and can match only a hash ending in 0.
        if (seed % 10 != abs((deviceName ?: "unknown~").hashCode() % 10)) return false
        val decoded = decodeToken(purchase.getText(), seedHolder.getSeed())
        // The decoded token must contain exactly three characters from 'r' to 'z'.
        if (decoded.count { it in 'r'..'z' } != 3) return false
        val minutes = (System.currentTimeMillis() - 1590750000000L) / 1000 / 60
        val stamp = purchase.getTimestamp()
        // The stamp is unpacked as (low 16 bits shl 15) plus (high bits shl 2). For example,
        // 0x00010002 gives (2 shl 15) + (1 shl 2) = 65540. When that differs from the elapsed
        // minutes by more than 14400, the stored record is removed and the check fails.
        if (abs(minutes - (((stamp % 65536) shl 15) + ((stamp shr 16) shl 2))) > 14400L) {
            RecordRemover.remove(licenseState)
            return false
        }
        return true
    }

    // Decodes one character at a time. The offset for each character depends on the current output
    // length, so dropped characters do not move the position used for the ones after them.
    private fun decodeToken(code: String, seed: Int): String {
        val builder = StringBuilder(code.length)
        for (c in code) {
            when (c) {
                in '\u0000' until '\b' -> {
                    // control characters are dropped
                }
                in '\b'..'\ud7fb' -> {
                    val length = builder.length
                    // The divisor ranges from 2 to 8, so step ranges from 6910 to 27642 and is
                    // never negative for a non-negative length.
                    val step = 55284 / (length % 7 + 2)
                    if (step < 0) {
                        throw IllegalStateException("$step?")
                    }
                    // Every third output position (length 0, 3, 6, ...) subtracts seed minus
                    // length plus step. The other positions use seed divided by (length + 1) plus
                    // length plus step. Both offsets are reduced modulo 55284 before the
                    // subtraction.
                    val shifted = c.code -
                            (if (length % 3 == 0) seed - length + step
                            else seed / (length + 1) + length + step) % 55284
                    // A result of 8 or more is kept as is; lower results map upward. For example,
                    // shifted 7 gives wrap 1 and char 55291, and shifted 0 gives wrap 8 and char
                    // 55284.
                    val wrap = 8 - shifted
                    builder.append(
                            if (wrap <= 0) shifted.toChar()
                            else (55291 - (wrap - 1)).toChar()
                    )
                }
                else -> {
                    // characters outside the basic multilingual plane are dropped
                }
            }
        }
        return builder.toString()
    }

    // The subtitle is only set, never cleared, so when the label lookup fails the previous item's
    // subtitle remains.
    private fun updateToolbar(title: String, itemName: String) {
        // toolbar & collapsing toolbar layout UI changes
        imgOverlay?.let {
            ViewUtils.setVisible(it, false)
        }
        imageOverlay?.let {
            it.setBackgroundResource(R.drawable.gradient_semitransparent_black20)
        }

        collapsingToolbar?.title = TextNormalizer2.capitalize(title)
        val categoryResId = AlphabetTitles.getLabel(itemName)
        if (categoryResId != R.string.question_mark && categoryResId >= 0) {
            // show a category label
            supportActionBar?.setSubtitle(categoryResId)
        }

        // Forces onCreateOptionsMenu to run again, which recomputes the remove-ads visibility.
        invalidateOptionsMenu()
    }

    // Tries first to switch pages inside the current sequence; only when that fails does it open a
    // new detail screen.
    override fun openLetter(letter: Pair<String, Transliterable>, source: String?, homeNavigation: Boolean) {
        if ( !handleLetterJump(letter, homeNavigation) ) {
            openLetterDetail(this, letter, source, homeNavigation)
        }
    }

    override fun openLetter(
            alphabet: String,
            source: String?,
            unicode: String,
            title: String,
            homeNavigation: Boolean
    ) {
        // When the catalog has no such letter, a LetterImpl built from the given title is used
        // instead.
        val letter =
                AlphabetLookupKt.findLetter(alphabet, unicode, null)
                        ?: LetterImpl(alphabet, unicode, title)
        val item = alphabet to letter
        if ( !handleLetterJump(item, homeNavigation) ) {
            openLetterDetail(this, item, source, homeNavigation)
        }
    }

    override fun onResult(
            position: Int,
            letters: Array<out Pair<String, Transliterable>>?,
            item: Pair<String, Transliterable>
    ) {
        // Without a list the single letter is opened; with one, the list opens at the given
        // position.
        if (letters == null) {
            openLetter(item, null, false)
        } else {
            openLetterList(item, position, letters, false)
        }
    }

    override fun onMatches(
            position: Int,
            unicodes: Array<String>,
            alphabets: Array<String>,
            item: Pair<String, Transliterable>
    ) {
        openLetterAlphabetGroup(item, position, unicodes, alphabets, false)
    }

    fun openLetterList(
            letter: Pair<String, Transliterable>,
            position: Int,
            items: Array<out Pair<String, Transliterable>>,
            homeNavigation: Boolean
    ) {
        if ( !handleLetterJump(letter, homeNavigation) ) {
            startDetailWithLetters(position, items, letter.first, homeNavigation)
        }
    }

    fun openLetterAlphabetGroup(
            letter: Pair<String, Transliterable>,
            position: Int,
            unicodes: Array<String>,
            alphabets: Array<String>,
            homeNavigation: Boolean
    ) {
        if ( !handleLetterJump(letter, homeNavigation) ) {
            startDetailFromActivity(this, position, unicodes, alphabets, homeNavigation)
        }
    }

    // The pair's first element, its alphabet, is the key compared against the current page's key.
    fun handleLetterJump(letterDescriptor: Pair<String, Transliterable>, homeNavigation: Boolean): Boolean {
        return jumpToLetter(letterDescriptor.first, letterDescriptor, homeNavigation)
    }

    fun getCurrentPageIndex(): Int {
        return currentIndex
    }

    private fun getHeaderRecycler(): RecyclerView? {
        return headerRecycler
    }

    // Array entries are asserted non-null; the list is used only when the array is null or yields
    // no title.
    private fun getItemTitle(index: Int): String {
        return itemArray?.let { it[index]!!.content }?.title ?: itemList!![index].content.title
    }

    // A null array entry falls back to the same index in itemList.
    private fun getItemKey(index: Int): String {
        return itemArray?.let { it[index]?.title } ?: itemList!![index].title
    }

    // Jumps without animation, and only when the alphabet matches the current item's key and the
    // adapter finds the letter. When currentIndex is out of range the key is null, so the result
    // is false.
    fun jumpToLetter(subLevelId: String, letterDescriptor: Pair<String, Transliterable>, homeNavigation: Boolean): Boolean {
        return if (subLevelId == getCurrentItemKey()) {
            detailsFragmentPageAdapter.indexOf(letterDescriptor).let {
                if (it >= 0) {
                    setPagerItem(it, false)
                    true
                }
                else false
            }
        }
        else false
    }

    // Calling snapHelper.findSnapView here also resets snapIndex to -1 and refreshes snappedView
    // as side effects.
    private fun resolveCenterPosition(layoutManager: LinearLayoutManager) : Int {
        // first valid candidate: pending snap index, snapped view, snap helper's view, visible items
        if (snapIndex >= 0) return snapIndex
        return snappedView?.let { layoutManager.getPosition(it) }?.takeIf { it >= 0 }
                ?: snapHelper.findSnapView(layoutManager)?.let { layoutManager.getPosition(it) }?.takeIf { it >= 0 }
                ?: layoutManager.findFirstCompletelyVisibleItemPosition().takeIf { it >= 0 }
                ?: layoutManager.findLastVisibleItemPosition().takeIf { it >= 0 }
                ?: -1
    }

    /**
     * Syncs the toolbar, back stack and header with the page selected in the pager.
     */
    private val pageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, offset: Float, offsetPixels: Int) {}

        override fun onPageSelected(position: Int) {
            // currentIndex is updated for every selection, including those caused by the header,
            // which skip the rest.
            setCurrentIndex(position)
            if (snapIndex != position) {
                updateToolbar(getItemTitle(position), getItemKey(position))

                // changes started by the header already set the snap index and are not recorded
                backStack.push(position)

                // move header into view by manipulating its layout manager
                getHeaderRecycler()?.let { headerRecyclerView ->
                    selectHeaderItem(headerRecyclerView, position, true)
                }
            }
        }

        override fun onPageScrollStateChanged(state: Int) {}
    }

    private val snapHelper = object : LinearSnapHelper() {
        override fun findSnapView(layoutManager: RecyclerView.LayoutManager?): View? {
            // A new snap search means the user is dragging the header, so the pending programmatic
            // target is dropped.
            snapIndex = -1
            // remember the snapped view for resolveCenterPosition()
            return super.findSnapView(layoutManager).also {
                snappedView = it
            }
        }

        override fun findTargetSnapPosition(layoutManager: RecyclerView.LayoutManager, velocityX: Int, velocityY: Int): Int =
                super.findTargetSnapPosition(layoutManager, velocityX, velocityY).also { index ->
                    // clamp the velocity-based target to the last header item
                    if (index >= 0) {
                        // For example, a fling target of 12 with 10 header items gives snapIndex
                        // 9; when no adapter is attached, the raw target is kept.
                        snapIndex = getHeaderRecycler()?.adapter?.let {
                            min(index, it.itemCount - 1)
                        } ?: index
                    }
                }
    }

    // setupHeader has already set snapIndex to startIndex, so if setCurrentItem triggers
    // onPageSelected for the start page, that callback skips its work. onCreate then does the
    // toolbar and back-stack setup itself.
    private fun initPager(startIndex: Int) {

        detailsFragmentPageAdapter =
                DetailsFragmentPageAdapter(itemArray, startIndex, this, itemList)
        letterPager!!.let {
            it.addOnPageChangeListener(pageChangeListener)
            it.setAdapter(detailsFragmentPageAdapter)
            it.setCurrentItem(startIndex)
        }
    }

    // With more than 50 pages the pager jumps instead of animating, even when animate is true.
    private fun scrollPagerTo(
            pager: ViewPager,
            position: Int,
            animate: Boolean
    ) {
        // animate only for small page counts
        val useAnimation = animate && detailsFragmentPageAdapter.count <= 50
        if (useAnimation) pager.setCurrentItem(position, true)
        else pager.setCurrentItem(position, false)
    }

    // Extras are checked in a fixed order: a parcel list, then paired unicode and alphabet arrays,
    // then an alphabet name. If none is present, IllegalArgumentException is thrown.
    private fun readItemsFromIntent(): Array<out Descriptor<*>?>? {
        val arraySource = intent.hasExtra("ARG_ITEM_LIST")
        var itemCount = 0
        return when {
            arraySource -> {
                val itemParcels: Array<Parcelable> =
                        intent.getParcelableArrayExtra("ARG_ITEM_LIST")!!
                itemCount = itemParcels.size
                arrayOfNulls<CharacterSlot<*>>(itemCount).also {
                    for (itemIx in 0 until itemCount) {
                        // Every parcel must be a WrappedLetterItem, otherwise the cast throws.
                        val wl = itemParcels[itemIx] as WrappedLetterItem
                        it[itemIx] = toItem(wl)
                    }
                }
            }
            intent.hasExtra("ARG_ITEM_LIST_UNICODES") &&
                    intent.hasExtra("ARG_ITEM_LIST_ALPHABETS") -> {
                // The two arrays are read index by index, so the alphabet array must be at least
                // as long as the unicode array.
                val codeArray: Array<String> =
                        intent.getStringArrayExtra("ARG_ITEM_LIST_UNICODES")!!
                val alphaArray: Array<String> =
                        intent.getStringArrayExtra("ARG_ITEM_LIST_ALPHABETS")!!
                itemCount = codeArray.size
                // unicode characters to wrap into full letter objects
                arrayOfNulls<CharacterSlot<*>>(itemCount).also {
                    for (itemIx in 0 until itemCount) {
                        val unicode = codeArray[itemIx]
                        val alphabet = alphaArray[itemIx]
                        // A letter missing from the catalog becomes a LetterImpl titled "?".
                        val wl =
                                AlphabetLookupKt.findLetter(alphabet, unicode, null)
                                ?: LetterImpl(alphabet, unicode, "?")
                        val item = CharacterSlot(
                                alphabet,
                                wl,
                                (-1).toShort(),
                                -1,
                                LetterFactoryKt.`createSimpleLetter$default`(wl, alphabet, 0, 0, 6, null),
                                false
                        )
                        it[itemIx] = item
                    }
                }
            }
            // This branch fills itemList as a side effect and returns null, which leaves itemArray
            // null.
            intent.hasExtra("ARG_ITEM_ALPHABET") -> {
                val itemTypeId: String =
                        intent.getStringExtra("ARG_ITEM_ALPHABET")!!
                val kktKey: String? =
                        intent.getStringExtra("ARG_ITEM_DIALECT")
                itemList = AlphabetLookupKt.listSequence(itemTypeId, kktKey)
                null
            }
            else ->
                throw IllegalArgumentException("Expected ARG_ITEM_ALPHABET")
        }
    }

    // Prefers the catalog letter for the wrapped item's alphabet and unicode, and keeps the
    // wrapped item itself when the lookup fails.
    private fun toItem(wl: WrappedLetterItem): CharacterSlot<Transliterable> {
        return CharacterSlot<Transliterable>(
                wl.alphabet,
                AlphabetLookupKt.findLetter(wl.getAlphabet(), wl.getUnicode(), null) ?: wl,
                (-1).toShort(),
                -1,
                wl,
                false
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 1213: text-to-speech data check
        if (requestCode == 1213) {
            // 1 is TextToSpeech.Engine.CHECK_VOICE_DATA_PASS. Only then is an engine created, with
            // this activity as its init listener; any other result starts the data install.
            if (resultCode == 1) {
                tts = PurchaseHelper.createTextToSpeech(this, this, getTtsEngine())
            } else {
                TtsDataInstaller.install(this)
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    // Entries equal to the current page are popped first, then the next entry is shown. For
    // example, with the stack [0,3,5] on page 5, the 5 is dropped and page 3 is shown.
    // onPageSelected pushes 3 again, giving [0,3]. The next back press shows 0, and the one after
    // finishes the activity.
    override fun onBackPressed() {
        while (backStack.empty() == false &&
                backStack.peek() == letterPager?.getCurrentItem())
            backStack.pop()
        if (backStack.empty()) {
            super.onBackPressed()
        }
        else {
            val previousViewIx = backStack.pop()
            setPagerItem(previousViewIx)
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_character_detail)

        imgOverlay = findViewById(R.id.img_overlay)
        imageOverlay = findViewById(R.id.image_overlay)
        collapsingToolbar = findViewById(R.id.toolbar_layout)
        detailToolbar = findViewById(R.id.detail_toolbar)
        coordinatorView = findViewById(R.id.detail_coordinator)
        val advertisementContainer = findViewById<FrameLayout>(R.id.ad_view_container)
        adContainer = advertisementContainer

        // The model must be initialized and attached before anything reads viewModel, including
        // menu creation and purchase checks.
        val viewModel = ViewModelProvider(this).get(DetailViewModel::class.java)
        val prefs =
                PreferenceStore.getDefaultSharedPreferences(this)
        viewModel
                .initialize(
                        resources,
                        prefs
                )
        attachViewModel(viewModel)

        // Set the Toolbar as the activity's app bar
        setSupportActionBar(detailToolbar)

        letterPager = findViewById(R.id.pager_letter_details)
        val view: RecyclerView = findViewById(R.id.vp_header)
        headerRecycler = view

        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
        }

        // Items must be read before setupHeader, because the header adapter and the title and key
        // getters depend on itemArray or itemList.
        itemArray = readItemsFromIntent()
        val startIndex = intent.getIntExtra("ARG_ITEM_IX", 0)
        setCurrentIndex(startIndex)
        setupHeader(view, itemArray, startIndex)

        initPager(startIndex)

        // The initial toolbar and back-stack entry are set here, because the pager's selection
        // callback skips the start page.
        updateToolbar(getItemTitle(startIndex), getItemKey(startIndex))
        backStack.push(startIndex)

        AdsKt.startLoadOnLayout(this, advertisementContainer)
    }


    public override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_character_detail_activity, menu)
        menu.findItem(R.id.action_remove_ads)?.let {
            // Hidden when a valid purchase exists; updateToolbar's invalidateOptionsMenu
            // reevaluates this on every page change.
            it.isVisible = !hasValidPurchase(viewModel)
        }
        return true
    }


    override fun onDestroy() {
        super.onDestroy()

        // Detaches the page-change and scroll listeners that onCreate and setupHeader added.
        letterPager?.clearOnPageChangeListeners()
        headerRecycler?.clearOnScrollListeners()
    }

    override fun onInit(status: Int) {
        // Passes on the text and locales that speak stored while no engine existed.
        PurchaseHelper.onTtsInit(
                this,
                status,
                viewModel.query,
                viewModel.locales
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                NavigationHelper.navigateUp(this)
                true
            }
            R.id.action_remove_ads -> {
                requestPurchase()
                true
            }
            R.id.action_share -> {
                // Shares the header view at the current page; if that holder is not bound, nothing
                // is shared but the item still counts as handled.
                val holder = getHeaderRecycler()?.findViewHolderForAdapterPosition(getCurrentPageIndex()) as? BaseViewHolder3
                holder?.getDisplayView()?.let { view ->
                    if (view is TextView) {
                        defaultPrefs.shareTextViewWithPrefs(view, this)
                    } else {
                        defaultPrefs.shareViewWithPrefs(view, this)
                    }
                }
                true
            }
            else -> {
                val position = getCurrentPageIndex()
                // Other items go to handleMenuAction with the current header view and item name;
                // if there is no view or the action is not handled, the base class gets the item.
                val view = (getHeaderRecycler()?.findViewHolderForAdapterPosition(position) as? BaseViewHolder3)?.getDisplayView()
                (view != null && handleMenuAction(this,
                        item,
                        headerPageAdapter.getItemName(position),
                        view, null)) ||
                super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        MemoryTracker.instance.trim(level)
    }

    override fun getFontViewModel(): TtsViewModel {
        return viewModel
    }

    override fun onSelectionChanged(amount: Int, alphabet: String, unicode: String) {
        ListFragments.select(viewModel, amount, alphabet, unicode)
        throw IllegalStateException("rewarded is off for now")
    }

    override fun onTextReady(txt: CharSequence) {
        // The copy is anchored to the coordinator view, whereas showMessage passes no anchor.
        copyTextToClipboard(txt, coordinatorView,
                this, this)
    }


    override fun showMessage(txt: CharSequence) {
        copyTextToClipboard(txt, null, this, this)
    }

    override fun showNotice(txt: CharSequence) {
        shareAsText(txt, this)
    }

    override fun getAdUnitId(): String = getString(R.string.banner_ad_unit_id_detail)

    override fun refreshAdState() {
        val model = viewModel
        // The ad state follows the same purchase check that hides the remove-ads menu item.
        model.updateAdState(this, hasValidPurchase(viewModel), defaultPrefs)
    }

    override fun speak(
            text: CharSequence,
            locale: Array<String>,
            listener: UtteranceProgressListener
    ) {
        val locales = LocaleRegistry.fromTags(locale)
        val speech = tts
        // Without an engine, the text and locales are kept in the model and a data check is
        // requested. onActivityResult then builds the engine, and onInit uses what was stored.
        if (speech == null) {
            viewModel.query = text
            viewModel.locales = locales
            // 1213: text-to-speech data check, answered in onActivityResult()
            initializeTtsSpeakerForActivity(1213)
        }
        else  {
            // interrupt any ongoing speech
            if (speech.isSpeaking) speech.stop()
            // Nothing is spoken while the pager is null.
            letterPager?.let {
                val launchData = AlphabetList.instance.prepareSpeech(text, speech, locales)
                speakWithOptions(locales, it,
                        launchData,
                        speech, listener)
            }
        }
    }

    override fun bindPreferences() {
        ListFragments.updateLanguage(viewModel, this,
                defaultPrefs)
    }

    fun getRecycledViewPool(): RecyclerView.RecycledViewPool {
        return recycledViewPool
    }

    @SuppressLint("ClickableViewAccessibility")
    fun setupHeader(vp: RecyclerView, sks: Array<out Descriptor<*>?>?, startIndex: Int) {
        // Starting with snapIndex at the start page makes the first pager selection and the posted
        // header scroll skip re-syncing.
        snapIndex = startIndex
        val firstItem = sks?.firstOrNull() ?: itemList?.firstOrNull()
        // Without any first item, synonymousCharacters is true.
        val synonymousCharacters: Boolean =
                firstItem?.let { AlphabetList.instance.isNotTifinaghVariant(it.title) } ?: true
        // The array adapter asserts every entry is non-null; the list adapter is used only when
        // sks is null.
        headerPageAdapter = sks?.let { items ->
            CharacterPagerAdapter.SkuArrayAdapter(items.map { it!! }.toTypedArray(),
                    startIndex, 0.2f,
                    this, synonymousCharacters)
        }
                ?: CharacterPagerAdapter.SkuListAdapter(itemList!!, startIndex,
                        0.2f, this, synonymousCharacters)

        // setup the recycler view
        vp.adapter = headerPageAdapter
        val engine: LinearLayoutManager = CenterZoomFadeLayoutManager(vp.context, synonymousCharacters)
        vp.layoutManager = engine

        snapHelper.attachToRecyclerView(vp)
        // Asks the parent not to intercept, so horizontal drags stay in the strip; returning false
        // lets the RecyclerView still handle the touch.
        vp.setOnTouchListener { v, _ ->
            v.parent.requestDisallowInterceptTouchEvent(true)
            false
        }

        // sync the pager when the header stops its movement
        vp.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // 0 is RecyclerView.SCROLL_STATE_IDLE. snapIndex is set before navigating, so
                // onPageSelected will not scroll the header back; navigateToPage itself updates
                // the toolbar and the back stack.
                if (newState == 0) {
                    val centerPos = resolveCenterPosition(engine)
                    if (centerPos != getCurrentPageIndex()) {
                        setCurrentIndex(centerPos)
                        snapIndex = centerPos
                        navigateToPage(centerPos)
                    }
                }
            }
        })

        // pad the header so that its first and last items can be centered
        vp.viewTreeObserver.addOnGlobalLayoutListener(
                object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        getHeaderRecycler()?.let { recyclerView ->
                            val halfWidth = recyclerView.width / 2
                            val adapter = headerPageAdapter
                            // The padding is recomputed only when the adapter's stored value
                            // differs from the current width. For example, width 1080 and
                            // getHalfWidth() 200 give 540 − 100 = 440 px on each side.
                            if (adapter.getPageCount() != recyclerView.width) {
                                adapter.setPageCount(recyclerView.width)
                                val itemHalfWidth = adapter.getHalfWidth() / 2
                                val addSpace = halfWidth - itemHalfWidth
                                recyclerView.setPadding(addSpace, 0, addSpace, 0)
                            }
                        }
                    }})
        // Runs after the first layout pass, so the header can jump without animation to the start
        // page.
        vp.post {
            getHeaderRecycler()?.let {
                selectHeaderItem(it, getCurrentPageIndex(), false)
            }
        }
    }

    /**
     * Moves the pager to [position], updating the toolbar and the back stack.
     */
    fun navigateToPage(position: Int, animate: Boolean = true) {
        // Does nothing when the pager is already on the position, so repeat calls do not add
        // back-stack entries.
        letterPager?.let { pager ->
            if (pager.currentItem != position) {
                updateToolbar(getItemTitle(position), getItemKey(position))
                backStack.push(position)
                setCurrentIndex(position)
                scrollPagerTo(pager, position, animate)
            }
        }
    }

    /**
     * Move the header item matching the current page of the bigger pager to the center of the viewport.
     */
    private fun selectHeaderItem(view: RecyclerView, position: Int, animate: Boolean) {
        // Throws if the header's layout manager is not a CenterZoomFadeLayoutManager.
        val layoutManager = view.layoutManager as CenterZoomFadeLayoutManager
        // prevent the next snap scroll on swipe from interfering
        snapIndex = position

        updateHeaderScroll(view, animate, position)
        layoutManager.setFocusPosition(position)
        // force immediate animation update
        view.scrollBy(0, 0)
    }

    private fun updateHeaderScroll(view: RecyclerView, animate: Boolean, position: Int) {
        // Uses the same 50-page limit as scrollPagerTo, so large sequences jump in both views.
        val useAnimation = animate && detailsFragmentPageAdapter.count <= 50
        scrollHeaderTo(view, useAnimation, position)
    }

    private fun scrollHeaderTo(view: RecyclerView, smooth: Boolean, position: Int) {
        if (smooth) view.smoothScrollToPosition(position)
        else view.scrollToPosition(position)
    }

    // Null while currentIndex is -1 or beyond the adapter count, which makes jumpToLetter return
    // false.
    private fun getCurrentItemKey(): String? = currentIndex.let {
        if (it >= 0 && it < detailsFragmentPageAdapter.count) {
            getItemKey(it)
        }
        else null
    }

    /**
     * Moves the pager to [position].
     */
    fun setPagerItem(position: Int, animate: Boolean = true) {
        // Only moves the pager; the toolbar and back stack are updated by onPageSelected when
        // snapIndex differs from the target.
        letterPager?.let {
            scrollPagerTo(it,
                    position, animate)
        }
    }
}
