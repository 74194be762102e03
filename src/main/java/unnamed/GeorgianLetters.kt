/*
 * Holds fixed tables of Georgian letter sources and builds lookups from their texts. Several
 * arrays list letters in different orders and subsets, and the filtered arrays keep only the
 * letters that have a given text. entries turns each base letter's texts into tagged entries
 * sorted by key, and entryLookup wraps them through buildEntryMap. buildLookup builds
 * length-bucketed maps from any letter array, letting primary phonemes claim a string before any
 * other text does.
 */
package unnamed

import java.util.HashMap
import java.util.HashSet
import unnamed.GeorgianLetter.*
import unnamed.GeorgianLetterFallbacks.*

internal object GeorgianLetters {

    // Concatenates the three enum sets in order, so GeorgianLetter values come first and the
    // fallbacks come last.
    val allLetters: List<TokenSource> = GeorgianLetter.values().map() { it } + ScriptLetter2.values().map() { it } + GeorgianLetterFallbacks.values().map() { it }

    val baseLetters = arrayOf<TokenSource>(
        ani, bani, gani, doni, eni,
        vini, zeni, tani, ini, k_ani,
        lasi, mani, nari, oni, p_ari,
        zhani, rae, sani, t_ari, uni,
        pari, kani, ghani, q_ari, shini,
        chini, tsani, dzili, ts_ili, ch_ari,
        khani, jani, hae
    )

    val extendedLetters = arrayOf<TokenSource>(
        ani, bani, gani, doni, eni,
        vini, zeni, he, tani, ini,
        k_ani, lasi, mani, nari, hie,
        oni, p_ari, zhani, rae, sani,
        t_ari, vie, uni, pari, kani,
        ghani, q_ari, shini, chini, tsani,
        dzili, ts_ili, ch_ari, khani, qari_hari,
        jani, hae, hoe
    )

    val orderedLetters = arrayOf<TokenSource>(
        ani, bani, gani, doni, eni,
        vini, zeni, he, tani, ini,
        k_ani, lasi, mani, nari, hie,
        oni, p_ari, zhani, rae, sani,
        t_ari, vie, uni, ScriptLetter2.yn_schva, pari,
        kani, ghani, q_ari, ScriptLetter2.elif, shini,
        chini, tsani, dzili, ts_ili, ch_ari,
        khani, jani, hae
    )


    val glyphs = arrayOf<TokenSource>(
        ani, bani, gani, doni, eni,
        vini, zeni, he, tani, ini,
        k_ani, lasi, mani, nari, hie,
        oni, p_ari, zhani, rae, sani,
        t_ari, vie, uni, pari, kani,
        ghani, q_ari, shini, chini, tsani,
        dzili, ts_ili, ch_ari, khani, qari_hari,
        jani, hae, hoe
    )


    // Each base letter gives up to three entries, one for each non-null text; only the raw text is
    // tagged asomtavruli, and the other two get an empty tag.
    val entries = baseLetters.flatMap() { letter ->
        buildList(3) {
            letter.rawText?.let {
                add(LocalizedEntry(it, letter, "asomtavruli"))
            }
            letter.normalizedText?.let {
                add(LocalizedEntry(it, letter, ""))
            }
            letter.displayText?.let {
                add(LocalizedEntry(it, letter, ""))
            }
        }
    }.toTypedArray<SourcedUnit<TokenSource>>().also {
        // Entries are sorted by key; when two texts share a key, their entries keep their relative
        // order because sortWith on an array is stable.
        if (it.size > 1) it.sortWith { a, b -> compareValues(a.key, b.key) }
    }

    // Each filtered array keeps, in allLetters order, the letters that have that particular text.
    @JvmStatic val asomtavruliLetters = allLetters.filter() { it.rawText != null }.toTypedArray()
    @JvmStatic val nuskhuriLetters = allLetters.filter() { it.normalizedText != null }.toTypedArray()
    @JvmStatic val mkhedruliLetters = allLetters.filter() { it.displayText != null }.toTypedArray()

    init {
        // Entries for all letters are built here, but the result is not kept.
        allLetters.flatMap() { letter ->
            buildList(3) {
                letter.rawText?.let {
                    add(LocalizedEntry(it, letter, "asomtavruli"))
                }
                letter.normalizedText?.let {
                    add(LocalizedEntry(it, letter, ""))
                }
                letter.displayText?.let {
                    add(LocalizedEntry(it, letter, ""))
                }
            }
        }
    }

    // Declared after entries because object properties initialize in source order; if placed
    // earlier, buildEntryMap would read entries before it is set.
    val entryLookup = buildEntryMap()

    val baseAsomtavruli = baseLetters.filter() { it.rawText != null }.toTypedArray()
    val baseNuskhuri = baseLetters.filter() { it.normalizedText != null }.toTypedArray()
    val baseMkhedruli = baseLetters.filter() { it.displayText != null }.toTypedArray()

    // Strings are bucketed by length, so a two-character string goes into sets[1]; empty strings
    // are skipped.
    fun addToSet(s: String, sets: Array<MutableSet<String>>) {
        val len = s.length
        if (len <= 0) return
        sets[len - 1] += s
    }

    fun addToIndex(
        s: String,
        maps: Array<MutableMap<String, TokenSource>>,
        sets: Array<MutableSet<String>>,
        letter: TokenSource
    ) {
        val len = s.length
        if (len <= 0) return
        val i = len - 1
        // The first letter to add a string keeps it, and later letters with the same string are
        // ignored, so call order decides which letter owns the string.
        if (s in sets[i]) return
        sets[i] += s
        maps[i][s] = letter
    }

    fun buildEntryMap(): CharacterMatcher<SourcedUnit<TokenSource>> {
        return createLookupFromArray(entries)
    }

    fun buildLookup(letters: Array<TokenSource>): CharacterMatcher<TokenSource> {
        val sets = Array<MutableSet<String>>(3) { HashSet<String>(letters.size * 3) }
        // This first pass only collects strings, so that each map below can be sized to its own
        // bucket.
        for (letter in letters) {
            sequence {
                yield(letter.displayText)
                yield(letter.rawText)
                yield(letter.normalizedText)
            }.filterNotNull().forEach { addToSet(it, sets) }
            letter.tokenList.let() { tokens ->
                sequence {
                    yield(tokens.primaryPhoneme)
                    yield(tokens.secondaryPhoneme)
                    yield(tokens.tertiaryPhoneme)
                    yield(tokens.altPhoneme)
                }.filterNotNull().forEach { addToSet(it, sets) }
            }
        }
        // seen is kept separate from sets because sets already holds every string, which would
        // make addToIndex reject all of them.
        val seen = Array<MutableSet<String>>(3) { HashSet<String>(letters.size * 3) }
        val maps = Array<MutableMap<String, TokenSource>>(3) { HashMap<String, TokenSource>(sets[it].size) }
        // Primary phonemes are indexed before any other text, so if one letter's primary phoneme
        // equals another letter's display text, the string maps to the letter that has it as its
        // primary phoneme.
        for (letter in letters) {
            letter.tokenList.primaryPhoneme?.let() {
                addToIndex(it, maps, seen, letter)
            }
        }
        for (letter in letters) {
            letter.tokenList.let() { tokens ->
                sequence {
                    yield(letter.displayText)
                    yield(letter.rawText)
                    yield(letter.normalizedText)
                    yield(tokens.secondaryPhoneme)
                    yield(tokens.tertiaryPhoneme)
                    yield(tokens.altPhoneme)
                }.filterNotNull().forEach() {
                    addToIndex(it, maps, seen, letter)
                }
            }
        }
        return fromDicts(3, maps)
    }
}
