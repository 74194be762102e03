/*
 * Turns each regex match over source text into a source event. One fixed value becomes a pause
 * event. A Phoenician letter becomes an event carrying its IPA phoneme, and a numeral becomes a
 * counted event. Anything else falls back to a plain emitter built with the romanization option.
 */
package unnamed

class MatchMapper(val opts: Transcription) {
    /**
     * Letters are tried before numerals. The plain emitter is reached only when both findLetter
     * and findNumeral return null, so text found in neither table still yields an event.
     */
    fun mapResult(result: MatchResult): SourceEvent<SourceChar, SourceChar> =
            when (result.value) {
                "\ud802\udd1f" -> CharacterPhonemeEvent(
                    EventFactory.textOf(result.value),
                    Phoneme2.Pause,
                )
                else -> (
                    PhoenicianBlock.INSTANCE
                        .findLetter(result.value)
                        ?.let { letter: PhoenicianLetter ->
                            CharacterPhonemeEvent(
                                letter,
                                letter.ipa.ipa,
                            )
                        }
                        ?: PhoenicianBlock.INSTANCE
                            .findNumeral(result.value)
                            ?.let { numeral: CodePointEntry ->
                                CountedEvent(
                                    numeral,
                                    numeral.count(),
                                )
                            }
                    ) ?: PlainEventEmitter(
                        opts.romanization,
                        UnicodeSymbol(result.value)
                    )
            }
}
