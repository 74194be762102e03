@file:JvmName("KeyboardLayouts2")
package unnamed

import kotlin.math.max
import kotlin.math.min

val keyAt: Key = createSimpleKey("@", 1)
private val keyCloseParenAlt: Key = createSimpleKey(")", 2)
val keyCloseParen: Key = createSimpleKey(")")
private val keyInvertedExclaim: Key = createSimpleKey("¡")
val keySlashAlt: Key = createSimpleKey("/", 2)
val keyAmpersand: Key = createSimpleKey("&")
val keyUnderscore: Key = createSimpleKey("_")
val keyAsterisk: Key = createSimpleKey("*")
val keyHash: Key = createSimpleKey("#")
val keyPlus: Key = createSimpleKey("+")
val keyPercent: Key = createSimpleKey("%")
val keyMinus: Key = createSimpleKey("-")
val keyEquals: Key = createSimpleKey("=")
val keyDollarEuro: Key = createSecondaryLabelKey("\$", "€")
private val keyAcute: Key = createSimpleKey("´")
val keyOpenParen: Key = createSimpleKey("(")
val keyLessThan: Key = createSimpleKey("<")
val keyGreaterThan: Key = createSimpleKey(">")
private val keyCent: Key = createSimpleKey("¢")
val keyPipe: Key = createSimpleKey("|")
val keyBackslash: Key = createSimpleKey("\\")
private val keyInvertedQuestion: Key = createSimpleKey("¿")
val keySemicolon: Key = createSimpleKey(";")
val keyColon: Key = createSimpleKey(":")
val keyApostrophe: Key = createSimpleKey("'")
val keyQuote: Key = createSimpleKey("\"")
val keyExclaim: Key = createSimpleKey("!")
private val keySlash: Key = createSimpleKey("/")
val keyQuestion: Key = createSimpleKey("?")

/**
 * State 0 and flags 123 are used for every ABC key variant below. Only the weights, scale, state
 * and the tertiary ⚙ differ.
 */
private val abcModeKey: Key = createLabelledKey("ABC", 123, tag = null, state = 0, locked = false)
private val abcModeKeyWide: Key = createLabelledKey("ABC", 123, tag = null, state = 0, scale = -1f, weight = 10f, locked = false)
private val abcModeKeyTall: Key = createLabelledKey("ABC", 123, tag = null, state = 0, weight = 15f, locked = false)
private val settingsKey: Key = createLabelledKey("ABC", 123, tag = null, state = 0, weight = 15f, locked = false, tertiaryText = "⚙")
private val shiftKey: Key = createLabelledKey("ABC", 123, state = 1, tag = null, locked = false, scale = -1f, weight = 15f)
private val labelKeyDefault: Key = createTextKey("ABC", 20f)

private val spaceKey20: Key = createSpaceKey(20f)
private val spaceKey25: Key = createSpaceKey(25f)

private val spaceKey35: Key = createSpaceKey(35f)
val spaceKey45: Key = createSpaceKey(45f)

private val spaceKey60: Key = createSpaceKey(60f)

private val fillerKey10: Key = createFillerKey(10f)
private val fillerKeyOffset10: Key = createFillerKey(10f, -10)
val fillerKey15: Key = createFillerKey(15f)
/**
 * 16.66666 is 100 / 6 and 11.11111 is 100 / 9, so six or nine keys fill a row.
 */
private val fillerKey16: Key = createFillerKey(16.66666f)
private val fillerKey11: Key = createFillerKey(11.11111f)
private val fillerKeyOffsetNine10: Key = createFillerKey(10f, -9)
private val fillerKeyOffsetNine15: Key = createFillerKey(15f, -9)
private val fillerKeyOffset15: Key = createFillerKey(15f, -10)

/**
 * The enter keys are created with state 2 and the return keys with state 0.
 */
val enterKey20: Key = createEnterKeyRaw(20f, 2)
private val enterKey15: Key = createEnterKeyRaw(15f, 2)
val enterKey10: Key = createEnterKeyRaw(10f, 2)
private val returnKey15: Key = createEnterKeyRaw(15f, 0)
private val returnKey10: Key = createEnterKeyRaw(10f, 0)

