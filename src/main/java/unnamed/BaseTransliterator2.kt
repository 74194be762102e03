/*
 * Turns source text into a list of phoneme events, then writes each event to a sink in the target
 * alphabet. toPhonemes builds the events through the subclass's buildPhonemes and strips silent
 * ones. convertAt walks the list by index and hands each event to appendPhoneme. appendPhoneme
 * returns the index of the next event to convert, so one call may consume one event or two.
 */
package unnamed

import unnamed.PhonemeUtilsKt.collapseAdjacent
import unnamed.PhonemeUtilsKt.filterPhonemes

/**
 * Subclasses supply buildPhonemes. The alphabet goes to every romanization and to the combined "x"
 * output, and the normalizer is passed on to buildPhonemes.
 */
abstract class BaseTransliterator2(
    val alphabet: String,
    val normalizer: DiacriticFolder
) : ScriptConverter<SourceChar>()
{
    override fun convertAt(
        conversionSoFar: TransliterationSink,
        phonemes: List<SourceEvent<*, *>>,
        i: Int,
        options: Transcription
    ): Int
    {
        val t0 = phonemes[i]
        // A character phoneme event is looked up by its IPA value; any other event is passed as
        // its own phoneme, and appendPhoneme writes it directly.
        return appendPhoneme(t0, conversionSoFar, phonemes, i, options, (t0 as? CharacterPhonemeEvent<*>)?.ipa ?: t0, alphabet)
    }

    /**
     * Find Phonemes, resolving them using the chosen romanization method.
     *
     * @param src Source Characters
     * @return Sequence of string entities (may be Ipa, Ipa Sequence or direct character values
     * that can be ignored.
     */
    override fun toPhonemes(src: CharSequence, opts: Transcription, map: Map<String, KeyValuePair>?): List<SourceEvent<*, *>> =
        (opts as? InterceptedTranscription).let {
            // Intercepted transcriptions supply ready tokens; otherwise the source is split at
            // newline patterns, with the delimiters kept as tokens.
            val tokens = it?.tags ?: TextPatterns.splitKeepingDelimiters(src, TextPatterns.newlines)
            val romanization = opts.romanization
            val subs = it?.interceptors ?: mapOf()
            // Silent phonemes are removed before filterPhonemes and collapseAdjacent run, so those
            // two steps never see them.
            collapseAdjacent(filterPhonemes(buildPhonemes(tokens, normalizer, romanization, subs)
                .filter { a -> (a is CharacterPhonemeEvent<*> && a.ipa.unicode == Phoneme2.Silent.unicode)
                    .not() }))
        }

    /**
     * Conversion goes through convertAt and appendPhoneme instead; reaching this method throws an
     * IllegalStateException.
     */
    override fun convertInspectedSpecial(sourceEvent: SourceEvent<*, *>, cb: TransliterationSink, toInspect: SourceChar, opts: Transcription): Int
    {
        error("Should never reach this method")
    }

    abstract fun buildPhonemes(
        tokens: List<String>,
        normalizer: DiacriticFolder?,
        romanization: String,
        subs: Map<String, List<SourceEvent<*, *>>>
    ): List<SourceEvent<*, *>>

    fun appendPhoneme(t0: SourceEvent<*, *>, sink: TransliterationSink, phonemes: List<SourceChar>, i: Int, options: Transcription, phoneme: SourceChar, alphabet: String): Int
    {
        // Events that are not character phonemes are written as a single entry and consume exactly
        // one index.
        if (t0 !is CharacterPhonemeEvent<*>)
        {
            when(t0)
            {
                is Transliteration2<*> -> sink.processSingle(
                    if (AlphabetLookup.hasSymbol(options.romanization, t0.unicode))
                    {
                        convertWithDefault(options, t0)
                    }
                    else
                    {
                        EventFactory.createSimpleEvent(options.romanization, t0)
                    })
                else -> sink.processSingle(t0)
            }
            return i + 1
        }

        val detail = phoneme as KeySource
        // A voiceless velar stop followed by a voiceless alveolar fricative becomes a single "x",
        // and both events are consumed; e.g. k at 3 and s at 4 return 5.
        if (phonemes.size > i + 1 && phoneme.unicode == Phoneme2.k_Voiceless_velar_stop.unicode && (phonemes[i + 1] as? CharacterPhonemeEvent<*>)?.ipa?.unicode == Phoneme2.s_Voiceless_alveolar_fricative.unicode)
        {
            sink.processSingle(CachedTransliterator("x", t0, alphabet))
            return i + 2
        }
        // When the romanizer yields a value, it is written and no other branch runs.
        if (null != PhonemeRomanizer.romanize(detail, t0, alphabet)?.also {a -> sink.processSingle(a) })
        {

        }
        else if (phoneme is IpaSequence)
        {
            // An IPA sequence with no direct romanization is handed to convertDegradable.
            convertDegradable(phoneme, t0, sink, options)
        }
        // character keys produce no output
        else if (phoneme !is CharacterKey)
        {
            // Recurses on the degraded symbol with the same source entry and index, and returns
            // the position at which the chain resumes.
            return appendPhoneme(t0, sink, phonemes, i, options, (phoneme as AudioSymbol).degradesTo, alphabet)
        }
        // Reached after a romanized value, a degradable sequence or a character key; each of these
        // consumes one event.
        return i + 1
    }
}
