/*
 * Shows the letters of an alphabet, or a set of letter spans passed in the launching intent, as a
 * scrolling list, and handles search, playback, ads and purchases for that list. Setup in onCreate
 * builds a source list, then a ConcatAdapter that puts a search-result header adapter before the
 * main letter adapter, then the layout manager and the fast scroll index. Search text goes to the
 * view model, and its results observer empties the main adapter and loads the results into the
 * header. Collapsing search or toggling alphabet mode calls refreshAlphabet, which rebuilds the
 * source list through applyAlphabet. The fast scroll index is shown only when the current source
 * list is a WordIndex, and the scroll listener and onItemPlaced use it through the indexer field.
 */
package net.lorbetix.write.list

import android.annotation.SuppressLint
import android.app.SearchManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.speech.tts.UtteranceProgressListener
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import java.util.Locale
import kotlin.math.abs
import kotlin.math.max
import net.lorbetix.scrollindex.FastScrollIndex
import net.lorbetix.util.view.SpannedGridLayoutManager
import net.lorbetix.write.tifinagh.R
import unnamed.ActivityHelper
import unnamed.AdsKt
import unnamed.AlphabetKeyboardFactory
import unnamed.AlphabetLabels
import unnamed.AlphabetList
import unnamed.AlphabetTitles
import unnamed.BaseTtsAdActivity
import unnamed.TtsViewModel
import unnamed.CharacterListAdapter
import unnamed.openLetterDetail
import unnamed.openWrappedLetterDetail
import unnamed.startDetailWithLetters
import unnamed.copyTextToClipboard
import unnamed.shareAsText
import unnamed.Descriptor
import unnamed.DictionaryRef
import unnamed.Glossary
import unnamed.ImageCache
import unnamed.MemoryTracker
import unnamed.ItemList
import unnamed.ItemLoader
import unnamed.ItemPlacementListener
import unnamed.Marker2
import unnamed.LanguageOption
import unnamed.LetterImpl
import unnamed.AlphabetLookupKt
import unnamed.LetterSetListener
import unnamed.ListFragments
import unnamed.ListItemBadge
import unnamed.ListViewModel
import unnamed.OpenLetterListener
import unnamed.PhoneticCharacter
import unnamed.PlayListLoader
import unnamed.TitledEntry
import unnamed.PreferenceStore
import unnamed.PrefsLauncher
import unnamed.ScaledRecyclerView
import unnamed.WrappedLetterItem
import unnamed.ReadOnlyEntryList
import unnamed.Transliterable
import unnamed.TextSink
import unnamed.ViewUnitsKt
import unnamed.ViewUtils
import unnamed.WordIndex

/**
 * Implements several callback interfaces so the adapters, the fast scroll index and the search
 * view can call back into the activity, which is why it passes itself several times when it builds
 * adapters.
 */
