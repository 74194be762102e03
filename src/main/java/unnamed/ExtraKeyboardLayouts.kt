@file:JvmName("ExtraKeyboardLayouts")
package unnamed

import android.content.res.Resources
import android.graphics.Typeface

/**
 * Phoenician letter keyboard: two rows of eight letters (aleph to heth, teth to ayin), then the
 * last six letters (pe to taw) with the word separator, set in the given typeface.
 */
fun buildPhoenicianKeyboard(
    res: Resources,
    typeface: Typeface?,
    debug: Boolean,
    keyHeightResId: Int,
    spaceRepeatable: Boolean,
    showSettings: Boolean
): DetailDefaults {
    // Letters are taken by position, so the rows below depend on the block's letter order.
    val block = PhoenicianBlock.INSTANCE
    val letters = block.letters
    // The first key of a row is flagged 1 and the last 2, as in the other letter keyboards.
    fun row(from: Int, to: Int): Array<Key> = Array(to - from) { i ->
        createKeyFromCharacter(letters[from + i], state = if (i == 0) 1 else if (i == to - from - 1) 2 else 0, tag = typeface)
    }
    // Everything after the first sixteen letters goes on the last row: with 22 letters that is
    // six, followed by the word separator.
    val lastRow: Array<Key> = Array<Key>(letters.size - 16) { i -> createKeyFromCharacter(letters[16 + i], tag = typeface) } +
        createKeyFromCharacter(block.wordSeparator, tag = typeface)
    // Key height is converted here from its dimension resource to pixels. The two full letter rows
    // go above the last row as prefix rows.
    return buildKeyboard(
        res.getDimensionPixelSize(keyHeightResId),
        lastRow,
        width = -1f,
        shiftWeight = 15f,
        prefixRows = arrayOf(row(0, 8), row(8, 16)),
        debug = debug,
        spaceRepeatable = spaceRepeatable,
        showSettings = showSettings
    )
}

/** Shifted TifinaghBasic keyboard: the alternate layout, with its last flag left false. */
fun buildMarquesasLayout(res: Resources, typeface: Typeface?, debug: Boolean, keyHeightResId: Int, spaceRepeatable: Boolean): DetailDefaults =
    KeyboardLayouts.buildAlternateLayout(res, typeface, debug, keyHeightResId, spaceRepeatable, false)

/** Shifted TifinaghExtended keyboard: the extended alternate layout, with its last flag left false. */
fun buildRapanuiLayout(res: Resources, typeface: Typeface?, debug: Boolean, keyHeightResId: Int, spaceRepeatable: Boolean): DetailDefaults =
    KeyboardLayouts.buildExtendedAlternateLayout(res, typeface, debug, keyHeightResId, spaceRepeatable, false)
