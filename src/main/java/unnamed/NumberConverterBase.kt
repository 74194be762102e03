package unnamed

/**
 * Writes numbers with a script's number signs. numbers pairs each sign with the value it stands
 * for; trie holds them by ascending value.
 */
abstract class NumberConverterBase<T : SourceChar>(
	numbers: Array<out KeyboardProvider<T>>,
	val spaced: Boolean,
) {
	/**
	 * Sorted by value first, so MatchTreeByLength gets the values in ascending order with each
	 * sign at the same position.
	 */
	protected val trie: LengthIndex<T> = numbers.sortedBy { it.index }.let { sorted ->
		@Suppress("UNCHECKED_CAST")
		MatchTreeByLength(IntArray(sorted.size) { sorted[it].index }, sorted.map { it.value }.toTypedArray<Any?>() as Array<T>)
	}

	abstract val name: String

	abstract fun convertNumber(number: String, opts: Transcription, cb: TransliterationSink)
}
