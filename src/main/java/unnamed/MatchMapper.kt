package unnamed

class MatchMapper(val opts: Transcription) {
    /**
     * This one code point is read as a pause before any letter lookup, so it never resolves as a
     * letter or numeral. Otherwise letters take precedence over numerals, and anything matching
     * neither becomes a fallback symbol under the current romanization.
     */
    fun mapResult(result: MatchResult): SourceEvent<SourceChar, SourceChar> =
            when (result.value) {
                "\ud802\udd1f" -> CharacterPhonemeEvent(
                    EventFactory.textOf(result.value),
                    SoundKind.Pause,
                )
                else -> (
                    PhoenicianBlock
                        .findLetter(result.value)
                        ?.let { letter: CodePointEntry ->
                            CharacterPhonemeEvent(
                                letter,
                                letter.ipa.sound,
                            )
                        }
                        ?: PhoenicianBlock
                            .findNumeral(result.value)
                            ?.let { numeral: CodePointCount ->
                                CountedEvent(
                                    numeral,
                                    numeral.count,
                                )
                            }
                    ) ?: FallbackEvent(
                        UnicodeSymbol(result.value),
                        opts.romanization
                    )
            }
}
