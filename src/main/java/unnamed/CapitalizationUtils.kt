/*
 * Case-conversion and text-classification helpers that walk strings one code point at a time, so
 * surrogate pairs are never split. The word-capitalization and separator checks look separators up
 * with Arrays.binarySearch, so every separator array must be sorted ascending; sortedCodePoints
 * builds such an array. The quote and URL heuristics scan backward from the end of the text. All
 * upper-casing entry points pass their locale through normalizeCaseLocale first.
 */
@file:JvmName("CapitalizationUtils")
package unnamed

import java.util.Arrays
import java.util.Locale

/**
 * Upper-cases only when editable is true; otherwise the receiver itself is returned.
 */
fun String.upperCaseIf(editable: Boolean, localeForUpcasing: Locale): String {
    return if (editable) uppercase(localeForUpcasing.normalizeCaseLocale()) else this
}

/** Returns a code point array without allocating for an empty CharSequence.  */
fun toCodePoints(charSequence: CharSequence, start: Int = 0, end: Int = charSequence.length): IntArray = when {
    // Only a wholly empty sequence gets the shared array; an empty start..end range of a non-empty
    // sequence still allocates a new zero-length array.
    charSequence.isEmpty() -> EMPTY_CODE_POINTS
    else -> IntArray(Character.codePointCount(charSequence, start, end)).also { fillCodePoints(it, charSequence, start, end) }
}

val EMPTY_CODE_POINTS = IntArray(0)

fun sortedCodePoints(string: String): IntArray {
    // The array is sorted in place because isSeparator and isTitleCase rely on binarySearch.
    val codePoints = toCodePoints(string)
    codePoints.sort()
    return codePoints
}

fun capitalizeWords(text: String, sortedSeparators: IntArray, locale: Locale): String {
    val length = text.length
    val result = StringBuilder()
    var needsCapsNext = true
    var i = 0
    while (i < length) {
        val nextCharPos = text.offsetByCodePoints(i, 1)
        // The first code point and each code point after a separator are upper-cased, and all
        // others are lower-cased. The separator test uses the original slice, not the cased one.
        // Example: "hello wORLD" with separators [' '] gives "Hello World". A case change may
        // lengthen a slice, e.g. sharp s becomes "SS".
        needsCapsNext = isSeparator(appendCharWithCasing(result, text, i, nextCharPos, needsCapsNext, locale), sortedSeparators)
        i = nextCharPos
    }
    return result.toString()
}

/**
 * Letters at the start or right after a separator must be upper case, and all other letters lower
 * case. Non-letters are not checked, but they clear the flag unless they are separators. With
 * separators [' '], "Hello-world" passes and "Hello-World" fails. Empty text passes.
 */
@JvmName("isEachWordCapitalized")
fun isTitleCase(text: String, sortedSeparators: IntArray): Boolean {
    val length = text.length
    var capitalizeNext = true
    var i = 0
    while (i < length) {
        val cp = text.codePointAt(i)
        if (Character.isLetter(cp)) {
            if (capitalizeNext && !Character.isUpperCase(cp) || !capitalizeNext && !Character.isLowerCase(cp)) return false
        }
        capitalizeNext = Arrays.binarySearch(sortedSeparators, cp) >= 0
        i = text.offsetByCodePoints(i, 1)
    }
    return true
}

/**
 * Returns cp unchanged when CaseCodePoints reports no upper-case mapping. Returns -13 when the
 * upper-case form spans more than one code point, as "SS" does.
 */
fun toUpperCodePoint(cp: Int, locale: Locale): Int {
    if (!CaseCodePoints.hasUpperCaseMapping(cp)) return cp
    val upper = cp.codePointToString().upperCase(locale)
    return if (codePointLength(upper) == 1) upper.codePointAt(0) else -13
}

fun codePointLength(firstNameUnsigned: CharSequence?): Int {
    // Null or empty text gives 0; a surrogate pair counts as one.
    return if (firstNameUnsigned == null || isNullOrEmptyText(firstNameUnsigned)) 0 else Character.codePointCount(firstNameUnsigned, 0, firstNameUnsigned.length)

}

@JvmName("isNullOrEmpty")
fun isNullOrEmptyText(sequence: CharSequence?): Boolean {
    return sequence == null || sequence.length == 0
}

// True when the two chars before end form a single code point.
fun CharSequence.endsWithSurrogatePair(end: Int): Boolean {
    return end > 1 && Character.codePointCount(this, end - 2, end) == 1
}

fun StringBuilder.deleteRange(count: Int, len: Int): StringBuilder {
    return delete(len - count, len)
}

/**
 * Returns the number of chars removed, 1 or 2. len must be at least 1, or the delete range would
 * start at -1.
 */
