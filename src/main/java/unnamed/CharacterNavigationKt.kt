/*
 * Builds intents and fragments for the character detail screens. A detail intent carries the
 * position ARG_ITEM_IX plus one of three things: an explicit item list, an alphabet name, or
 * parallel unicode and alphabet arrays. The start functions just pass these intents to
 * startActivity. The open functions look a letter up by key in its named alphabet and open that
 * alphabet at the found position; when lookup fails they fall back to a one-item list at position
 * 0.
 */
@file:JvmName("CharacterNavigationKt")
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.FragmentActivity
import net.lorbetix.write.CharacterDetailActivity
import net.lorbetix.write.tifinagh.R

fun newDetailIntent(context: Context): Intent
{
	return Intent(context, CharacterDetailActivity::class.java)
}

fun tran(s: String): String {
	return s
}

fun Context.createDetailIntent(
	index: Int,
	list: Array<out Parcelable>?,
	noAnimation: Boolean,
	alphabet: String
): Intent {
	// The intent always targets CharacterDetailActivity.
	val intent = newDetailIntent(this)
	intent.putExtra("ARG_ITEM_IX", index)
	// The list and the alphabet are exclusive: when a list is given, the alphabet name is not
	// stored at all.
	if (list != null) {
		intent.putExtra("ARG_ITEM_LIST", list)
	} else {
		val alphabetText = tran(alphabet)
		intent.putExtra("ARG_ITEM_ALPHABET", alphabetText)
	}
	intent.withNoAnimationFlag(noAnimation)
	return intent
}

/**
 * Takes alphabets before unicodes, while startDetailWithUnicodes takes them the other way round
 * and passes them across in this order.
 */
fun Context.createDetailIntentForLists(index: Int, alphabets: Array<String>, unicodes: Array<String>, noAnimation: Boolean): Intent {
	val intent = newDetailIntent(this)
	intent.putExtra("ARG_ITEM_IX", index)
	intent.putExtra("ARG_ITEM_LIST_UNICODES", unicodes)
	intent.putExtra("ARG_ITEM_LIST_ALPHABETS", alphabets)
	return intent.withNoAnimationFlag(noAnimation)
}

fun Intent.withNoAnimationFlag(noAnimation: Boolean): Intent {
	if (noAnimation) {
		// Assigning flags replaces any flags already on the intent; when noAnimation is false the
		// intent is left unchanged.
		flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
	}
	return this
}

/**
 * Stores the item's font, wrapped, under ITEM and the height under VIEWPORT_HEIGHT, then lets
 * AlphabetList add the item's content to the same bundle.
 */
fun createFragmentForItem(item: Descriptor<*>, viewportHeight: Int): ItemViewportFragment? {
	val fragment = ItemViewportFragment()
	val arguments = Bundle()
	arguments.putParcelable("ITEM", asWrappedItem(item.font))
	arguments.putInt("VIEWPORT_HEIGHT", viewportHeight)
	AlphabetList.instance.saveArgsItem(arguments, item.content)

	fragment.arguments = arguments
	return fragment
}

fun startDetailFromActivity(fromActivity: Activity, index: Int, unicodes: Array<String>, alphabets: Array<String>, noAnimation: Boolean) {
	val context: Context = fromActivity
	context.startDetailWithUnicodes(index, unicodes, alphabets, noAnimation)
}

fun Context.startDetailByAlphabet(index: Int, alphabet: String, noAnimation: Boolean) {
	startActivity(createDetailIntent(index, null, noAnimation, alphabet))
}

fun Context.startDetailWithItems(index: Int, list: Array<out Parcelable>?, alphabet: String, noAnimation: Boolean) {
	startActivity(createDetailIntent(index, list, noAnimation, alphabet))
}

fun Context.startDetailWithUnicodes(index: Int, unicodes: Array<String>, alphabets: Array<String>, noAnimation: Boolean = false) {
	startActivity(createDetailIntentForLists(index, alphabets, unicodes, noAnimation))
}

