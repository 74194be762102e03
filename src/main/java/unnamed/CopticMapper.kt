package unnamed

/**
 * Coptic: text in Coptic letters is read through PhonemeTable2's letter table, and a sound is
 * written with the first letter of that table whose sounds include it.
 */
object CopticMapper : ScriptConverter<Letter>(
    PhonemeTable2.letterList,
    copticConverters()
)

private fun copticConverters(): Array<Converter<out Letter>> {
    val converter: Converter<out Letter> = Converter<Letter> { sound -> copticLetterFor(sound) }
    return arrayOf(converter)
}

private fun copticLetterFor(sound: SourceChar): Letter? =
    PhonemeTable2.allLetters.firstOrNull { letter ->
        letter is PhonemeLetter && letter.variants.any { it?.ipa?.unicode == sound.unicode }
    }
