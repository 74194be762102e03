/*
 * Holds the phoneme tables for Latin, Arabic and Cyrillic letters and turns them into matchers.
 * The affricates map is filled by registerVariants, which stores one shared pair of symbol and
 * spellings under every spelling of an affricate, tie-barred forms included. The three script
 * tables are flat key/value arrays. buildLookup turns one table into a matcher from letters to
 * phoneme strings, while buildPhonemeMap feeds all three tables through addPhonemes into one trie
 * that yields the phoneme objects themselves. findLetter is a separate helper that asks a list of
 * converters in turn for the first letter one of them produces.
 */
package unnamed

import unnamed.Phoneme2.*
import unnamed.PhonemeCombos.*
import unnamed.IpaSymbols.palatalized
import unnamed.IpaSymbols2.nasalize
import unnamed.IpaSymbols2.AspiratedAlveolarStop as aspiratedAlveolarStop
import unnamed.IpaSymbols2.AspiratedBilabialStop as aspiratedBilabialStop
import unnamed.IpaSymbols2.CloseMidFrontRoundedVowel as closeMidFrontRoundedVowel
import unnamed.IpaSymbols2.EjectiveUvularStop as ejectiveUvularStop
import unnamed.IpaSymbols2.JaCombination as jaCombination
import unnamed.IpaSymbols2.LoweredCloseMidBackVowel as loweredCloseMidBackVowel
import unnamed.IpaSymbols2.NasalOpenFrontUnroundedVowel as nasalOpenFrontUnroundedVowel
import unnamed.IpaSymbols2.NasalizedCloseMidBackVowel as nasalizedCloseMidBackVowel
import unnamed.IpaSymbols2.NasalizedOpenMidBackVowel as nasalizedOpenMidBackVowel
import unnamed.IpaSymbols2.NearCloseFrontVowel as nearCloseFrontVowel
import unnamed.IpaSymbols2.NearOpenFrontVowel as nearOpenFrontVowel
import unnamed.IpaSymbols2.OpenMidBackUnroundedVowel as openMidBackUnroundedVowel
import unnamed.IpaSymbols2.PalatalLateralApproximant as palatalLateralApproximant
import unnamed.IpaSymbols2.PalatalNasal as palatalNasal
import unnamed.IpaSymbols2.PalatalizedAffricate as palatalizedAffricate
import unnamed.IpaSymbols2.PharyngealStop as pharyngealStop
import unnamed.IpaSymbols2.PharyngealizedVoicedAlveolarStop as pharyngealizedVoicedAlveolarStop
import unnamed.IpaSymbols2.PharyngealizedVoicedDentalFricative as pharyngealizedVoicedDentalFricative
import unnamed.IpaSymbols2.PharyngealizedVoicelessAlveolarFricative as pharyngealizedVoicelessAlveolarFricative
import unnamed.IpaSymbols2.PharyngealizedVoicelessAlveolarStop as pharyngealizedVoicelessAlveolarStop
import unnamed.IpaSymbols2.RetractedVoicedDentalFricative as retractedVoicedDentalFricative
import unnamed.IpaSymbols2.UvularStop as uvularStop
import unnamed.IpaSymbols2.UvularTrill as uvularTrill
import unnamed.IpaSymbols2.VoicedAlveolarStop as voicedAlveolarStop
import unnamed.IpaSymbols2.VoicedAlveoloPalatalFricative as voicedAlveoloPalatalFricative
import unnamed.IpaSymbols2.VoicedBilabialStop as voicedBilabialStop
import unnamed.IpaSymbols2.VoicedDentalFricative as voicedDentalFricative
import unnamed.IpaSymbols2.VoicedLabiodentalFricative as voicedLabiodentalFricative
import unnamed.IpaSymbols2.VoicedPalatalStop as voicedPalatalStop
import unnamed.IpaSymbols2.VoicedPostalveolarAffricate as voicedPostalveolarAffricate
import unnamed.IpaSymbols2.VoicedPostalveolarFricative as voicedPostalveolarFricative
import unnamed.IpaSymbols2.VoicedVelarFricative as voicedVelarFricative
import unnamed.IpaSymbols2.VoicedVelarStop as voicedVelarStop
import unnamed.IpaSymbols2.VoicelessAlveolarTrill as voicelessAlveolarTrill
import unnamed.IpaSymbols2.VoicelessAlveoloPalatalFricative as voicelessAlveoloPalatalFricative
import unnamed.IpaSymbols2.VoicelessPharyngealFricative as voicelessPharyngealFricative
import unnamed.IpaSymbols2.VoicelessPostalveolarAffricate as voicelessPostalveolarAffricate

