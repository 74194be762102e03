package unnamed

/**
 * A row of a letter's detail list showing a ligature as its combined characters. [key] is the
 * text the row stands for; [combinePreBaked] tells whether the pair exists as one precomposed
 * glyph.
 */
class LigatureEntry(
    val info: LigatureInfo,
    val key: String,
    val combinePreBaked: Boolean,
) : AlphabetBase {

    // Shown on the combination card of the detail list.
    override fun getViewType(): Int = 33
}