class CharacterListActivity : BaseTtsAdActivity(), ItemPlacementListener, SearchView.OnQueryTextListener,
        OpenLetterListener, DictionaryRef, Glossary, TextSink {
    init {
        ActivityHelper(this)
    }

    /**
     * Assigned only in bindViewModel during onCreate, so reading it before that throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var viewModel: ListViewModel

    /**
     * Hands the same list view model to the base class as its font and speech view model.
     */
    override fun getFontViewModel(): TtsViewModel = viewModel

    private var frameLayout: View? = null
    private var recycledViewPool: RecyclerView.RecycledViewPool? = null
    /**
     * True when the layout has a fragment_wrapper view; it is set in onCreate and passed to both
     * adapters.
     */
    private var twoPane: Boolean = false
    /**
     * When true the list shows the full alphabet sequence and ignores the intent spans; the
     * explore-alphabet menu item flips it.
     */
    private var alphabetMode: Boolean = false
    private var languageName: String? = null
    /**
     * Spans read from the intent once in onCreate and not changed afterwards, while intentSpans
     * can be replaced by loadSpans with filtered spans or with null.
     */
    private var spanAlphabets: Array<Pair<String, Transliterable>>? = null
    private var mainAdapter: LetterSetListener? = null
    private var headerAdapter: ItemLoader? = null
    private var fragmentWrapper: View? = null
    private lateinit var alphabetFromIntent: String
    private var intentSpans: Array<Pair<String, Transliterable>>? = null
    private var characterList: RecyclerView? = null
    private var toolbar: Toolbar? = null
    private var appBar: View? = null
    private var homeItem: MenuItem? = null
    /**
     * Starts true, so onQueryTextChange ignores text until the search item has been expanded.
     */
    private var searchCollapsed: Boolean = true
    /**
     * The last first-visible position sent to the fast scroll index, so setActive is called only
     * when that position changes.
     */
    private var lastHighlighted = -1
    private var fastScrollIndex: FastScrollIndex? = null
    /**
     * Replaced in onCreate by 4dp converted to pixels, and passed to ListItemBadge on every
     * scroll.
     */
    private var gridSpacing: Float = 4f
    /**
     * Scratch array for the StaggeredGridLayoutManager find methods; computeSpanCount resizes it
     * to the span count because those methods throw when the array is shorter than the span count.
     */
    private var spanIndexes: IntArray = IntArray(2)
    /**
     * On each scroll it sets the app bar badge state (0 at the top, 1 otherwise), moves the fast
     * scroll highlight, and adjusts the pivot of zoomed rows.
     */
    private val scrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager
                if (layoutManager != null) {
                    if (this@CharacterListActivity.isAtTopLayout(layoutManager)) {
                        ListItemBadge.update(this@CharacterListActivity, appBar, 0, gridSpacing)
                    } else {
                        ListItemBadge.update(this@CharacterListActivity, appBar, 1, gridSpacing)
                    }
                }
                // Non-null only while the current source list is a WordIndex, as set by bindIndex.
                val sr = indexer

                if (sr != null) {
                    updateFastScroll(sr, recyclerView)
                }

                // The pivot pass runs only for a ScaledRecyclerView and only when more than one
                // position is visible; -101 is the value the position helpers return when no
                // position could be found.
                if(recyclerView is ScaledRecyclerView) {
                    val layout: RecyclerView.LayoutManager? = recyclerView.getLayoutManager()
                    if(layout != null) {
                        val height = recyclerView.getHeight().toFloat()
                        val firstVisible = this@CharacterListActivity.getFirstVisiblePosition(layout)
                        val lastVisible = this@CharacterListActivity.getLastVisiblePosition(layout)
                        if((firstVisible < lastVisible) && (firstVisible != (-101)) && (lastVisible != (-101))) {
                            for(i in firstVisible..lastVisible) {
                                val holder = recyclerView.findViewHolderForAdapterPosition(i)
                                // Only rows whose item view is a HorizontalScrollView with a child
                                // scaled above 1 vertically are adjusted.
                                val item = holder?.itemView as? HorizontalScrollView
                                if((item != null) && (item.getChildCount() > 0)) {
                                    val child = item.getChildAt(0)
                                    if(child.getScaleY() > 1f) {
                                        scaleChild(height, item, child)
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Moves the pivot of a zoomed row so it grows away from the list edges
            fun scaleChild(f1: Float, item: HorizontalScrollView, child: View) {
                // Maps the row's top between a band one fifth of the list height from each edge
                // onto a 0 to 1 fraction of the child height, clamped. Example: list height 1000
                // gives buffer 200 and deficit 800; with row height 100 the divisor is 500, so top
                // 200 gives pivot 0 (grows downward), top 700 gives pivot at the child's full
                // height (grows upward), and top 450 gives the middle.
                val buffer = f1.div(5f)
                val deficit = f1.minus(buffer)
                val offset = item.getTop().toFloat().minus(buffer)
                        .div(deficit.minus(buffer).minus(item.getHeight()))
                val diff = child.getHeight().toFloat()
                val mul = offset.times(diff)
                child.setPivotY(Math.max(0f, Math.min(diff, mul)))
                item.getChildAt(0)
            }
        }
    /**
     * Listener with empty callbacks that onSpeechStart passes to playback, so the activity does
     * not react to utterance progress.
     */
    private val speechListener: UtteranceProgressListener = object : UtteranceProgressListener() {
        override fun onStart(utteranceId: String?) {
        }

        override fun onDone(utteranceId: String?) {
        }

        @Deprecated("Deprecated in Java")
        override fun onError(utteranceId: String?) {
        }
    }

    /**
     * Empty list handed to the header adapter when it is built; search results reach the header
     * later through load.
     */
    private val state: ItemList<out Descriptor<*>> = ReadOnlyEntryList(emptyArray())

    /**
     * The list the main adapter currently shows. It is null before setupAdapters and after
     * onDestroy, and the search collapse listener checks it before rebuilding the list.
     */
    private var sourceList: ItemList<out Marker2>? = null

    private var indexer: WordIndex? = null

    fun getSpanIndexes(): IntArray = spanIndexes

    /**
     * When extras exist, the ALPHABET_MODE flag alone decides, defaulting to false. Because the
     * spans are read from the same extras, a null bundle also means null spans, so the result is
     * then false.
     */
    private fun isAlphabetMode(intentExtras: Bundle?, spans: Array<Pair<String, Transliterable>>?): Boolean {
        return if (intentExtras != null) {
            intentExtras.getBoolean("ALPHABET_MODE")
        } else if (spans.orEmpty().isEmpty()) {
            false
        } else {
            true
        }
    }

    /**
     * Uses the adapter from AlphabetList when it returns one, otherwise builds a plain
     * CharacterListAdapter with this activity in each listener role.
     */
    private fun createDetailAdapter(ph: ItemList<out Marker2>, uas: Array<Pair<String, Transliterable>>?): CharacterListAdapter {
        val na = AlphabetList.instance.createCharacterList(ph, uas, this, languageName, twoPane)
        if(na != null) {
            return na
        }
        return CharacterListAdapter(ph, uas, this,
                this, this, this,
                this, languageName, twoPane)
    }

    /**
     * Back first offers a loaded interstitial ad.
     */
    override fun onBackPressed() {
        finishOrShowAd(false)
    }

    /**
     * With start false, which is what onBackPressed passes, the back action runs only when no
     * loaded interstitial exists; otherwise the ad is shown and back is not performed here.
     */
    private fun finishOrShowAd(start: Boolean) {
        if(start) {
            super.onBackPressed()
        }
        val ad = interstitialAd
        if ((ad != null) && ad.isLoaded()) {
            ad.show()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Order matters here: bindViewModel must run before viewModel.alphabet is set, the alphabet
     * must be set before createSourceList and setupHeader read it, computeSpanCount must run
     * before setupRecyclerView, and setupAdapters must fill mainAdapter before any later
     * applyAlphabet call can change the list.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_character_list)
        val advertisementContainer = findViewById<FrameLayout>(R.id.ad_view_container)
        adContainer = advertisementContainer
        frameLayout = findViewById(R.id.frameLayout)
        val wrapper = findViewById<View>(R.id.fragment_wrapper)
        val view = findViewById<RecyclerView>(R.id.character_list)
        val twoPane = wrapper != null
        val spanCount = computeSpanCount(twoPane)
        this.twoPane = twoPane
        if(twoPane) {
            // In two-pane layouts the shared view pool is created up front; otherwise
            // getRecycledPool creates it when it is first asked for.
            recycledViewPool = RecyclerView.RecycledViewPool()
        }
        val ci = ViewModelProvider(this).get(ListViewModel::class.java)
        bindViewModel(ci)
        val prefs = PreferenceStore.getDefaultSharedPreferences(this)
        ci.loadPrimaryLanguage(resources, prefs)
        // Once the view model reports loaded, search results take over the screen: the fast index
        // is hidden and detached, the main adapter gets an empty list, and the results, or an
        // empty list for null, go to the header.
        ci.results.observe(this, Observer { list ->
            if(this@CharacterListActivity.viewModel.isLoaded()) {
                this@CharacterListActivity.indexer = null
                val index = findViewById<FastScrollIndex>(R.id.list_index)
                if (index != null) {
                    index.setListener(null)
                    ViewUtils.setVisible(index, false)
                }
                val ka = this@CharacterListActivity.mainAdapter
                if (ka != null) {
                    ka.setLetters(this@CharacterListActivity, ReadOnlyEntryList(emptyArray()), null)
                }
                val la = this@CharacterListActivity.headerAdapter
                if (la != null) {
                    la.load(this@CharacterListActivity, list.orEmpty())
                }
            }
        })
        // Runs on every onCreate, so each recreation of the activity also adds one to the stored
        // count.
        incrementActionCount(prefs)
        fragmentWrapper = wrapper
        val toolbarView = findViewById<Toolbar>(R.id.toolbar)
        toolbar = toolbarView
        appBar = findViewById(R.id.app_bar)
        setSupportActionBar(toolbarView)
        // Falls back to "English" when the intent carries no alphabet name.
        val alphabetAssetId = intentAlphabet
        viewModel.alphabet = alphabetAssetId
        alphabetFromIntent = alphabetAssetId
        val metrics = resources.displayMetrics
        gridSpacing = ViewUnitsKt.dpToPx(metrics, 4)
        val intentSpans = getIntentSpans()
        this.intentSpans = intentSpans
        val alphabetMode = isAlphabetMode(getIntentExtras(), intentSpans)
        this.alphabetMode = alphabetMode
        spanAlphabets = intentSpans
        // In alphabet mode the spans are dropped so the full alphabet sequence is listed;
        // otherwise the spans are used, and null or empty spans also fall back to the sequence.
        val saLanguage = if (alphabetMode) null else intentSpans
        val ph = createSourceList(saLanguage)
        setupHeader(saLanguage, ph)
        characterList = view
        setupAdapters(view, saLanguage, ph)
        setupRecyclerView(view, spanCount, ph)
        openInitialItem(alphabetAssetId)

        val intent = intent
        if (intent != null) {
            handleIntent(intent)
        }
        AdsKt.startLoadOnLayout(this, advertisementContainer)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.menu_character_list, menu)
        val menuItem = menu.findItem(R.id.search)
        // Collapsing cancels the query and rebuilds the list, because search results had emptied
        // the main adapter; the sourceList check skips the rebuild after onDestroy.
        menuItem.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
            override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                this@CharacterListActivity.clearSearch()
                viewModel.setSearchExpanded(false)
                this@CharacterListActivity.searchCollapsed = true
                if(this@CharacterListActivity.sourceList != null) {
                    this@CharacterListActivity.refreshAlphabet()
                }
                return true
            }
            override fun onMenuItemActionExpand(item: MenuItem): Boolean {
                viewModel.setSearchExpanded(true)
                this@CharacterListActivity.searchCollapsed = false
                return true
            }
        })
        // The cast throws ClassCastException if the menu's action view is not an appcompat
        // SearchView.
        val searchView = menuItem.getActionView() as SearchView
        val searchManager = (getSystemService(Context.SEARCH_SERVICE)) as SearchManager
        searchView.setSearchableInfo(searchManager.getSearchableInfo(componentName))
        searchView.setOnQueryTextListener(this)
        val billingMenu = menu.findItem(R.id.action_remove_ads)
        if (billingMenu != null) {
            // The remove-ads item is hidden once the purchase is claimed.
            billingMenu.setVisible(!this@CharacterListActivity.viewModel.isClaimedItem())
        }
        val spans = spanAlphabets
        val switchItem = menu.findItem(R.id.action_explore_alphabet)
        if(switchItem != null) {
            // The switch item appears only when the intent gave spans, and its icon reflects the
            // current mode; invalidateOptionsMenu after a toggle runs this again.
            switchItem.setVisible((spans != null) && spans.isNotEmpty())
            switchItem.setIcon(if (alphabetMode) R.drawable.ic_translate_white_24dp
            else
                R.drawable.ic_format_list_bulleted_white_24dp)
        }
        return true
    }

    /**
     * Detaches the adapter and listeners from the list and drops the adapter and source
     * references; the null sourceList keeps the collapse listener from rebuilding afterwards.
     */
    override fun onDestroy() {
        super.onDestroy()
        val list = characterList
        if(list != null) {
            list.adapter = null
            list.clearOnScrollListeners()
            list.clearOnChildAttachStateChangeListeners()
            list.clearAnimation()
            list.clearDisappearingChildren()
        }
        mainAdapter = null
        headerAdapter = null
        sourceList = null
    }

    /**
     * setIntent is not called, so the helpers that read the intent property keep seeing the launch
     * intent; only the search query comes from the new one.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (Intent.ACTION_SEARCH == intent.action) {
            handleSearchIntent(intent)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle item selection
        val finish: Boolean
        when (item.getItemId()) {
            android.R.id.home -> {
                // A loaded interstitial is shown in place of the up action and the item is kept in
                // homeItem; otherwise the default handling runs.
                val ad = interstitialAd
                if ((ad != null) && ad.isLoaded) {
                    homeItem = item
                    ad.show()
                    finish = true
                } else {
                    finish = super.onOptionsItemSelected(item)
                }
            }
            R.id.action_explore_alphabet -> {
                // Toggle alphabet mode
                alphabetMode = !alphabetMode
                refreshAlphabet()
                invalidateOptionsMenu()
                return true
            }
            R.id.action_settings -> {
                PrefsLauncher.startPrefsActivity(this)
                return true
            }
            R.id.action_remove_ads -> {
                requestPurchase()
                return true
            }
            else -> {
                finish = super.onOptionsItemSelected(item)
            }
        }
        return finish
    }

    /**
     * Forwards the trim level to both adapters and to MemoryTracker.
     */
    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        mainAdapter?.onTrimMemory(level)
        headerAdapter?.onTrimMemory(level)
        MemoryTracker.instance.trim(level)
    }

    /**
     * Highlights in the fast scroll index the value sr.getEnd gives for the first visible
     * position, only when that position differs from the one last sent.
     */
    private fun updateFastScroll(sr: WordIndex, characterList: RecyclerView) {
        val layoutManager = characterList.getLayoutManager()
        if (layoutManager != null) {
            val position = getFirstVisiblePosition(layoutManager)
            if ((position != 101) && (lastHighlighted != position)) {
                lastHighlighted = position
                val index = getFastScrollIndex()
                index?.setActive(sr.getEnd(position))
            }
        }
    }

    /**
     * Looks up the index view once and caches it.
     */
    private fun getFastScrollIndex(): FastScrollIndex? {
        var index = this.fastScrollIndex
        if (index == null) {
            index = findViewById(R.id.list_index)
            this.fastScrollIndex = index
        }
        return index
    }

    private fun getIntentExtras(): Bundle? {
        val intent = getIntent()
        val extras = intent?.extras
        return extras
    }

    /**
     * Re-reads the intent on each access.
     */
    private val intentAlphabet: String
            get() {
                val extras = intent?.extras
                val alphabet: String =
                    if (extras != null) AlphabetLabels.getAlphabetName(extras) ?: "English"
                    else "English"
                return alphabet
            }

    private fun getExtraItem(bundle: Bundle?): WrappedLetterItem? {
        val item: WrappedLetterItem? = if (bundle != null && bundle.containsKey("EXTRA_ITEM")) {
            // If the key is present but maps to null, the !! throws NullPointerException.
            bundle.getParcelable<WrappedLetterItem>("EXTRA_ITEM")!!
        } else null
        return item
    }

    /**
     * Resolves the wrapped item to a known letter through findLetter, uses the wrapped item itself
     * when the lookup fails, and wraps the result in a PhoneticCharacter with index -1.
     */
    private fun getExtraSelection(): Descriptor<Transliterable>? {
        var selectedLetter: Descriptor<Transliterable>? = null
        if (intent != null && intent.extras != null) {
            val selectedLetterModel: WrappedLetterItem? = getExtraItem(intent.extras)
            if (selectedLetterModel != null) {
                val selectedKey = AlphabetLookupKt.findLetter(selectedLetterModel.getAlphabet(), selectedLetterModel.getUnicode(), null)
                selectedLetter = PhoneticCharacter(selectedLetterModel.title,
                        -1, selectedKey ?: selectedLetterModel, false)
            }
        }
        return selectedLetter
    }

    /**
     * Two intent forms are accepted: an EXTRA_ITEMS parcelable array wins; otherwise both string
     * arrays must be present. Empty results become null, so callers see null for "no spans".
     */
    private fun getExtraSpans(extras: Bundle?): Array<Pair<String, Transliterable>>? {
        val spans: Array<Pair<String, Transliterable>>?
        if (extras != null) {
            if (extras.containsKey("EXTRA_ITEMS")) {
                val array = extras.getParcelableArray("EXTRA_ITEMS")
                if (!array.orEmpty().isEmpty()) {
                    val results = Array(array!!.size, { ix ->
                        val item = array.get(ix) as WrappedLetterItem
                        val label: Transliterable = item
                        val span = item.title
                        val key = AlphabetLookupKt.findLetter(item.getAlphabet(), item.getUnicode(), null)
                        // Each pair holds the item title and the known letter, or the item itself
                        // when findLetter finds none.
                        span to (key ?: label)
                    })
                    spans = results
                } else {
                    spans = null
                }
            } else if (extras.containsKey("net.lorbetix.write.tifinagh.SPANS_ALPHABETS") &&
                    extras.containsKey("net.lorbetix.write.tifinagh.SPANS_STRINGS")) {
                val alphabets = extras.getStringArray("net.lorbetix.write.tifinagh.SPANS_ALPHABETS")!!
                val strings = extras.getStringArray("net.lorbetix.write.tifinagh.SPANS_STRINGS")!!
                val results = AlphabetList.instance.buildLetterPairs(strings, alphabets)
                @Suppress("UNCHECKED_CAST")
                spans = if (results.orEmpty().isEmpty()) null else results as Array<Pair<String, Transliterable>>
            } else {
                spans = null
            }
        } else {
            spans = null
        }
        return spans
    }

    private fun getIntentSpans(): Array<Pair<String, Transliterable>>? {
        val spans: Array<Pair<String, Transliterable>>?
        spans = if (intent != null && intent.extras != null) {
            getExtraSpans(intent.extras)
        } else {
            null
        }
        return spans
    }

    private fun getExtraItemIndex(bundle: Bundle?): Int {
        // -1 when the bundle is null or has no index.
        return bundle?.getInt("EXTRA_ITEM_IX", -1) ?: -1
    }

    private fun getIntentItemIndex(): Int {
        val itemIx: Int
        if ((intent != null) && (intent.extras != null)) {
            itemIx = getExtraItemIndex(intent.extras)
        } else {
            itemIx = -1
        }
        return itemIx
    }

    /**
     * Outside alphabet mode it converts the intent spans from the intent's alphabet into the given
     * one. The result, null in alphabet mode, is also stored in intentSpans, so refreshAlphabet
     * reuses it.
     */
    private fun loadSpans(intentAlphabet: String): Array<Pair<String, Transliterable>>? {
        val results: Array<Pair<String, Transliterable>>?
        if (!alphabetMode) {
            val spans = spanAlphabets
            results = if (spans != null) {
                filterSpans(spans, alphabetFromIntent, intentAlphabet)
            } else {
                null
            }
        } else {
            results = null
        }
        intentSpans = results
        return results
    }

    override fun speak(
            text: CharSequence,
            locale: Array<String>,
            listener: UtteranceProgressListener) {
        throw IllegalStateException("Should never come here")
    }

    private fun setupAdapters(characterList: RecyclerView, spans: Array<Pair<String, Transliterable>>?,
                              n0: ItemList<out Marker2>) {
        // The header adapter goes first in the ConcatAdapter so search results sit above the
        // letters; with view types not isolated, both adapters share view type ids and recycled
        // holders.
        characterList.setHasFixedSize(true)
        val na = createDetailAdapter(n0, spans)
        val ma = PlayListLoader(null, state, this,
                this, this, this,
                this, languageName, twoPane)
        val builder = ConcatAdapter.Config.Builder()
        builder.setStableIdMode(ConcatAdapter.Config.StableIdMode.NO_STABLE_IDS)
        builder.setIsolateViewTypes(false)
        val adapterConfig = builder.build()
        val adapter = ConcatAdapter(adapterConfig, ma, na)
        characterList.setAdapter(adapter)
        sourceList = n0
        mainAdapter = na
        headerAdapter = ma
    }

    private fun setupClickListeners() {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        toolbar?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                this@CharacterListActivity.onHomeClicked()
            }
        })
    }

    // A tap on the toolbar leaves the screen like the up button.
    private fun onHomeClicked() {
        onBackPressed()
    }

    /**
     * The action bar title is applied only when the alphabet has a label other than the question
     * mark resource.
     */
    private fun setupHeader(spans: Array<Pair<String, Transliterable>>?, ph: ItemList<out Marker2>) {
        setupClickListeners()
        val resId = AlphabetTitles.getLabel(viewModel.alphabet)
        if(resId != R.string.question_mark) {
            val actionBar = supportActionBar
            if(actionBar != null) {
                AlphabetLabels.apply(actionBar, resId, spans, ph)
            }
        }
    }

    /**
     * WordIndex sources get a visible fast index with this activity as listener; any other source
     * hides and detaches it. indexer is updated to match, and the scroll listener and onItemPlaced
     * read it.
     */
    private fun bindIndex(index: FastScrollIndex?, source: ItemList<out Marker2>) {
        if (index != null) {
            if (source is WordIndex) {
                indexer = source
                index.setup(this, source.getWords())
                ViewUtils.setVisible(index, true)
                index.setListener(this)
            } else {
                indexer = null
                index.setListener(null)
                ViewUtils.setVisible(index, false)
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupRecyclerView(characterList: RecyclerView, spanCount: Int,
                                  source: ItemList<out Marker2>) {
        val index = findViewById<FastScrollIndex>(R.id.list_index)
        // One span uses a vertical linear list; more spans use a staggered grid.
        val layoutManager: RecyclerView.LayoutManager = if (spanCount == 1) {
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        } else {
            StaggeredGridLayoutManager(spanCount, RecyclerView.VERTICAL)
        }
        characterList.setLayoutManager(layoutManager)
        bindIndex(index, source)
        (characterList as? ScaledRecyclerView)?.setOnTouchListener(ViewUtils.touchListener(characterList))
        characterList.addOnScrollListener(scrollListener)
    }

    /**
     * Creates the pool on first call and returns the same pool afterwards.
     */
    fun getRecycledPool(): RecyclerView.RecycledViewPool {
        var pool = recycledViewPool
        if (pool == null) {
            pool = RecyclerView.RecycledViewPool()
            recycledViewPool = pool
        }
        return pool
    }

    private fun handleIntent(intent: Intent) {
        val action = intent.action
        if (Intent.ACTION_SEARCH == action) {
            handleSearchIntent(intent)
        }
    }

    /**
     * For a staggered grid this returns the first span's entry that is not NO_POSITION, in span
     * order and not the smallest; for example [NO_POSITION, 5, 4] gives 5. It returns -101 when no
     * span has a position or the layout manager is neither type.
     */
    private fun getFirstVisiblePosition(layoutManager: RecyclerView.LayoutManager?): Int {
        var first: Int
        if (layoutManager is StaggeredGridLayoutManager) {
            val array = layoutManager.findFirstVisibleItemPositions(getSpanIndexes())
            first = -101
            var i = 0
            val sizex = array.size
            while (i < sizex) {
                if (array.get(i) != RecyclerView.NO_POSITION) {
                    first = array[i]
                    break
                }
                i++
            }
        } else {
            if (layoutManager is LinearLayoutManager) {
                first = layoutManager.findFirstVisibleItemPosition()
            } else {
                first = -101
            }
        }
        return first
    }

    /**
     * Scans the spans from the last one backwards; for example [7, 8, NO_POSITION] gives 8, and
     * -101 means nothing was found.
     */
    private fun getLastVisiblePosition(layoutManager: RecyclerView.LayoutManager): Int {
        if (layoutManager is StaggeredGridLayoutManager) {
            val array = layoutManager.findLastVisibleItemPositions(getSpanIndexes())
            for (i in array.size - 1 downTo 0) {
                if (array[i] != RecyclerView.NO_POSITION) {
                    return array[i]
                }
            }
            return -101
        }
        return if (layoutManager is LinearLayoutManager) {
            layoutManager.findLastVisibleItemPosition()
        } else {
            -101
        }
    }

    /**
     * On a staggered grid the list counts as at the top when any span's first completely visible
     * item is position 0.
     */
    private fun isAtTopLayout(layoutManager: RecyclerView.LayoutManager): Boolean {
        val atTop: Boolean
        if (layoutManager is StaggeredGridLayoutManager) {
            val firstVisible = layoutManager.findFirstCompletelyVisibleItemPositions(getSpanIndexes())
            atTop = 0 in firstVisible
        } else if (layoutManager is LinearLayoutManager &&
                layoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
            atTop = true
        } else {
            atTop = false
        }
        return atTop
    }

    /**
     * Reads, increments and stores the count, and also passes it to the view model; apply writes
     * it asynchronously.
     */
    private fun incrementActionCount(prefs: SharedPreferences): Int {
        var actionCount = prefs.getInt("APP_SCREEN_ACTIONS", 0)
        actionCount = actionCount + 1
        viewModel.setActionCount(actionCount)
        prefs.edit().putInt("APP_SCREEN_ACTIONS", actionCount).apply()
        return actionCount
    }

    /**
     * Every letter is allowed once the purchase is claimed; otherwise AlphabetList decides from
     * the view model's synonyms and tags, the unicode value and the preferences.
     */
    override fun applyAlphabetQuery(a: String, u: String): Boolean {
        val purchased = viewModel.isClaimedItem()
        val prefs = defaultPrefs
        return if (!purchased) {
            AlphabetList.instance.isLetterUnlocked(viewModel.getSynonyms(), viewModel.getTags(), u, prefs)
        } else {
            true
        }
    }

    override fun onTextReady(txt: CharSequence) {
        val characterList = characterList
        // Copying happens only while the list view exists.
        if (characterList != null) {
            copyTextToClipboard(txt, characterList, this, this)
        }
    }

    override fun showNotice(txt: CharSequence) {
        shareAsText(txt, this)
    }

    override fun onSpeechStart(fileName: String, callback: TitledEntry?) {
        // Plays the clip named by appending ".m4a", so "a1" becomes "a1.m4a".
        speak(fileName + ".m4a", callback, null, speechListener)
    }

    override fun speak(relativePath: String, callback: TitledEntry?, locales: Array<Locale>?,
                           listener: UtteranceProgressListener?): String {
        // Plays through the list view and returns what playFile returns.
        return playFile(characterList, relativePath, callback, listener)
    }

    override fun onSpeechError(message: String?) {
        showMessage(message)
    }

    /**
     * A tap on the fast index scrolls so that the start position of the tapped entry sits at the
     * top with offset 0.
     */
    override fun onItemPlaced(position: Int, item: String, x: Float, y: Float) {
        val sr = indexer
        if (sr != null) {
            val start = sr.getStart(position)
            val characterList = characterList
            if (characterList != null) {
                val layoutManager = characterList.layoutManager
                if (layoutManager != null) {
                    this.scrollToPosition(layoutManager, start, 0)
                }
            }
        }
    }

    /**
     * Offsets apply only to staggered and linear managers; any other manager uses plain
     * scrollToPosition, so the offset is ignored.
     */
    private fun scrollToPosition(layoutManager: RecyclerView.LayoutManager, position: Int, offset: Int) {
        if (layoutManager is StaggeredGridLayoutManager) {
            layoutManager.scrollToPositionWithOffset(position, offset)
        } else {
            if (layoutManager is LinearLayoutManager) {
                layoutManager.scrollToPositionWithOffset(position, offset)
            } else {
                val spanned = layoutManager is SpannedGridLayoutManager
                layoutManager.scrollToPosition(position)
            }
        }
    }

    /**
     * Flagged options need the claimed purchase; without it the purchase flow starts and the list
     * is left unchanged.
     */
    fun onLanguageSelected(language: LanguageOption) {
        if (language.flag) {
            if (!viewModel.isClaimedItem()) {
                requestPurchase()
                return
            }
        }
        applyAlphabet(language, loadSpans(language.alph))
    }

    override fun onSelectionChanged(i: Int, alphabet: String, unicode: String) {
        ListFragments.select(viewModel, i, alphabet, unicode)
        showNeedsPurchaseDialog(91011312)
    }

    override fun openLetter(alphabet: String, label: String?, unicode: String, title: String, inList: Boolean) {
        application
        // Falls back to a new LetterImpl built from the given values when the alphabet has no such
        // letter.
        val k = AlphabetLookupKt.findLetter(alphabet, unicode, null)
                ?: LetterImpl(alphabet, unicode, title)
        openLetterDetail(this, alphabet to k, label, inList)
    }

    override fun openLetter(letter: Pair<String, Transliterable>, title: String?, inList: Boolean) {
        openLetterDetail(this, letter, title, inList)
    }

    /**
     * Unlike createSourceList, a non-null empty array becomes an empty list here, and the fallback
     * sequence uses the view model's primary language.
     */
    private fun toSourceList(source: Array<Pair<String, Transliterable>>?): ItemList<out Marker2> {
        var sourceList: ItemList<out Marker2>? = null
        if (source != null) {
            sourceList = ReadOnlyEntryList(source)
        }
        return sourceList ?: AlphabetLookupKt.findSequence(viewModel.alphabet, viewModel.primaryLanguage, true)
    }

    /**
     * Treats an empty array like null and falls back to the full sequence with an empty language
     * string.
     */
    private fun createSourceList(source: Array<Pair<String, Transliterable>>?): ItemList<out Marker2> {
        return if (source != null && source.isNotEmpty()) {
            ReadOnlyEntryList(source)
        } else {
            AlphabetLookupKt.findSequence(viewModel.alphabet, "", true)
        }
    }

    /**
     * The alphabet is set before toSourceList and the title read it. When mainAdapter is null only
     * the search is cleared. The header is emptied so old results do not stay above the new list.
     */
    private fun applyAlphabet(reg: LanguageOption?, source: Array<Pair<String, Transliterable>>?) {
        clearSearch()
        searchCollapsed = true
        val ka = mainAdapter
        if(ka != null) {
            if(reg != null) {
                viewModel.alphabet = reg.alph
            }
            val n0: ItemList<out Marker2> = toSourceList(source)
            val actionBar = supportActionBar
            if(actionBar != null) {
                val alphabetResId = AlphabetTitles.getLabel(viewModel.alphabet)
                AlphabetLabels.apply(actionBar, alphabetResId, source, n0)
            }
            this.sourceList = n0
            bindIndex(findViewById(R.id.list_index), n0)
            ka.setLetters(this, n0, source)
            val la = headerAdapter
            if(la != null) {
                la.load(this, emptyList())
            }
        }
    }

    private fun refreshAlphabet() {
        val source: Array<Pair<String, Transliterable>>?
        if (alphabetMode) {
            source = null
        } else {
            val intentSpans = intentSpans ?: loadSpans(viewModel.alphabet)
            source = intentSpans
        }
        applyAlphabet(null, source)
    }

    private fun openInitialItem(intentAlphabet: String) {
        val itemIx = getIntentItemIndex()
        // An item opens only when the intent gives a non-negative index and a selectable item.
        if (itemIx >= 0) {
            val selectedLetter = getExtraSelection()
            if (selectedLetter != null) {
                openListItem(selectedLetter, itemIx, intentAlphabet)
            }
        }
    }

    private fun openListItem(
        letters: Descriptor<Transliterable>,
        listItemIx: Int,
        alphabet: String
    ) {
        // Two-pane layouts show the item in place; single-pane layouts start the detail screen
        // with the index and all intent spans.
        if(twoPane) {
            playItem(letters, false)
        } else {
            startDetailWithLetters(listItemIx, spanAlphabets, alphabet)
        }
    }

    private fun playItem(values: Descriptor<Transliterable>, inList: Boolean) {
        openWrappedLetterDetail(this, values.font, values.title,
            inList)
    }

    private fun clearSearch() {
        viewModel.cancelQuery()
    }

    private fun runSearch(query: String) {
        viewModel.search(viewModel.alphabet, query)
    }

    private fun handleSearchIntent(intent: Intent) {
        // "query" is the key SearchManager uses for the query text; a missing query becomes an
        // empty search.
        val query = intent.getStringExtra("query") ?: ""
        clearSearch()
        viewModel.searchQuery = query
        runSearch(query)
    }

    override fun onQueryTextSubmit(query: String): Boolean {
        // Returning false lets the SearchView carry out its default submit handling.
        return false
    }

    override fun onQueryTextChange(newText: String): Boolean {
        // While search is expanded, each text change cancels the running query and starts a new
        // one.
        if (!searchCollapsed) {
            viewModel.searchQuery = newText
            clearSearch()
            runSearch(newText)
        }
        return true
    }

    /**
     * A negative resource value forces its absolute value as span count, even in two-pane layouts;
     * otherwise two-pane uses 1 and single-pane at least 1. For example -3 gives 3, 0 gives 1, and
     * 4 in two-pane gives 1. spanIndexes is resized to match.
     */
    private fun computeSpanCount(twoPane: Boolean): Int {
        val desiredSpanCount = resources.getInteger(R.integer.character_list_span_count)
        val spanCount: Int
        if (desiredSpanCount < 0) {
            spanCount = abs(desiredSpanCount)
        } else {
            spanCount = if (!twoPane) max(1, desiredSpanCount) else 1
        }
        this.spanIndexes = IntArray(spanCount)
        return spanCount
    }

    private fun filterSpans(spans: Array<Pair<String, Transliterable>>, sourceLanguage:
            String, targetLanguage: String):
            Array<Pair<String, Transliterable>>?{
        val results: Array<Pair<String, Transliterable>>?
        if (targetLanguage == sourceLanguage) {
            results = spanAlphabets
        } else {
            results = AlphabetLabels.buildSpans(spans.joinToString("") { it.first }, sourceLanguage, targetLanguage,
                    viewModel.getSpanOptions(), defaultPrefs, true)
        }
        return results
    }

    /**
     * Must run before anything reads viewModel; it also attaches the observers.
     */
    fun bindViewModel(ci: ListViewModel) {
        viewModel = ci
        observeViewModel(ci)
    }

    override fun bindPreferences() {
        ListFragments.updateLanguage(viewModel, this, defaultPrefs)
    }

    override fun getAdUnitId(): String {
        return getString(R.string.banner_ad_unit_id_list)
    }

    override fun refreshAdState() {
        val purchased = viewModel.isClaimedItem()
        // A value of 0 or more is passed to both adapters' onSelect, -2 leaves them alone, and any
        // other negative value cancels both.
        val spanMode: Int = viewModel.unlockLetter(this, purchased, defaultPrefs)
        if (spanMode >= 0) {
            val adapter = mainAdapter
            adapter?.onSelect(spanMode)

            val header = headerAdapter
            header?.onSelect(spanMode)
        } else if (spanMode == -2) {
            return
        } else {
            val adapter2 = mainAdapter
            adapter2?.onCancel()

            val header2 = this.headerAdapter
            header2?.onCancel()
        }
    }
}