/**
 * Properties of an object are initialized from top to bottom. So uAcuteVowel must come before
 * latinPhonemes, and the three tables must come before latinLookup, cyrillicLookup, arabicLookup
 * and phonemeMap. If a lookup were moved above its table, it would read a table that is still null
 * and fail during initialization.
 */
object PhoneticTables {

    /**
     * Each key is one spelling of an affricate, and its value pairs the symbol with the set of all
     * its spellings, so any one spelling leads to its siblings. The 50 is only the initial
     * capacity of the HashMap, which grows if more keys are added.
     */
    val affricates: HashMap<String, Pair<Measurable, Set<String>>> =
        HashMap<String, Pair<Measurable, Set<String>>>(50).apply {
            // apr
            registerVariants(
                this,
                AffricateSymbols.voicelessAlveolarApproximantAffricate(),
                "t\u0279\u031d\u030a",
                "t\u03b8\u0320",
                "t\u03b8\u0347",
            )
            // This is the voiced counterpart of the entry above, with the same three spelling
            // shapes, so it adds keys in the same way: one key per spelling plus two tie-barred
            // keys for each spelling longer than one character.
            registerVariants(
                this,
                AffricateSymbols.voicedAlveolarApproximantAffricate(),
                "d\u0279\u031d",
                "d\u00f0\u0320",
                "d\u00f0\u0347",
            )

            // pst
            registerVariants(
                this,
                voicelessPostalveolarAffricate,
                "\u02a7",
                "t\u0283",
                "t\u0320\u0283",
            )
            // The single code point and the two multi-letter spellings all resolve to the same
            // pair, so text written either way finds the same symbol.
            registerVariants(
                this,
                voicedPostalveolarAffricate,
                "\u02a4",
                "d\u0292",
                "d\u0320\u0292",
            )


            // alv
            registerVariants(
                this,
                AffricateSymbols.voicedAlveolarAffricate(),
                "\u02a3",
                "dz",
            )
            // The third spelling begins with a different first letter from the second, yet both
            // lead to the same symbol and list each other in the shared set.
            registerVariants(
                this,
                AffricateSymbols.voicedAlveoloPalatalAffricate(),
                "\u02a5",
                "d\u0291",
                "\u025f\u0291",
            )
            registerVariants(
                this,
                AffricateSymbols.voicelessAlveolarAffricate(),
                "\u02a6",
                "ts",
            )

            // pal
            registerVariants(
                this,
                palatalizedAffricate,
                "\u02a8",
                "t\u0255",
                "c\u0255",
            )
        }


    // u with the IPA acute (high tone), which no symbol table holds; it falls back to plain u.
    val uAcuteVowel = AudioSymbol("u\u0301", u_Close_back_rounded_vowel, -1, "Close back rounded vowel, high tone")

