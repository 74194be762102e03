/*
 * Assembles transliteration results from source events and spans, optionally wraps a Transcription
 * with interceptors, and merges converter warnings into one accumulator. It also holds
 * language-code fallback tables and name lookups. createResult derives three text variants from
 * the events. The transliterated2 flags choose which variant, or the source, the result reports.
 */
@file:JvmName("ScriptDefinitions")
package unnamed

fun withInterceptors(opts: Transcription, tags: List<String>?, interceptors: Map<String, List<SourceEvent<*, *>>>?): Transcription {
    // The options are wrapped only when both tags and interceptors are given; otherwise opts is
    // returned as is.
    return if (tags != null && interceptors != null) {
        InterceptedTranscription(opts, tags, interceptors)
    } else opts

}

/**
 * Only a ScriptConverter yields warnings. If the accumulator is null, the drained list itself becomes
 * the accumulator, so later calls append into that list.
 */
fun addMapperItems(mapperFrom: Named2, warningsAccum: MutableList<DebugReport>?): MutableList<DebugReport>? {
    var warningsAccum = warningsAccum
    if (mapperFrom is ScriptConverter<*>) {
        val mapperWarnings = mapperFrom.drainWarnings()
        if (mapperWarnings != null) {
            if (warningsAccum != null) {
                warningsAccum.addAll(mapperWarnings)
            } else {
                warningsAccum = mapperWarnings
            }
        }
    }
    return warningsAccum
}

fun createResult(opts: Transcription,
                 src: CharSequence = "",
                 evts: Collection<SourceEvent<*, *>> = listOf(),
                 spans: Collection<TextSpan> = listOf(),
                 mapperWarnings: List<DebugReport>? = null,
                 normalizationWarnings: List<DebugReport>? = null,
                 useOriginalAsTransliterated: Boolean = false,
                 useNormalizedAsTransliterated: Boolean = false): TransliterationResult2 {
    // Null displayText values join as empty strings. The joined text is jamo-normalized only when
    // KoreanRange.INSTANCE matches it.
    val rawText = evts.joinToString(separator = "", transform = EventNonNullTextGetter)
    val rawTransliteratedText = if (KoreanRange.INSTANCE.matches(rawText)) HangulJamo.INSTANCE.normalizeJamo(rawText) else rawText
    val normalizedText = evts.joinToString(separator = "", transform = EventTextGetter)
    // Text joined from unicode is always jamo-normalized.
    val transliteratedText = HangulJamo.INSTANCE.normalizeJamo(normalizedText)
    // useOriginalAsTransliterated wins over useNormalizedAsTransliterated; when both are false,
    // the raw transliterated text is used.
    val transliterated2 = if (useOriginalAsTransliterated) src else if (useNormalizedAsTransliterated) transliteratedText else rawTransliteratedText
    // Each span is copied through TextSpanCopier before it goes into the result array.
    val strings = spans.map { input -> TextSpanCopier.copy(input) }
            .toTypedArray()
    return TransliterationResult2(
            opts,
            src,
            transliteratedText,
            transliterated2,
            rawTransliteratedText,
            evts.toTypedArray(),
            strings,
            mapperWarnings,
            normalizationWarnings)
}

fun languageName(maxMemoryType: String?): String {
    // Only "ru" maps to "Russian"; any other code, including null, gives "English".
    return when (maxMemoryType) {
        "ru" -> "Russian"
        else -> "English"
    }
}

val fallbackLocales = arrayOf("", "en")
val wordSeparatorEntries: List<LanguageEntry> = listOf(
        LanguageEntry(LetterImpl("LetterToLetter", "\u2e31", "Word separator"), false),
        LanguageEntry(LetterImpl("LetterToLetter", "\u205a", "Word separator"), false))
val historicalLanguages = arrayOf("goh", "non", "sv")
/**
 * Array "+" concatenates in order, so each list ends with the fallbackLocales entries.
 */
private val semiticFallbacks = arrayOf("syc", "syr", "ar", "iw") + fallbackLocales
private val syriacFallbacks = arrayOf("syr", "syc", "ar", "iw") + fallbackLocales
private val malayalamFallbacks = arrayOf("mal", "ar", "iw") + fallbackLocales
val multiLanguageCodes = arrayOf("gmq", "gem", "non", "osx", "frr", "is", "sv")
private val nlFallbacks = (arrayOf("osx", "ang", "stq", "frr", "fry") + multiLanguageCodes) + "nl"
private val misFallbacks = arrayOf("mis") + historicalLanguages
/**
 * Exact, case-sensitive match against fifteen names.
 */
fun isRunicAlphabet(alphabet: String): Boolean {
    return when (alphabet) {
        "Cirth", "Ogham", "Armanen", "Theban", "AngloSaxon", "Medieval", "ElderFuthark", "Tolkien", "RunicNumbers", "PictishSwirly", "YoungerFutharkShortTwig", "YoungerFutharkLongBranch", "OldTurkic", "Pentadic", "OldHungarian" -> true
        else -> false
    }
}
