/*
 * Renders one detail section of an article inside a RecyclerView row: a label, a nested vertical
 * list of cognates, references or description entries, and an overflow button whose popup menu
 * offers share actions. The bind methods store the activity and listeners in fields, set the
 * label, then build or replace the nested adapter through the shared attach and update helpers.
 * Clicking the overflow button reads the activity's font view model and runs a device check and a
 * time check to decide whether the share items show as unlocked or locked. onClear clears the
 * adapter and drops the presenter and activity references.
 */
package unnamed

import kotlin.Pair

import android.os.Build
import android.view.MenuItem
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import net.lorbetix.write.tifinagh.R

class ArticleDetailHolder(pool: RecyclerView.RecycledViewPool, parent: View) : BaseItemViewHolder(parent), DetailNumberHolder, PopupMenu.OnMenuItemClickListener {

    var presenter: BillingProvider? = null
    var activity: BaseTtsAdActivity? = null
    var onPlayListener: Glossary? = null
    var onPlayNameListener: DictionaryRef? = null
    var onRequestListener: TextSink? = null
    var ras: Analyzer? = null
    var cognatesAdapter: CharacterListAdapter? = null
    var shareText: String? = null
    var recycledPool: RecyclerView.RecycledViewPool? = pool

    /**
     * Fields initialise in declaration order, so recycledPool already holds the constructor pool
     * here. cognatesAdapter is still null at this point, and the real adapter is attached later by
     * updateCognatesWithStrings or updateCognatesWithArrays.
     */
    private val recyclerView: RecyclerView = parent.findViewById<RecyclerView>(R.id.rv).also {
        it.layoutManager = LinearLayoutManager(it.context, LinearLayoutManager.VERTICAL, false)
        it.adapter = cognatesAdapter
        it.isNestedScrollingEnabled = false
        it.setRecycledViewPool(recycledPool)
    }
    private val overflowButton: ImageButton = parent.findViewById(R.id.unlock_or_overflow)
    private val characterDetailLabel: TextView = parent.findViewById(R.id.label_character_detail)
    private val borderView: View = parent.findViewById(R.id.border)
    private val iconView: View = parent.findViewById(R.id.icon)

    override fun setBillingProvider(y: BillingProvider?) {
        presenter = y
    }
    /**
     * Empties the nested list and drops the presenter and activity, so onClick afterwards finds no
     * activity and shows the locked menu.
     */
    override fun onClear() {
        cognatesAdapter?.clearItemsAndNotify()
        setBillingProvider(null)
        activity = null
    }

    override fun onClick(it: View?) {
        val c = PopupMenu(overflowButton.context, overflowButton)
        c.inflate(R.menu.menu_detail_image_description)

        val m = activity
        val item = c.menu.findItem(R.id.action_share)
        // True only when shareText is non-null and not the empty string.
        val isShareable = shareText?.let { it != "" } ?: false
        // With no bound activity r is null, so unlocked falls back to false.
        val r = if (m != null) {
            m.fontViewModel.run {
                val ps = getItemLiveData().value
                val ns = getStatusLiveData().value
                Triple(ps, ns, getCallbacks())
            }
        } else {
            null
        }
        val unlocked = r?.run {
            val (ps, ns, or) = this
            // Needs both live-data values and a seed whose last digit equals the last digit of the
            // device-name hash. For example, seed 1234 gives 4, and a hash of -57 gives abs(-7) =
            // 7, so this fails.
            val validate1 = ps != null && ns != null && ns.seed.let { code ->
                val deviceName = DeviceCache.getDeviceName().let { name ->
                    if (name == null || name.isBlank()) {
                        // A missing or blank cached name is replaced by Build.MODEL, which is also
                        // written back to the cache.
                        Build.MODEL.also { model -> DeviceCache.setDeviceName(model) }
                    } else {
                        name
                    }
                } ?: "unknown~"
                (code % 10) == Math.abs(deviceName.hashCode() % 10)
            }
            val unlock = if (validate1) {
                ns!!
                ps!!
                (EvolutionCardHolder.decipherNonsense(ns.seed, ps.text) to ps.timestamp).run {
                    val (callback, ts) = this
                    // Unlocks only if the deciphered string has exactly three characters from 'r'
                    // to 'z' and the current minute count since the base time is within 14400
                    // minutes (10 days) of the unpacked timestamp. Unpacking example: ts =
                    // 118489089 gives (1 shl 15) + (1808 shl 2) = 32768 + 7232 = 40000, the
                    // reverse of the packing in disburseNow.
                    callback.count { ch -> ch in 'r'..'z' } == 3
                            && (Math.abs(((System.currentTimeMillis() - 1590750000000L) / 1000 / 60).let { minutes ->
                        // unpacks the minutes stored when the purchase was disbursed
                        minutes - ((ts % 65536 shl 15) + (ts shr 16 shl 2))
                    }) <= 14400L).also { b ->
                        if (!b) {
                            // Runs only when the time window fails, and passes the view model's
                            // callbacks, which are asserted non-null.
                            RecordRemover.remove(or!!)
                        }
                    }
                }
            } else {
                false
            }
            unlock
        } ?: false
        if (unlocked) {
            item.setVisible(isShareable)
        } else {
            // In the locked case the share item is still shown when shareable, but in locked form,
            // and the transcription share item is also locked.
            ViewUnitsKt.setLockedVisible(item, isShareable)
            ViewUnitsKt.setMenuItemLocked(c, R.id.action_share_transcription, true)
        }
        LetterMenuUtils.hideReportIfEnglish(c)
        c.setOnMenuItemClickListener(this)
        c.show()
    }