    /**
     * Even indices hold the written form and the odd index after it holds the phoneme. The Any?
     * element type lets strings and phoneme objects share one array. Keys can be several letters
     * long, as with "ss", "th" or "tsh", and several keys often share one phoneme, such as the
     * five spellings of i.
     */
    val latinPhonemes: Array<Any?> = arrayOf(
        " ", Pause,
        "ʿ", pharyngealStop,
        "ʾ", ahgh_glottal_stop,
        "\u02bc", ahgh_glottal_stop,
        "a", a_Open_front_unrounded_vowel,
        "ā", ah_Open_back_unrounded_vowel,
        "à", ah_Open_back_unrounded_vowel,
        "á", a_Open_front_unrounded_vowel,
        "ą", nasalOpenFrontUnroundedVowel,
        "å", oh_Open_mid_back_rounded_vowel,
        "b", voicedBilabialStop,
        "c", k_Voiceless_velar_stop,
        "d", voicedAlveolarStop,
        "\u1e0f", retractedVoicedDentalFricative,
        "e", e_Close_mid_front_unrounded_vowel,
        "ē", e_Close_mid_front_unrounded_vowel,
        "ë", epsilon_Open_mid_front_unrounded_vowel,
        "é", e_Close_mid_front_unrounded_vowel,
        "è", epsilon_Open_mid_front_unrounded_vowel,
        "ä", epsilon_Open_mid_front_unrounded_vowel,
        "ã", nasalize(ah_Open_back_unrounded_vowel, ah_Open_back_unrounded_vowel),
        "â", nasalize(a_Open_front_unrounded_vowel, a_Open_front_unrounded_vowel),
        "ê", nasalize(e_Close_mid_front_unrounded_vowel, e_Close_mid_front_unrounded_vowel),
        "ẽ", nasalize(epsilon_Open_mid_front_unrounded_vowel, epsilon_Open_mid_front_unrounded_vowel),
        "f", f_Voiceless_labiodental_fricative,
        "g", voicedVelarStop,
        "h", h_Voiceless_glottal_fricative,
        "i", i_Close_front_unrounded_vowel,
        "í", i_Close_front_unrounded_vowel,
        "ì", i_Close_front_unrounded_vowel,
        "î", i_Close_front_unrounded_vowel,
        "ï", i_Close_front_unrounded_vowel,
        "j", j_Palatal_approximant,
        "k", k_Voiceless_velar_stop,
        "l", l_Alveolar_lateral_approximant,
        "m", m_Bilabial_nasal,
        "n", n_Alveolar_nasal,
        "o", o_Close_mid_back_rounded_vowel,
        "ó", loweredCloseMidBackVowel,
        "ò", oh_Open_mid_back_rounded_vowel,
        "õ", nasalizedOpenMidBackVowel,
        "ô", nasalizedCloseMidBackVowel,
        "ö", closeMidFrontRoundedVowel,
        "ǫ", oh_Open_mid_back_rounded_vowel,
        "p", p_Voiceless_bilabial_stop,
        "q", ejectiveUvularStop,
        "r", r_Alveolar_trill,
        "ř", voicelessAlveolarTrill,
        "ʀ", uvularTrill,
        "s", s_Voiceless_alveolar_fricative,
        "ss", s_Voiceless_alveolar_fricative,
        "ß", s_Voiceless_alveolar_fricative,
        "t", t_Voiceless_alveolar_stop,
        "ṭ", pharyngealizedVoicelessAlveolarStop,
        "ḥ", voicelessPharyngealFricative,
        "u", u_Close_back_rounded_vowel,
        "ú", uAcuteVowel,
        "v", voicedLabiodentalFricative,
        "w", w_voicedLabioVelarApproximant,
        "ƿ", w_voicedLabioVelarApproximant,
        "x", ksCombo,
        "ý", nearCloseFrontVowel,
        "y", y_Close_front_rounded_vowel,
        "\u00fc", y_Close_front_rounded_vowel,
        "z", z_Voiced_alveolar_sibilant,
        "þ", th_Voiceless_dental_fricative,
        "ð", voicedDentalFricative,
        "ž", voicedAlveoloPalatalFricative,
        "œ", closeMidFrontRoundedVowel,
        "ø", closeMidFrontRoundedVowel,
        "æ", nearOpenFrontVowel,
        "ae", nearOpenFrontVowel,
        "ŋ", ng_Velar_nasal,
        "ps", psCombo,
        "yo", joCombo,
        "ya", jaCombination,
        "th", th_Voiceless_dental_fricative,
        "sh", sh_Voiceless_palato_alveolar_sibilant,
        "š", sh_Voiceless_palato_alveolar_sibilant,
        "ś", voicelessAlveoloPalatalFricative,
        "sj", voicelessAlveoloPalatalFricative,
        "dj", voicedPostalveolarAffricate,
        "zj", voicedAlveoloPalatalFricative,
        "ng", ng_Velar_nasal,
        "tsj", AffricateSymbols.voicelessAlveoloPalatalAffricate(),
        "tsh", AffricateSymbols.voicelessAlveoloPalatalAffricate(),
    )

