/*
 * Builds lookup structures that map string keys to values. Most builders split entries by key
 * length and then choose a node shape for each length. A single entry becomes an ExactKeyNode.
 * One-character keys become a Tables of values with a parallel CharArray. Two-character keys
 * become a CharTrieMap of such Tables, grouped by first character, and longer keys become a
 * PrefixNode. The per-length builders expect keys of one length sorted ascending, which the
 * grouped helpers arrange before delegating.
 */
@file:JvmName("LookupTables")
package unnamed

/**
 * Pairs each item with the single character of its unicode. The check throws
 * IllegalStateException, with the offending text as its message, when an item's unicode is not
 * exactly one character. An empty array gives empty tables.
 */
fun <T : SourceChar> fromChars(arr: Array<T>): Tables<T> {
    return Tables(arr.mapToTypedArray { it }, CharArray(arr.size) {
        val text = arr[it].unicode
        check(text.length == 1) { text }
        text[0]
    })
}

/**
 * Here i indexes the list of groups and is not a key length.
 */
fun <D, T> buildFromGroupedEntries(entries: List<Map.Entry<Int, ArrayList<Map.Entry<String, D>>>>, i: Int): LengthBucket<D>
            where D : T, T : Any {
    return buildFromGroupedEntry(entries[i])
}

/**
 * Sorts the group's list in place, so the caller's list is reordered. A single entry is not
 * sorted, because buildFromSortedEntries turns it into an ExactKeyNode anyway.
 */
fun <D, T> buildFromGroupedEntry(mutableEntry: Map.Entry<Int, MutableList<Map.Entry<String, D>>>): LengthBucket<D>
            where D : T, T : Any {
    val keyLength = mutableEntry.key
    val entries = mutableEntry.value
    if (entries.size > 1) {
        entries.sortBy { it.key }
    }
    return buildFromSortedEntries(keyLength, entries)
}

fun <T> buildSortedFromMap(i: Int, m: Map<String, T>): LengthBucket<T>
        where T : Any {
    return buildFromSortedPairs(
        i,
        m.entries.map { (key, value) -> key to value }.sortedBy { it.first })
}

/**
 * Every entry shares the key length i. The size checks come before the length checks, so a lone
 * entry of any length becomes an ExactKeyNode, and an empty list throws IllegalArgumentException.
 */
fun <T> buildFromSortedEntries(i: Int, sorted: List<Map.Entry<String, T>>): LengthBucket<T>
        where T : Any {
    val leaf: LengthBucket<T> = when {
        sorted.isEmpty() -> throw IllegalArgumentException()
        sorted.size == 1 -> sorted[0].run {
            ExactKeyNode(key, value)
        }

        i == 1 -> Tables(sorted.mapToTypedArray { it.value }, CharArray(sorted.size) { sorted[it].key[0] })
        i == 2 -> {
            // Two-character keys: group by the first character, then index each group by the second.
            val keys = ArrayList<String>(sorted.size)
            val tables = ArrayList<MutableList<Map.Entry<String, T>>>(sorted.size)
            var amount = sorted.size
            // Grouping relies on the sort: entries with equal first characters are adjacent, so a
            // new group starts whenever the first character changes. For keys ab, ac and bd the
            // groups are [ab, ac] and [bd], and keys holds ab and bd. The result maps a to a
            // Tables over b and c, and maps b to a Tables over d.
            var currentAnchor = sorted.first().key[0]
            var list = ArrayList<Map.Entry<String, T>>(amount).also { tables.add(it) }
            keys.add(sorted.first().key)

            sorted.forEach {
                val c = it.key[0]
                if (currentAnchor != c) {
                    keys.add(it.key)
                    // amount counts the entries not yet placed and serves only as the capacity of
                    // the next group; in the example above it drops from 3 to 1 when bd starts the
                    // second group.
                    amount -= list.size
                    list = ArrayList(amount)
                    tables.add(list)
                    currentAnchor = c
                }
                list.add(it)
            }
            // Only the first character of each stored key is used, as the index character of its
            // group.
            CharTrieMap(Array(keys.size) { Tables(tables[it].mapToTypedArray { e -> e.value },
                CharArray(tables[it].size) { index -> tables[it][index].key[1] }) },
                CharArray(keys.size) { keys[it][0] })
        }

        else -> with(sorted.mapToTypedArray { it.value }) {
            // Values and keys are passed as parallel arrays in sorted key order, together with the
            // shared key length.
            PrefixNode(
                this,
                Array(sorted.size) { sorted[it].key },
                i
            )
        }
    }
    return leaf
}

fun <T : SourceChar> createLookup(arr: List<T>): CharacterMatcher<T> {
    return buildTree(arr.map { it.unicode to it })
}

fun <T : SourceChar, SC : T> createLookupFromArray(arr: Array<SC>): CharacterMatcher<T> {
    return fromKeyValues(arr, Array(arr.size) { arr[it].unicode }, false)
}

/**
 * Creates a map-like object.
 */
fun <D, T> Collection<Pair<String, D>>.createMap(asSubWord: Boolean = false): MatchTrie<T>
        where D : T, T : Any {
    return createLengthTrie(this, asSubWord)
}

/**
 * Chooses nodes the same way as buildFromSortedEntries, but over pairs instead of map entries.
 */
