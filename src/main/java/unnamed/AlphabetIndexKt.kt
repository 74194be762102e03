/*
 * Builds sorted lookup indexes over character items, keyed by the primary, secondary or tertiary
 * phoneme's ipa value. Each builder drops items whose chosen phoneme has no ipa and sorts the
 * remaining (ipa, item) pairs with a comparator specific to that slot and input kind. It then
 * hands ArrayItemIndex two equal-length parallel arrays: the ipa keys and the items. Primary-slot
 * builders and the require wrappers throw when no item has a key, while the secondary and tertiary
 * builders return null.
 */
@file:JvmName("AlphabetIndexKt")
package unnamed

import kotlin.Pair

/**
 * Delegates to the collection builder, so empty or keyless input throws here too.
 */
fun <T, S: CharacterItem> buildIndexFromCollection(filtered: Collection<S>): Converter<T> {
	val index = indexByFirstKeyCollection<S, T>(filtered)

	return index
}

fun <T, S: CharacterItem> buildIndexFromArray(filtered: Array<S>): Converter<T> = indexByFirstKeyArrayFiltered(filtered)

/**
 * Turns the null result for input with no secondary ipa into a NullPointerException.
 */
fun <T, S: CharacterItem> requireIndexByPArray(l: Array<S>): Converter<T> {
	return indexByPArray<S, T>(l)!!
}

/**
 * Same as the secondary wrapper, but over the tertiary phoneme.
 */
fun <T, S: CharacterItem> requireIndexByDArray(l: Array<S>): Converter<T> {
	return indexByDArray<S, T>(l)!!
}

fun <T, S: CharacterItem> indexByFirstKeyArrayFiltered(filtered: Array<S>): Converter<T> {
	var index = indexByFirstKeyArray<S, T>(filtered)
	return index
}

// Items without a key source are skipped; the rest are sorted and split into keys and items
fun<S: CharacterItem, T> indexByFirstKeyCollection(l: Collection<S>): Converter<T>
{
	var index: Converter<T>? = null

	// Example: items A (ipa x), B (none), C (ipa y) yield two pairs, and their order rests
	// entirely on ByKeyComparator.
	val keyPairs = l
			.mapNotNull { item -> item.primaryPhoneme.ipa?.let { it to item } }
			.sortedWith(ByKeyComparator())

	if (!keyPairs.isEmpty()) {
		// Position i of the key array always belongs to the item at position i of the item array.
		index = ArrayItemIndex(
				keyPairs.map { it.first.key }.toTypedArray(),
				Array<Any>(keyPairs.size) { keyPairs[it].second })
	}

	// Throws when no item had a primary ipa, empty input included.
	return index!!
}

fun<S: CharacterItem, T> indexByFirstKeyArray(l: Array<S>): Converter<T> {
	var index: ArrayItemIndex<T>? = null

	// Uses PriorityComparator rather than ByKeyComparator, so the same items given as an array may
	// be ordered differently than as a collection.
	val keyPairs = l
			.mapNotNull { item -> item.primaryPhoneme.ipa?.let { it to item } }
			.sortedWith(PriorityComparator())

	if (!keyPairs.isEmpty()) {
		index = ArrayItemIndex<T>(
				keyPairs.map { it.first.key }.toTypedArray(),
				Array<Any>(keyPairs.size) { keyPairs[it].second })
	}

	return index!!
}

fun<S: CharacterItem, T> indexByPCollection(l: Collection<S>): Converter<T>? {
	var index: Converter<T>? = null

	val keyPairs = l
			.mapNotNull { item -> item.secondaryPhoneme?.ipa?.let { it to item } }
			.sortedWith(PKeyComparator())

	if (!keyPairs.isEmpty()) {
		index = ArrayItemIndex(
				keyPairs.map { it.first.key }.toTypedArray(),
				Array<Any>(keyPairs.size) { keyPairs[it].second })
	}

	// Null, rather than an empty index, tells callers that no item had a secondary ipa.
	return index
}

fun <S: CharacterItem, T> indexByPArray(l: Array<S>): Converter<T>? {
	var index: Converter<T>? = null

	val keyPairs = l
			.mapNotNull { item -> item.secondaryPhoneme?.ipa?.let { it to item } }
			.sortedWith(PKeyArrayComparator())

	if (!keyPairs.isEmpty()) {
		index = ArrayItemIndex(
				keyPairs.map { it.first.key }.toTypedArray(),
				Array<Any>(keyPairs.size) { keyPairs[it].second })
	}

	return index
}

fun<S: CharacterItem, T> indexByDCollection(l: Collection<S>): Converter<T>? {
	var index: Converter<T>? = null

	val keyPairs = l
			.mapNotNull { item -> item.tertiaryPhoneme?.ipa?.let { it to item } }
			.sortedWith(SortKeyComparator())

	if (!keyPairs.isEmpty()) {
		index = ArrayItemIndex(
				keyPairs.map { it.first.key }.toTypedArray(),
				Array<Any>(keyPairs.size) { keyPairs[it].second })
	}

	return index
}

fun <S: CharacterItem, T> indexByDArray(l: Array<S>): Converter<T>? {
	var index: Converter<T>? = null

	val keyPairs = l
			.mapNotNull { item -> item.tertiaryPhoneme?.ipa?.let { it to item } }
			.sortedWith(DKeyArrayComparator())

	if (!keyPairs.isEmpty()) {
		index = ArrayItemIndex(
				keyPairs.map { it.first.key }.toTypedArray(),
				Array<Any>(keyPairs.size) { keyPairs[it].second })
	}

	return index
}

/**
 * Example: (1, "x") becomes ("x", 1).
 */
fun <A, B> Pair<A, B>.reverse(): Pair<B, A> {
	return second to first
}

fun <A, B> Array<out Pair<A, B>>.reversePairs(): List<Pair<B, A>> {
	return map { it.reverse() }
}

fun <V> sortedByKey(map: Map<String, V>): Pair<Array<String>, Array<Any>> {
	// Example: {b=2, a=1} gives keys [a, b] and values [2, 1] reordered to [1, 2], still aligned
	// by position.
	val entries = map.entries.sortedBy { it.key }
	return Pair(
		entries.map { it.key }.toTypedArray(),
		entries.map { it.value as Any }.toTypedArray())
}