    /**
     * This table uses the same layout of a key at each even index and its value after it. Both
     * addPhonemes and buildLookup depend on that layout, so entries must always be added in pairs.
     */
    val arabicPhonemes: Array<Any?> = arrayOf(
        "ا", openMidBackUnroundedVowel,
        "ب", voicedBilabialStop,
        "ج", voicedPostalveolarAffricate,
        "د", voicedAlveolarStop,
        "ذ", voicedDentalFricative,
        "ه", h_Voiceless_glottal_fricative,
        "و", w_voicedLabioVelarApproximant,
        "ز", z_Voiced_alveolar_sibilant,
        "ح", voicelessPharyngealFricative,
        "خ", x_voicelessVelarFricative,
        "ط", pharyngealizedVoicelessAlveolarStop,
        "ظ", pharyngealizedVoicedDentalFricative,
        "ي", j_Palatal_approximant,
        "ك", k_Voiceless_velar_stop,
        "ل", l_Alveolar_lateral_approximant,
        "م", m_Bilabial_nasal,
        "ن", n_Alveolar_nasal,
        "ع", pharyngealStop,
        "غ", voicedVelarFricative,
        "ف", f_Voiceless_labiodental_fricative,
        "ص", pharyngealizedVoicelessAlveolarFricative,
        "ض", pharyngealizedVoicedAlveolarStop,
        "ق", uvularStop,
        "ر", r_Alveolar_trill,
        "س", s_Voiceless_alveolar_fricative,
        "ش", sh_Voiceless_palato_alveolar_sibilant,
        "ت", t_Voiceless_alveolar_stop,
        "ث", th_Voiceless_dental_fricative,
    )

    /**
     * This table has the same pair layout. Besides sounds, keys may map to Silent or palatalized,
     * and several keys share one value; for example, jaCombination serves я and two of the escaped
     * code points.
     */
    val cyrillicPhonemes: Array<Any?> = arrayOf(
        "б", voicedBilabialStop,
        "ж", voicedPostalveolarFricative,
        "й", j_Palatal_approximant,
        "ш", sh_Voiceless_palato_alveolar_sibilant,
        "щ", shtCombo,
        "ъ", Silent,
        "ы", i_Close_front_unrounded_vowel,
        "ь", palatalized,
        "э", e_Close_mid_front_unrounded_vowel,
        "ю", juCombo,
        "я", jaCombination,
        "ғ", pharyngealStop,
        "ґ", voicedVelarStop,
        "ђ", AffricateSymbols.voicedAlveoloPalatalAffricate(),
        "ї", jiCombo,
        "ј", j_Palatal_approximant,
        "љ", palatalLateralApproximant,
        "њ", palatalNasal,
        "ћ", palatalizedAffricate,
        "џ", voicedPostalveolarAffricate,
        "ё", joCombo,
        "є", jeCombo,
        "\u0463", e_Close_mid_front_unrounded_vowel,
        "\u0475", i_Close_front_unrounded_vowel,
        "\u046b", u_Close_back_rounded_vowel,
        "\u0467", jaCombination,
        "\u046d", juCombo,
        "\u0469", jaCombination,
        "ҝ", voicedPalatalStop,
        "ҟ", ejectiveUvularStop,
        "\u0525", aspiratedBilabialStop,
        "ҭ", aspiratedAlveolarStop,
        "ӏ", ahgh_glottal_stop,
        "а", a_Open_front_unrounded_vowel,
        "в", voicedLabiodentalFricative,
        "г", voicedVelarStop,
        "д", voicedAlveolarStop,
        "е", jeCombo,
        "з", z_Voiced_alveolar_sibilant,
        "и", i_Close_front_unrounded_vowel,
        "к", k_Voiceless_velar_stop,
        "л", l_Alveolar_lateral_approximant,
        "м", m_Bilabial_nasal,
        "н", n_Alveolar_nasal,
        "о", o_Close_mid_back_rounded_vowel,
        "п", p_Voiceless_bilabial_stop,
        "р", r_Alveolar_trill,
        "с", s_Voiceless_alveolar_fricative,
        "т", t_Voiceless_alveolar_stop,
        "у", u_Close_back_rounded_vowel,
        "ф", f_Voiceless_labiodental_fricative,
        "х", x_voicelessVelarFricative,
        "ц", AffricateSymbols.voicelessAlveolarAffricate(),
        "ч", voicelessPostalveolarAffricate,
        "і", i_Close_front_unrounded_vowel,
        "ѳ", f_Voiceless_labiodental_fricative,
        "ѕ", z_Voiced_alveolar_sibilant,
        "ѯ", ksCombo,
        "ѱ", psCombo,
        "ѡ", o_Close_mid_back_rounded_vowel)

    /**
     * A lookup table containing Latin phoneme mappings.
     * Maps each Latin character to its phoneme string.
     */
    @JvmStatic val latinLookup: CharacterMatcher<String> = buildLookup(latinPhonemes)

    /**
     * A lookup table containing Cyrillic phoneme mappings.
     * Maps each Cyrillic character to its phoneme string.
     */
    @JvmStatic val cyrillicLookup: CharacterMatcher<String> = buildLookup(cyrillicPhonemes)