private val deleteKey10: Key = createDeleteKey(10f)
private val deleteKey12: Key = createDeleteKey(12.5f)
val deleteKey15: Key = createDeleteKey(15f, 2)
private val deleteKey16: Key = createDeleteKey(16.66666f)

private val emptyKey: Key = getOrCreateLabelKey()
private val periodCommaKey: Key = getOrCreateLabelKey(scientific = ",")
private val textKey: Key = getOrCreateKey(10f, null, null, false)
private val textKeyShifted: Key = getOrCreateKey(10f, null, null, true)
private val numericKey15: Key = createSwitchKey(15f, text = "123")
private val symbolsKey10: Key = createSwitchKey(10f, 1, "?123")
private val symbolsKey15: Key = createSwitchKey(15f, 1, "?123")

/**
 * The first key has state 1 and the last state 2, matching the other symbol rows.
 */
val symbolRowA:  KeyLayout = KeyLayout(-1f, 0, 0, -1, -1, -1, -1, -1, arrayOf<Key>(
        createSimpleKey("~", 1), createSimpleKey("±"),
        createSimpleKey("×"), createSimpleKey("÷"), createSimpleKey("•"),
        createSimpleKey("°"), createSimpleKey("`"), keyAcute,
        createSimpleKey("{"), createSimpleKey("}", 2)
    ))

/**
 * Variant of [symbolRowA] with √/∛ in place of °.
 */
private val altSymbolRow1: KeyLayout = KeyLayout(-1f, 0, 0, -1, -1, -1, -1, -1, arrayOf<Key>(
        createSimpleKey("~", 1), createSimpleKey("±"),
        createSimpleKey("×"), createSimpleKey("÷"), createSimpleKey("•"),
        createSecondaryLabelKey("√", "∛"), createSimpleKey("`"), keyAcute,
        createSimpleKey("{"), createSimpleKey("}", 2)
    ))

/**
 * This uses keyCloseParenAlt with state 2, so the ")" closes the row as its last key.
 */
private val bottomRowKeys: Array<Key> = arrayOf(
    keyAt, keyHash, keyDollarEuro, keyPercent, keyPlus, keyMinus,
    keyEquals, keyAcute, keyOpenParen, keyCloseParenAlt
)

val symbolRowB: KeyLayout = KeyLayout(-1f, 0, 0, -1, -1, -1, -1, -1, arrayOf<Key>(
        createSimpleKey("©", 1), createSimpleKey("£"), createSimpleKey("€"),
        createSimpleKey("^"), createSimpleKey("®"), createSimpleKey("¥"),
        createSimpleKey("_"), keyPlus, createSimpleKey("["), createSimpleKey("]", 2)
    ))
/**
 * The filler key opens the row and the delete key closes it, leaving seven symbols between them.
 */
val punctuationRow: KeyLayout = KeyLayout(-1f, 0, 0, -1, -1, -1, -1, -1, arrayOf<Key>(
        fillerKey15, keyInvertedExclaim, keyLessThan, keyGreaterThan,
        keyCent, keyPipe, keyBackslash, keyInvertedQuestion, deleteKey15
    ))

/**
 * The row order is 1–9 then 0, as set by createDigitKey.
 */
internal val digitKeys: Array<Key> = Array(10) { createDigitKey(it) }
/**
 * This is initialised after digitKeys because it reads that array. Moving it above would read it
 * before it is set.
 */
private val defaultRow: KeyLayoutInfo = createDefaultRow()

/**
 * Symbol row: @ # $ % & * - = ( ) /.
 */
private val altSymbolRow2: KeyLayout = KeyLayout(-1f, 0, 0, -1, -1, -1, -1, -1, arrayOf<Key>(
        keyAt, keyHash, keyDollarEuro, keyPercent,
        keyAmpersand, keyAsterisk, keyMinus, keyEquals, keyOpenParen,
        keyCloseParen, keySlashAlt
    ))
/**
 * Punctuation row: * " ' : ; ! ?
 */
private val altSymbolRow3: KeyLayout = KeyLayout(-1f, 0, 0, -1, -1, -1, -1, -1, arrayOf<Key>(
        fillerKey15, keyAsterisk, keyQuote, keyApostrophe,
        keyColon, keySemicolon, keyExclaim, keyQuestion, deleteKey15
    ))
