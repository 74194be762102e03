/*
 * Maps a source event to the key of its source character.
 */
package unnamed

object AlphabetNameExtractor : (Any) -> CharSequence {
	override fun invoke(it: Any): CharSequence {
		return ((it as SourceEvent<*, *>).source as SourceChar).key
	}
}
