@file:JvmName("SampaText")
package unnamed

/**
 * X-SAMPA symbols and the IPA they stand for. Longer symbols are tried first, so "t`" gives the
 * retroflex and "t" alone the plain stop.
 */
private val SAMPA_TO_IPA: Map<String, String> = mapOf(
    "b_<" to "ɓ", "d`" to "ɖ", "d_<" to "ɗ", "g" to "ɡ", "g_<" to "ɠ", "h\\" to "ɦ", "j\\" to "ʝ",
    "l`" to "ɭ", "l\\" to "ɺ", "n`" to "ɳ", "p\\" to "ɸ", "r`" to "ɽ", "r\\" to "ɹ", "r\\`" to "ɻ",
    "s`" to "ʂ", "s\\" to "ɕ", "t`" to "ʈ", "v\\" to "ʋ", "x\\" to "ɧ", "z`" to "ʐ", "z\\" to "ʑ",
    "A" to "ɑ", "B" to "β", "B\\" to "ʙ", "C" to "ç", "D" to "ð", "E" to "ɛ", "F" to "ɱ",
    "G" to "ɣ", "G\\" to "ɢ", "G\\_<" to "ʛ", "H" to "ɥ", "H\\" to "ʜ", "I" to "ɪ", "I\\" to "ᵻ",
    "J" to "ɲ", "J\\" to "ɟ", "J\\_<" to "ʄ", "K" to "ɬ", "K\\" to "ɮ", "L" to "ʎ", "L\\" to "ʟ",
    "M" to "ɯ", "M\\" to "ɰ", "N" to "ŋ", "N\\" to "ɴ", "O" to "ɔ", "O\\" to "ʘ", "P" to "ʋ",
    "Q" to "ɒ", "R" to "ʁ", "R\\" to "ʀ", "S" to "ʃ", "T" to "θ", "U" to "ʊ", "U\\" to "ᵿ",
    "V" to "ʌ", "W" to "ʍ", "X" to "χ", "X\\" to "ħ", "Y" to "ʏ", "Z" to "ʒ",
    "\"" to "ˈ", "%" to "ˌ", "'" to "ʲ", ":" to "ː", ":\\" to "ˑ", "@" to "ə", "@\\" to "ɘ",
    "@`" to "ɚ", "{" to "æ", "}" to "ʉ", "1" to "ɨ", "2" to "ø", "3" to "ɜ", "3\\" to "ɞ",
    "4" to "ɾ", "5" to "ɫ", "6" to "ɐ", "7" to "ɤ", "8" to "ɵ", "9" to "œ", "&" to "ɶ",
    "?" to "ʔ", "?\\" to "ʕ", "<\\" to "ʢ", ">\\" to "ʡ", "^" to "ꜛ", "!" to "ꜜ", "!\\" to "ǃ",
    "|\\" to "ǀ", "||" to "‖", "|\\|\\" to "ǁ", "=\\" to "ǂ", "-\\" to "‿", "`" to "˞",
    "~" to "\u0303", "=" to "\u0329",
    "_h" to "ʰ", "_w" to "ʷ", "_j" to "ʲ", "_G" to "ˠ", "_?\\" to "ˤ", "_n" to "ⁿ", "_l" to "ˡ",
    "_>" to "ʼ", "_0" to "\u0325", "_v" to "\u032C", "_t" to "\u0324", "_k" to "\u0330",
    "_d" to "\u032A", "_a" to "\u033A", "_m" to "\u033B", "_\"" to "\u0308", "_x" to "\u033D",
    "_+" to "\u031F", "_-" to "\u0320", "_r" to "\u031D", "_o" to "\u031E", "_A" to "\u0318",
    "_q" to "\u0319", "_^" to "\u032F", "_}" to "\u031A", "_~" to "\u0303", "_e" to "\u0334",
    "_c" to "\u031C", "_O" to "\u0339", "_=" to "\u0329", "_N" to "\u033C", "_X" to "\u0306",
    "_T" to "\u030B", "_H" to "\u0301", "_M" to "\u0304", "_L" to "\u0300", "_B" to "\u030F",
    "_R" to "\u030C", "_F" to "\u0302", "_\\" to "\u0302", "_/" to "\u030C",
)

/**
 * Bounds the window tried at each position; adding a longer key to the map widens it by itself.
 */
private val LONGEST_SAMPA: Int = SAMPA_TO_IPA.keys.maxOf { it.length }

/**
 * Reads this text as X-SAMPA and returns it in IPA. Characters that are no X-SAMPA symbol (plain
 * letters like a, b, k, and spaces) are kept as they are.
 */
fun String.sampaToIPA(): String {
    val out = StringBuilder(length)
    var i = 0
    while (i < length) {
        var matched = false
        // The longest window is tried first and shrunk one char at a time, so "r\`" wins over "r\"
        // and "r". Example: in "t`a" the window "t`a" has no entry but "t`" does, so ʈ is written
        // and i moves on by 2.
        var n = minOf(LONGEST_SAMPA, length - i)
        while (n > 0) {
            val ipa = SAMPA_TO_IPA[substring(i, i + n)]
            if (ipa != null) {
                out.append(ipa)
                i += n
                matched = true
                break
            }
            n--
        }
        if (!matched) {
            // A character that no key matches is copied unchanged and the scan moves one char on,
            // so the loop always ends.
            out.append(this[i])
            i++
        }
    }
    return out.toString()
}

/**
 * The space before each group is removed with it; an opening parenthesis with no closing one is
 * left in place.
 */
private val PARENTHESES = Regex("\\s*\\([^)]*\\)")
/**
 * Folds any run of whitespace left in the label, including tabs and newlines, into one space.
 */
private val SPACES = Regex("\\s+")

/**
 * The label without its explanations in parentheses, so "Minor (foot) break" becomes
 * "Minor break".
 */
fun String.simplify(): String =
    replace(PARENTHESES, "").replace(SPACES, " ").trim()