@Suppress("FunctionName")
fun createSimpleKey(keyLabel: String, state: Int = 0): Key =
    createSecondaryLabelKey(keyLabel, secondaryLabel = null, state = state)
@Suppress("FunctionName")
fun createSecondaryLabelKey(keyLabel: String, secondaryLabel: String?, state: Int = 0): Key =
    createKeyDefinition(text = keyLabel, secondaryText = secondaryLabel, tertiaryText = secondaryLabel, state = state)

@Suppress("FunctionName")
fun createLabelledKey(keyLabel: String, flags: Int, tag: Any? = null, state: Int = 0, locked: Boolean = true, scale: Float = -1f, weight: Float = 15f, tertiaryText: String? = null): Key =
    KeyModel(null, keyLabel, null, null, null, tertiaryText, weight, false, false, false, -1, -1, -1, -1, state, -1, scale, -1, tag, null, flags, null, -1, locked)
@Suppress("FunctionName")
fun createLabelKeyWithSecondary(weight: Float, label: String, tertiaryText: String?): Key =
    createKeyDefinition(text = label, weight = weight, tertiaryText = tertiaryText)

@Suppress("FunctionName")
fun createTextKey(label: String = "ABC", weight: Float = 20f): Key =
    createKeyDefinition(text = label, weight = weight, keyCodes = intArrayOf(-2))

@Suppress("FunctionName")
fun createSpaceKey(weight: Float): Key =
    createKeyDefinition(weight = weight, keyCodes = intArrayOf(32), repeatable = true, height = -6)

@Suppress("FunctionName")
fun createFillerKey(weight: Float = 15f, height: Int = -1, state: Int = 1): Key =
    createKeyDefinition(weight = weight, keyCodes = intArrayOf(-1), sticky = true, visible = true, height = if (height == -1) -9 else height, x = -10, y = -11, state = state)
@Suppress("FunctionName")
fun createDeleteKey(weight: Float = 15f, state: Int = 2, scale: Float = -1f): Key =
    createKeyDefinition(keyCodes = intArrayOf(-5), weight = weight, repeatable = true, height = -8, state = state, scale = scale)
@Suppress("FunctionName")
fun createEnterKeyRaw(weight: Float = 20f, state: Int = 2): Key =
    createKeyDefinition(keyCodes = intArrayOf(10), weight = weight, height = -5, state = state)
@Suppress("FunctionName")
fun createEnterKey(weight: Float, state: Int = 2): Key = createEnterKeyRaw(weight, state)

@Suppress("FunctionName")
fun createReturnRow(returnToAbc: Key): KeyLayout =
    KeyLayout(-1f, 0, 8, -1, -1, -1, -1, -1, arrayOf<Key>(returnToAbc, spaceKey45, KeyModel(intArrayOf(8230), "…", null, null, null, null, 15f, false, false, false, -1, -1, -1, -1, 0, -1, -1f, -1, null, null, 0, null, -1, false), enterKey20))
@Suppress("FunctionName")
fun createAbcRow(abc: String = "ABC", tag: Any? = null, flags: Int = -3, locked: Boolean = false): KeyLayout =
    createReturnRow(createAbcKey(flags = flags, locked = locked, tag = tag, abc = abc))
@Suppress("FunctionName")
fun createAbcKey(flags: Int, locked: Boolean = false, tag: Any?, abc: String): Key =
    KeyModel(null, abc, null, null, null, null, 20f, false, false, false, -1, -1, -1, -1, 1, -1, -1f, -1, tag, null, flags, null, -1, locked)
@Suppress("FunctionName")
fun createAbcBottomRow(tag: Any?, abc: String): KeyLayout =
    KeyLayout(-1f, 0, 8, -1, -1, -1, -1, -1, arrayOf<Key>(KeyModel(intArrayOf(-2), abc, null, null, null, null, 20f, false, false, false, -1, -1, -1, -1, 0, -1, -1f, -1, tag, null, 0, null, -1, false),
                     spaceKey45, KeyModel(intArrayOf(44), ",", null, null, null, null, 15f, false, false, false, -1, -1, -1, -1, 0, -1, -1f, -1, null, null, 0, null, -1, false), enterKey20))
