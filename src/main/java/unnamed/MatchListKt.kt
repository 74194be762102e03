/*
 * Splits text into key/value pairs: each dictionary hit is paired with its value, and runs of
 * unmatched characters are paired with null. The scanning loop asks the matcher for a hit at each
 * position. A miss extends the trailing plain-text run, and a hit or the end of input cements that
 * run first. The length-indexed lookups try higher buckets first and reuse one substring for every
 * shorter length.
 */
@file:JvmName("MatchListKt")
package unnamed

@JvmName("toMatchList")
internal fun<T: Any> CharacterMatcher<T>.convertStringToMatchListImpl(s: CharSequence, cement: Boolean): List<Pair<KeyType, T?>> {
    val strString = s.toString()
    val converted: MutableList<Pair<KeyType, T?>> = mutableListOf()
    var i = 0
    // The index advances by the matched key's length on a hit and by one on a miss.
    while (i < strString.length) {
        val foundMatch2 = findMatch(strString, i, cement)
        if (foundMatch2 != null) {
            // An open plain-text run is cemented before a match follows it, and the same is done
            // after the loop for a trailing run.
            lastPlainText(converted)?.cement()
            converted.add(foundMatch2)
            i += foundMatch2.first.length
        } else {
            appendPlainText(converted, strString, i++)
        }
    }

    lastPlainText(converted)?.cement()

    return converted
}

/**
 * Returns the last entry's key only when that entry is unmatched plain text (null value,
 * PhonemeCharSequence key); for an empty list or any other entry it returns null.
 */
fun lastPlainText(converted: List<Pair<KeyType, Any?>>) =
            if (converted.size > 0) {
                val (key, value) = converted[converted.size - 1]
                if (value == null && key is PhonemeCharSequence) {
                    key
                } else null
            } else null


/**
 * Builds a single-level trie keyed by the characters in [sorted].
 */
@JvmName("fromSourceChars")
fun <T: SourceChar> fromSortedArray(sorted: Array<T>): MatchTrie<T> {
    return MatchTrie(
        TrieNode(
            1,
            fromChars(sorted)
        ), false
    )
}

/**
 * dicts[i] must hold keys of length i + 1, and dicts needs at least maxLength entries; maxLength 3
 * gives lengths [1, 2, 3].
 */
fun<T: Any> fromDicts(maxLength: Int, dicts: Array<out Map<String, T>>): MatchTrie<T> {

    val lengths = IntArray(maxLength) { it + 1} // [1, 2, 3, ... ]
    val data = Array(maxLength) { i -> buildSortedFromMap(i + 1, dicts[i]) } //  A, AA, AAA, ...

    return MatchTrie(
        MatchTreeByLength(
                lengths,
                data), false
    )
}

internal fun <T: Any, D: T> fromKeyValues(values: Array<D>, keys: Array<String>, generatePartialWhenTerminal: Boolean): CharacterMatcher<T> {
    val keysWithValues = keys.mapIndexed { i, key -> key to values[i] }
    return buildTree(keysWithValues, generatePartialWhenTerminal)
}

fun<T: SourceChar> fromNamedKeywords(arr: Array<T>): CharacterMatcher<T> =
    fromKeyValues(arr, Array(arr.size) {
        val ch = arr[it]
        if (ch is AlternateTarget) ch.alternateValue else ch.key
    }, true)

private fun <T> addPlainText(list: MutableList<Pair<KeyType, T?>>, s: String, i: Int) {
    list.add(PhonemeCharSequence(s, i, 1) to null)
}

/**
 * Consecutive misses grow one run, so unmatched "xy" becomes a single run of length 2 starting at
 * the first index.
 */
private fun <T> appendPlainText(list: MutableList<Pair<KeyType, T?>>, strToMatchAgainst: String, start: Int) {
    val plainText = lastPlainText(list)
    if (plainText != null)
        plainText.incrementLength()
    else
        addPlainText(list, strToMatchAgainst, start)
}

fun <T> createMatch(
    value: T,
    strToMatchAgainst: CharSequence,
    start: Int,
    length: Int
) = (SubstringMatch(strToMatchAgainst, start, length) as KeyType) to value

