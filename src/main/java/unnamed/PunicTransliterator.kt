package unnamed

object PunicTransliterator : BaseTransliterator<LetterKind, CodePointEntry>(
    LetterTable,
    AlphabetHolder.secondaryAlphabet,
    PhoenicianBlock.numeralSet,
    run {
        /**
         * The first converter is always present, and the P and D indexes are added only when the
         * table yields one, so the array holds between 1 and 3 converters.
         */
        val converters = ArrayList<Converter>(3)
        converters.add(buildIndexFromArray(LetterTable.letters))
        val byP = indexByPArray(LetterTable.letters)
        if (byP != null) {
            converters.add(byP)
        }
        val byD = indexByDArray(LetterTable.letters)
        if (byD != null) {
            converters.add(byD)
        }
        converters.toTypedArray()
    }
) {

    @JvmField
    val REVERSIBLE = false
    override val isReversible: Boolean get() = REVERSIBLE

    @JvmField
    val RULES = run {
        // Rules are keyed both by a letter's unicode text and by its romanization label. Labels
        // that are empty or a single space are skipped so they do not become lookup keys.
        val unicodeRules = LetterTable.defaultLetterTypes.map { it.unicode to it }
        val romanizationRules = LetterTable.defaultLetterTypes.filter { it.label.isNotEmpty() && it.label != " " }.map { it.label to it }
        // Unicode pairs come before romanization pairs, which matters if buildLookupFromPairs
        // keeps the first or the last entry for a repeated key.
        buildLookupFromPairs(unicodeRules + romanizationRules)
    }

    override val rules: LookupTable<LetterKind> get() = RULES

    // Converts only the event at index i; the whole phoneme list and the context go along to
    // convertEvent.
    override fun convertAt(conversionSoFar: RuleContext, phonemes: List<SourceEvent<*, *>>, i: Int, options: Transcription): Int {
        return convertEvent(phonemes[i], conversionSoFar, phonemes, i, options)
    }

    // Returns 1 when one event was emitted for the inspected symbol and -1 when the symbol has no
    // Punic rendering, so the caller can try another path.
    override fun inspect(sourceEvent: SourceEvent<*, *>, cb: RuleContext, toInspect: SourceChar, opts: Transcription): Int {
        val event = transliterateInspection(sourceEvent, toInspect)
        if (event != null) {
            cb.processSingle(event)
            return 1
        }
        return -1
    }

    fun wrapPunic(source: SourceEvent<*, *>) = EventFactory.script("Punic", source)

    // Punic letters for a sound; sounds without a letter are wrapped as Punic, unhandled ones give null
    fun transliterateInspection(sourceEvent: SourceEvent<*, *>, toInspect: SourceChar): SourceEvent<*, *>? {
        if (toInspect is IpaSound) {
            return when (toInspect) {
                IpaSound.ahgh_glottal_stop -> singleEvent(sourceEvent, LetterTable.alf)

                IpaSound.w_voicedLabioVelarApproximant,
                IpaSound.th_Voiceless_dental_fricative,
                IpaSound.f_Voiceless_labiodental_fricative -> singleEvent(sourceEvent, LetterTable.waw)

                // Vowels have no letter of their own here, so they pass through wrapped as Punic
                // instead of being dropped.
                IpaSound.oh_Open_mid_back_rounded_vowel,
                IpaSound.o_Close_mid_back_rounded_vowel -> wrapPunic(sourceEvent)

                IpaSound.z_Voiced_alveolar_sibilant -> singleEvent(sourceEvent, LetterTable.zen)

                IpaSound.h_Voiceless_glottal_fricative -> singleEvent(sourceEvent, LetterTable.he)

                IpaSound.ah_Open_back_unrounded_vowel,
                IpaSound.a_Open_front_unrounded_vowel -> wrapPunic(sourceEvent)

                IpaSound.t_Voiceless_alveolar_stop -> singleEvent(sourceEvent, LetterTable.taw)

                IpaSound.i_Close_front_unrounded_vowel -> wrapPunic(sourceEvent)

                IpaSound.j_Palatal_approximant -> singleEvent(sourceEvent, LetterTable.yod)


                // Shares yod with the palatal approximant, so the two sounds cannot be told apart
                // once written.
                IpaSound.x_voicelessVelarFricative -> singleEvent(sourceEvent, LetterTable.yod)


                IpaSound.k_Voiceless_velar_stop -> singleEvent(sourceEvent, LetterTable.kap)
                IpaSound.l_Alveolar_lateral_approximant -> singleEvent(sourceEvent, LetterTable.lamd)

                IpaSound.AX_Mid_central_vowel -> wrapPunic(sourceEvent)


                IpaSound.m_Bilabial_nasal -> singleEvent(sourceEvent, LetterTable.mem)

                IpaSound.n_Alveolar_nasal, IpaSound.ng_Velar_nasal -> singleEvent(sourceEvent, LetterTable.nun)

                // Silent is wrapped rather than given a letter, so it adds no Punic character.
                IpaSound.Silent -> wrapPunic(sourceEvent)

                IpaSound.p_Voiceless_bilabial_stop -> singleEvent(sourceEvent, LetterTable.pe)

                IpaSound.uh_Near_close_near_back_rounded_vowel,
                IpaSound.u_Close_back_rounded_vowel -> wrapPunic(sourceEvent)

                IpaSound.e_Close_mid_front_unrounded_vowel,
                IpaSound.epsilon_Open_mid_front_unrounded_vowel -> wrapPunic(sourceEvent)

                IpaSound.urr_Alveolar_approximant,
                IpaSound.r_Alveolar_trill -> singleEvent(sourceEvent, LetterTable.resh)

                IpaSound.sh_Voiceless_palato_alveolar_sibilant -> singleEvent(sourceEvent, LetterTable.shin)

                IpaSound.s_Voiceless_alveolar_fricative -> singleEvent(sourceEvent, LetterTable.semk)

                // Unknown sounds still emit an event, holding UnknownSymbol.value, rather than
                // returning null.
                IpaSound.UNKNOWN -> PunicEvent(sourceEvent, UnknownSymbol.value)

                IpaSound.y_Close_front_rounded_vowel -> singleEvent(sourceEvent, LetterTable.en)

                // A pause is written as the word separator, the same output that pauseFor gives.
                IpaSound.Pause -> singleEvent(sourceEvent, PhoenicianBlock.wordSeparator)

            }
        }
        // Reached for every symbol that is not an IpaSound; the first matching branch wins, and
        // anything unlisted returns null so the caller treats it as unhandled.
        return when (toInspect) {
            IpaSymbols2.voicedBilabialStop, IpaSymbols2.voicedBilabialFricative -> singleEvent(sourceEvent, LetterTable.bet)
            IpaSymbols2.voicedVelarStop, IpaSymbols2.voicedVelarFricative -> singleEvent(sourceEvent, LetterTable.gaml)
            IpaSymbols2.nearOpenCentralVowel -> singleEvent(sourceEvent, LetterTable.delt)
            IpaSymbols2.voicelessPharyngealFricative -> singleEvent(sourceEvent, LetterTable.het)
            IpaSymbols2.pharyngealizedVoicelessAlveolarStop -> singleEvent(sourceEvent, LetterTable.tet)
            IpaSymbols2.pharyngealStop -> singleEvent(sourceEvent, LetterTable.en)
            IpaSymbols2.voicedLabiodentalFricative, IpaSymbols2.voicedDentalFricative, IpaSymbols2.voicelessBilabialFricative -> singleEvent(sourceEvent, LetterTable.waw)
            IpaSymbols2.voicedPostalveolarFricative -> singleEvent(sourceEvent, LetterTable.zen)
            IpaSymbols2.uvularStop -> singleEvent(sourceEvent, LetterTable.qop)
            IpaSymbols2.velarizedAlveolarLateralApproximant -> singleEvent(sourceEvent, LetterTable.lamd)
            IpaSymbols2.alveolarTap, IpaSymbols2.rhoticSchwa, IpaSymbols2.uvularTrill -> singleEvent(sourceEvent, LetterTable.resh)
            IpaSymbols2.voicelessLateralFricative -> singleEvent(sourceEvent, LetterTable.shin)
            // Affricates and combos with no single letter are spelled as two letters in one event,
            // for example taw then shin.
            IpaSymbols2.voicelessPostalveolarAffricate -> pairEvent(sourceEvent, LetterTable.taw, LetterTable.shin)
            IpaSymbols2.voicedPostalveolarAffricate -> pairEvent(sourceEvent, LetterTable.delt, LetterTable.shin)
            IpaSymbols2.palatalizedAffricate -> singleEvent(sourceEvent, LetterTable.gaml)
            IpaSymbols2.voicedPalatalFricative, IpaSymbols2.voicedPalatalStop -> singleEvent(sourceEvent, LetterTable.taw)
            IpaSymbols2.palatalizedVelarStop -> singleEvent(sourceEvent, LetterTable.kap)
            PhonemeCombos.shtCombo -> pairEvent(sourceEvent, LetterTable.shin, LetterTable.taw)

            IpaSymbols2.labializedVoicelessGlottalFricative -> pairEvent(sourceEvent, LetterTable.he, LetterTable.waw)
            IpaSymbols2.voicedPharyngealFricative, IpaSymbols2.voicedEpiglottalFricative -> singleEvent(sourceEvent, LetterTable.en)
            IpaSymbols2.palatalizedVoicedVelarStop -> pairEvent(sourceEvent, LetterTable.kap, LetterTable.waw)
            IpaSymbols2.labializedVoicedVelarStop -> pairEvent(sourceEvent, LetterTable.en, LetterTable.waw)
            IpaSymbols2.voicelessPostalveolarAffricate -> pairEvent(sourceEvent, LetterTable.taw, LetterTable.shin)

            IpaSymbols2.pharyngealizedVoicelessAlveolarFricative -> singleEvent(sourceEvent, LetterTable.sade)
            PhonemeCombos.ksCombo -> pairEvent(sourceEvent, LetterTable.kap, LetterTable.semk)
            PhonemeCombos.kkCombo -> pairEvent(sourceEvent, LetterTable.kap, LetterTable.kap)
            PhonemeCombos.pharyngealCombo, PhonemeCombos.pharyngealVowelCombo -> singleEvent(sourceEvent, LetterTable.en)
            PhonemeCombos.diphthongAi, PhonemeCombos.diphthongAu, IpaSymbols2.nearCloseNearFrontUnroundedVowel,
            IpaSymbols2.openMidCentralUnroundedVowel, IpaSymbols2.closeCentralUnroundedVowel, IpaSymbols2.nearOpenFrontUnroundedVowel,
            PhonemeCombos.diphthongEi, PhonemeCombos.diphthongOi, PhonemeCombos.diphthongOu -> wrapPunic(sourceEvent)
            else -> null

        }
    }

    // When second is null the event carries the matched rule itself as its symbol; with a second
    // letter the two letters' unicode and labels are joined, and the symbol is built from the
    // joined text.
    class PunicEvent(sourceForTransliteration: SourceEvent<*, *>, char: MatchedRule, second: LetterKind? = null) : SourceEvent<SourceEvent<*, *>, SourceChar> {
        override val source = sourceForTransliteration
        override val script = "Punic"
        override val text = if (second == null) char.unicode else char.unicode + second.unicode
        override val romanized = if (second == null) char.label else char.label + second.label
        override val symbol: SourceChar = if (second != null) EventFactory.unicodeSymbol(text) else char
        /**
         * The element always comes from the source event, whichever Punic letters were chosen.
         */
        override val element: SourceChar = SourceNormalizer.normalize(source)
        override val key = text
    }

    fun singleEvent(source: SourceEvent<*, *>, letter: LetterKind) = PunicEvent(source, letter, null)
    fun pairEvent(source: SourceEvent<*, *>, first: LetterKind, second: LetterKind) = PunicEvent(source, first, second)

    override fun tokenize(src: CharSequence, opts: Transcription): List<SourceEvent<*, *>> {
        return PatternSources.defaults().findAll(src).map { result ->
            val tn: SourceEvent<*, *>? = when {
                // This one match becomes a Pause event rather than a letter, so tokenizing and
                // then converting back through Pause yields PhoenicianBlock.wordSeparator again.
                result.value == "\uD802\uDD1F" -> CharacterPhonemeEvent(
                    EventFactory.unicodeSymbol(result.value),
                    IpaSound.Pause,
                )

                else -> {
                    // Lookup order matters: a full letter entry from findByUnicode wins, then
                    // getTypeByUnicode, and only when both return null does the match become a
                    // FallbackEvent using opts.romanization.
                    LetterTable.findByUnicode(result.value)?.let {
                        CharacterPhonemeEvent(it, it.ipa.sound)
                    } ?: LetterTable.getTypeByUnicode(result.value)?.let {
                        CodePointEvent(it, it.count)
                    }
                }
            } ?: FallbackEvent(UnicodeSymbol(result.value), opts.romanization)

            tn
        }.toList()

    }

    // A pause always becomes a single word-separator event tied to its source event.
    override fun pauseFor(opts: Transcription, sourceEvent: SourceEvent<*, *>): SourceEvent<*, *> {
        return singleEvent(sourceEvent, PhoenicianBlock.wordSeparator)
    }
}