@Suppress("FunctionName")
fun createDigitKey(index: Int): Key =
    KeyModel(intArrayOf(when { index < 9 -> 49 + index else -> 48 }), ((index + 1) % 10).toString(), null, null, null, null, -1f, false, false, false, -1, -1, -1, -1, if (index == 0) 1 else if (index < 9) 0 else 2, -1, -1f, -1, null, null, 0, null, -1, false)

@Suppress("FunctionName")
fun createSpaceBarKey(weight: Float, repeatable: Boolean = false, state: Int = 0): Key =
    createKeyDefinition(weight = weight, keyCodes = intArrayOf(32), repeatable = repeatable, height = -6, state = state)
@Suppress("FunctionName")
fun createSpaceBarDefault(repeatable: Boolean): Key =
    createKeyDefinition(keyCodes = intArrayOf(32), repeatable = repeatable, height = -6)
@Suppress("FunctionName")
fun createSymbolKey(text: String?, weight: Float, showSettings: Boolean = false, state: Int = 0): Key =
    createKeyDefinition(weight = weight, text = text ?: ",", keyCodes = if (text == null) intArrayOf(44) else null,
                      tertiaryText = if (showSettings) "⚙" else text?.let { "," }, state = state)
@Suppress("FunctionName")
fun createSwitchKey(weight: Float, state: Int = 1, text: String = "?123", keyCode: Int = -1): Key =
    createKeyDefinition(text = text, weight = weight, state = state, flags = keyCode)

@Suppress("NestedBlockDepth")
fun createKeyboard(abc: String, tag: Any?, mode: Int): DetailDefaults =
    KeyboardLayoutImpl(10f, 0, 0, 0, 0, mode, arrayOf(symbolRowA, symbolRowB, punctuationRow, createAbcRow(abc, tag)), false)

/**
 * Creates a key for a character, labelled with its transcription when it has one.
 *
 * @param ch The character to build the key for
 * @param scientificTranscription Secondary label
 * @param naiveTranscription Tertiary label
 * @param state Key state
 * @param tag Tag attached to the key
 * @param scale Key scale (-1 = default)
 * @param weight Key weight in its row (-1 = default)
 */
fun createKeyFromCharacter(
    ch: SourceChar,
    scientificTranscription: String = (ch as? Labeled2)?.label ?: ch.unicode,
    naiveTranscription: String = scientificTranscription,
    state: Int = 0,
    tag: Any? = null,
    scale: Float = -1f,
    weight: Float = -1f
): Key {
    // Prefer explicit transcription when available
    val keyLabel = (ch as? AlternateTarget)?.alternateValue
        ?: (ch as? NamedKeyCharacter)?.name
        ?: ch.unicode

    return KeyModel(null, keyLabel, null, null, scientificTranscription, naiveTranscription, weight, false, false, false, -1, -1, -1, -1, state, -1, scale, -1, tag, null, 0, null, -1, false)
}

/**
 * Detects whether the key carries a left-edge positioning flag.
 *
 * Used to determine keyboard row alignment logic.
 *
 * @param keyDefinition The Key object to evaluate.
 * @return `true` if the key is aligned to the start/left of the row, `false` otherwise.
 */
fun hasLeftEdgeFlag(keyDefinition: Key): Boolean {
    // Bit 0x1 marks the left edge.
    return (keyDefinition.flags and 0x1) > 0
}

/**
 * Detects whether the key carries the right alignment flag.
 *
 * Used to determine keyboard row alignment logic.
 *
 * @param keyDefinition The Key object to examine for positioning flags.
 * @return `true` if the key is set to align to the end/right of the row, `false` otherwise.
 */
fun hasRightEdgeFlag(keyDefinition: Key): Boolean {
    // Bit 0x2 marks the right edge. Both bits may be set at once.
    return (keyDefinition.flags and 0x2) > 0
}

