/*
 * Builds Intents that open CharacterListActivity, finds a letter's position in lists and arrays by
 * comparing unicode text, and routes options-menu picks to share, copy, append or settings. Both
 * intent builders store spans as two parallel string arrays under the SPANS_ALPHABETS and
 * SPANS_STRINGS keys, plus the variants, the chosen item with its index, the alphabet mode flag
 * and the target alphabet.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import net.lorbetix.write.list.CharacterListActivity
import unnamed.PrefsLauncher.startPrefsActivity
import net.lorbetix.write.tifinagh.R

/**
 * latins is passed as putAlphabetExtras' strings and tifinaghs as its alphabets, so latins land
 * under SPANS_STRINGS; the variant list goes in uncapped.
 */
internal fun createCharacterListIntent(ctx: Activity, tifinaghs: Array<String>?, latins: Array<String>?, alphabetMode: Boolean, langTo: String, item: WrappedLetterItem?, itemPos: Int, variantList: Array<Parcelable>?): Intent {
    return Intent(ctx, CharacterListActivity::class.java).apply {
        putAlphabetExtras(this, latins, tifinaghs)
        variantList?.let {
            putExtra("EXTRA_ITEMS", it)
        }
        item?.let {
            putExtra("EXTRA_ITEM", it)
            putExtra("EXTRA_ITEM_IX", itemPos)
        }
        putExtra("ALPHABET_MODE", alphabetMode)
        putExtra("MAIN_ALPHABET", langTo)
    }
}

/**
 * Cap on the variants stored in span intents.
 */
private const val variantLimit = 100

internal fun createSpanIntent(ctx: Activity, spans: Array<SourceEvent<*, *>>, alphabetMode: Boolean, langTo: String, item: WrappedLetterItem?, itemPos: Int, variantList: Array<Parcelable>? = null): Intent {
    return Intent(ctx, CharacterListActivity::class.java).apply {
        putSpanExtras(this, spans)
        variantList?.let {
            // For 250 variants copyOf(variantLimit) keeps the first 100; 100 or fewer pass
            // unchanged.
            putExtra("EXTRA_ITEMS", if (it.size > variantLimit) it.copyOf(variantLimit) else it)
        }
        item?.let {
            putExtra("EXTRA_ITEM", it)
            putExtra("EXTRA_ITEM_IX", itemPos)
        }
        putExtra("ALPHABET_MODE", alphabetMode)
        putExtra("MAIN_ALPHABET", langTo)
    }
}

/**
 * Returns the index of the first descriptor whose content unicode equals the letter's, or -1.
 */
internal fun List<Descriptor<*>>.indexOfLetter(letter: Transliterable): Int {
    var index = 0
    for (letterItem in this) {
        if (letter.unicode == letterItem.content.unicode) return index
        index++
    }
    return -1
}

internal fun Array<Descriptor<*>>.indexOfSimpleLetterArray(
    letter: Pair<String, Transliterable>
): Int =
    if (null != letter) {
        // Only the pair's second value is compared; its first string is ignored.
        val id = letter.second.unicode
        // Elements that are not a SourceChar never match.
        this.indexOfFirst { id == (it as? SourceChar)?.unicode }
    } else {
        -1
    }

/**
 * Items that are not a Descriptor never match, since the safe cast yields null.
 */
internal fun List<Marker2>.indexOfSimpleLetterList(simpleLetter: Pair<String, Transliterable>): Int {
    val symbol = simpleLetter.second.unicode
    var index = 0
    for (item in this) {
        if (symbol == (item as? Descriptor<*>)?.content?.unicode) return index
        index++
    }
    return -1
}

/**
 * Returns true when handled: share returns the share call's result, copy and append report true,
 * settings returns startPrefsActivity's result. A missing view or billing provider, or an unknown
 * id, gives false.
 */
internal fun handleMenuItem(
    context: Activity,
    prefs: SharedPreferences,
    billing: BillingProvider?,
    item: MenuItem,
    unicode: String,
    contentView: View,
    view: TextView?
): Boolean {
    when (item.itemId) {
        R.id.action_share -> {
            return view?.let { prefs.shareTextViewWithPrefs(it, context) } ?: false
        }
        R.id.action_copy -> {
            return billing?.let {
                copyTextToClipboard(unicode, contentView, it, context, true)
                true
            } ?: false
        }
        R.id.action_append -> {
            return billing?.let {
                appendToPrimaryClip(unicode, contentView, it, context, true)
                true
            } ?: false
        }
        R.id.action_settings -> {
            return startPrefsActivity(context)
        }
        else -> return false
    }
}

/**
 * The activity serves as its own billing provider and supplies its default preferences.
 */
internal fun handleMenuAction(context: BaseTtsAdActivity, item: MenuItem, unicode: String, contentView: View, view: TextView?): Boolean {
    return handleMenuItem(context, context.defaultPrefs, context, item, unicode, contentView, view)
}

internal fun handleLetterMenuAction(context: BaseTtsAdActivity, item: MenuItem, letter: LetterItem, contentView: View, view: TextView?): Boolean {
    return handleMenuItem(
        context,
        context.defaultPrefs,
        context,
        item,
        letter.unicode,
        contentView,
        view
    )
}

internal fun putAlphabetExtras(
    intent: Intent,
    strings: Array<String>?,
    alphabets: Array<String>?
) {
    // Both keys are written or neither: a null array or an empty strings array leaves the intent
    // untouched.
    if (strings != null && alphabets != null && strings.isNotEmpty()) {
        intent.putExtra("net.lorbetix.write.tifinagh.SPANS_ALPHABETS", alphabets)
            .putExtra("net.lorbetix.write.tifinagh.SPANS_STRINGS", strings)
    }
}

internal fun putSpanExtras(intent: Intent, spans: Array<SourceEvent<*, *>>) {
    // Both arrays follow the span order, so entry i under each key describes span i.
    if (spans.isNotEmpty()) {
        intent.putExtra("net.lorbetix.write.tifinagh.SPANS_ALPHABETS", spans.map { it.alphabet }.toTypedArray())
            .putExtra("net.lorbetix.write.tifinagh.SPANS_STRINGS", spans.map { it.unicode }.toTypedArray())
    }
}

/**
 * Bundle form of putAlphabetExtras, with the same keys and the same all-or-nothing rule.
 */
internal fun Bundle.putSpanExtrasBundle(strings: Array<String>?, alphabets: Array<String>?) {
    if (strings != null && alphabets != null && strings.isNotEmpty()) {
        putStringArray("net.lorbetix.write.tifinagh.SPANS_ALPHABETS", alphabets)
        putStringArray("net.lorbetix.write.tifinagh.SPANS_STRINGS", strings)
    }
}
