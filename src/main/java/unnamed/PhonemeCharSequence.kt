package unnamed

/**
 * A view into part of a source string; its text is fixed once [cement] is called.
 */
class PhonemeCharSequence(private val src: String, private val startIndex: Int, override var length: Int) : TextSegment, KeyType {
  private var cementedText: String? = null
  /**
   * Copies the current range; a later incrementLength does not change the text until cement is
   * called again.
   */
  fun cement() {
    cementedText = src.substring(startIndex, startIndex + length)
  }

  fun incrementLength() {
    length++
  }

  /**
   * get and subSequence read src directly, so they work before cement is called.
   */
  override fun get(index: Int): Char {
    return src[startIndex + index]
  }

  /**
   * This throws until cement has been called, and so does toString.
   */
  override fun getText(): String =
    cementedText ?: throw IllegalStateException("String was not yet cemented.")

  override fun getStartIndex(): Int = startIndex

  override fun subSequence(startIndex: Int, endIndex: Int): CharSequence {
    return src.subSequence(this.startIndex + startIndex, this.startIndex + endIndex)
  }

  override fun toString(): String {
    return getText()
  }

  /** As a key, the text is its unicode; like [text] it needs cement first. */
  override fun getUnicode(): String = getText()
}