    /**
     * A lookup table containing Arabic phoneme mappings.
     * Maps each Arabic character to its phoneme string.
     */
    val arabicLookup: CharacterMatcher<String> = buildLookup(arabicPhonemes)

    /** Lookup from Latin, Arabic and Cyrillic characters to their phonemes. */
    @JvmStatic val phonemeMap: CharacterMatcher<KeySource> = buildPhonemeMap()


    /**
     * Adds the symbol under each of its spellings. The full set of spellings is collected before
     * anything is stored, so every key points to the same pair that already holds the complete
     * set. Duplicate spellings collapse in toSet, and a call with no variants leaves the map
     * unchanged.
     */
    fun registerVariants(
        dst: MutableMap<String, Pair<Measurable, Set<String>>>,
        symbol: Measurable, vararg variants: String
    ) {
        // Multi-character variants are also registered joined with the tie bars U+0361 and U+035C
        val set = buildList {
            for (variant in variants) {
                // The length check counts UTF-16 chars. So a letter followed by a combining mark,
                // or a character outside the Basic Multilingual Plane, counts as longer than one
                // and also gets joined forms.
                addAll(
                    if (variant.length > 1) listOf(
                        variant,
                        join(variant, "\u0361"),
                        join(variant, "\u035c")
                    )
                    else listOf(variant)
                )
            }
        }.toSet()
        // One Pair object is built per call and shared by all the keys from this registration.
        val entry = Pair(symbol, set)
        // Keys are assigned with plain map assignment, so if a later registration reuses a
        // spelling, it overwrites the earlier entry for that key. The earlier pair still lists
        // that spelling in its own set.
        for (variant in set) {
            dst[variant] = entry
        }
    }

    /**
     * Copies one flat table into the trie builder, taking each key from an even index and its
     * value from the next index.
     */
    fun addPhonemes(builder: MatchTrie.Builder<KeySource>, phonemes: Array<Any?>) {
        // Phonemes are flat key/value pairs, so a table with an odd length throws
        // ArrayIndexOutOfBounds on the last key, and a misplaced entry fails the String or
        // KeySource cast.
        for (i in phonemes.indices step 2) {
            // The key must be a String and the value must be a KeySource; any other type fails the
            // cast at run time.
            val l = phonemes[i] as String
            builder.put(l, phonemes[i + 1] as KeySource)
        }
    }

    /**
     * Returns the first non-null result, with converters tried in argument order, so earlier
     * converters win when several of them recognise the same source.
     */
    @JvmStatic fun <L> findLetter(source: SourceChar?, vararg phonemeToLetterMap: Converter<out L>): L? {
        // A null source returns null without asking any converter.
        if (source == null) return null
        for (i in phonemeToLetterMap.indices) {
            // The return leaves at the first hit. The elvis with continue skips a null result and
            // moves on to the next converter.
            return phonemeToLetterMap[i].convert(source) ?: continue
        }
        // This line is reached when no converter produced a letter, including when the converter
        // list is empty.
        return null
    }

    /**
     * Turns a flat table into a matcher from each written form to the unicode string of its
     * phoneme, unlike phonemeMap, which keeps the phoneme objects.
     */
    fun buildLookup(items: Array<Any?>): CharacterMatcher<String> {
        // Integer division drops a trailing key in an odd-length table instead of throwing as
        // addPhonemes does. For example, five items yield two keys and two values.
        val keys = Array(items.size / 2) { items[it * 2] as String }
        // Value slot k is filled from the odd index after key slot k, so keys and values stay
        // aligned by position.
        val values = Array(items.size / 2) { (items[it * 2 + 1] as KeySource).unicode }
        // The values array is passed before the keys array in this call.
        return fromKeyValues(values, keys, true)
    }

    /**
     * Merges all three scripts into one matcher whose results are the phoneme objects themselves.
     */
    fun buildPhonemeMap(): CharacterMatcher<KeySource> {
        // The three constructor arguments are passed to the builder exactly as given here.
        val builder = MatchTrie.Builder<KeySource>(1, 2, 3)
        // The tables are added in the order Latin, Arabic, then Cyrillic.
        addPhonemes(builder, latinPhonemes)
        addPhonemes(builder, arabicPhonemes)
        addPhonemes(builder, cyrillicPhonemes)
        // build is called only after all three tables have been added, so the returned matcher
        // covers every script.
        return builder.build()
    }

    fun join(value: String, separator: String): String =
        TextPatterns.findAllCharacters(value).joinToString(separator) { it.value }
}