fun Context.startDetailWithLetters(index: Int, letters: Array<out Pair<String, Transliterable>>?, alphabet: String, noAnimation: Boolean = false) {
	// Each pair becomes a simple letter in its own alphabet, with -1 for both numeric arguments.
	// Inside the lambda, alphabet is the pair's value and shadows the parameter.
	val letterItems = letters?.map { (alphabet, letter) ->
		LetterFactoryKt.createSimpleLetter(letter, alphabet, -1, -1)
	}?.toTypedArray()
	val wrappedItems = letterItems?.let { items ->
		Array<Parcelable>(items.size) { asWrappedItem(items[it]) }
	}
	// When letters is null the list is null too, so the detail intent stores the alphabet name
	// instead.
	startDetailWithItems(index, wrappedItems, alphabet, noAnimation)
}

fun openLetterDetail(fromActivity: Activity, letter: Pair<String, Transliterable>, language: String?, noAnimation: Boolean) {
	val alphabet = letter.first
	val key = letter.second.key
	val alphabetSource = AlphabetList.instance.createAlphabetSourceForName(alphabet, language, false)
	// Both a missing key and a null source give -1 here.
	val alphabetIndex = alphabetSource?.indexOfFirst { item ->
		item is Descriptor<*> && item.content.key == key
	} ?: -1
	// Example: a key found at position 5 opens the alphabet at 5. Otherwise the single letter
	// opens as a one-item list at position 0.
	if (alphabetSource != null && alphabetIndex >= 0) {
		fromActivity.startDetailByAlphabet(alphabetIndex, alphabet, noAnimation)
	} else {
		fromActivity.startDetailWithLetters(0, arrayOf(letter), alphabet, noAnimation)
	}
}

fun openWrappedLetterDetail(fromActivity: Activity, letter: LetterItem, language: String?, noAnimation: Boolean) {
	val alphabet = letter.alphabet
	val key = letter.key
	fromActivity.application
	val alphabetSource = AlphabetList.instance.createAlphabetSourceForName(alphabet, language, false)
	// Matches on the Descriptor's content key, as openLetterDetail does, but falls back to the
	// wrapped LetterItem itself.
	val alphabetIndex = alphabetSource?.indexOfFirst { item ->
		item is Descriptor<*> && item.content.key == key
	} ?: -1
	if (alphabetSource != null && alphabetIndex >= 0) {
		fromActivity.startDetailByAlphabet(alphabetIndex, alphabet, noAnimation)
	} else {
		fromActivity.startDetailWithItems(0, arrayOf(asWrappedItem(letter)), alphabet, noAnimation)
	}
}

fun asWrappedItem(it: LetterItem): WrappedLetterItem {
	// Items that are already wrapped are reused as they are, so wrapping twice doesn't nest
	// wrappers.
	return it as? WrappedLetterItem ?: WrappedLetterItem(it)
}

fun FragmentActivity.showCharacterFragment(c: Transliterable, alphabet: String, addToBackStack: Boolean) {
	val fragment = CharacterFragment()
	val arguments = Bundle()
	AlphabetList.instance.saveArgsItem(arguments, c)
	// Stores the character both through AlphabetList's own keys and as a wrapped simple letter
	// under ARG_ITEM, with -1 for both numeric arguments.
	arguments.putParcelable(
		"ARG_ITEM",
		asWrappedItem(LetterFactoryKt.createSimpleLetter(c, alphabet, -1, -1))
	)
	fragment.arguments = arguments
	val tx = supportFragmentManager.beginTransaction()
	// Replaces whatever fragment is in fragment_wrapper.
	tx.replace(R.id.fragment_wrapper, fragment)
	// A back stack entry is recorded only when requested and permitted by the transaction, so
	// pressing back restores the previous fragment only in that case.
	if (addToBackStack && tx.isAddToBackStackAllowed) {
		tx.addToBackStack(null)
	}
	// commit schedules the transaction, which runs later on the main thread rather than
	// immediately.
	tx.commit()
}
