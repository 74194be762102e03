/*
 * Turns text into a styled transcription from one alphabet to another, and can consult a
 * per-language word dictionary kept on the MappingHost. computeTranscription picks the two mappers
 * and decides whether a dictionary applies. If one does, it sends the text's non-blank parts
 * through findDictionaryMatches, which checks a given map, then a set of known-unfindable words,
 * then the database. Database queries run on Dispatchers.Default, while writes to the host's
 * translators, languageSets and mapper state run on Dispatchers.Main. Lookup results are merged
 * into those caches by swapping in new maps and sets, not by changing the stored ones.
 */
package unnamed

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ClickableSpan
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import unnamed.Transliterator.alphabetFor

/**
 * Returns the transliterated timeline, the laid-out text with defaultStyle spanning its whole
 * length, and whether that text holds clickable spans.
 */
internal suspend fun MappingHost.computeTranscription(
    from: String,
    to: String,
    text: String,
    output: Transcription,
    defaultStyle: TextStyles.SpanStyle,
    typefaces: TypefaceProvider,
    fixedDictionary: Map<String, KeyValuePair>?,
    unfindableWords: Set<String>,
): LaidOutResult {
    val sourceMapper = alphabetFor(from, output)
    val destMapper = alphabetFor(to, output)
    // Only optional source alphabets backed by a language mapper make use of a dictionary
    val needsDictionary = (sourceMapper as? OptionalMapper)?.isOptional() == true &&
        (sourceMapper is LanguageMapper)
    // dropD becomes the dictionary given to the matcher, and a null value selects plain
    // transliteration.
    var dropD = fixedDictionary
    val useDictionary = when {
        !needsDictionary -> false
        fixedDictionary != null -> true
        else -> settings.queryHasDictionary(from, to, sourceMapper as LanguageMapper)
    }
    if (useDictionary) {
        // With no fixed dictionary an empty map is used, so every token not in unfindableWords
        // goes to the database lookup.
        if (dropD == null) {
            dropD = dropD ?: emptyMap()
        }
    } else if (dropD == null && dictionaries?.get(from) == null && needsDictionary) {
        withContext(Dispatchers.Main) {
            if (isLanguageCached(from)) {
                addMapper(from, to, sourceMapper as LanguageMapper)
            }
        }
    }
    // A non-null fixedDictionary takes this dictionary path even when needsDictionary is false,
    // because dropD starts out as that map.
    val timeline: TextSource3 = if (dropD == null) {
        Transliterator.transliterateWith(sourceMapper, destMapper, text, output)
    } else {
        val debug = mutableListOf<DebugReport>()
        val parts = TextPatterns.splitKeepingDelimiters(text as CharSequence, TextPatterns.newlines)
        // Blank parts are not looked up, but the full parts list, delimiters included, still goes
        // to the transliterator.
        val tokens = parts.filter { !it.isBlank() }.toTypedArray()
        val dropWords = findDictionaryMatches(dropD, unfindableWords, from, tokens, debug)
        Transliterator.transliterateWith(sourceMapper, destMapper, text, output, debug, parts, dropWords)
    }
    val layout = SpanBuilder.build(textDirection, timeline.spans.map { AlphabetString(it.type, it.text) }.toTypedArray(), typefaces)
    val group = applySpan(layout, defaultStyle)
    return LaidOutResult(timeline, group, hasLinks(group))
}

internal suspend fun MappingHost.findDictionary(language: String, token: String) {
    val fromDb = hasEntry(language)
    withContext(Dispatchers.Main) {
        if (fromDb) {
            resetLanguageMaps(language)
        } else if (isLanguageCached(language)) {
            val sourceMapper = Transliterator.alphabetOrNull(language, null)
            if (sourceMapper is LanguageMapper) {
                addMapper(language, token, sourceMapper)
            }
        }
    }
}

internal suspend fun MappingHost.findDictionaryMatches(hasD: Map<String, KeyValuePair>, unfindable: Set<String>, from: String, tokens: Array<String>, debug: List<DebugReport>): Map<String, List<SourceEvent<*, *>>> {
    // For example, take tokens a, b and c, with a in hasD and b in unfindable. They become Found,
    // Invalid and Missing, and only c is queried.
    val taggedKeys: List<WordLookup> = tokens.map { classifyWord(hasD, unfindable, it) }
    val dbQueryKeys: List<WordLookup.Missing> = taggedKeys.filterIsInstance<WordLookup.Missing>()
    val collected = HashSet<KeyValuePair>(taggedKeys.mapNotNull { (it as? WordLookup.Found)?.result })
    val dropTokens = HashSet<String>(taggedKeys.mapNotNull { (it as? WordLookup.Invalid)?.word })

    if (dbQueryKeys.isNotEmpty()) {
        val queryWords = dbQueryKeys.map { it.word }
        val fromDb = findWordInDatabase(from, queryWords)
        val found = fromDb.mapTo(HashSet<String>(fromDb.size)) { it.key }
        // The capacity cannot go negative, since found holds keys that were queried and its size
        // is at most the number of queried words.
        val missing = queryWords.filterTo(HashSet<String>(queryWords.size - found.size)) { it !in found }
        collected.addAll(fromDb)
        dropTokens.addAll(missing)
        if (fromDb.isNotEmpty() || missing.isNotEmpty()) {
            // collected and dropTokens also hold this call's in-memory hits and already-unfindable
            // words, so the stored caches receive all of them.
            withContext(Dispatchers.Main) { storeLookupResults(from, collected, dropTokens) }
        }
    }

    // Only found words produce events, and if two entries share a key the later one wins.
    return collected.associate { it.key to EventFactory.create(it.value, it.key, debug) }
}

