package unnamed

/**
 * The editor's text cached on one side of the cursor: before it, selected or composing, or after
 * it. The text is changed in place; the holder around it tells its observers when it is set again.
 */
class TextBuffer(
    private val builder: StringBuilder = StringBuilder(),
    /** Whether this buffer's edits are to be remembered; the editor's three buffers have it off. */
    val recordHistory: Boolean = true,
    private var flag: Boolean = false
) : TextSegment {
    /** Set while a selection change rewrites the buffers, so the listeners skip those writes. */
    var isLocked: Boolean = false

    private var mode: Int = 0

    override val length: Int
        get() = builder.length

    /**
     * index must be in 0 until length, or an IndexOutOfBoundsException is thrown.
     */
    override fun get(index: Int): Char = builder[index]

    /**
     * Returns a copy, not a live view; later edits do not change it.
     */
    override fun subSequence(startIndex: Int, endIndex: Int): CharSequence =
        builder.subSequence(startIndex, endIndex)

    /**
     * Both return a new String, so later edits do not reach it.
     */
    override fun toString(): String = builder.toString()

    override fun getText(): String = builder.toString()

    /** The buffer holds its own text, so it starts at its index 0. */
    override fun getStartIndex(): Int = 0

    fun append(str: CharSequence) {
        builder.append(str)
    }

    fun appendCodePoint(codePoint: Int) {
        // A code point above U+FFFF adds two chars, so length grows by 2.
        builder.appendCodePoint(codePoint)
    }

    fun clear() {
        // Unlike setText, clearing keeps the flag.
        builder.setLength(0)
    }

    /** Replaces the text with the editor's: the buffer is no longer short of it, so the flag is cleared. */
    fun setText(text: CharSequence) {
        builder.setLength(0)
        builder.append(text)
        flag = false
    }

    fun setFlag(flag: Boolean) {
        this.flag = flag
    }

    /** The flag: set when the cached text may be short of the editor's, so it is fetched again. */
    fun isPressed(): Boolean = flag

    fun setMode(mode: Int) {
        this.mode = mode
    }

    /** An empty buffer tells nothing about the editor's text. */
    fun isInvalid(): Boolean = builder.isEmpty()

    /**
     * Removes the last code point, as a backspace does, and returns how many chars it took: 2 for
     * a surrogate pair, 1 otherwise, 0 for an empty buffer.
     */
    fun charCount(): Int = if (builder.isEmpty()) 0 else builder.deleteLastCodePoint()
}