    override fun onMenuItemClick(it: MenuItem?): Boolean {
        when (it?.itemId) {

        }
        return true
    }

    fun createRefsAdapter(refs: Array<ReferenceItem>): ReadOnlyItemList2<Marker2> = ReferenceListAdapter(refs, refs.size)

    fun updateCognatesWithStrings(
            m: BaseTtsAdActivity,
            ib: Glossary,
            jb: DictionaryRef,
            kb: TextSink,
            q: Analyzer,
            ph: ItemList<out Marker2>,
            ss: Array<String>,
            ss1: Array<String>) {
        // The returned adapter is kept in the field so later binds reuse it and onClear clears the
        // current one.
        cognatesAdapter = attachAdapter(recyclerView, cognatesAdapter, m, ib, jb, kb, q, ph, ss, ss1)
    }

    fun updateCognatesWithArrays(
            m: BaseTtsAdActivity,
            ib: Glossary,
            jb: DictionaryRef,
            kb: TextSink,
            q: Analyzer,
            ph: ItemList<out Marker2>,
            uas: Array<out Pair<String, Transliterable>>?) {
        cognatesAdapter = updateAdapter(recyclerView, cognatesAdapter, m, ib, jb, kb, q, ph, uas)
    }

    fun setViewsVisible(visible: Boolean) {
        ViewUtils.setVisible(overflowButton, visible)
        ViewUtils.setVisible(characterDetailLabel, visible)
        ViewUtils.setVisible(borderView, visible)
        ViewUtils.setVisible(iconView, visible)
    }

    fun bindTitleRefs(
            activity: BaseTtsAdActivity,
            onPlayListener: Glossary,
            onPlayNameListener: DictionaryRef,
            onRequestListener: TextSink,
            ras: Analyzer,
            refs: KeyDescriptions,
            skipSection: Boolean = false) {
        this.activity = activity
        this.onPlayListener = onPlayListener
        this.onPlayNameListener = onPlayNameListener
        this.onRequestListener = onRequestListener
        this.ras = ras

        // The section views are shown when skipSection is true and hidden when it is false.
        setViewsVisible(skipSection)

        // A negative resource id for the reference code is rejected with IllegalArgumentException
        // before any view changes.
        AlphabetList.instance.getStringResIdForCode(refs.code).also {
            if (it >= 0) {
                characterDetailLabel.setText(it)
                createRefsAdapter(refs.combines).run {
                    ViewUtils.setVisible(recyclerView, true)
                    recyclerView.requestLayout()
                    // Symbols and alphabets are passed as parallel arrays in the same order as
                    // refs.combines.
                    updateCognatesWithStrings(activity, onPlayListener, onPlayNameListener, onRequestListener, ras, this,
                            refs.combines.map { it.symbol }.toTypedArray(),
                            refs.combines.map { it.alphabet }.toTypedArray())
                }
                recyclerView.requestLayout()
            } else {
                throw IllegalArgumentException("Unresolved title id: $it")
            }
        }
    }

    fun bindDescription(activity: BaseTtsAdActivity,
                        onPlayListener: Glossary,
                        onPlayNameListener: DictionaryRef,
                        onRequestListener: TextSink,
                        ras: Analyzer,
                        description: Array<out ShortcutProvider>,
                        skipSection: Boolean) {
        this.activity = activity
        this.onPlayListener = onPlayListener
        this.onPlayNameListener = onPlayNameListener
        this.onRequestListener = onRequestListener
        this.ras = ras

        characterDetailLabel.setText(R.string.description)
        // The description entries are wrapped by LetterMenuUtils.createAdapter, and null is passed
        // as the extra pair array.
        updateCognatesWithArrays(activity, onPlayListener, onPlayNameListener, onRequestListener, ras, LetterMenuUtils.createAdapter(description), null)
        setViewsVisible(skipSection)
        ViewUtils.setVisible(recyclerView, true)
        recyclerView.requestLayout()
    }

    /**
     * Sized from refs.size, with each element mapped lazily from its ReferenceItem on access.
     * isEmpty always returns false, and every row reports the same view type.
     */
    class ReferenceListAdapter(private val refs: Array<ReferenceItem>, i: Int) : ReadOnlyItemList2<Marker2>(i) {
        override fun getElement(i: Int) = refs[i].map()
        override fun isEmpty(): Boolean = false
        override fun getItemViewType(i: Int) = 1032
    }
}