fun <T> createCementedMatch(
    value: T,
    strToMatchAgainst: CharSequence,
    start: Int,
    length: Int,
    cementedValue: String
) = (SubstringMatch(strToMatchAgainst, start, length, cementedValue) as KeyType) to value

fun <T: Any > ConstantSizeMatcher<T>.findConstantSizeSubstringOfLength2(
    start: Int,
    strToMatchAgainst: CharSequence,
    cement: Boolean
): Pair<KeyType, T>? {
    // Needs two characters from start; the pair (s[start], s[start + 1]) is checked against block,
    // and the value is taken at the index of the second character.
    if (start < strToMatchAgainst.length - 1) {
        val firstChar = strToMatchAgainst[start + 1]

        val firstLevel = strToMatchAgainst[start]
        var matchedPlaceholder: T? = null
        if (block.matchesChars(firstLevel, firstChar)) {
            matchedPlaceholder = valueAt(block.indexOf(firstChar))
        }

        if (matchedPlaceholder != null) {
            return createMatch(matchedPlaceholder, strToMatchAgainst, start, 2)
        }
    }
    return null
}

fun <T: Any > matchByLength(
    strToMatchAgainst: CharSequence,
    byLength: LengthIndex<out LengthBucket<T>>,
    start: Int,
    cement: Boolean
): Pair<KeyType, T>? =
    findMatchByLength(strToMatchAgainst, byLength, start, cement)

fun <T: Any > findCementedMatch(
    maxLength: Int,
    byLength: LengthIndex<out LengthBucket<T>>,
    strToMatchAgainst: CharSequence,
    start: Int
): Pair<KeyType, T>? {
    // Hold the previous, longer substring and its lowercase form, so each shorter length takes a
    // prefix instead of slicing the input again.
    var lastNormalized: String? = null
    var lastUpper: String? = null
    (maxLength downTo 0).forEach { length ->
        val bucket = byLength.bucketAt(length)
        val keyLength = bucket.keyLength
        val sharedSubstring = lastUpper?.substring(0,keyLength)
            ?: strToMatchAgainst.subSequence(start, start + keyLength).toString()

        val sharedNormalized = lastNormalized?.substring(0, keyLength)
            ?: TextNormalizer2.toLowerEnglish(sharedSubstring)

        // Lowercasing can change the length, so only an equal-length form is looked up or cached.
        // A hit keeps the original-case text as the cemented value; for example, "ABC" misses as
        // "abc", and then "AB" is tried as "ab".
        if (sharedNormalized.length == keyLength) {
            bucket.get(sharedNormalized)?.let {
                return createCementedMatch(
                    it,
                    strToMatchAgainst,
                    start,
                    keyLength,
                    sharedSubstring
                )
            }
            lastUpper = sharedSubstring
            lastNormalized = sharedNormalized
        }
    }
    return null
}

fun <T: Any > findMatchByLength(
    strToMatchAgainst: CharSequence,
    byLength: LengthIndex<out LengthBucket<T>>,
    start: Int,
    cement: Boolean
): Pair<KeyType, T>? {
    // The bucket index is chosen from the number of characters left after start; a negative index
    // means no bucket fits.
    val bucketIndex = byLength.findLastIndexAtOrBelow(strToMatchAgainst.length - start)
    if (bucketIndex < 0) return null

    if (cement) {
        return findCementedMatch(bucketIndex, byLength, strToMatchAgainst, start)
    }

    var lastUpper: String? = null
    // Without cement, lookups use the exact case and run from bucketIndex down to 0, so the first
    // hit wins.
    for (length in bucketIndex downTo 0) {
        val bucket = byLength.bucketAt(length)
        val keyLength = bucket.keyLength
        lastUpper = lastUpper?.substring(0, keyLength)
            ?: strToMatchAgainst.subSequence(start, start + keyLength).toString()

        bucket.get(lastUpper)?.let { v ->
            return SubstringMatch(strToMatchAgainst, start, keyLength, lastUpper) to v
        }
    }
    return null
}
