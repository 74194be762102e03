package unnamed

/**
 * Wakandan: text is read through PhoneticSymbols' registry, and a sound is written with the
 * Wakandan letter whose label is that sound's own text (for example the sound "m" with the letter
 * labelled "m").
 */
object WakandanMapper : ScriptConverter<LabeledItem>(
    PhoneticSymbols.registry,
    wakandanConverters()
)

private fun wakandanConverters(): Array<Converter<out LabeledItem>> {
    val converter: Converter<out LabeledItem> = Converter<LabeledItem> { sound -> wakandanLetterFor(sound) }
    return arrayOf(converter)
}

private fun wakandanLetterFor(sound: SourceChar): LabeledItem? =
    PhoneticSymbols.LETTERS.firstOrNull { it.label == sound.unicode }