fun createKeyDefinition(
    keyCodes: IntArray? = null,
    text: String? = null,
    hint: String? = null,
    popupText: String? = null,
    secondaryText: String? = null,
    tertiaryText: String? = null,
    weight: Float = -1f,
    repeatable: Boolean = false,
    sticky: Boolean = false,
    visible: Boolean = false,
    height: Int = -1,
    x: Int = -1,
    y: Int = -1,
    state: Int = 0,
    id: Int = -1,
    scale: Float = -1f,
    type: Int = -1,
    flags: Int = 0,
    description: String? = null,
    sortOrder: Int = -1,
    locked: Boolean = false,
    tag: Any? = null
): Key {
    return KeyModel(keyCodes, text, hint, popupText, secondaryText, tertiaryText, weight, repeatable, sticky, visible, -1, height, x, y, state, id, scale, type, tag, null, flags, description, sortOrder, locked)
}

/**
 * Returns the provided key or creates a symbol key when none is supplied.
 *
 * @param scale Width weight to apply when creating a symbol key.
 * @param key Pre-existing key to reuse, or `null` to create a new symbol key.
 * @param text Optional text for the newly created symbol key.
 * @param showSettings If true, the new key shows ⚙ as its tertiary label.
 * @return The reused key if provided, otherwise a new symbol key containing `text`.
 */
fun getOrCreateKey(scale: Float, key: Key?, text: String?, showSettings: Boolean): Key {
    // A non-null key is returned as is, and scale, text and showSettings are then ignored.
    return key ?: createSymbolKey(text = text, weight = scale, showSettings = showSettings)
}

/**
 * Reuse an existing key or create a labelled key when none is provided.
 *
 * @param scale Width weight of a newly created key.
 * @param key Pre-existing Key to return; when `null` a new key will be created.
 * @param nominal Optional label text for a newly created key ("." if absent).
 * @param scientific Optional tertiary label text for a newly created key.
 * @return The provided `Key` if non-null, otherwise a new `Key` constructed from the provided labels and scale.
 */
fun getOrCreateLabelKey(scale: Float = 10f, key: Key? = null, nominal: String? = null, scientific: String? = null): Key {
    // A non-null key is returned as is. A new key is labelled "." unless nominal is given.
    return key ?: createLabelKeyWithSecondary(scale, label = nominal ?: ".", tertiaryText = scientific)
}

/**
 * Builds a row containing the digit keys 1–9 followed by 0.
 *
 * @return A [KeyLayoutInfo] with [digitKeys] as its keys and a first value of `10f`.
 */
fun createDefaultRow(): KeyLayoutInfo =
    KeyLayout(10f, 0, 0, -1, -1, -1, -1, -1, digitKeys)
/** Default key weight in percent: the given width, narrowed so the longest row still fits. */
fun computeScale(width: Float, rowSizes: IntArray): Float =
    min(if (width > 0) width else Float.MAX_VALUE, 100f / max(1, rowSizes.maxOrNull() ?: 1))
/** Adds up how far each key falls short of [width]. */
private fun sumWidthShortfall(els: Array<Key>, width: Float): Float =
    if (els.isEmpty()) 0f else els.fold(0f) { acc, key -> acc + max(0f, width - key.weight) }
/**
 * Even key width, in percent, for a row of [keyCount] + [extraCount] + 1 keys.
 */
fun computeKeyWidth(keyCount: Int, extraCount: Int): Float = 100f / (keyCount + extraCount + 1)
/**
 * This builds a new array one longer than keys with key last, leaving the input untouched.
 */
fun appendKey(keys: Array<Key>, key: Key): Array<Key> =
    Array(keys.size + 1) { index -> if (index < keys.size) keys[index] else key }

fun appendShiftKey(weight: Float, row3Partial: Array<Key>, shiftRight: Key, leftKey: Key?, fillerHeight: Int): Array<Key> {
    // When no leftKey is given, a filler key of the given weight and height takes the leading
    // slot.
    val shiftLeft: Key = leftKey ?: createFillerKey(weight, fillerHeight)
    return arrayOf(shiftLeft) + row3Partial + shiftRight
}

/**
 * Appends [shiftRight] to row 3 unless its last key carries the left-edge flag.
 */
