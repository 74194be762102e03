package unnamed

/**
 * Coptic: text in Coptic letters is read through PhonemeTable2's letter table, and a sound is
 * written with the first letter of that table whose main sound it is, else the first whose sounds
 * include it. A basic sound no letter has is written as its nearest letter (nearestCopticLetter).
 */
object CopticMapper : ScriptConverter<Letter>(
    PhonemeTable2.letterList,
    copticConverters()
) {
    /** A pause between words is written with the chosen word separator, as in the other scripts. */
    override fun convertInspectedSpecial(sourceEvent: SourceEvent<*, *>, cb: TransliterationSink, toInspect: SourceChar, opts: Transcription): Int {
        // Only a pause is handled here. It becomes the word separator chosen in opts, and every
        // other character returns -1.
        if (toInspect != Phoneme2.Pause) return -1
        cb.processSingle(EventFactory.createTransliterationWithPreference(opts, sourceEvent))
        return 1
    }
}

private fun copticConverters(): Array<Converter<out Letter>> {
    // This is the only converter. It yields null when no letter fits the sound, not even a nearest
    // one.
    val converter: Converter<out Letter> = Converter<Letter> { sound -> copticLetterFor(sound) }
    return arrayOf(converter)
}

/**
 * Sounds are matched by their unicode string, not by identity. The main-sound pass runs over all
 * letters before the any-sound pass, so the letter whose main sound it is wins even over an
 * earlier letter that only lists it as a variant. Only a Phoneme2 reaches the nearest-letter step.
 */
private fun copticLetterFor(sound: SourceChar): Letter? =
    PhonemeTable2.allLetters.firstOrNull { letter ->
        letter is PhonemeLetter && letter.variants.firstOrNull()?.ipa?.unicode == sound.unicode
    } ?: PhonemeTable2.allLetters.firstOrNull { letter ->
        letter is PhonemeLetter && letter.variants.any { it?.ipa?.unicode == sound.unicode }
    } ?: (sound as? Phoneme2)?.let { nearestCopticLetter(it) }

/**
 * A basic sound (which degrades no further) with no letter of its own: the first letter that the
 * table writes it with as an alternative (ə with ⲉ, j with ⲓ, ŋ with ⲅ), else the letter
 * transliterated as the sound's Latin letter (ɹ with ⲣ, ʊ with ⲩ).
 */
private fun nearestCopticLetter(sound: Phoneme2): Letter? =
    PhonemeTable2.letterArray.firstOrNull { letter ->
        letter.variants.any { variant ->
            (variant as? SymbolSpec)?.alt?.ipa?.unicode == sound.unicode ||
                (variant as? AltProvider)?.alt2?.ipa?.unicode == sound.unicode
        }
    } ?: latinLettersFor(sound).firstNotNullOfOrNull { latin ->
        PhonemeTable2.letterArray.firstOrNull { it.transliteration == latin }
    }

/**
 * The Latin letters whose IpaSymbols.singleLetterMappings list the sound: first those that list
 * it first (its main letter), then the others in the table's order.
 */
internal fun latinLettersFor(sound: SourceChar): List<String> =
    IpaSymbols.singleLetterMappings.entries
        .filter { (_, sounds) -> sounds.any { it.unicode == sound.unicode } }
        .sortedBy { (_, sounds) -> sounds.first().unicode != sound.unicode }
        .map { it.key }
