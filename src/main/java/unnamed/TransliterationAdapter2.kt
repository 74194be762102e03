/*
 * Feeds a RecyclerView whose rows are described by a LongArray of stable ids, built by
 * AlphabetList.instance from the current output, a native ad and flags read from vm, and cached in
 * cachedIds until a setter clears it. getItemId, getItemViewType and onCreateViewHolder all derive
 * from those ids, so every change to an input of the list must null cachedIds before the
 * RecyclerView asks for positions again. The toggle methods compare the id list before and after a
 * flag change and send a single remove or insert when they can, otherwise a full refresh.
 * onBindViewHolder first lets AlphabetList bind the holder and otherwise dispatches on holder
 * type, wiring click listeners that call back into the adapter to hide rows.
 */
package unnamed

import androidx.appcompat.widget.PopupMenu
import kotlinx.coroutines.Job

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.preference.PreferenceManager
import com.google.android.gms.ads.formats.UnifiedNativeAd
import net.lorbetix.util.view.MyCardView
import net.lorbetix.write.MainActivity
import net.lorbetix.write.tifinagh.R

/**
 * The constructor values are handed to holders on every bind; columnCount, rowCount,
 * showKeyboardAd and showReviewNag are vars that setReviewFlags and setSpanAndFlag replace later,
 * after which every row is rebound.
 */
