/*
 * Shows a list of transliteration events as rows, all of one view type. From the event array it
 * builds two LetterIndex mappings, one for source letters and one for result letters, each pairing
 * an event's position with a simple letter. It builds them at construction and again in
 * updateData, and every bind hands both to the holder together with the fonts and settings. Play
 * notifications from holders are forwarded to an optional listener that can be replaced or
 * cleared.
 */
package unnamed

import android.graphics.Typeface
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import net.lorbetix.write.tifinagh.R

class TransliterationAdapter(
    events: Array<SourceEvent<*, *>>,
    alphabetFrom: String,
    alphabetFromT: Typeface,
    alphabetTo: String,
    alphabetToT: Typeface,
    listener: ActivityOpener?,
    fontSize: Int,
    playEnabled: Boolean
) : RecyclerView.Adapter<ResultViewHolder>(), ActivityOpener {
    private fun createHolder(group: ViewGroup) : ResultViewHolder {
        val content = inflateLayout(group, R.layout.transliteration_event)
        return ResultViewHolder(content)
    }

    /**
     * Stays null only until the init block runs; onBindViewHolder relies on both mappings being
     * set.
     */
    private var fromMapping: LetterIndex? = null
    private var toMapping: LetterIndex? = null

    /**
     * Requires event.source to be a SourceChar, since the cast throws otherwise. Returns null when
     * the code point has no letter in alphabetFrom.
     */
    private fun pairFromAlphabet(event: SourceEvent<*, *>, index: Int) : Pair<Int, LetterItem>? {
        val transliterable = AlphabetLookupKt.findLetter(alphabetFrom, (event.source as SourceChar).unicode, null)
        var pairs : Pair<Int, LetterItem>? = null
        if (transliterable != null) {
            pairs = index to LetterFactoryKt.`createSimpleLetter$default`(transliterable, alphabetFrom, 0, 0, 6, null)
        }
        return pairs
    }

    /**
     * The holder is passed this adapter as its opener, so its play notifications come back through
     * notifyItemsPlayed.
     */
    override fun onBindViewHolder(holder: ResultViewHolder, position: Int) {
        holder.bind(
            this,
            this.events[position],
            position,
            this.fromMapping!!,
            this.toMapping!!,
            EventUtils.indexFor(events, position),
            alphabetFrom,
            alphabetFromTypeface,
            alphabetToTypeface,
            playEnabled,
            fontSize
        )
    }

    private var listener: ActivityOpener? = listener

    fun clearListener() {
        this.listener = null
    }

    private var events : Array<out SourceEvent<*, *>> = events

    private var alphabetFrom : String = alphabetFrom

    private var alphabetFromTypeface = alphabetFromT

    private var alphabetToTypeface = alphabetToT

    private var fontSize = fontSize

    private var playEnabled = playEnabled

    /**
     * Every row uses view type 1, which is the only type onCreateViewHolder accepts.
     */
    override fun getItemViewType(position: Int) : Int{
        return 1
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ResultViewHolder {
        if (viewType == 1) {
            return createHolder(parent)
        } else {
            throw IllegalArgumentException("Unknown view type: $viewType")
        }
    }

    override fun getItemCount(): Int {
        return events.size
    }

    /**
     * Clearing the opener stops a recycled holder from holding on to this adapter.
     */
    override fun onViewRecycled(holder: ResultViewHolder) {
        super.onViewRecycled(holder)
        holder.clearOpener()
    }

    /**
     * Does not notify the list; the new value only shows on rows bound afterwards, and setFontSize
     * works the same way.
     */
    fun setPlayEnabled(playEnabled: Boolean) { this.playEnabled = playEnabled}

    fun inflateLayout(group: ViewGroup, layoutId: Int) : View {
        val context = group.context
        val inflater = LayoutInflater.from(context)
        return inflater.inflate(layoutId, group, false)
    }

    fun setListener(listener: ActivityOpener?) { this.listener = listener }

    override fun notifyItemsPlayed(
        index: Int,
        items: Array<Parcelable>,
        alphabet: String,
        enabled: Boolean
    ) {
        // Dropped silently when no listener is set.
        listener?.notifyItemsPlayed(index, items, alphabet, enabled)
    }

    fun updateData(
        transliterationEvents: Array<SourceEvent<*, *>>,
        alphabetFrom: String,
        alphabetFromT: Typeface,
        alphabetTo: String,
        alphabetToT: Typeface,
        playEnabled: Boolean,
        fontSize: Int
    ) {
        // The events are assigned first because both mappings are built from this.events.
        this.events = transliterationEvents
        // the mappings look letters up in the new source alphabet
        this.alphabetFrom = alphabetFrom
        this.fromMapping = buildFromMapping(this.events)
        this.toMapping = buildToMapping(this.events)
        this.alphabetFromTypeface = alphabetFromT
        this.alphabetToTypeface = alphabetToT
        this.fontSize = fontSize
        this.playEnabled = playEnabled
        // All rows are redrawn, since both mappings and the display settings may have changed.
        notifyDataSetChanged()

    }

    fun setFontSize(fontSize: Int) { this.fontSize = fontSize}

    /**
     * Events that are PlainEventEmitter are skipped. For the others, the result is used when it is
     * Transliterable, and otherwise the source is looked up in alphabetFrom. Indices are event
     * positions, so they can have gaps: events [a, plain, b] give indices [0, 2] when both letters
     * resolve.
     */
    fun buildToMapping(sourceEvents: Array<out SourceEvent<*, *>>) : LetterIndex {
        return sourceEvents.foldIndexed(mutableListOf<Pair<Int, LetterItem>>() ) { i, list, event ->
            if (event !is PlainEventEmitter) {
                val transliterable = event.result as? Transliterable
                    ?: AlphabetLookupKt.findLetter(alphabetFrom, (event.source as SourceChar).unicode, null)
                val maybePairs = transliterable?.let { i to LetterFactoryKt.`createSimpleLetter$default`(it, event.alphabet, 0, 0, 6, null) }
                if (maybePairs != null) {
                    list.add(maybePairs)
                }
            }
            list
        }.let {
            // The pairs are split into two parallel arrays with the same order and length.
            LetterIndex(
                IntArray(it.size) { i -> it[i].first },
                Array(it.size) { i -> it[i].second }
            )
        }
    }

    /**
     * Every event is considered here. A Transliterable source is used directly; otherwise the
     * lookup in pairFromAlphabet is tried, and events with no match are left out.
     */
    fun buildFromMapping(sourceEvents: Array<out SourceEvent<*, *>>) : LetterIndex {
        return sourceEvents.foldIndexed(mutableListOf<Pair<Int, LetterItem>>()) { i, list, event ->
            val transliterable = event.source as? Transliterable
            val maybePairs = transliterable?.let {
                i to LetterFactoryKt.`createSimpleLetter$default`(it, event.alphabet, 0, 0, 6, null)
            } ?: pairFromAlphabet(event, i)
            if (maybePairs != null) {
                list.add(maybePairs)
            }
            list
        }.let {
            LetterIndex(
                IntArray(it.size) { i -> it[i].first },
                Array(it.size) { i -> it[i].second }
            )
        }
    }

    /**
     * This block runs after the property initializers above it, so alphabetFrom is already set
     * when the lookups read it.
     */
    init {
        this.fromMapping = buildFromMapping(events)
        this.toMapping = buildToMapping(events)
    }
}
