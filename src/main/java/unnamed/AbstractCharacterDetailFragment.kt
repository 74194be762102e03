/*
 * Builds a letter's detail page as a staggered card grid, then starts one coroutine per chart
 * entry to load an example word for it. Each finished lookup comes back through notifyItemLoaded,
 * which sets the entry's formatter and refreshes that card through the stored adapter. Jobs are
 * kept in a map keyed by CacheKey, so refreshExampleWord can restart one and onDestroyView can
 * cancel all of them. Speech requests are passed to the host activity when it implements
 * PlayListener.
 */
package unnamed

import android.content.res.Resources
import android.speech.tts.UtteranceProgressListener
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.lorbetix.write.tifinagh.R
import java.util.HashMap
import java.util.Locale

/**
 * Base detail screen. It builds the letter chart and starts a coroutine per detail item that loads
 * an example word, keyed by CacheKey so it can be cancelled or restarted.
 */
abstract class AbstractCharacterDetailFragment() : Fragment(), DictionaryRef {

    /**
     * One listener instance is shared by every playback started from onSpeechStart.
     */
    private val speechListener = UnimplementedProgressListener()
    /**
     * Holds at most one job per CacheKey; refreshExampleWord cancels an entry's job and
     * onDestroyView cancels and clears the whole map.
     */
    private val jobMap = HashMap<CacheKey, Job>()

    /**
     * Only read here, as the view handed to playFile; it may be null, and that null is passed on
     * as is.
     */
    var recyclerView: RecyclerView? = null

    /**
     * Set by bindItems and cleared in onDestroyView, so a lookup that finishes after the view is
     * gone finds null and refreshes nothing.
     */
    var adapter: CardAdapter? = null
        private set

    /**
     * A letter found in the alphabet wins; otherwise a new LetterImpl is built from the same
     * alphabet, code point and title.
     */
    fun findOrCreateLetter(alphabet: String, unicode: String, title: String): Transliterable {
        val letter = AlphabetLookupKt.findLetter(alphabet, unicode, null)
        if (letter != null) {
            return letter
        }
        return LetterImpl(alphabet, unicode, title)
    }

    abstract fun getDetailsProvider() : ApplicationViewModel

    /**
     * Starts a lookup only for FormattedItem entries that have words; a later call for the same
     * CacheKey overwrites the map entry without cancelling the earlier job.
     */
    fun kickOffTaskToFindExampleWord(itemData: CacheKey) {
        // The key's kind is used as the adapter position passed on to the lookup.
        val (entry, position) = itemData.owner to itemData.kind
        if (entry is FormattedItem) {
            val words = entry.subStrings
            val itemId = itemData.id
            if (!words.isEmpty()) {
                // Launched in the fragment's lifecycleScope, so the job is also cancelled when the
                // fragment's lifecycle is destroyed.
                jobMap[itemData] = this@AbstractCharacterDetailFragment.lifecycleScope.launch {
                    val alphabets = AlphabetList.instance
                    val res: Resources = resources
                    alphabets.findExampleWordAsync(res, words, this@AbstractCharacterDetailFragment, entry, position,
                        itemId, getDetailsProvider())
                }
            }
        }
    }

    /**
     * Runs its body on the main thread. The isActive check drops results from a coroutine that was
     * cancelled before the switch finished.
     */
    suspend fun notifyItemLoaded(item: FormattedItem, position: Int, itemId: Long, info: ExtraInfo) {
        withContext(Dispatchers.Main) {
            if (isActive) {
                // The formatter is set even when the adapter is already null; only the card
                // refresh is skipped.
                item.setFormatter(info)
                val detailAdapter = this@AbstractCharacterDetailFragment.adapter
                if (detailAdapter != null) {
                    detailAdapter.updateItemById(itemId, position)
                }
            }
        }
    }