fun <T : Any> buildFromSortedPairs(i: Int, sorted: List<Pair<String, T>>): LengthBucket<T> {
    val leaf: LengthBucket<T> = when {
        sorted.isEmpty() -> throw IllegalArgumentException()
        sorted.size == 1 -> sorted[0].run {
            ExactKeyNode(first, second)
        }

        i == 1 -> Tables(sorted.mapToTypedArray { it.second }, CharArray(sorted.size) { sorted[it].first[0] })
        i == 2 -> {
            // Two-character keys: group by the first character, then index each group by the second.
            val keys = ArrayList<String>(sorted.size)
            val tables = ArrayList<MutableList<Pair<String, T>>>(sorted.size)
            var amount = sorted.size
            var currentAnchor = sorted.first().first[0]
            var list = ArrayList<Pair<String, T>>(amount).also { tables.add(it) }
            keys.add(sorted.first().first)

            sorted.forEach {
                val c = it.first[0]
                if (currentAnchor != c) {
                    keys.add(it.first)
                    amount -= list.size
                    list = ArrayList(amount)
                    tables.add(list)
                    currentAnchor = c
                }
                list.add(it)
            }
            CharTrieMap(Array(keys.size) { Tables(tables[it].mapToTypedArray { e -> e.second },
                CharArray(tables[it].size) { index -> tables[it][index].first[1] }) },
                CharArray(keys.size) { keys[it][0] })
        }

        else -> with(sorted.mapToTypedArray { it.second }) {
            PrefixNode(
                this,
                Array(sorted.size) { sorted[it].first },
                i
            )
        }
    }
    return leaf

}

fun <D, T> buildFromGroupedPairs(entries: List<Map.Entry<Int, ArrayList<Pair<String, D>>>>, i: Int): LengthBucket<D>
        where D : T, T : Any {
    return buildFromGroupedList(entries[i])
}

/**
 * Unlike buildFromGroupedEntry, sortedBy returns a sorted copy and leaves the given list's order
 * untouched.
 */
fun <D, T> buildFromGroupedList(entry: Map.Entry<Int, List<Pair<String, D>>>): LengthBucket<D>
        where D : T, T : Any {
    val keyLength = entry.key
    return buildFromSortedPairs(keyLength, entry.value.sortedBy { it.first })
}

fun <D, T> buildTree(unsorted: List<Pair<String, D>>, asSubWord: Boolean = false): MatchTrie<T>
        where D : T, T : Any {
    return MatchTrie(LengthIndexKt.buildFromList<D, T>(unsorted), asSubWord)
}

private fun <D, T> createLengthTrie(collection: Collection<Pair<String, D>>, asSubWord: Boolean): MatchTrie<D>
        where D : T, T : Any {
    // Sorting by length keeps the lengths IntArray and the bucket array parallel and ascending.
    // For keys x, yz and w this gives lengths [1, 2], with buckets built from [w, x] and [yz].
    val words = groupByKeyLength(collection)
        .entries.sortedBy { (key, _) -> key }
    return MatchTrie(
        MatchTreeByLength(
            IntArray(words.size) { i -> words[i].key },
            Array(words.size) { i -> buildFromGroupedList(words[i]) }), asSubWord
    )
}

fun <T> Map<String, T>.createSparseMap(asSubWord: Boolean = false): CharacterMatcher<T>
        where T : Any {
    return buildTree(entries.map { (key, value) ->
        key to value
    }, asSubWord)
}

fun <T : SourceChar> createLookupFromArrays(vararg letterses: Array<T>): MatchTrie<T> {
    val lowerBound = letterses[0][0].unicode.length
    // The capacity is the total item count across all arrays, and pairs are added array by array
    // in argument order.
    val keys: MutableList<Pair<String, T>> = ArrayList(letterses.fold(0) { acc, ss ->
        acc + ss.size
    })
    for (arrIndex in letterses.indices) {
        for (letter in letterses[arrIndex]) {
            keys.add(letter.unicode to letter)
        }
    }
    return buildTree(keys)
}

/**
 * Within each length, pairs keep their order from the collection. The HashMap gives no order
 * between lengths, so createLengthTrie sorts them afterwards.
 */
private fun <D, T> groupByKeyLength(collection: Collection<Pair<String, D>>): Map<Int, MutableList<Pair<String, D>>>
        where D : T, T : Any {
    val map = HashMap<Int, MutableList<Pair<String, D>>>()
    collection.forEach { pair ->
        val length = pair.first.length
        val keys = map.getOrPut(length) { ArrayList(collection.size) }
        keys.add(pair)
    }
    return map
}

/**
 * Maps each element into a new array of the same size. The array is an Object[] whatever R is,
 * so it may only be handed where a generic (erased) array is expected.
 */
@Suppress("UNCHECKED_CAST")
internal inline fun <T, R> Array<out T>.mapToTypedArray(transform: (T) -> R): Array<R> {
    val result = arrayOfNulls<Any?>(size)
    for (i in indices) {
        result[i] = transform(this[i])
    }
    return result as Array<R>
}

/**
 * List counterpart of the Array overload above, with the same Object[] result.
 */
@Suppress("UNCHECKED_CAST")
internal inline fun <T, R> List<T>.mapToTypedArray(transform: (T) -> R): Array<R> {
    val result = arrayOfNulls<Any?>(size)
    for (i in indices) {
        result[i] = transform(this[i])
    }
    return result as Array<R>
}
