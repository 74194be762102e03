package unnamed

abstract class BaseTransliterator2(
    val alphabet: String,
    val normalizer: DiacriticFolder
) : ScriptConverter<SourceChar>()
{
    override fun resolvePhoneme(
        conversionSoFar: TransliterationSink,
        phonemes: List<SourceChar>,
        i: Int,
        options: RuleOptions
    ): Int
    {
        val t0 = phonemes[i]
        // The phoneme passed on is the IPA of a character event, or the entry itself for any other
        // kind, so appendPhoneme can fall back through degraded forms without losing the source
        // entry.
        return appendPhoneme(t0, conversionSoFar, phonemes, i, options, (t0 as? CharacterPhonemeEvent)?.ipa ?: t0, alphabet)
    }

    /**
     * Find Phonemes, resolving them using the chosen romanization method.
     *
     * @param src Source Characters
     * @return Sequence of string entities (may be Ipa, Ipa Sequence or direct character values
     * that can be ignored.
     */
    override fun tokenize(src: CharSequence, opts: RuleOptions, map: Map<String, KeyValuePair>?): List<SourceChar> =
        (opts as? TokenOptions).let {
            // Pre-split tokens from TokenOptions take precedence; plain source text is split on
            // the default delimiters.
            val tokens = it?.tokens ?: Tokenizer.split(src, Tokenizer.delimiters())
            val romanization = opts.romanization
            val subs = it?.substitutions ?: mapOf()
            // Silent IPA characters are dropped before filtering and merging adjacent entries, so
            // they never reach resolvePhoneme.
            collapseAdjacent(filterPhonemes(buildPhonemes(tokens, normalizer, romanization, subs)
                .filter { a -> (a is CharacterPhonemeEvent && a.ipa.unicode == Phoneme2.Silent.unicode)
                    .not() }))
        }

    override fun inspect(sourceEvent: SourceChar, cb: TransliterationSink, toInspect: SourceChar, opts: RuleOptions): Int
    {
        error("Should never reach this method")
    }

    abstract fun buildPhonemes(
        tokens: List<String>,
        normalizer: DiacriticFolder?,
        romanization: String,
        subs: Map<String, List<SourceChar>>
    ): List<SourceChar>

    fun appendPhoneme(t0: SourceChar, sink: TransliterationSink, phonemes: List<PhonemeBase>, i: Int, options: RuleOptions, phoneme: PhonemeBase, alphabet: String): Int
    {
        if (t0 !is CharacterPhonemeEvent)
        {
            // Non-character entries always consume one position; placeholders matching the
            // alphabet use the fallback event and others get a rule built for the romanization.
            when(t0)
            {
                is PlaceholderEvent -> sink.processSingle(
                    if (matchesAlphabet(options.romanization, t0.unicode))
                    {
                        fallbackEvent(options, t0)
                    }
                    else
                    {
                        RuleFactory.create(options.romanization, t0)
                    })
                else -> sink.processSingle(t0)
            }
            return i + 1
        }

        val detail = phoneme as CharacterDetailPhonemeBase
        // A k followed by s collapses into a single "x" and consumes both entries, so the caller
        // must resume two positions on.
        if (phonemes.size > i + 1 && phoneme.unicode == Phoneme2.k_Voiceless_velar_stop.unicode && (phonemes[i + 1] as? CharacterPhonemeEvent)?.ipa?.unicode == Phoneme2.s_Voiceless_alveolar_fricative.unicode)
        {
            sink.processSingle(CachedTransliterator("x", t0, alphabet))
            return i + 2
        }
        // A direct romanization wins; sequences and degraded fallbacks are tried only when it
        // yields null.
        if (null != PhonemeRomanizer.romanize(detail, t0, alphabet)?.also {a -> sink.processSingle(a) })
        {

        }
        else if (phoneme is IpaSequence)
        {
            appendSequence(phoneme, t0, sink, options)
        }
        // character keys produce no output
        else if (phoneme !is CharacterKey)
        {
            // Recurses on the degraded symbol with the same source entry and index, so the whole
            // chain still consumes exactly one position.
            appendPhoneme(t0, sink, phonemes, i, options, (phoneme as AudioSymbol).degradesTo, alphabet)
        }
        return i + 1
    }
}
