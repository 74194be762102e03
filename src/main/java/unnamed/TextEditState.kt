/*
 * Holds a span of text between start and end, plus an optional composition, and edits return a new
 * instance instead of mutating this one.
 */
package unnamed

class TextEditState(
        val start: Int = -1,
        val end: Int = -1,
        val str: CharSequence = "",
        val composition: CharSequence? = null) {

    /**
     * Bounds of -1 mean unset. Once both are set, str must be exactly end - start chars long, or
     * construction throws.
     */
    init {
        if (start >= 0 && end >= 0) {
            if (str.length != end - start) {
                throw IllegalStateException((str.length.toString() +
                        " != " + end + " - " + start))
            }
        }
    }

    fun commitText(newCursorPosition: Int, textToCommit: String): TextEditState {
        val text = str.toString()
        // The insert offset is newCursorPosition relative to start, clamped to 0..length. With
        // start 5, str "abc" and cursor 6, committing "X" gives "aXbc" and end grows by 1, keeping
        // the length rule. The composition is not carried over.
        var insertPosition =
                Math.min(Math.max(0, newCursorPosition - this.start), text.length)
        val combinedText: String

        if (insertPosition > 0) {
            val before = text.substring(0, insertPosition)
            val after = text.substring(insertPosition)
            combinedText = before + textToCommit + after
        } else {
            combinedText = textToCommit + this.str
        }

        return TextEditState(
                start = this.start,
                end = end + textToCommit.length,
                str = combinedText)
    }

    override fun toString(): String = str.toString()

    // The text only counts as valid when both bounds are set.
    fun getValidText(): CharSequence? = if (start >= 0 && end >= 0) str else null

    override fun equals(other: Any?): Boolean =
            (other is TextEditState
                    && other.start == start
                    && other.end == end
                    && other.str == str
                    && other.composition == composition)
}