@Suppress("PrivatePropertyName", "LocalVariableName", "ObjectLiteralToLambda")
class TransliterationAdapter2(
    private val activity: MainActivity,
    private val vm: MainViewModel,
    private val onMore: PopupMenu.OnMenuItemClickListener,
    private val onExplore: OnOutputActionListener,
    private val opener: ActivityOpener,
    private val dictionariesForMappers: Map<String, LanguagePairKey>,
    private val onPlayTransliteration: DictionaryRef,
    private var columnCount: Int,
    private var rowCount: Int,
    private var showKeyboardAd: Boolean,
    private var showReviewNag: Boolean,
) :
    RecyclerView.Adapter<BaseViewHolder2>() {

    /**
     * Feeds hasPromptForInput through shouldShowKeyboardAd, so it is an input of the id list and
     * must be changed only through setEnabledFlag, which also clears the cache.
     */
    private var enabled = vm.isTranscribing()
    /**
     * Starts with empty text; replaced only through setOutputValue, which also invalidates
     * cachedIds.
     */
    private var output: LaidOutResult = LaidOutResult(LetterRegistry.getDefaultConfig(), "", false)

    /**
     * Written during binding with the language resolved for the keyboard holders, then handed to
     * OutputDiffCallback by updateOutput and setNativeAd.
     */
    private var lastText = ""
    /**
     * Never reassigned here, and the same instance is passed as both the old and new value to each
     * diff callback.
     */
    private var savedTransliterations = SavedTransliterations()
    /**
     * Null means stale; getIds rebuilds it on the next read.
     */
    private var cachedIds: LongArray? = null
    /**
     * May be null; it is an input of both the id list and the item count.
     */
    private var nativeAd: UnifiedNativeAd? = null

    init {
        // Stable ids require getItemId to return the same value for the same row across
        // notifications, which is why ids come from the cached list instead of positions.
        setHasStableIds(true)
    }

    private var view: View? = null

    /**
     * Set by createOutputHolder to the text view of the most recently created output holder, so
     * each new one overwrites the previous.
     */
    fun setView(z: View?) {
        view = z
    }

    fun getView(): View? {
        return view
    }

    /**
     * Starts at -88, so the first updateState call triggers a refresh unless it passes exactly
     * isPlaying false and mode -88.
     */
    private var _mode = -88
    private var reviewMode = false

    // One host shared by all keyboard holders, so the mapping caches survive rebinding
    private val keyListener = object : TextTranscriptor {
        // Created once per adapter, so the maps kept by MappingHostImpl persist while keyboard
        // holders are recycled and rebound.
        private val impl = MappingHostImpl(this@TransliterationAdapter2)

        override fun getMappingHost(): MappingHost {
            return impl
        }
    }

    init {
        // Kotlin runs initializers in declaration order, so this block must stay below
        // keyListener; placed above it, keyListener would still be null here.
        vm.setMappingHost(keyListener.getMappingHost(), activity)
    }

    /**
     * Refreshes everything only when one value differs; calling (true, 3) twice refreshes once,
     * and the second call does nothing.
     */
    fun updateState(isPlaying: Boolean, mode: Int) {
        if (isPlaying != reviewMode || _mode != mode) {
            reviewMode = isPlaying
            _mode = mode
            notifyDataSetChanged()
        }
    }

    fun isEnabledFlag(): Boolean {
        return enabled
    }

    /**
     * getUnitCount returns vm.getAppOpenCount(), so a count of 5 with the intro flag set gives
     * true, and a count of 4 gives false whatever the flag is.
     */
    private fun shouldShowReviewNag(): Boolean {
        return getUnitCount() > 4 && vm.isShowIntro()
    }

    private fun shouldShowKeyboardAd(): Boolean {
        return hasPromptForInput(enabled)
    }

    // Cached until a state change clears it
    private fun getIds(): LongArray {
        // Returns the cache when present; otherwise the apply block stores the freshly built list
        // before returning it, so repeated calls within one layout pass share one array.
        return cachedIds ?: AlphabetList.instance.getLeadingItemIds(
            shouldShowReviewNag(),
            shouldShowKeyboardAd(),
            output.getOutput(),
            nativeAd
        ).apply {
            cachedIds = this
        }
    }

    fun notifyNagItem() {
        notifyNagItemIn(getIds())
    }

    /**
     * Linear search for the first entry equal to the constant; when none exists nothing is
     * notified, so calling it with a list lacking that id is harmless.
     */
    fun notifyNagItemIn(ids: LongArray) {
        val size = ids.size
        var index = -1
        for (i in 0 until size) {
            val it = ids[i]
            if (it == 9223372034707292166L) {
                index = i
                break
            }
        }
        if (index >= 0) {
            notifyItemChanged(index)
        }
    }

    /**
     * Returns a new array one shorter and leaves ls untouched; position must lie in 0 until
     * ls.size. For [10, 20, 30, 40] and position 1, j=0 copies 10 and j=1..2 copy ls[2..3], giving
     * [10, 30, 40].
     */
    fun removeIdAt(ls: LongArray, position: Int): LongArray {
        val targetSize = ls.size - 1
        val newArray = LongArray(targetSize)
        for (j in 0 until targetSize) {
            if (j < position) {
                newArray[j] = ls[j]
            } else {
                newArray[j] = ls[j + 1]
            }
        }
        return newArray
    }

    /**
     * A true doc hides the entry with the bookmark id and stores the inverted value through
     * setVmFlag; a false doc rebuilds the list to show it. The old index is looked up in the
     * cached list before any flag changes, since that list matches what the RecyclerView currently
     * displays.
     */
    fun toggleCardItem(doc: Boolean) {
        val bookmark = 9223372034707292162L
        val oldIds = getIds()
        var oldIndex = -1
        val oldSize = oldIds.size
        for (i in 0 until oldSize) {
            if (oldIds[i] == bookmark) {
                oldIndex = i
                break
            }
        }
        if (doc) {
            setVmFlag(doc)
            // Was shown, now should be removed
            if (oldIndex >= 0) {
                // Storing the old list minus one entry keeps the cache consistent with the single
                // notifyItemRemoved, so positions the RecyclerView queries during the animation
                // line up.
                val newIds = removeIdAt(oldIds, oldIndex)
                cachedIds = newIds
                notifyItemRemoved(oldIndex)
            } else {
                // The entry was not on screen, so no narrow notification describes the change and
                // a full refresh follows the cleared cache.
                cachedIds = null
                notifyDataSetChanged()
            }
        } else {
            // Wasn't shown, should be shown now
            val newIds = AlphabetList.instance.getLeadingItemIds(
                shouldShowPrompt(doc),
                shouldShowKeyboardAd(),
                output.getOutput(),
                nativeAd
            )
            var newIndex = -1
            val newSize = newIds.size
            for (i in 0 until newSize) {
                if (newIds[i] == bookmark) {
                    newIndex = i
                    break
                }
            }
            // setVmFlag nulls cachedIds, so the new list is stored only afterwards; in the reverse
            // order the freshly built list would be thrown away.
            setVmFlag(doc)
            cachedIds = newIds
            // An insert animation is used only when the entry newly appears; if it was already
            // present or is still absent, the whole list is refreshed.
            if (newIndex >= 0) {
                if (oldIndex < 0) {
                    notifyItemInserted(newIndex)
                } else {
                    notifyDataSetChanged()
                }
            } else {
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Acts only while vm.isShowIntro() is true: it finds the bookmark id, checks that getItemId at
     * that position returns the same id, stores the flag through setVmFlag(true) and notifies the
     * removal. The IllegalArgumentException signals that positions and the cached list disagree.
     */
    private fun reselectCurrent() {
        if (!isVmEmpty()) {
            val index = indexOfId(9223372034707292162L)
            val id = getItemId(index)
            if (id == 9223372034707292162L) {
                setVmFlag(true)
                notifyItemRemoved(index)
            } else {
                throw IllegalArgumentException("Wrong id / position")
            }
        }

    }

    /**
     * Returns the first position holding id, or -1 when the current list lacks it.
     */
    fun indexOfId(id: Long): Int {
        val ids = getIds()
        var index = -1
        val size = ids.size
        for (i in 0 until size) {
            if (id == ids[i]) {
                index = i
                break
            }
        }
        return index
    }

    /**
     * Same steps as toggleCardItem, for a different id and the enabled flag: true hides the entry,
     * false rebuilds the list to show it. The parameter shadows the field, so the field is written
     * only through setEnabledFlag.
     */
    fun toggleNagVisibility(enabled: Boolean) {
        val bookmark = 9223372034707292166L
        val oldIds = getIds()
        var oldIndex = -1
        val oldSize = oldIds.size
        for (i in 0 until oldSize) {
            if (oldIds[i] == bookmark) {
                oldIndex = i
                break
            }
        }
        if (enabled) {
            setEnabledFlag(enabled)
            // Was shown, now should be removed
            if (oldIndex >= 0) {
                val newIds = removeIdAt(oldIds, oldIndex)
                cachedIds = newIds
                notifyItemRemoved(oldIndex)
            } else {
                cachedIds = null
                notifyDataSetChanged()
            }
        } else {
            // Wasn't shown, should be shown now
            val newIds = AlphabetList.instance.getLeadingItemIds(
                shouldShowReviewNag(),
                hasPromptForInput(enabled),
                output.getOutput(),
                nativeAd
            )
            var newIndex = -1
            val newSize = newIds.size
            for (i in 0 until newSize) {
                if (newIds[i] == bookmark) {
                    newIndex = i
                    break
                }
            }
            // setEnabledFlag clears the cache, so the new list is assigned after it for the same
            // reason as in toggleCardItem.
            setEnabledFlag(enabled)
            cachedIds = newIds
            if (newIndex >= 0) {
                if (oldIndex < 0) {
                    notifyItemInserted(newIndex)
                } else {
                    notifyDataSetChanged()
                }
            } else {
                notifyDataSetChanged()
            }
        }
    }

    /**
     * The old output is captured before setOutputValue replaces it and clears the cache; the flags
     * are then read once, so both sides of the diff are judged with the same flags, and
     * dispatchUpdatesTo sends granular notifications instead of a full refresh.
     */
    fun updateOutput(output: LaidOutResult) {
        val oldOutput = this.output
        setOutputValue(output)

        DiffUtil.calculateDiff(
            OutputDiffCallback(

                shouldShowReviewNag(),
                shouldShowKeyboardAd(),
                oldOutput,
                output,
                lastText,
                vm.getOutputLang(),
                savedTransliterations,
                savedTransliterations,
                nativeAd,
                nativeAd

            )
        ).dispatchUpdatesTo(this)
    }

    /**
     * Clears the cache but sends no notification; callers must notify, as setNativeAd does.
     */
    fun setAdValue(ad: UnifiedNativeAd?) {
        cachedIds = null
        nativeAd = ad
    }

    /**
     * Both output arguments are the same object and only the ad differs, so the diff isolates rows
     * that appear, disappear or change with the ad.
     */
    fun setNativeAd(ad: UnifiedNativeAd?) {
        val oldAd = nativeAd
        setAdValue(ad)
        val oldOutput = output
        val diff =
            DiffUtil.calculateDiff(
                OutputDiffCallback(
                    shouldShowReviewNag(),
                    shouldShowKeyboardAd(),
                    oldOutput,
                    oldOutput,
                    lastText,
                    vm.getOutputLang(),
                    savedTransliterations,
                    savedTransliterations,
                    oldAd,
                    ad

                )
            )

        diff.dispatchUpdatesTo(this)
    }

    /**
     * Sends no notification; updateOutput is the path that also updates the screen.
     */
    fun setOutputValue(value: LaidOutResult) {
        output = value
        cachedIds = null
    }

    private fun setEnabledFlag(w: Boolean) {
        this.enabled = w
        cachedIds = null
    }

    /**
     * Stores the inverse: doc true calls vm.setShowIntro(false). The cache is cleared because
     * shouldShowReviewNag reads vm.isShowIntro().
     */
    private fun setVmFlag(doc: Boolean) {
        vm.setShowIntro(!doc)
        cachedIds = null
    }

    private fun hasPromptForInput(w: Boolean) =
        AlphabetList.instance.getAlphabetOrNull(vm.getOutputLang(), w, getUnitCount()) != null

    private fun shouldShowPrompt(doc: Boolean): Boolean {
        // For example doc false with an open count of 5 gives true; doc true always gives false.
        return !doc && getUnitCount() > 4
    }

    private fun getUnitCount(): Int {
        return vm.getAppOpenCount()
    }

    fun isVmEmpty(): Boolean {
        // Inverse of vm.isShowIntro(); reselectCurrent does nothing while this is true.
        return !vm.isShowIntro()
    }

    fun setReviewFlags(showReviewNag: Boolean, columnCount: Int) {
        this.columnCount = columnCount
        this.showKeyboardAd = showReviewNag
        // Rebinds every current position so holders receive the new values; ids and count are
        // unchanged, so no structural change is signalled.
        notifyItemRangeChanged(0, itemCount)
    }

    fun setSpanAndFlag(show: Boolean, spanCount: Int) {
        this.rowCount = spanCount
        this.showReviewNag = show
        // Same full rebind as setReviewFlags, for the row count and the other flag.
        notifyItemRangeChanged(0, itemCount)
    }

    /**
     * Owns two live HashMaps returned by reference, so callers that change them change the host's
     * shared state; the loading and status calls are forwarded to the adapter's vm.
     */
    class MappingHostImpl(private val pt: TransliterationAdapter2) : MappingHost {

        override fun getTranslators(): HashMap<String, Map<String, KeyValuePair>> {
            return translatorsByLang
        }

        private val translatorsByLang =
            HashMap<String, Map<String, KeyValuePair>>()
        private val languageSets = HashMap<String, Set<String>>()

        override fun getLanguageSets(): HashMap<String, Set<String>> {
            return languageSets
        }

        override fun addMapper(langFrom: String, langTo: String, mapperFrom: LanguageMapper) {
            pt.vm.loadDictionaryAsync(langFrom, langTo, mapperFrom)
        }

        override fun getTextDirection(): Int {
            // Always inherits direction from the parent view.
            return View.TEXT_DIRECTION_INHERIT
        }

        override fun getSettings(): WordRepository {
            return pt.vm.wordUseCase
        }

        override fun preloadLanguage(langFrom: String) {
            pt.vm.preloadDictionary(langFrom)
        }

        override fun getDictionaries(): Map<String, LanguagePairKey?> {
            return pt.vm.getDictionaryStatus()
        }

        override fun getTranslitSet(): Map<String, Job> {
            return pt.vm.getJobs()
        }

    }

    /**
     * Casts to NagViewHolder, which holds because the adapter creates this listener only in the
     * NagViewHolder branch of onBindViewHolder; any other holder would throw ClassCastException.
     * It rebinds the same holder with new text and two new handlers.
     */
    inner class EnjoyingYesClick(
        private val holder: BaseViewHolder2,
        private val pt: TransliterationAdapter2,
        private val activity: MainActivity
    ) :
        View.OnClickListener {

        override fun onClick(v: View?) {
            (holder as NagViewHolder).bindEmailNag(
                R.string.enjoying_yes,
                ReselectClick(pt),
                RateAppClick(activity, pt)
            )
        }
    }

    inner class ReselectClick(private val pt: TransliterationAdapter2) : View.OnClickListener {
        override fun onClick(v: View?) {
            // Hides the entry through reselectCurrent, which throws if positions and ids disagree.
            pt.reselectCurrent()
        }
    }

    inner class RateAppClick(
        private val activity: MainActivity,
        private val pt: TransliterationAdapter2
    ) :
        View.OnClickListener {

        /**
         * Opens the store, then writes both preferences with apply, which writes asynchronously,
         * and finally hides the entry through reselectCurrent.
         */
        override fun onClick(v: View?) {
            val intent = createPlayStoreIntent()
            activity.startActivity(intent)
            val edit = activity.defaultPrefs.edit()
            edit.putInt("KEY_DONT_BOTHER_AGAIN_FROM_PREFS", -1)
            edit.putBoolean("KEY_DONT_BOTHER_AGAIN", true)
            edit.apply()
            pt.reselectCurrent()

        }
    }

    inner class EnjoyingNoClick(
        private val holder: BaseViewHolder2,
        private val pt: TransliterationAdapter2,
        private val activity: MainActivity
    ) :
        View.OnClickListener {
        /**
         * Mirrors EnjoyingYesClick with the negative text and the feedback handlers; the same cast
         * rule applies.
         */
        override fun onClick(v: View?) {
            // Feedback button
            (holder as NagViewHolder).bindEmailNag(
                R.string.enjoying_no,
                ReselectClickFeedback(pt),
                FeedbackEmailClick(activity, pt)
            )
        }
    }

    inner class ReselectClickFeedback(private val pt: TransliterationAdapter2) :
        View.OnClickListener {
        override fun onClick(v: View?) {
            pt.reselectCurrent()
        }
    }

    inner class FeedbackEmailClick(
        private val activity: MainActivity,
        private val pt: TransliterationAdapter2
    ) :
        View.OnClickListener {
        override fun onClick(v: View?) {
            // Sends the email before hiding the entry, so a failure in sendEmail would leave the
            // entry visible.
            activity.sendEmail("[tifinagh] Feedback on your app")
            pt.reselectCurrent()
        }
    }

    /**
     * AlphabetList gets the first chance to bind; a true result ends the call. Otherwise the is
     * checks run in order, so if one holder class extended another, the earlier branch would take
     * it.
     */
    override fun onBindViewHolder(holder: BaseViewHolder2, position: Int) {
        val scope = position
        val completed = AlphabetList.instance.onBindHolder(
            holder,
            scope,
            activity,
            onPlayTransliteration,
            output,
            vm,
            columnCount,
            rowCount,
            showReviewNag,
            showKeyboardAd
        )

        if (completed) {
            return
        }
        if (holder is TifinaghKeyboardController) {
            // When getAlphabetOrNull, called with false and 999, returns non-null, that value
            // replaces the output language for this holder.
            var lang = vm.getOutputLang()
            val alphabet = AlphabetList.instance.getAlphabetOrNull(lang, false, 999)
            if (alphabet != null) {
                lang = alphabet
            }
            val secondaryLang = vm.getInputLang()
            // Recorded at bind time so later diffs receive the language last used by a keyboard
            // holder.
            lastText = lang
            holder.setupInput(
                vm, dictionariesForMappers, keyListener, object : View.OnClickListener {
                    // The position is read from the cache before setEnabledFlag clears it, so it
                    // is the position the RecyclerView still shows; removal is notified only when
                    // enabled was false and the entry was present.
                    override fun onClick(v: View?) {
                        vm.setTranscribing(true)
                        val absent = !isEnabledFlag()
                        if (absent) {
                            val index = indexOfId(9223372034707292166L)
                            val hasView = index >= 0
                            setEnabledFlag(true)
                            if (hasView) {
                                notifyItemRemoved(index)
                            }
                        }
                    }
                }, activity, lang, secondaryLang, rowCount, columnCount, showReviewNag,
                showKeyboardAd, AlphabetList.instance.getCharacterGroups(lang)
            )
        } else if (holder is KeyboardAdHolder) {
            var lang = vm.getOutputLang()
            val alphabet = AlphabetList.instance.getAlphabetOrNull(lang, false, 999)
            if (alphabet != null) {
                lang = alphabet
            }
            val secondaryLang = vm.getInputLang()
            lastText = lang
            holder.setupKeyboardView(
                vm, LayoutFactory.INSTANCE.getDefaultLayout(), keyListener, object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        vm.setTranscribing(true)
                        val valid = !isEnabledFlag()
                        if (valid) {
                            val index = indexOfId(9223372034707292166L)
                            val hasView = index >= 0
                            setEnabledFlag(true)
                            if (hasView) {
                                notifyItemRemoved(index)
                            }
                        }
                    }
                },
                activity, lang, secondaryLang, rowCount, columnCount, showReviewNag,
                showKeyboardAd, AlphabetList.instance.getCharacterGroups(lang)
            )
        } else if (holder is NagViewHolder) {
            // New listeners are created on each bind and bound to this holder, so after recycling
            // they never refer to an earlier binding.
            val yesClick: View.OnClickListener = EnjoyingYesClick(holder, this, activity)
            val noClick: View.OnClickListener = EnjoyingNoClick(holder, this, activity)
            holder.bindNag(yesClick, noClick, columnCount, rowCount, showReviewNag, showKeyboardAd)
        } else if (holder is TransliterationViewHolder) {
            // Receives only the text of the current output; it picks up a new output when
            // updateOutput or a refresh rebinds it.
            val sequence = output.getOutput().getText()
            holder.setup(
                vm,
                sequence,
                activity,
                onPlayTransliteration, columnCount, rowCount, showReviewNag, showKeyboardAd
            )
        } else if (holder is BaseViewHolder4) {
            bindHeaderHolder(holder)
        } else if (holder is CardViewHolder) {
            // Receives the romanization and phoneme options and the transliteration events of the
            // current output.
            holder.bind(
                activity,
                vm,
                output.getOutput().getOptions().getRomanization(), output.getOutput().getOptions().getPhoneme(), columnCount, rowCount,
                showReviewNag, showKeyboardAd, activity, opener, output.getOutput().getTransliterationEvents()
            )
        } else if (holder is NativeAdViewHolder) {
            // May be passed null when no ad is set.
            holder.bindAd(nativeAd)
        }
    }

    private fun bindHeaderHolder(holder: BaseViewHolder4) {
        holder.bindHeader(
            vm,
            onExplore,
            onMore,
            output,
            columnCount,
            rowCount,
            showKeyboardAd,
            showReviewNag
        )
    }

    override fun getItemCount(): Int {
        // Computed on every call from the same inputs as the id list, not from cachedIds.
        return AlphabetList.instance.countAllItems(
            shouldShowReviewNag(),
            shouldShowKeyboardAd(),
            output.getOutput(),
            savedTransliterations,
            nativeAd
        )
    }

    private fun createOutputHolder(parent: ViewGroup): OutputViewHolder {
        // Records the new holder's text view through setView, replacing any earlier one.
        val output = OutputViewHolder(inflateLayout(parent, R.layout.transliteration_output))
        setView(output.getTextView())
        return output
    }

    private fun inflateLayout(parent: ViewGroup, layout: Int): View {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        return LayoutInflater.from(parent.context).inflate(layout, parent, false)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder2 {
        // viewType is the value getItemViewType obtained from AlphabetList.getIconResForId; the
        // listed values are built here and any other value is passed to
        // AlphabetList.createViewHolder with this adapter.
        val layoutId = viewType
        val item =
            when (layoutId) {
                14 -> {
                    NagViewHolder(inflateLayout(parent, R.layout.card_nag))
                }
                16 -> {
                    TransliterationViewHolder(
                        inflateLayout(
                            parent,
                            R.layout.content_main_transliteration
                        ),
                        PreferenceManager.getDefaultSharedPreferences(parent.context)
                    )
                }
                15 -> {
                    createOutputHolder(parent)
                }
                17 -> {
                    CardViewHolder(inflateLayout(parent, R.layout.transliteration_events))
                }
                38 -> {
                    FlagHolder(inflateLayout(parent, R.layout.main_flag))
                }

                37 -> {
                    KeyboardAdHolder(
                        LayoutInflater.from(parent.context)
                            .inflate(
                                R.layout.card_keyboard_advertisement_ng_no_title_no_card,
                                parent,
                                false
                            )
                    )
                }
                35 -> {
                    NativeAdViewHolder(
                        LayoutInflater.from(parent.context).inflate(
                            R.layout.main_native_ad,
                            parent,
                            false
                        ) as MyCardView
                    )
                }

                else -> {
                    AlphabetList.instance.createViewHolder(parent, this, viewType, vm, onMore)
                }

            }
        return item

    }

    override fun getItemId(position: Int): Long {
        // Passes the cached id list, so the id at a position matches the list used for
        // notifications until a setter clears the cache.
        val id = AlphabetList.instance.getItemIdAt(
            position,
            shouldShowReviewNag(),
            output.getOutput(),
            savedTransliterations,
            getIds()
        )
        return id
    }

    override fun onViewRecycled(holder: BaseViewHolder2) {
        super.onViewRecycled(holder)
        // Unbinds after the base recycling step, so the holder drops its bound state before reuse.
        holder.unbind()
    }

    override fun getItemViewType(position: Int): Int {
        // The type comes from the item id, so a given id always produces the same view type.
        val id = getItemId(position)
        return AlphabetList.instance.getIconResForId(id)

    }

    fun getOutput(): LaidOutResult {
        // Returns the current output, which may be replaced by the next updateOutput or
        // setOutputValue call.
        return output
    }

}
