/*
 * Converts text from a source script into this script. It turns the input into a list of
 * SourceEvents and feeds each one through convertEvent into a TransliterationSink.
 * convertToThisScriptInner first rewrites the text with pattern when one is set. It then converts
 * tokenize's items through the source's toEvents, or, when tokenize returns null, uses the
 * source's parse. convertAll walks the events by index and each conversion returns the next index,
 * so subclass hooks may consume several events at once. Problems are gathered as DebugReports that
 * drainWarnings hands out and resets.
 */
package unnamed

import kotlin.Pair
import unnamed.EventFactory.createPhonemeFromSource
import unnamed.EventFactory.createSimpleEvent
import unnamed.EventFactory.createTransliterationWithPreference
import unnamed.PhonemeUtilsKt.isFirstLetterLowerCasedPhoneme

/**
 * When tokenizer is set, it splits text into matches that toEvent turns into events. Without it,
 * the whole text becomes one Transliteration2. findLetterMapping searches phonemeToLetterMaps.
 */
abstract class ScriptConverter<T> @JvmOverloads constructor(
    var tokenizer: CharacterMatcher<out T>? = null,
    val phonemeToLetterMaps: Array<Converter<out T>> = emptyArray(),
) : Named2 {


    open var pattern: AlphabetPair? = null


    /**
     * For a CharacterPhonemeEvent, convertSpecial gets the first chance, and its result counts
     * only when it is zero or more. Otherwise convertInspected runs on the event's inspectTarget.
     * Any other event is written to cb as one item and i + 1 is returned. A Transliteration2 is
     * first swapped: it becomes a preferred transliteration when its unicode is a known symbol of
     * opts.romanization, and a simple event otherwise.
     */
    open fun convertEvent(
        sourceEvent: SourceEvent<*, *>, cb: TransliterationSink, phonemes: List<SourceEvent<*, *>>, i: Int, opts: Transcription,
    ): Int {

        return when {
            sourceEvent is CharacterPhonemeEvent<*> -> {
                convertSpecial(sourceEvent, cb, phonemes, i, opts)
                    .takeIf { it >= 0 } ?: convertInspected(sourceEvent, cb, phonemes, i, opts, sourceEvent.inspectTarget)
            }
            else -> {
                var event = sourceEvent
                if (event is Transliteration2<*>) {
                    event = event.takeIf {
                        AlphabetLookup.hasSymbol(opts.romanization, it.unicode)
                    }?.let {
                        convertWithDefault(opts, it)
                    } ?: createSimpleEvent(opts.romanization, event)
                }
                cb.processSingle(event)
                i + 1
            }
        }
    }


    protected open fun convertWithDefault(
        opts: Transcription, sourceEvent: SourceEvent<*, *>,
    ): SourceEvent<*, *> {
        return createTransliterationWithPreference(opts, sourceEvent, opts.phoneme)
    }

    /**
     * Returns the next index, or a negative value to mean not handled. The default -1 always
     * defers to convertInspected.
     */
    protected open fun convertSpecial(
        phoneticTransliteration: SourceEvent<*, *>, l: TransliterationSink, phonemes: List<SourceEvent<*, *>>, i: Int, opts: Transcription,
    ): Int {
        return -1
    }

    /**
     * Only a return above 0 counts as handled, so 0 and the default -1 both let convertInspected
     * continue.
     */
    protected open fun convertInspectedSpecial(
        sourceEvent: SourceEvent<*, *>, cb: TransliterationSink, toInspect: SourceChar, opts: Transcription,
    ): Int {
        return -1
    }

    /**
     * Default implementation for conversion
     */
    protected open fun convertInspected(
        sourceEvent: SourceEvent<*, *>,
        l: TransliterationSink,
        phonemes: List<SourceEvent<*, *>>,
        i: Int,
        opts: Transcription,
        toInspect: SourceChar,
    ): Int {
        // Tries these in turn. First, a letter from phonemeToLetterMaps. Next, the
        // convertInspectedSpecial hook. Then it goes by type: an IpaSequence converts each of its
        // key sources, an AudioSymbol retries with its degradesTo target, a CharacterKey writes
        // nothing, and anything else adds a warning. Whatever path runs, it reports one event
        // consumed by returning i + 1.
        var mapped = findLetterMapping(toInspect, sourceEvent, opts, phonemes, i)
        val result = if (mapped != null) {
            l.processSingle(mapped)
            l
        } else convertInspectedSpecial(sourceEvent, l, toInspect, opts).let { handled ->
            if (handled > 0) {
                l
            } else {
                when (toInspect) {
                    is IpaSequence -> convertDegradable(toInspect, sourceEvent, l, opts)
                    is AudioSymbol -> convertInspected(sourceEvent, l, phonemes, i, opts, toInspect.degradesTo)
                    is CharacterKey -> {
                        l
                    }
                    else -> {
                        l.also {
                            addWarning(opts, phonemes, i, toInspect, "   Expected DegradablePhoneme (was $toInspect)")
                        }
                    }
                }
            }
        }
        return i + 1
    }

    /**
     * Turns mixed output items back into events. Strings, Transliteration2s and SourceChars are
     * tokenized by their text, and events pass through unchanged. Anything else adds a warning and
     * contributes no events.
     */
    override fun toEvents(
        outputChars: List<Any>, opts: Transcription,
    ): List<SourceEvent<*, *>> {
        return outputChars.flatMap {
            when (it) {
                is String -> {
                    toPhonemes(it, opts, null)
                }
                is Transliteration2<*> -> {
                    toPhonemesFrom(it, opts, null)
                }
                is SourceEvent<*, *> -> {
                    listOf(it)
                }
                else -> {
                    if (it is SourceChar) {
                        toPhonemes(it.unicode, opts, null)
                    } else {
                        reportWarning(opts, outputChars, it, "<250+> Expected CharacterOrPhoneme with unicode (was $it)")
                        listOf<SourceEvent<*, *>>()
                    }
                }
            }
        }
    }

    open fun toPhonemes(src: CharSequence, opts: Transcription, map: Map<String, KeyValuePair>?): List<SourceEvent<*, *>> {
        return tokenizeText(src, opts)
    }

    fun toPhonemesFrom(transliteration: Transliteration2<*>, opts: Transcription, map: Map<String, KeyValuePair>?): List<SourceEvent<*, *>> {

        return tokenizeText(transliteration.unicode, opts)
    }

    override fun parse(src: CharSequence, opts: Transcription): List<SourceEvent<*, *>> {
        return toPhonemes(src, opts, null)
    }

    fun addWarning(opts: Transcription, list: List<SourceEvent<*, *>>, i: Int, o: Any, message: String) {
        warnings.add(DebugReport(opts, list, i, o, message))
    }

    fun reportWarning(
        opts: Transcription, outputChars: List<Any>, it: Any, message: String,
    ) {
        warnings.add(DebugReport(opts, outputChars, it, message))
    }


    /**
     * Sub-classes can override to drop characters (etc)
     */
    open fun preConvert(
        cb: TransliterationSink, mapperLanguageFrom: Named2, src: CharSequence, opts: Transcription
    ): TransliterationSink {
        return cb
    }
    /**
     * Returns a string if needed. Default returns null.
     */
    open fun normalizeText(
        mapperLanguageFrom: Named2,
        src: CharSequence,
        opts: Transcription,
    ): CharSequence? {
        return null
    }

    /**
     * Appends, for each match from pair.exoticToLatin, its replacement string or, when that is
     * null, the matched key itself. The builder starts at twice the input length.
     */
    fun replaceWithPattern(src: CharSequence, pair: AlphabetPair): String {
        val s = src
        val warnings1 = StringBuilder(s.length * 2)
        val matchList = pair.exoticToLatin.findAll(s, false)
        return matchList.fold(warnings1) { acc: StringBuilder, match: Pair<KeyType, String?> ->
            val replacement = match.second
            if (replacement == null) {
                acc.append(match.first)
            } else {
                acc.append(replacement)
            }
            acc
        }.toString()
    }

    /**
     * addWarning and reportWarning add to this list across conversions. drainWarnings swaps in a
     * fresh list and returns the old one, so each report is handed out once.
     */
    private var warnings: MutableList<DebugReport> = java.util.ArrayList()


    fun drainWarnings(): MutableList<DebugReport> {
        return warnings.let {
            warnings = java.util.ArrayList()
            it
        }
    }

    open fun tokenize(
        mapperLanguageFrom: Named2,
        src: CharSequence,
        opts: Transcription,
    ): List<Any>? {
        return null
    }

    /**
     * Used when no tokenizer is set. The whole sequence becomes one Transliteration2 spanning 0 to
     * its length.
     */
    fun wrapAsSingleEvent(sequence: CharSequence, opts: Transcription): List<Transliteration2<SubstringMatch>> {
        return listOf(
            Transliteration2<SubstringMatch>(
                SubstringMatch(
                    sequence,
                    0,
                    sequence.length
                ),
                opts.romanization
            )
        )
    }


    protected fun findLetterMapping(
        toInspect: SourceChar, sourceEvent: SourceEvent<*, *>, opts: Transcription, phonemes: List<SourceEvent<*, *>>, i: Int,
    ): SourceEvent<*, *>? {
        // A null lookup returns null, so convertInspected tries its other paths. A SourceChar
        // becomes a TransliterationRule. Its text comes from getPhonemeText, its label from
        // Labeled2 or else toString, and its last argument is the name of a NamedKeyCharacter or
        // else the unicode. Any other result adds a warning and falls back to convertWithDefault.
        return PhoneticTables.findLetter(toInspect, *phonemeToLetterMaps)?.let { o ->

            if (o is SourceChar) {
                TransliterationRule(
                    sourceEvent,
                    opts.phoneme,
                    o,
                    getPhonemeText(o as T, sourceEvent),
                    (o as? Labeled2)?.label ?: o.toString(),
                    if (o is NamedKeyCharacter) o.name else o.unicode
                )
            } else {
                addWarning(opts, phonemes, i, o, "ẽxpected CharacterOrPhoneme (was $o)")
                convertWithDefault(opts, sourceEvent)
            }

        }
    }

    protected fun convertDegradable(
        phonemes: IpaSequence,
        sourceEvent: SourceEvent<*, *>,
        cb: TransliterationSink,
        opts: Transcription
    ): TransliterationSink {
        return convertMappings(phonemes.keySources, sourceEvent, cb, opts)
    }




    /**
     * When the root event's first letter is lower-cased and the target is an AlternateTarget,
     * alternateValue is used. Otherwise the CombinedLoadable unicode is used, or toString.
     */
    protected fun getPhonemeText(o: T, sourceEvent: SourceEvent<*, *>): String {
        return if (isFirstLetterLowerCasedPhoneme(sourceEvent.rootEvent) && o is AlternateTarget) {
            (o as AlternateTarget).alternateValue
        } else {
            (o as? CombinedLoadable)?.unicode ?: o.toString()
        }
    }

    open fun createBuffer(i: Int): TransliterationSink {
        return SplitResultBuilder(i)
    }

    open fun createBufferFor(
        mapperLanguageFrom: Named2, src: CharSequence, opts: Transcription,
    ): TransliterationSink {
        // Capacity is one and a half times the source length; for example, 10 characters gives 10
        // + 5 = 15.
        return createBuffer(src.length + src.length / 2)
    }

    /**
     * Converts the text into a list of events, using the tokenizer when one is set.
     */
    protected open fun tokenizeText(src: CharSequence, opts: Transcription): List<SourceEvent<out KeyType, out SourceChar>> {
        return (tokenizer?.let {
            matchAll(it, src, opts)
        } ?: wrapAsSingleEvent(src, opts))
    }


    /**
     * Each convertAt call returns the next index to convert. Every hook must return more than i,
     * or this loop never advances.
     */
    fun convertAll(phonemes: List<SourceEvent<*, *>>, cb: TransliterationSink, opts: Transcription): TransliterationSink {
        var i = 0
        while (i < phonemes.size) {
            i = convertAt(cb, phonemes, i, opts)
        }
        return cb
    }


    open fun convertAt(
        conversionSoFar: TransliterationSink, phonemes: List<SourceEvent<*, *>>, i: Int, options: Transcription,
    ): Int {
        return convertEvent(phonemes[i], conversionSoFar, phonemes, i, options)
    }



    /**
     * Wraps each key source as a CharacterPhonemeEvent tied to the original event and converts
     * them in order into the same sink.
     */
    fun convertMappings(
        sources: Array<out KeySource>, sourceEvent: SourceEvent<*, *>, cb: TransliterationSink, opts: Transcription,
    ): TransliterationSink {

        return convertAll(sources.map {
            CharacterPhonemeEvent(sourceEvent, it)
        }, cb, opts)
    }




    /**
     * A matched value builds the event through matchToEvent, while an unmatched key is looked up
     * as a symbol of opts.romanization. When both give null, the key is kept as a plain
     * Transliteration2, so every match yields an event.
     */
    fun toEvent(match: Pair<out KeyType, out T>, opts: Transcription): SourceEvent<KeyType, out SourceChar> {
        val key = match.first
        val o = match.second
        var event: SourceEvent<KeyType, out SourceChar>? =
            if (o != null) {
                matchToEvent(o, key)
            } else {
                AlphabetLookup.findSymbol(opts.romanization, key.unicode)
                    ?.let {
                        createPhonemeFromSource(key, it)
                    }
            }
        if (event == null) {
            checkNotNull(key)
            event = Transliteration2(key, opts.romanization)
        }
        return event
    }

    /**
     * KeySource, and CharacterItem through its primary phoneme's ipa, become phoneme events.
     * Countable becomes a CountedEvent carrying count(). Other types return null, so toEvent falls
     * back.
     */
    protected open fun matchToEvent(o: T, txt: KeyType): SourceEvent<KeyType, out SourceChar>? {
        return when {
            o is KeySource -> createPhonemeFromSource(txt, o)
            o is CharacterItem -> createPhonemeFromSource(txt, o.primaryPhoneme.ipa)
            o is Countable -> {
                checkNotNull(txt)
                CountedEvent(txt, ((o as Countable).count()))
            }
            else -> null
        }
    }

    fun matchAll(
        matcher: CharacterMatcher<out T>, sequence: CharSequence, opts: Transcription
    ): List<SourceEvent<KeyType, out SourceChar>> {
        // collectMatches, which subclasses may override, is passed straight to the matcher's
        // findAll.
        return matcher.findAll(sequence, collectMatches).map {
            toEvent(it, opts)
        }
    }

    fun convertToThisScriptInner(
        src: CharSequence,
        mapperLanguageFrom: Named2,
        opts: Transcription,
        cb: TransliterationSink,
        patternApplied: Boolean = false
    ): TransliterationSink {
        // With a pattern, the text is rewritten once and the call recurses with patternApplied
        // true, so the pattern never runs twice. After that, a non-null tokenize list goes through
        // convertList, and otherwise the raw text goes through convertSequence.
        val pair = pattern
        return if (patternApplied || pair == null) {
            return tokenize(mapperLanguageFrom, src, opts)?.let { items ->
                convertList(mapperLanguageFrom, items, cb, opts)
            } ?: convertSequence(mapperLanguageFrom, src, cb, opts)
        } else {
            return convertToThisScriptInner(replaceWithPattern(src, pair), mapperLanguageFrom, opts, cb, true)
        }
    }

    fun convertList(
        mapperLanguageFrom: Named2, src: List<Any>, cb: TransliterationSink, opts: Transcription
    ): TransliterationSink {
        convertAll(mapperLanguageFrom.toEvents(src, opts), cb, opts)
        return cb
    }


    fun convertSequence(
        mapperLanguageFrom: Named2, sequence: CharSequence, cb: TransliterationSink, opts: Transcription,
    ): TransliterationSink {
        // The source language parses and this converter converts; convertAll writes into cb and
        // returns that same sink.
        val phonemes = mapperLanguageFrom.parse(sequence, opts)
        return convertAll(phonemes, cb, opts)
    }

    open val collectMatches = true

    open val isEnabled = true

}
