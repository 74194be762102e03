package unnamed

/**
 * A mapper of the Semitic (Canaanite) script family. Text from one such script is converted into
 * another by splitting it into tokens here and mapping each token through the target's own table.
 */
interface SemiticMapper<in T, in N> {
    /** Splits the text into this script's symbols. */
    fun tokenize(opts: Transcription, src: CharSequence): List<PhoneticSymbolSet>
}
