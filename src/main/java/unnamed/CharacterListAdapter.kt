/*
 * Shows an ItemList in a RecyclerView with many row kinds. getItemViewType takes a type code from
 * the list, or falls back to header, separator or default. onCreateViewHolder inflates a layout
 * for that code, and onBindViewHolder casts the item at that position to what the holder needs.
 * The adapter works in one of two modes: list mode with itemPairs (setLetters, updateItems) or
 * search mode with unicodes and alphabets (replaceItemsAndAlphabets), and each setter clears the
 * other mode's fields. setItemsWithPremium hides locked items unless a stored purchase passes a
 * check. Listeners such as glossary, lookup, host and secondHost come from the base class, and
 * rows that need them stay unbound while they are null.
 */
package unnamed

import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import net.lorbetix.write.tifinagh.R

/**
 * Implements ResultCallback and Selectable so key rows, which get this adapter in layoutKeys, can
 * report selection and cancel back to it.
 */
open class CharacterListAdapter : BaseResultAdapter<BaseViewHolder>,
        ResultCallback, Selectable {

    /**
     * Drives getItemCount, view types and binding; every position given to the adapter indexes
     * this list.
     */
    private var items: ItemList<*>
    /**
     * Read only by list-mode binding of word rows; replaceItemsAndAlphabets sets it to null.
     */
    private var itemPairs: Array<out Pair<String, out Transliterable>>? = null

    /**
     * Set together with alphabets by replaceItemsAndAlphabets and cleared together by updateItems;
     * search binding is used only when both are non-null.
     */
    private var unicodes: Array<out String>? = null
    private var alphabets: Array<out String>? = null

    /**
     * These three values shape only header rows that are not TitledMenuItem; their setters do not
     * notify, so a change shows on the next bind.
     */
    private var spanCount = 4
    private var lineHeight = 24F
    private var itemSpacing = 2

    /**
     * Delegates to the other constructor with the first two arguments swapped, then assigns the
     * same two fields again.
     */
    constructor(
            listWithHeaders: ItemList<*>,
            itemPairs: Array<out Pair<String, out Transliterable>>?,
            audioPlayer: BaseTtsAdActivity?, onPlayListener: Glossary?,
            onPlayNameListener: DictionaryRef?, onRequestListener: TextSink?,
            analyzer: Analyzer?, currentTitle: String?, endMark: Boolean
    ): this(itemPairs, listWithHeaders, audioPlayer, onPlayListener, onPlayNameListener,
        onRequestListener, analyzer, currentTitle, endMark) {
        this.items = listWithHeaders
        this.itemPairs = itemPairs
    }

    /**
     * audioPlayer fills three of the base constructor's slots.
     */
    constructor(
            itemPairs: Array<out Pair<String, out Transliterable>>?,
            listWithHeaders: ItemList<*>,
            audioPlayer: BaseTtsAdActivity?, onPlayListener: Glossary?,
            onPlayNameListener: DictionaryRef?, onRequestListener: TextSink?,
            analyzer: Analyzer?, currentTitle: String?, endMark: Boolean
    ): super(audioPlayer, onPlayListener, onPlayNameListener, onRequestListener,
        analyzer, audioPlayer, currentTitle, endMark, audioPlayer) {
        this.items = listWithHeaders
        if (itemPairs != null && itemPairs.size < 0)
            throw Error("items array was empty?!")
        this.itemPairs = itemPairs
    }

    /**
     * Sets every listener first and then switches to search mode, which redraws the whole list.
     */
    fun setupWithUnicodes(
        activity: BaseTtsAdActivity,
        onPlayListener: Glossary,
        onPlayNameListener: DictionaryRef, onRequestListener: TextSink,
        analyzer: Analyzer, items: ItemList<*>,
        unicodes: Array<out String>, alphabets: Array<out String>
    ) {
        setHost(activity)
        setGlossary(onPlayListener)
        setDictionary(onPlayNameListener)
        setLookup(onRequestListener)
        setAnalyzer(analyzer)
        replaceItemsAndAlphabets(onPlayListener, items, unicodes, alphabets)
    }

    /**
     * Sets every listener and then goes through the overridable setLetters, so a subclass override
     * also changes this path.
     */
    fun setupWithItems(
            activity: BaseTtsAdActivity,
            onPlayListener: Glossary,
            onPlayNameListener: DictionaryRef, onRequestListener: TextSink,
            analyzer: Analyzer, items: ItemList<*>,
            itemPairs: Array<out Pair<String, out Transliterable>>?
    ) {
        setHost(activity)
        setGlossary(onPlayListener)
        setDictionary(onPlayNameListener)
        setLookup(onRequestListener)
        setAnalyzer(analyzer)
        setLetters(onPlayListener, items, itemPairs)
    }

    /**
     * Also reached from setItemsWithPremium, so an override affects the premium filtering path
     * too.
     */
    open override fun setLetters(
        onPlayListener: Glossary,
        items: ItemList<*>,
        itemPairs: Array<out Pair<String, out Transliterable>>?) {
        setGlossary(onPlayListener)
        updateItems(items, itemPairs)
    }

    fun setSpanCount(count: Int) {
        spanCount = count
    }

    fun setLineHeight(heightInDp: Float) {
        lineHeight = heightInDp
    }

    fun setItemSpacing(spacing: Int) {
        itemSpacing = spacing
    }

    /**
     * The whole content is replaced without range information, so the full data set is reported as
     * changed.
     */
    open fun replaceItemsAndAlphabets(
        onPlayListener: Glossary,
        items: ItemList<*>,
        unicodes: Array<out String>,
        alphabets: Array<out String>
    ) {
        setGlossary(onPlayListener)
        this.items = items
        this.itemPairs = null
        this.unicodes = unicodes
        this.alphabets = alphabets
        notifyDataSetChanged()
    }

    /**
     * The old count must be read and reported before items is swapped, because itemCount reads
     * items. For example, 10 old rows and 6 new ones give remove(0, 10) and then insert(0, 6).
     * Zero-length ranges are skipped.
     */
    fun updateItems(
            items: ItemList<*>,
            itemPairs: Array<out Pair<String, out Transliterable>>?
    ) {
        val old = itemCount
        if (old > 0)
            notifyItemRangeRemoved(0, old)
        this.items = items
        this.itemPairs = itemPairs
        this.unicodes = null
        this.alphabets = null
        if (itemCount > 0)
            notifyItemRangeInserted(0, itemCount)
    }

    /**
     * With no secondHost, the list is always filtered to free items. With a host, everything is
     * shown only if purchase and license values both exist, the last digit of the seed matches the
     * device-model hash digit, the decoded token passes the character count, and the purchase
     * timestamp falls inside the time window. If only the time check fails, RecordRemover.remove
     * is called and the items stay locked.
     */
    fun setItemsWithPremium(
            allItemsIncludingPremium: List<Pair<String, Transliterable>>,
            onPlayListener: Glossary
    ) {
        val activity = secondHost
        // null when every item is unlocked, otherwise the free items with their original positions
        val freeItems = if (activity != null) {
            val state = activity.getOutputState()
            val purchase = state.itemLiveData.value
            val license = state.statusLiveData.value
            val billing = state.callbacks
            var unlocked = false
            if (purchase != null && license != null) {
                val firstSeed = license.seed
                // The model name is cached by DeviceCache; a blank cached name is replaced by
                // Build.MODEL and stored, so later calls use the same value.
                var model = DeviceCache.getDeviceName()
                if (model.isNullOrBlank()) {
                    model = Build.MODEL
                    DeviceCache.setDeviceName(model)
                }
                val deviceModel = model ?: "unknown~"
                // hashCode can be negative, so the remainder runs from -9 to 9 and Math.abs brings
                // it to 0..9 before comparing it with the seed's last digit.
                if (firstSeed % 10 == Math.abs(deviceModel.hashCode() % 10)) {
                    val seed = license.seed
                    val token = purchase.token
                    // Each token char in the accepted range is shifted by an amount that depends
                    // on the seed and on how many chars were already appended, so the same input
                    // char decodes differently at different positions; dropped chars do not
                    // advance that count.
                    val decoded = StringBuilder(token.length).also {
                        token.forEach { c ->
                            when (c) {
                                // control chars are dropped
                                in '\u0000' until '\b' -> { }
                                in '\b'..'\ud7fb' -> {
                                    val length = it.length
                                    val step = 55284 / (length % 7 + 2)
                                    check(step >= 0) { "$step?" }
                                    val shifted = c.code -
                                        (if (length % 3 == 0) seed - length + step
                                        else seed / (length + 1) + length + step) % 55284
                                    // A shifted value of 8 or more is used as is. A smaller value
                                    // is mapped near the top of the range: shifted 5 gives below
                                    // 3, then 2, then char 55289.
                                    var below = 8 - shifted
                                    val decodedChar = if (below <= 0) {
                                        shifted.toChar()
                                    } else {
                                        below--
                                        (55291 - below).toChar()
                                    }
                                    it.append(decodedChar)
                                }
                                // chars outside the BMP are dropped
                                else -> { }
                            }
                        }
                    }.toString()
                    // Only a decoded token with exactly three chars from 'r' to 'z' leads on to
                    // the time check; any other count leaves unlocked false and removes nothing.
                    if (decoded.count { it in 'r'..'z' } == 3) {
                        // Elapsed minutes since a fixed instant are compared with a value derived
                        // from the purchase timestamp; a difference over 14400 counts as a
                        // failure.
                        val minutes = (System.currentTimeMillis() - 1590750000000L) / 1000 / 60
                        val stamp = purchase.timestamp
                        unlocked = true
                        if (Math.abs(minutes - ((stamp % 65536 shl 15) + (stamp shr 16 shl 2))) > 14400L) {
                            RecordRemover.remove(billing)
                            unlocked = false
                        }
                    }
                }
            }
            // null tells the code below to show every item unfiltered and to build no index map.
            if (unlocked) null else collectFreeItems(allItemsIncludingPremium)
        } else {
            collectFreeItems(allItemsIncludingPremium)
        }
        // maps every position of the full list to the index of a free item
        val indices = freeItems?.let { free ->
            var cursor = 0
            IntArray(allItemsIncludingPremium.size) { position ->
                if (cursor >= free.size) {
                    if (free.isNotEmpty()) free.size - 1 else 0
                } else {
                    val current = cursor
                    if (position >= free[cursor].index)
                        cursor++
                    current
                }
            }
        }
        // The data source always gets the full list, while setLetters gets only the shown pairs,
        // so the indices map links the two.
        val allItems = allItemsIncludingPremium.toTypedArray()
        val source = buildDataSource(allItems, indices)
        val shown = freeItems?.map { it.value }?.toTypedArray() ?: allItems
        setLetters(onPlayListener, source, shown)
    }

    /**
     * A null listener is accepted; the removal of the current rows is still notified through
     * updateItems.
     */
    fun clearItemsAndNotify(onPlayListener: Glossary? = null) {
        setGlossary(onPlayListener)
        updateItems(ReadOnlyItemList2.EMPTY, emptyArray())
    }

    override fun getItemCount() = items.size

    /**
     * Open so subclasses can decide headers themselves; getItemViewType calls it only when the
     * list gives no type.
     */
    open fun isHeaderPosition(i: Int) = items.isHeaderAt(i)

    override fun getItemId(position: Int): Long {
        return super.getItemId(position)
    }

    /**
     * Each branch casts the item at the position to the type its holder needs, so a list whose
     * type codes do not match its items throws ClassCastException. Branches that need glossary,
     * lookup or host skip binding while those are null, and the holder keeps whatever it showed
     * before.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        when (holder) {
            is ViewHolder -> { }
            is DescriptionImageHolder -> {
                // The image URL is built from the item's label with the "images" segment.
                val image = items[position] as Labeled
                holder.bindImage(ImageUrls.buildImageUrl(image.label, "images"))
            }
            is DescriptionTextHolder -> {
                val item = items[position] as IndexedDescription
                val onPlayListener = glossary
                if (onPlayListener != null)
                    holder.bindText(Transliterator.descriptionResId(item), onPlayListener)
            }
            is ExampleHolder -> {
                // Only the three example types are accepted; any other item fails loudly here
                // instead of showing an empty row.
                when (val item = items[position]) {
                    is LocalizedString -> {
                        val onPlayListener = glossary
                        if (onPlayListener != null)
                            holder.bindLocalized(item, onPlayListener)
                    }
                    is LanguageExample -> {
                        val onPlayListener = glossary
                        if (onPlayListener != null)
                            holder.bindLink(onPlayListener, item)
                    }
                    is NumberItem -> {
                        val onPlayListener = glossary
                        if (onPlayListener != null)
                            holder.bindNumber(item, onPlayListener)
                    }
                    else -> {
                        throw IllegalArgumentException(
                            "Unknown example type ${item::class.java.simpleName}")
                    }
                }
            }
            is KeyRowsView -> {
                // Passes this adapter as the callback, which is how onSelect and onIndexChanged
                // reach it from the key row.
                val row = items[position] as LetterRow
                holder.layoutKeys(
                    row.keys, row.title, row.subtitle,
                    position, this,
                    secondHost, row.columns
                )
            }
            is CharacterViewHolder3 -> {
                val data = items[position]
                val requestListener = lookup
                if (requestListener != null) {
                    val h = host
                    if (h != null)
                        holder.bind(h, h, data as LeaderItem, requestListener)
                }
            }
            is HeaderViewHolder -> {
                // TitledMenuItem headers use fixed values of 16F and 2 with no margin; other
                // headers take the adapter's spanCount, itemSpacing and lineHeight through the
                // item's setters, whose return values are used.
                val item = items[position] as LayoutProperties
                val inset: Int
                val margin: Int
                val textSize: Float
                if (item is TitledMenuItem) {
                    textSize = item.setRatio(16F)
                    inset = item.setMargin(2)
                    margin = 0
                } else {
                    inset = item.setMargin(spanCount)
                    margin = item.setCount(itemSpacing)
                    textSize = item.setRatio(lineHeight)
                }
                holder.bindItem(
                    host,
                    item,
                    inset,
                    margin,
                    textSize,
                    item.margin
                )
            }
            is KeyValueViewHolder -> {
                val item = items[position] as KeyValueEntry
                holder.bindDefaults(item, secondHost)
            }
            is BaseWordViewHolder -> {
                // Search mode needs both unicodes and alphabets; otherwise the row is bound from
                // itemPairs, which may be null.
                val concept = items[position] as Descriptor<*>
                val labels = AlphabetList.instance.getItemLabel(concept)
                if (alphabets != null && unicodes != null) {
                    super.bindSearchItem(
                        concept, unicodes!!, alphabets!!,
                        holder, position, items.getSpanAt(position), labels
                    )
                } else {
                    super.bindListItem(
                        concept, itemPairs,
                        holder, position, items.getSpanAt(position), labels, null
                    )
                }
            }
            is HorizontalListHolder -> {
                val data = items[position] as KeyDescriptionHolder
                holder.bindDescription(data)
            }
            else -> {
                // A holder of any class without its own branch here ends binding with an
                // exception.
                throw IllegalArgumentException()
            }
        }
    }

    /**
     * A code of -1 from the list means no explicit type. A header then gives 1016
     * (HeaderViewHolder), a separator gives 1008 (CharacterViewHolder3), and anything else gives
     * 1032, which has no case in onCreateViewHolder and falls to createBasicHolder.
     */
    override fun getItemViewType(position: Int): Int {
        var t = items.getItemViewType(position)
        if (t == -1)
            t = when {
                isHeaderPosition(position) -> {
                    1016
                }
                items.isSeparatorAt(position) -> {
                    1008
                }
                else -> {
                    1032
                }
            }
        return t
    }

    /**
     * The base class runs its own recycling first, then the holder releases its own state.
     */
    override fun onViewRecycled(holder: BaseViewHolder) {
        super.onViewRecycled(holder)
        holder.onRecycle()
    }

    /**
     * A null indices array, as in the fully unlocked case, is passed on unchanged.
     */
    private fun buildDataSource(
            itemPairs: Array<out Pair<String, out Transliterable>>,
            indices: IntArray?
    ): ItemSourceBase<Descriptor<*>> {
        return WordItemSource(itemPairs, indices)
    }

    // items that are not premium, together with their position in the full list
    private fun collectFreeItems(
            list: List<Pair<String, Transliterable>>
    ): Array<IndexedValue<Pair<String, Transliterable>>> {
        // Keeps the original index with each free pair, which the position map in
        // setItemsWithPremium depends on; the output order follows the input.
        return list.mapIndexedNotNull { index, pair ->
            if (!isPremium(pair.first, pair.second.key)) IndexedValue(index, pair) else null
        }.toTypedArray()
    }

    // locked before purchase: the same check the other screens make (the letters the screen has
    // unlocked, else the "unlocked-" preference); with no screen every letter counts as locked
    @Suppress("UNUSED_PARAMETER")
    private fun isPremium(alphabet: String, key: String): Boolean {
        // Without a second host every letter counts as locked, so setItemsWithPremium then shows
        // no items.
        val activity = secondHost ?: return true
        val model = activity.fontViewModel
        return !AlphabetList.instance.isLetterUnlocked(model.getSynonyms(), model.getTags(), key, activity.defaultPrefs)
    }

    /**
     * The fallback for every view type code without a case, including the default 1032.
     */
    protected open fun createBasicHolder(f: LayoutInflater, parent: ViewGroup): ConceptCardView {
        val view = f.inflate(R.layout.card_letter_info_basic, parent, false)
        return ConceptCardView(view)
    }

    /**
     * Codes 1511 and 1512 both build a WordViewHolder, from differently ordered layouts. The
     * TextView and ImageView casts expect those layouts' root views to be of those classes.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val holder = when (viewType) {
            1007 -> {
                val view = inflater.inflate(R.layout.rv_horizontal_character_list, parent, false)
                HorizontalListHolder(view)
            }
            1008 -> {
                val view = inflater.inflate(R.layout.letter_list_alphabet_description, parent, false)
                CharacterViewHolder3(view)
            }
            1015 -> {
                val view = inflater.inflate(R.layout.letter_list_header_with_leader, parent, false)
                LeaderHeaderHolder(view)
            }
            1016 -> {
                val view = inflater.inflate(R.layout.letter_list_header, parent, false)
                HeaderViewHolder(view)
            }
            1128 -> {
                val view = inflater.inflate(R.layout.descriptions_example, parent, false)
                ExampleHolder(view)
            }
            1256 -> {
                val view = inflater.inflate(R.layout.descriptions_text_view, parent, false)
                DescriptionTextHolder(view as TextView)
            }
            1559 -> {
                val view = inflater.inflate(R.layout.rv_row_with_9_letters, parent, false)
                Row9Holder(view)
            }
            888888888 -> {
                val view = inflater.inflate(R.layout.list_leading_padding, parent, false)
                ViewHolder(view)
            }
            1555 -> {
                val view = inflater.inflate(R.layout.rv_row_with_5_letters_spread, parent, false)
                Row5Holder(view)
            }
            1556 -> {
                val view = inflater.inflate(R.layout.rv_row_with_6_letters, parent, false)
                Row6Holder(view)
            }
            1511 -> {
                val view = inflater.inflate(R.layout.card_letter_info_basic_inverse_order, parent, false)
                WordViewHolder(view)
            }
            1512 -> {
                val view = inflater.inflate(R.layout.card_letter_info_basic, parent, false)
                WordViewHolder(view)
            }
            1513 -> {
                val view = inflater.inflate(R.layout.descriptions_key_value, parent, false)
                KeyValueViewHolder(view)
            }
            1514 -> {
                val view = inflater.inflate(R.layout.descriptions_image_block, parent, false)
                DescriptionImageHolder(view as ImageView)
            }
            else -> {
                createBasicHolder(inflater, parent)
            }
        }
        return holder
    }

    /**
     * Forwarded only when the current list itself implements Selectable; otherwise the call has no
     * effect.
     */
    override fun onIndexChanged(position: Int) {
        (items as? Selectable)?.onIndexChanged(position)
    }

    // the row at this position is bound again, e.g. once its letter was unlocked
    override fun onSelect(position: Int) {
        // Positions outside the current list are ignored, so a stale callback after the list
        // shrinks does not reach RecyclerView.
        if (position in 0 until itemCount)
            notifyItemChanged(position)
    }

    /**
     * Redraws every row, since a cancel can affect rows other than the one that started it.
     */
    override fun onCancel() {
        notifyDataSetChanged()
    }

    /**
     * Trimming is handled entirely by the shared MemoryTracker instance; the adapter itself frees
     * nothing here.
     */
    override fun onTrimMemory(level: Int) {
        MemoryTracker.instance.trim(level)
    }
}
