package unnamed

/**
 * Wakandan: text is read through PhoneticSymbols' registry, and a sound is written with the
 * Wakandan letter whose label is that sound's own text (for example the sound "m" with the letter
 * labelled "m"). A basic sound (one that degrades no further) that no letter is labelled with is
 * written with the letter of its Latin letter (latinLettersFor: ɹ with R, ə and ɛ with E).
 */
object WakandanMapper : ScriptConverter<LabeledItem>(
    PhoneticSymbols.registry,
    wakandanConverters()
) {
    /** A pause between words is written with the chosen word separator, as in the other scripts. */
    override fun convertInspectedSpecial(sourceEvent: SourceEvent<*, *>, cb: TransliterationSink, toInspect: SourceChar, opts: Transcription): Int {
        // Any sound but a pause answers -1 and is left to the converters; a pause is handled here
        // and answers 1.
        if (toInspect != Phoneme2.Pause) return -1
        cb.processSingle(EventFactory.createTransliterationWithPreference(opts, sourceEvent))
        return 1
    }
}

private fun wakandanConverters(): Array<Converter<out LabeledItem>> {
    // One converter for every sound; a sound that no letter fits gives null.
    val converter: Converter<out LabeledItem> = Converter<LabeledItem> { sound -> wakandanLetterFor(sound) }
    return arrayOf(converter)
}

/**
 * A letter labelled with the sound's own text wins. The Latin fallback applies only to Phoneme2
 * sounds and takes the first Latin letter that has a labelled letter.
 */
private fun wakandanLetterFor(sound: SourceChar): LabeledItem? =
    PhoneticSymbols.LETTERS.firstOrNull { it.label == sound.unicode }
        ?: (sound as? Phoneme2)?.let { basic ->
            latinLettersFor(basic).firstNotNullOfOrNull { latin ->
                PhoneticSymbols.LETTERS.firstOrNull { it.label == latin }
            }
        }