fun appendShiftKeyIfNeeded(row3Partial: Array<Key>, shiftRight: Key): Array<Key> {
    // An empty row becomes just [shiftRight].
    if (row3Partial.isEmpty()) return appendKey(row3Partial, shiftRight)
    val firstKey = row3Partial[0]
    val lastKey = row3Partial[row3Partial.size - 1]
    val left0 = hasLeftEdgeFlag(firstKey)
    val left1 = hasLeftEdgeFlag(lastKey)
    return when {
        (left0 && left1) || (left1 && !left0) -> row3Partial
        left0 && !left1 -> Array(row3Partial.size + 1) { index -> if (index < row3Partial.size) row3Partial[index] else shiftRight }
        else -> appendKey(row3Partial, shiftRight)
    }
}

/**
 * Completes row 3 with a leading key ([leftKey] or a new one) and the trailing [shiftRight],
 * depending on the edge flags of its first and last keys.
 */
fun buildRowWithEdgeKeys(row3Partial: Array<Key>, shiftRight: Key, weight: Float, leftKey: Key?, fillerHeight: Int): Array<Key> {
    // An empty row gets both a leading key and shiftRight.
    if (row3Partial.isEmpty()) return appendShiftKey(weight, row3Partial, shiftRight, leftKey, fillerHeight)
    val firstKey = row3Partial[0]
    val lastKey = row3Partial[row3Partial.size - 1]
    val left0 = hasLeftEdgeFlag(firstKey)
    val right1 = hasRightEdgeFlag(lastKey)
    return when {
        // Both edge flags set means the row already has its ends, so nothing is added.
        left0 && right1 -> row3Partial
        // Only the left flag is set, so just shiftRight is appended.
        left0 && !right1 -> Array(row3Partial.size + 1) { index -> if (index < row3Partial.size) row3Partial[index] else shiftRight }
        // Only the right flag is set, so just a leading key is prepended: leftKey if given,
        // otherwise a filler key.
        right1 && !left0 -> arrayOf(leftKey ?: createFillerKey(weight, fillerHeight)) + row3Partial
        else -> appendShiftKey(weight, row3Partial, shiftRight, leftKey, fillerHeight)
    }
}

/**
 * Builds a bottom row: mode switch key, [left], symbol/space/label keys, [right] and an enter key.
 */
@Suppress("FunctionName")
fun buildKeyRow(left: Array<Key>, right: Array<Key>, extraKeys: Boolean,
                spaceRepeatable: Boolean, symbolFlag: Boolean, abcMode: String, flags: Int): Array<Key> {
    val keyCount = left.size + right.size
    // The count is one switch key when left is empty, plus 4 fixed keys, plus one more for the
    // -101 key when extraKeys is set. computeKeyWidth adds one more slot on top of this.
    val extraCount = (if (left.isEmpty()) 1 else 0) + 4 + (if (extraKeys) 1 else 0)
    val keyWidth = computeKeyWidth(keyCount, extraCount)
    // Keys are capped at 10 so narrow rows keep their slots. Whatever the cap saves goes to the
    // spacebar.
    val min = min(10f, keyWidth)
    val symbolKey = getOrCreateKey(min, null, null, symbolFlag)
    // Spacebar takes the width the other keys leave unused. Each key narrower than keyWidth adds
    // its shortfall, and the extraCount keys drawn at min add their keyWidth - min. Example: with
    // left and right empty and extraKeys false, extraCount is 5 and keyWidth = 100 / 6 ≈ 16.67, so
    // min = 10 and the spacebar weight is 6.67 * 5 + 16.67 ≈ 50.
    val spaceBar = createSpaceBarKey(sumWidthShortfall(left, keyWidth) + sumWidthShortfall(right, keyWidth) + max(0f, keyWidth - min) * extraCount + keyWidth, spaceRepeatable)
    val labelKey = getOrCreateLabelKey(min)
    // The -101 key has height -7 and the same min width as its neighbours.
    val middleKeys = if (extraKeys) arrayOf(symbolKey, createKeyDefinition(keyCodes = intArrayOf(-101), weight = min, height = -7), spaceBar, labelKey) else arrayOf(symbolKey, spaceBar, labelKey)
    val list = ArrayList<Key>(left.size + 1 + middleKeys.size + right.size + 1)
    // With no left keys and no -101 key, the switch key takes a double slot. Example: min 10 gives
    // a weight of 20.
    list.add(createSwitchKey(if (left.isEmpty() && !extraKeys) 2 * min else min, 1, abcMode, flags))
    list.addAll(left)
    list.addAll(middleKeys)
    list.addAll(right)
    // The enter key doubles only when there are no right keys and the -101 key is present. This is
    // the opposite of the switch-key rule above.
    list.add(createEnterKey(if (right.isEmpty() && extraKeys) min * 2 else min))
    return list.toTypedArray()
}
/**
 * Builds the bottom row for [buildKeyboard] and [buildKeyboardWithPrefixRows].
 */