internal fun MappingHost.classifyWord(
    hasD: Map<String, KeyValuePair>,
    unfindable: Set<String>,
    token: String,
): WordLookup {
    val hit = hasD[token]
    // A dictionary hit takes priority over the unfindable set, and anything in neither must be
    // queried.
    return when {
        hit != null -> WordLookup.Found(token, hit)
        token in unfindable -> WordLookup.Invalid(token)
        else -> WordLookup.Missing(token)
    }
}

internal suspend fun MappingHost.findWordInDatabase(
    languageCode: String,
    keys: List<String>,
): List<DictionaryWord> =
    withContext(Dispatchers.Default) {
        settings.queryWordsIn(languageCode, keys)
    }

internal suspend fun MappingHost.hasEntry(languageCode: String): Boolean {
    // Fetches every word for the language only to test whether there are any.
    val existing = withContext(Dispatchers.Default) { settings.queryAllWords(languageCode) }
    return existing.isNotEmpty()
}

internal fun MappingHost.isLanguageCached(langFrom: String): Boolean {
    // With no recorded job the language counts as needing a load; otherwise its job must have
    // ended with no dictionary state left.
    val meta = translitSet[langFrom] ?: return true
    return isMissingLanguage(meta, langFrom, dictionaries)
}

internal fun MappingHost.ensureLanguageMaps(langFrom: String) {
    // A map that is present but empty, as resetLanguageMaps leaves it, stops preloadLanguage from
    // running.
    if (translators[langFrom] == null) {
        preloadLanguage(langFrom)
    }
}

internal fun MappingHost.resetLanguageMaps(langFrom: String) {
    // Fresh empty collections replace any earlier lookup hits and unfindable words for the
    // language.
    translators[langFrom] = HashMap()
    languageSets[langFrom] = HashSet()
}

internal fun MappingHost.storeLookupResults(
    langFrom: String,
    foundInDb: Collection<KeyValuePair>,
    unfindable: Set<String>,
) {
    storeFoundEntries(langFrom, foundInDb)
    storeUnfindableWords(langFrom, unfindable)
}

internal fun MappingHost.storeFoundEntries(langFrom: String, foundInDb: Collection<KeyValuePair>) {
    val existing = translators[langFrom]
    // The stored map is never mutated. A copy gets the new entries, and for a shared key the
    // database entry overrides the old one.
    val mutable = existing?.toMutableMap()
        ?.also { it.putAll(foundInDb.associateBy { kv -> kv.key }) }
        ?: HashMap<String, KeyValuePair>(foundInDb.size).apply {
            foundInDb.forEach { kv -> put(kv.key, kv) }
        }
    // When the contents are equal, the stored map is left in place.
    if (existing != mutable) {
        translators[langFrom] = mutable
    }
}

internal fun MappingHost.storeUnfindableWords(language: String, missing: Set<String>) {
    val existing = languageSets[language]
    // union builds a new set, so the stored set is not modified.
    val merged = if (existing != null) existing union missing else missing
    if (merged != existing) {
        languageSets[language] = merged
    }
}

/** Lays each of the style's spans over the whole text. */
internal fun applySpan(text: CharSequence, style: TextStyles.SpanStyle): CharSequence {
    val styled = SpannableStringBuilder(text)
    for (span in style.spans) {
        // SPAN_INCLUSIVE_INCLUSIVE makes each span also cover text inserted later at either end.
        styled.setSpan(span, 0, styled.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
    }
    return styled
}

/** Whether the text holds links, so that its view has to pass touches on to them. */
internal fun hasLinks(text: CharSequence): Boolean =
    text is Spanned && text.getSpans(0, text.length, ClickableSpan::class.java).isNotEmpty()

/**
 * A language whose loading job has ended without leaving a dictionary state behind is missing, so
 * its loading has to start again.
 */
internal fun isMissingLanguage(job: Job, language: String, dictionaries: Map<String, LanguagePairKey?>?): Boolean =
    !job.isActive && dictionaries?.get(language) == null