    /**
     * Both letter and transliterable are needed to build a real chart; if either is null, a bare
     * ChartBuilder(5) is returned and nothing is added to list.
     */
    fun buildDetailPage(
        letter: LetterItem?,
        transliterable: Transliterable?,
        enabled: Boolean,
        list: ArrayList<DebugReport>,
        fontResolver: BaseTtsAdActivity
    ) : ChartBuilder {
        return if (letter != null && transliterable != null) {
            LetterMenuUtils.buildChart(transliterable, letter, enabled, list, fontResolver)
        } else {
            ChartBuilder(5)
        }
    }

    /**
     * Order matters: the page is built while problems are collected into list, the adapter is
     * stored, and the grid is set up and reports those problems. Only then are lookups started, so
     * each result has an adapter to refresh.
     */
    fun bindItems(
        letter: LetterItem?,
        transliterable: Transliterable?,
        enabled: Boolean,
        rv: RecyclerView,
        viewPool: RecyclerView.RecycledViewPool,
        fontResolver: BaseTtsAdActivity,
        openLetterListener : OpenLetterListener,
        unlocker : Unlocker,
        opener : ResultCallback,
        onPlay: PlayListener,
        onPlayName: DictionaryRef,
        ras: Analyzer,
        onRequest: TextSink,
        onBill: BillingProvider
    ) {
        val list = arrayListOf<DebugReport>()
        val page = buildDetailPage(letter, transliterable, enabled, list, fontResolver)
        val entries = page
        val detailAdapter = CardAdapter(page, viewPool, openLetterListener, opener, fontResolver, unlocker, ras,
            onPlay, onPlayName, onRequest, onBill, this)
        this.adapter = detailAdapter
        configureRecyclerView(rv, detailAdapter, list, fontResolver)
        // Every chart entry gets a lookup, but kickOffTaskToFindExampleWord skips entries that
        // have no words.
        entries.forEach {
            kickOffTaskToFindExampleWord(it)
        }
    }

    fun configureRecyclerView(
        view: RecyclerView,
        detailAdapter: CardAdapter,
        list: java.util.ArrayList<DebugReport>,
        fontResolver: BaseTtsAdActivity
    ) {
        val res = view.resources
        // The column count comes from a resource, so it can differ between device configurations.
        val columns = res.getInteger(R.integer.grid_columns_detail)
        // Orientation 1 is StaggeredGridLayoutManager.VERTICAL.
        val manager = StaggeredGridLayoutManager(columns, 1)
        val context = view.context
        val decoration = CardMarginDecoration(context, R.dimen.card_margin_half)
        view.addItemDecoration(decoration)
        view.layoutManager = manager
        view.adapter = detailAdapter
        // Reports are sent only when something was collected. For example, two reports A and B are
        // joined as "A\n\nB".
        if (list.isNotEmpty()) {
            getDetailsProvider().reportError(
                list.joinToString(separator = "\n\n") { it.toString() },
                fontResolver
            )
        }
    }

    /**
     * A key with no stored job simply gets a new lookup.
     */
    fun refreshExampleWord(cde: CacheKey) {
        jobMap[cde]?.cancel()
        kickOffTaskToFindExampleWord(cde)
    }

    override fun onSpeechStart(fileName: String, entry: TitledEntry?) {
        // For example, "alef" becomes "alef.m4a".
        val fn = "$fileName.m4a"
        this.speak(fn, entry, null, speechListener)
    }

    /**
     * The locales argument is not used. The result is null when the host activity is not a
     * PlayListener.
     */
    override fun speak(
        relativePath: String,
        entry: TitledEntry?,
        locales: Array<out Locale>?,
        listener: UtteranceProgressListener?
    ) : String? {
        val host = this.activity
        return (host as? PlayListener)?.playFile(this.recyclerView, relativePath, entry, listener)
    }

    override fun onSpeechError(name: String?) {
        val host = this.activity
        // When the host is not a PlayListener, nothing is shown and Unit is returned.
        return (host as? PlayListener)?.showMessage(name) ?: Unit
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is detached from the list and the reference is dropped before the jobs are
        // cancelled. The map is cleared so the next bindItems starts with no stale keys.
        this.recyclerView?.adapter = null
        this.adapter = null
        jobMap.values.forEach { it.cancel() }
        jobMap.clear()
    }

}