@Suppress("FunctionName", "LongParameterList")
fun buildSpacedRow(left: Array<Key>, right: Array<Key>, width: Float,
                   extraKeys: Boolean, spaceRepeatable: Boolean, showSettings: Boolean, ch: SourceChar?, symbolKey: Key?, tag: Any?, labelKey: Key?): Array<Key> {
    // 5 counts the switch key, symbol key, spacebar, label key and enter key. A sixth is counted
    // when extraKeys adds the -101 key.
    // A doubled switch or enter key counts one slot more.
    val keyCount = (5 + (if (extraKeys) 1 else 0) + left.size + right.size +
        (if (left.isEmpty() && !extraKeys) 1 else 0) + (if (right.isEmpty() && extraKeys) 1 else 0)).toFloat()
    val symbol = getOrCreateKey(width, symbolKey, null, showSettings)
    // remaining is what is left of 100 after every counted slot at width. The spacebar gets width
    // + remaining. Example: 5 keys at width 15 leaves 25, so the spacebar is 40. The result can be
    // negative when the slots already exceed 100.
    val remaining = 100f - keyCount * width
    // When ch is given, the spacebar becomes that character's key with blank secondary and
    // tertiary labels. The weight is the same either way.
    val spaceBar = ch?.let { createKeyFromCharacter(ch = it, scientificTranscription = " ", naiveTranscription = " ", weight = width + remaining, tag = tag) } ?: createSpaceBarKey(width + remaining, spaceRepeatable)
    val label = getOrCreateLabelKey(width, labelKey)
    val middleKeys = if (extraKeys) arrayOf<Key>(symbol, KeyModel(intArrayOf(-101), null, null, null, null, null, width, false, false, false, -1, -7, -1, -1, 0, -1, -1f, -1, null, null, 0, null, -1, false), spaceBar, label) else arrayOf<Key>(symbol, spaceBar, label)
    val list = ArrayList<Key>(left.size + 1 + middleKeys.size + right.size + 1)
    // The switch key doubles under the same condition as in buildKeyRow, but this one uses the
    // default "?123" text and flags.
    list.add(createSwitchKey(if (left.isEmpty() && !extraKeys) 2 * width else width))
    list.addAll(left)
    list.addAll(middleKeys)
    list.addAll(right)
    list.add(createEnterKey(if (right.isEmpty() && extraKeys) 2 * width else width))
    return list.toTypedArray()
}
/**
 * Builds a keyboard layout from the given prefix rows, a third row completed by
 * [buildRowWithEdgeKeys] and a bottom row built by [buildSpacedRow].
 *
 * @param mode Keyboard mode identifier
 * @param row3Partial Keys of the row after the prefix rows
 * @param row4Left Keys placed left of the middle keys in the bottom row
 * @param row4Right Keys placed right of the middle keys in the bottom row
 * @param width Width passed to [computeScale] together with the row sizes
 * @param shiftWeight Weight of the leading row-3 key; the computed scale is used when not positive
 * @param prefixRows Rows placed before row 3
 * @param debug Whether the bottom row gets the extra -101 key
 * @param spaceRepeatable Whether the bottom row spacebar is repeatable
 * @param showSettings Whether the bottom row symbol key shows ⚙
 * @param ch Optional character used for the bottom row spacebar
 * @param symbolKey Optional key to reuse for the bottom row symbol position
 * @param tag Optional tag for the character spacebar key
 * @param deleteWeight Weight of the trailing row-3 key
 * @param labelKey Optional key to reuse for the bottom row label position
 * @param shiftHeight Height value for a newly created leading row-3 key
 */
