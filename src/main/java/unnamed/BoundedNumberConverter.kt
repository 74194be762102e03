/*
 * Writes a number as events built from trie entries, falling back to its plain text when it
 * exceeds max or no entry fits. convertNumber parses the string and calls transliterateBig, which
 * passes Int-sized values through transliterateInt to transliterateSmall. Every event reaches the
 * sink through emitRepeated or emitSingle.
 */
package unnamed

import java.math.BigInteger

open class BoundedNumberConverter<T : SourceChar>(
	numbers: Array<out KeyboardProvider<T>>,
	val max: BigInteger = BoundaryValues.maxFourDigit,
	spaced: Boolean = false,
) : NumberConverterBase<T>(
	numbers, spaced
) {
	override fun convertNumber(
		number: String,
		opts: Transcription, cb: TransliterationSink
	) {
		return transliterateBig(BigInteger(number), opts, cb)
	}

	override val name: String
		get() {
			return max.toString()
		}

	fun emitSingle(
		sink: TransliterationSink, opts: Transcription,
		symbol: UnicodeSymbol
	) {
		// Source and result are the same symbol, so the text passes through unchanged.
		sink.processSingle(
			EventFactory.createTransliterationRuleWithResult(opts.phoneme, symbol, symbol)
		)
	}

	fun emitRepeated(
		sink: TransliterationSink, opts: Transcription, digit: T,
		i: Int
	) {
		sink.processSingle(
			EventFactory
				.createNumberedTransliteration(
					i, opts.phoneme,
					digit, UnicodeSymbol(i.toString())
				)
		)
	}

	fun getNumberAt(i: Int): T {
		return trie.get(i) as T
	}

	fun transliterateInt(sink: TransliterationSink, opts: Transcription, number: Int): TransliterationSink {
		// A max below maxInt caps the value: if max is 100 and below maxInt, 250 is emitted whole
		// as "250".
		if (max < BoundaryValues.maxInt && max < number.toBigInteger()) {
			emitSingle(sink, opts, UnicodeSymbol(number.toString()))
			return sink
		}
		transliterateSmall(sink, opts, number)
		return sink
	}

	fun transliterateBig(big: BigInteger, opts: Transcription, sink: TransliterationSink) {
		var number = big
		// Peels off multiples of the largest digit until the rest fits into an Int.
		while (max >= BoundaryValues.maxInt || number <= max) {
			if (number.max(BoundaryValues.maxInt) == BoundaryValues.maxInt) {
				transliterateInt(sink, opts, number.toInt())
				return
			}
			// Reached only when max >= maxInt and number exceeds maxInt; what remains after the
			// subtraction is number mod trie.size().
			val index = trie.size()
			val converted = index.toBigInteger()
			val repeatNTimes = number / converted
			val foundDigit = getNumberAt(index)
			repeat(repeatNTimes.min(BoundaryValues.maxInt).toInt()) {
				emitRepeated(sink, opts, foundDigit, index)
			}
			number = number.minus(converted * repeatNTimes)
		}
		emitSingle(sink, opts, UnicodeSymbol(number.toString()))
	}

	fun transliterateSmall(
		cb: TransliterationSink, opts: Transcription,
		small: Int
	) {
		var remaining: Int = small
		while (true) {
			// Each step emits the entry findIndex picks, with its lengthAt value as the count, and
			// subtracts that value. For 37 with an entry of 30, it emits 30 and continues on 7; -1
			// leaves the rest as plain text.
			val index: Int = trie.findIndex(remaining)
			if (index == -1) {
				emitSingle(cb, opts, UnicodeSymbol(remaining.toString()))
				return
			}
			val accepted: Int = trie.lengthAt(index)
			emitRepeated(cb, opts, getNumberFor(index), accepted)
			if (remaining == accepted) {
				return
			} else remaining -= accepted
		}
	}

	fun getNumberFor(i: Int): T {
		return trie.valueAt(i) as T
	}
}
