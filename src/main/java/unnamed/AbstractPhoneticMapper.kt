/*
 * Converts text into a sequence of transliteration events. A character matcher splits the source
 * into spans, and each span becomes either a phonetic term or a pass-through transliteration. Each
 * term is then looked up in a sorted letter table to pick its target character. transliterate lets
 * another mapper do the tokenizing, so the tokens of one script can drive the letters of this one.
 */
package unnamed

import kotlin.Pair

abstract class AbstractPhoneticMapper<T, N>(
    mapByLength_: CharacterMatcher<T>,
    mapCharByProtoCanaanite: Pair<Array<out PhoenicianLetterData>, Array<out T>>,
    numberMapper: Transcriber2<N>,
    phonemeToLetterMapz: Array<Converter<T>> = emptyArray()
) : NumericAlphabet<T, N>(
    mapByLength_,
    numberMapper,
    phonemeToLetterMapz
), SemiticMapper<T, N>
        where T : SourceChar,
              N : Countable, N : SourceChar
{

    val mapByLength: CharacterMatcher<T> = mapByLength_
    val charMap: Pair<Array<out PhoenicianLetterData>, Array<out T>> = mapCharByProtoCanaanite

    // Tokens come from canaaniteMapperFrom rather than from this mapper, while the letters come
    // from this mapper's charMap.
    fun transliterate(canaaniteMapperFrom: SemiticMapper<*, *>, src: CharSequence, opts: Transcription): TransliterationSink
            = transliterateTokens(opts, canaaniteMapperFrom.tokenize(opts, src))

    open fun transliterateTokens(opts: Transcription, src: List<PhoneticSymbolSet>): TransliterationSink {
        val context = createBuffer(src.size)
        // Events go to the buffer one at a time in token order, so output order follows source
        // order. Any symbol that is not a PhoneticTerm must be a Transliteration2, since the cast
        // throws otherwise.
        src.forEach { symbol ->
            val event: SourceEvent<*, *> =
                    if (symbol is PhoneticTerm<*>) symbol.run {
                        // Binary search on the sorted first array; a mapping absent from the table
                        // gives null and falls through to the generic source transliterator below.
                        val letter = charMap[result.mapping]
                        if (null != letter) {
                            val labeled: Labeled2? = letter as? Labeled2
                            // A letter that carries its own label wins; otherwise the mapping's
                            // label names the rule.
                            val label = labeled?.label ?: result.mapping.label
                            TransliterationRule(
                                source = symbol,
                                mapTo = opts.phoneme,
                                data = letter,
                                char = letter.unicode,
                                ruleName = label
                            )
                        } else EventFactory.createSourceTransliterator(opts.phoneme, symbol)
                    }
                    else symbol as Transliteration2<*>
            context.processSingle(event)
        }

        return context
    }

    override fun tokenize(opts: Transcription, src: CharSequence): List<PhoneticSymbolSet> {
        // Each match pairs a span with its data, or with null when no table entry matched.
        val transposed = mapByLength.findAll(src, false)
        // Unmatched spans pass through as Transliteration2 under the romanization option,
        // MappedSource data becomes a PhoneticTerm, and any other data is dropped by mapNotNull.
        return transposed.mapNotNull { (span, data) ->
            if (data != null) {
                if (data is MappedSource) {
                    PhoneticTerm(data, span, span.unicode, data.label)
                }
                else null
            }
            else Transliteration2(span, opts.romanization)
        }
    }

}

/**
 * Looks a letter up in a table built by RootLetters.indexByRootLetter: the letter data sorted in
 * their natural order, and the letters in the same order. Null when the data has no letter.
 */
private operator fun <T> Pair<Array<out PhoenicianLetterData>, Array<out T>>.get(key: PhoenicianLetterData): T? {
    val i = java.util.Arrays.binarySearch(first, key)
    return if (i >= 0) second[i] else null
}