@Suppress("NestedBlockDepth", "LongParameterList")
fun buildKeyboard(
    mode: Int,
    row3Partial: Array<Key>,
    row4Left: Array<Key> = arrayOf(),
    row4Right: Array<Key> = arrayOf(),
    width: Float,
    shiftWeight: Float,
    prefixRows: Array<Array<Key>>,
    debug: Boolean,
    spaceRepeatable: Boolean = true,
    showSettings: Boolean = false,
    ch: SourceChar? = null,
    symbolKey: Key? = null,
    tag: Any? = null,
    deleteWeight: Float = shiftWeight,
    labelKey: Key? = null,
    shiftHeight: Int = -9
): DetailDefaults {
    // The last entry is row3Partial.size + 2 to count the two edge keys that may be added. This is
    // counted even when the flags mean they are not added.
    val rowSizes = IntArray(prefixRows.size + 1) { index ->
        if (index >= prefixRows.size) row3Partial.size + 2 else prefixRows[index].size
    }
    val scale = computeScale(width, rowSizes)
    // A non-positive shiftWeight falls back to the computed scale. deleteWeight defaults to the
    // raw shiftWeight, not to this resolved value.
    val resolvedShiftWeight = if (shiftWeight > 0) shiftWeight else scale

    val rows = Array(prefixRows.size + 2) { index ->
        KeyLayout(-1f, 0, if (index == prefixRows.size + 1) 8 else 0, -1, -1, -1, -1, -1, when (index) {
                // leftKey is null here, so a leading key is always a new filler key.
                prefixRows.size -> buildRowWithEdgeKeys(row3Partial, createDeleteKey(deleteWeight), resolvedShiftWeight, null, shiftHeight)
                // Column 8 is given only to the bottom row. The other rows get 0.
                prefixRows.size + 1 -> buildSpacedRow(row4Left, row4Right, scale, debug, spaceRepeatable, showSettings, ch, symbolKey, tag, labelKey)
                else -> prefixRows[index]
            })
    }

    // The scale given here is the same one used as the bottom-row width.
    return KeyboardLayoutImpl(scale, 0, 0, 0, 0, mode, rows, false)
}
/**
 * Builds a keyboard layout from the given prefix rows, a third row completed by
 * [appendShiftKeyIfNeeded] and a bottom row built by [buildSpacedRow].
 */
@Suppress("NestedBlockDepth", "LongParameterList")
fun buildKeyboardWithPrefixRows(
    mode: Int,
    row3Partial: Array<Key>,
    row4Left: Array<Key> = arrayOf(),
    row4Right: Array<Key> = arrayOf(),
    width: Float,
    prefixRows: Array<Array<Key>>,
    debug: Boolean,
    spaceRepeatable: Boolean = true,
    ch: SourceChar? = null,
    symbolKey: Key? = null,
    tag: Any? = null,
    showSettings: Boolean = false,
    deleteWeight: Float = 15f,
    labelKey: Key? = null
): DetailDefaults {
    // Row sizes are counted the same way as in buildKeyboard, +2 for row 3.
    val rowSizes = IntArray(prefixRows.size + 1) { index ->
        if (index >= prefixRows.size) row3Partial.size + 2 else prefixRows[index].size
    }
    val scale = computeScale(width, rowSizes)

    val rows = Array(prefixRows.size + 2) { index ->
        KeyLayout(-1f, 0, if (index == prefixRows.size + 1) 8 else 0, -1, -1, -1, -1, -1, when (index) {
                // The trailing key is the delete key. No leading key is ever added here.
                prefixRows.size -> appendShiftKeyIfNeeded(row3Partial, createDeleteKey(deleteWeight))
                prefixRows.size + 1 -> buildSpacedRow(row4Left, row4Right, scale, debug, spaceRepeatable, showSettings, ch, symbolKey, tag, labelKey)
                else -> prefixRows[index]
            })
    }
    return KeyboardLayoutImpl(scale, 0, 0, 0, 0, mode, rows, false)
}
