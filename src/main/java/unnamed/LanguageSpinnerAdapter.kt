/*
 * Supplies the views for a spinner of LanguageOption items, both the closed spinner view and its
 * drop-down rows. getView and getDropDownView each reuse or inflate a row, then share the same
 * binding helpers: title text, a subtitle built from ScriptRegistry and AlphabetLabels, a leader
 * label drawn with a typeface from fontResolver, and a lock-or-settings button. For flagged
 * options bindLockButton checks the billing provider's stored item and status before unlocking. A
 * failed check shows a lock whose click, handled by the adapter itself, asks billingProvider for a
 * purchase, while option code 1 turns the button into a settings shortcut.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import net.lorbetix.write.tifinagh.R
import kotlin.math.abs

/**
 * Adapter for available languages in the language drop-down list.
 */
class LanguageSpinnerAdapter(supportedLanguageOptions: List<LanguageOption>,
                                     val fontResolver: TifinaghFontResolver,
                                                  ctx: Context,
                                                  resource: Int,
                                                  private val dropdownViewId: Int,
                         private val billingProvider: BillingProvider):
    ArrayAdapter<LanguageOption>(
        ctx,
        resource, supportedLanguageOptions
    ),
    View.OnClickListener {

    /**
     * Uses one BaseTtsAdActivity as font resolver, context and billing provider, and the same
     * lock-icon layout for both the closed view and the drop-down rows.
     */
    constructor(
        alphabets: List<LanguageOption>, fontResolver: BaseTtsAdActivity
    ) : this(
        alphabets, fontResolver = fontResolver,
        ctx = fontResolver,
        R.layout.spinner_item_lock_icon_ext,
        R.layout.spinner_item_lock_icon_ext,
        billingProvider = fontResolver
    )

    @SuppressLint("SetTextI18n")
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        var returnedView = convertView
        // A recycled convertView is reused; otherwise the row is inflated with attachToRoot false,
        // because the spinner attaches it itself.
        if (returnedView == null) {
            val inflater = context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            returnedView = inflater.inflate(dropdownViewId, parent, false)
        }

        val alphabet = getItem(position)!!

        val dropdownTextView: TextView = returnedView!!.findViewById(R.id.dropdown_text)
        val subtitleView = returnedView.findViewById<TextView>(R.id.dropdown_text_subtitle)
        val lockViewOrNull = returnedView.findViewById<ImageButton>(R.id.lock_or_wrench)
        // Keeping the child views unfocusable leaves the row itself able to take the selection.
        lockViewOrNull.isFocusable = false
        dropdownTextView.isFocusable = false
        bindSubtitle(subtitleView, alphabet)

        bindLockButton(lockViewOrNull, alphabet, parent)
        dropdownTextView.text = (alphabet.title)

        bindLanguageLabel(returnedView, alphabet)

        return returnedView
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var returnedView = convertView
        if (returnedView == null) {
            val inflater = context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            returnedView = inflater.inflate(viewResourceId, parent, false)
        }

        return bindView(returnedView!!, position, parent)
    }

    /**
     * Holds the constructor's resource for getView; it is assigned during construction, before any
     * view is requested.
     */
    private val viewResourceId = resource

    private fun bindLockButton(
        lockViewOrNull: ImageButton,
        alphabet: LanguageOption,
        parent: ViewGroup
    ) {
        val billingProvider = billingProvider
        // The adapter is the default listener, so a locked button requests a purchase; the
        // settings branch below replaces it.
        lockViewOrNull.setOnClickListener(this)
        var isVisible = true
        if (alphabet.flag) {
            val itemRecord = billingProvider.getOutputState()
            val buy = itemRecord.itemLiveData.value
            val quotation = itemRecord.statusLiveData.value
            val repository = itemRecord.callbacks
            // The check fails at once unless both the item value and the status value are present,
            // and then needs every later test to hold.
            val passedCheckALL_CHECKS_PASS = if (buy == null || quotation == null) {
                false
            } else {
                // The seed's last decimal digit must equal the last digit of the device-name hash;
                // seed 1234 gives 4, and a hash of -5674 also gives abs(-4) = 4, so they match.
                val ym = quotation.seed % 10
                var store = DeviceCache.getDeviceName()
                // A blank or missing cached name is replaced by Build.MODEL and stored, so later
                // calls read the same name.
                if (store == null || store.isBlank()) {
                    store = Build.MODEL
                    DeviceCache.setDeviceName(store)
                }
                val device = store ?: "unknown~"
                val lynx = abs(device.hashCode() % 10)
                if (ym != lynx) {
                    false
                } else {
                    val seed = quotation.seed
                    val decoded = buy.text
                    // Decode the payload, dropping control characters and characters above U+D7FB
                    val receipt = StringBuilder(decoded.length).also {
                        decoded.forEach { c ->
                            when (c) {
                                in '\u0000' until '\b' -> {
                                }
                                in '\b'..'\ud7fb' -> {
                                    // The index is the output length so far, so only kept
                                    // characters advance it.
                                    val i = it.length
                                    // The divisor cycles with the index: i = 0 gives 0xD7F4 / 2 =
                                    // 27642, and with seed 10 the shift there is (10 + 27642) %
                                    // 0xD7F4 = 27652.
                                    val d = 0xD7F4 / (i % 7 + 2) // divisor
                                    if (d < 0) throw IllegalStateException("$d?")
                                    val shifted = c.code - (if (i % 3 == 0) seed - i + d
                                    else seed / (i + 1) + i + d) % 0xD7F4
                                    // Values below the range wrap around to its top
                                    val below = 8 - shifted
                                    // Shifted 7 becomes U+D7FB and shifted 6 becomes U+D7FA, while
                                    // 8 and above are kept as they are.
                                    it.append(if (below <= 0) shifted.toChar() else (0xD7FB - (below - 1)).toChar())
                                }
                                else -> {
                                }
                            }
                        }
                    }.toString()

                    // The decoded text must hold exactly three characters in 'r'..'z'.
                    val PASSED_CHECK = receipt.count { it in 'r'..'z' } == 3
                    if (!PASSED_CHECK) PASSED_CHECK else {
                        // Minutes elapsed since a fixed millisecond offset.
                        val timeMinutes = (System.currentTimeMillis() - 1590750000000L) / 1000 / 60
                        val purchaseLifespan = buy.timestamp
                        // The stamp is rebuilt from the stored value: the low 16 bits are shifted
                        // left by 15, and the rest is shifted down by 16 and multiplied by 4, so
                        // 65537 gives 32768 + 4 = 32772.
                        val timeStamp = ((purchaseLifespan % 65536) shl 15) + (purchaseLifespan shr 16 shl 2)
                        // The stamp must lie within 14400 minutes (ten days) of now
                        if (abs(timeMinutes - timeStamp) > 14400L) {
                            // A stamp outside the window passes the record's callbacks to
                            // RecordRemover.remove and fails the check.
                            RecordRemover.remove(repository)
                            false
                        }
                        else true // All security tests passed
                    }
                }
            }
            if (!passedCheckALL_CHECKS_PASS)
            {
                // A failing flagged option shows the lock and returns early, so the settings
                // branch never runs and the purchase listener stays in place.
                lockViewOrNull.setImageResource(R.drawable.ic_lock_black_24dp)
                lockViewOrNull.visibility = View.VISIBLE
                return
            }
        }

        // Action type 1: the item offers a settings button
        if (alphabet.code == 1) {
            lockViewOrNull.setImageResource(R.drawable.ic_settings_black_24dp)

            // Replaces the purchase listener set above; preferences open with the parent's
            // context.
            lockViewOrNull.setOnClickListener(SettingsClickListener(parent))
        }

        else {
            // Options that are neither locked nor code 1 hide the button with GONE, so it takes no
            // space in the row.
            isVisible = false
        }

        if (isVisible) lockViewOrNull.visibility = View.VISIBLE
        else lockViewOrNull.visibility = View.GONE
    }



    private fun bindLanguageLabel(returnedView: View, alphabet: LanguageOption) {
        val font = alphabet.symbol
        val leaderText = returnedView.findViewById<AppCompatTextView>(R.id.tv_leader)
        // Only options with a symbol get the typeface chosen by alph; otherwise the label is
        // cleared, so a reused view never keeps another row's text.
        if (font != null) {
            leaderText.typeface = fontResolver.getTypeface(alphabet.alph)
            leaderText.text = font
        } else leaderText.text = ""


    }

    /**
     * Keeps the parent so that a click can open preferences with its context.
     */
    class SettingsClickListener(private val parent: ViewGroup) : View.OnClickListener {
        override fun onClick(p0: View?) {
            PrefsLauncher.startPrefsActivity(parent.context)
        }
    }

    private fun bindView(view: View, position: Int, parent: ViewGroup): View {
        val textView = view.findViewById<TextView>(R.id.dropdown_text)
        val subtitleView = view.findViewById<TextView>(R.id.dropdown_text_subtitle)
        val lockViewOrNull = view.findViewById<ImageButton>(R.id.lock_or_wrench)
        val alphabet = getItem(position)!!

        bindLockButton(lockViewOrNull, alphabet, parent)

        textView.isFocusable = false

        // Removes all compound drawables from the title, leaving only its text.
        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)

        val alphabet1 = getItem(position)!!
        textView.text = alphabet1.title

        bindLanguageLabel(view, alphabet1)

        bindSubtitle(subtitleView, alphabet1)
        return view
    }

    private fun bindSubtitle(subtitleView: TextView, alphabet1: LanguageOption) {
        val key: String = alphabet1.alph

        // A null type means the key has no registered alphabet type, and the subtitle then comes
        // from the key's own description alone.
        val alphabetType = ScriptRegistry.alphabetType(key)
        val alphabetSubtitle: String?

        alphabetSubtitle = if (alphabetType == null) {
            // No alphabet type: show the label string resource, if there is one
            AlphabetLabels.INSTANCE.getDescriptionId(key).let {
                // A negative id means there is no description, so the subtitle is cleared and
                // hidden.
                if (it < 0) {
                    subtitleView.text = ""
                    subtitleView.visibility = View.GONE
                    return
                }
                subtitleView.setText(it)
                subtitleView.visibility = View.VISIBLE
                return
            }
        } else {
            val unicodeRange = alphabetType.timePeriod
            val stringResource = AlphabetLabels.INSTANCE.getDescriptionId(alphabetType.alphabet)
            // The subtitle is hidden only when there is neither a description nor a known range.
            if (stringResource < 0 && (unicodeRange == null || unicodeRange.isUnknown))
            {
                subtitleView.text = ""
                subtitleView.visibility = View.GONE
                return
            }
            subtitleView.visibility = View.VISIBLE

            // With both parts the text reads "description (range)"; with a description alone, just
            // the description; with a range alone, only the formatted range.
            if (stringResource >= 0) {
                if (unicodeRange != null && !unicodeRange.isUnknown) {
                    subtitleView.resources.getString(stringResource) + " (" + unicodeRange.format() + ")"
                } else {
                    subtitleView.resources.getString(stringResource)
                }
            } else {
                unicodeRange?.format()
            }
        }

        subtitleView.text = alphabetSubtitle
    }

    /**
     * Only lock buttons still carry this listener, so each click on one requests a purchase.
     */
    override fun onClick(p0: View?) {
        billingProvider.requestPurchase()
    }
}
