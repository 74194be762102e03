package unnamed

/**
 * Base for phoneme transliterators whose source text is split by their own tokenize. Each
 * conversion step returns the index of the next unconsumed event.
 */
abstract class AbstractPhonemeTransliterator(
    rules: CharacterMatcher<out Mapping>?,
) : ScriptConverter<Mapping>(rules) {

    /**
     * The default step for one event: returns the index after it.
     */
    open fun convertFallback(
        sourceEvent: SourceEvent<*, *>, cb: TransliterationSink, phonemes: List<SourceEvent<*, *>>, i: Int, opts: Transcription,
    ): Int {
        // The default step hands the event on to convertEvent with the event list and position.
        return convertEvent(sourceEvent, cb, phonemes, i, opts)
    }

    /**
     * Hook for one inspected character. Returns the number of events handled; 0 or less means
     * not handled.
     */
    open fun convertEvent(
        sourceEvent: SourceEvent<*, *>, cb: TransliterationSink, toInspect: SourceChar, opts: Transcription,
    ): Int {
        // -1 means not handled, so by default no character is claimed here.
        return -1
    }

    override fun convertInspectedSpecial(
        sourceEvent: SourceEvent<*, *>, cb: TransliterationSink, toInspect: SourceChar, opts: Transcription,
    ): Int {
        // Special characters go to the same hook, so one override of convertEvent covers both
        // kinds.
        return convertEvent(sourceEvent, cb, toInspect, opts)
    }

    abstract fun convertAll(opts: Transcription, src: List<SourceEvent<*, *>>): TransliterationSink

    abstract fun tokenize(opts: Transcription, src: CharSequence): List<SourceEvent<*, *>>

    /**
     * Without an InterceptedTranscription, the whole source is tokenized in one pass.
     */
    override fun toPhonemes(src: CharSequence, opts: Transcription, map: Map<String, KeyValuePair>?): List<SourceEvent<*, *>> {
        // As in BaseTransliterator2: words the dictionary gives ready-made take the place of their letters.
        val intercepted = opts as? InterceptedTranscription ?: return tokenize(opts, src)
        // Tags keep their order; a tag with an interceptor gives its ready-made events, and any
        // other tag is tokenized as text.
        return intercepted.tags.flatMap { intercepted.interceptors[it] ?: tokenize(opts, it) }
    }
}