fun StringBuilder.deleteLastCodePoint(len: Int = length): Int {
    // A surrogate pair occupies two chars.
    val amount = if (endsWithSurrogatePair(len)) 2 else 1
    deleteRange(amount, len)
    return amount
}

fun Int.codePointToString(): String {
    return if (Character.charCount(this) == 1) this.toChar().toString() else String(Character.toChars(this))
}

/**
 * Fills slots from index 0 and returns the count written. The array needs room for every code
 * point in [from, to), which toCodePoints ensures via codePointCount.
 */
fun fillCodePoints(codePoints: IntArray, chars: CharSequence, from: Int, to: Int): Int {
    var i = 0
    var index = from
    while (index < to) {
        codePoints[i++] = Character.codePointAt(chars, index)
        index = Character.offsetByCodePoints(chars, index, 1)
    }
    return i
}

fun String.upperCase(locale: Locale): String {
    val upperCaseCompat = uppercase(locale.normalizeCaseLocale())
    return upperCaseCompat
}

fun upperCaseNullable(fields: String?, locale: Locale): String? {
    return fields?.uppercase(locale.normalizeCaseLocale())
}

fun appendCharWithCasing(ctx: StringBuilder, text: String, from: Int, to: Int, uppercase: Boolean, locale: Locale): String {
    val sliced = text.substring(from, to)
    val sequence = changeCase(sliced, uppercase, locale)
    ctx.append(sequence)
    return sliced
}

fun changeCase(sliced: String, uppercase: Boolean, locale: Locale): String {
    return if (uppercase) sliced.uppercase(locale) else sliced.lowercase(locale)
}

fun String.prefix(length: Int): String {
    return if (length == 0) "" else substring(0, length)
}

/**
 * Any Greek-language locale becomes Locale.ROOT; changeCase uses its locale without this step.
 */
fun Locale.normalizeCaseLocale(): Locale {
    return if ("el" == language) Locale.ROOT else this
}

/**
 * True only when every letter is lower case; non-letters are ignored, so "abc-1" and "" are true
 * and "aBc" is false.
 */
@JvmName("isAllLowerCase")
fun hasNoLowercaseLetters(text: String): Boolean {
    val length = text.length
    run {
        var i = 0
        while (i < length) {
            val codePoint = text.codePointAt(i)
            if (Character.isLetter(codePoint) && !Character.isLowerCase(codePoint)) return false
            i += Character.charCount(codePoint)
        }
    }
    return true
}

fun String.isShorterThan(other: String): Boolean {
    return length < other.length
}

fun isAllUpperCase(text: String): Boolean {
    val length = text.length
    var i = 0
    while (i < length) {
        val codePoint = text.codePointAt(i)
        if (Character.isLetter(codePoint) && !Character.isUpperCase(codePoint)) return false
        i += Character.charCount(codePoint)
    }
    return true
}

/**
 * Walks backward, and right holds the code point after left; it starts as 0, which is not
 * whitespace. A trailing digit means true. A quote followed by whitespace means false, and
 * whitespace followed by a quote means true. Otherwise the result is whether the first code point
 * is a quote. Example: say "hi is true, and "hi" x is false.
 */
fun isQuotedPhrase(text: CharSequence): Boolean {
    var position = text.length
    var right: Int
    right = 0
    if (position == 0) return false
    var left = Character.codePointBefore(text, position)
    if (Character.isDigit(left)) return true
    while (position > 0) {
        left = Character.codePointBefore(text, position)
        if ('\"'.toInt() == left && Character.isWhitespace(right)) return false else if (Character.isWhitespace(left) && '\"'.toInt() == right) return true
        right = left
        position -= Character.charCount(left)
    }
    return '\"'.toInt() == left
}

fun isSeparator(word: String, sortedSeparators: IntArray): Boolean {
    return Arrays.binarySearch(sortedSeparators, word.codePointAt(0)) >= 0
}

fun isUrlLike(text: CharSequence): Boolean {
    var position = text.length
    if (text.isEmpty()) return false
    var dotVariant = 0
    var seenDot = false
    var sepSawW = 0
    var cp = 0
    var sawSep = false
    while (position > 0) {
        cp = Character.codePointBefore(text, position)
        if (cp < '.'.toInt() || cp > 'z'.toInt()) break
        if ('.'.toInt() == cp) seenDot = true
        if ('/'.toInt() == cp) {
            ++dotVariant
            sawSep = true
            if (2 == dotVariant) return true
        } else dotVariant = 0
        if ('w'.toInt() == cp) ++sepSawW else sepSawW = 0
        position = Character.offsetByCodePoints(text, position, -1)
    }
    return sepSawW >= 3 && seenDot || 1 == dotVariant && (position == 0 || Character.isWhitespace(cp)) ||
            seenDot && sawSep
}
