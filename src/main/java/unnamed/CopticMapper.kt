package unnamed

/**
 * Coptic: text in Coptic letters is read through PhonemeTable2's letter table, and a sound is
 * written with the first letter of that table whose main sound it is, else the first whose sounds
 * include it.
 */
object CopticMapper : ScriptConverter<Letter>(
    PhonemeTable2.letterList,
    copticConverters()
) {
    /** A pause between words is written with the chosen word separator, as in the other scripts. */
    override fun convertInspectedSpecial(sourceEvent: SourceEvent<*, *>, cb: TransliterationSink, toInspect: SourceChar, opts: Transcription): Int {
        if (toInspect != Phoneme2.Pause) return -1
        cb.processSingle(EventFactory.createTransliterationWithPreference(opts, sourceEvent))
        return 1
    }
}

private fun copticConverters(): Array<Converter<out Letter>> {
    val converter: Converter<out Letter> = Converter<Letter> { sound -> copticLetterFor(sound) }
    return arrayOf(converter)
}

private fun copticLetterFor(sound: SourceChar): Letter? =
    PhonemeTable2.allLetters.firstOrNull { letter ->
        letter is PhonemeLetter && letter.variants.firstOrNull()?.ipa?.unicode == sound.unicode
    } ?: PhonemeTable2.allLetters.firstOrNull { letter ->
        letter is PhonemeLetter && letter.variants.any { it?.ipa?.unicode == sound.unicode }
    }
