/*
 * Maps a source event to its label, or to empty text when the label is null.
 */
package unnamed

object TransliterationNameExtractor : (Any) -> CharSequence {
	override fun invoke(it: Any): CharSequence {
		return (it as SourceEvent<*, *>).label ?: ""
	}
}
