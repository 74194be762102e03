/*
 * Transliterates phonetic events into Punic letters and parses Punic text back into events. parse
 * turns each matched character into a phoneme, counted or plain event. convertAt hands each event
 * to convertEvent, while convertInspectedSpecial asks transliterateInspection to map a symbol to
 * one or two letters, a wrapped event, or nothing. Letter results are PunicEvents built by
 * singleEvent or pairEvent, whose text joins the Unicode strings of their letters. RULES lets
 * input match a letter either by its Unicode form or by its romanization label.
 */
package unnamed

object PunicTransliterator : AbstractPhoneticMapper<LetterKind, CodePointEntry>(
    LetterTable.INSTANCE,
    AlphabetHolder.secondaryAlphabet,
    PhoenicianBlock.numeralSet,
    run {
        /**
         * Capacity 3 is the most converters this block can add. The array index is always added
         * first, and the P and D indexes follow only when their builders return non-null, so the
         * array holds one to three converters in that order.
         */
        val converters = ArrayList<Converter<LetterKind>>(3)
        converters.add(buildIndexFromArray<LetterKind, PhoenicianLetter>(LetterTable.letters))
        val byP = indexByPArray<PhoenicianLetter, LetterKind>(LetterTable.letters)
        if (byP != null) {
            converters.add(byP)
        }
        val byD = indexByDArray<PhoenicianLetter, LetterKind>(LetterTable.letters)
        if (byD != null) {
            converters.add(byD)
        }
        converters.toTypedArray()
    }
) {

    // isReversible only reads this field, so both report false.
    @JvmField
    val REVERSIBLE = false
    val isReversible: Boolean get() = REVERSIBLE

    @JvmField
    val RULES = run {
        // Each default letter type is keyed twice, once by its Unicode form and once by its label,
        // so the matcher accepts Punic script and romanized input alike. For example, a type with
        // unicode U and label L yields the entries U→type and L→type.
        val unicodeRules = LetterTable.defaultLetterTypes.map { it.unicode to it }
        // Empty and single-space labels are dropped, so blank or space input can never match a
        // letter through its label.
        val romanizationRules = LetterTable.defaultLetterTypes.filter { it.label.isNotEmpty() && it.label != " " }.map { it.label to it }
        buildTree<LetterKind, LetterKind>(unicodeRules + romanizationRules)
    }

    val rules: CharacterMatcher<LetterKind> get() = RULES

    // The event at index i is chosen here, and the full list and index are forwarded unchanged to
    // convertEvent.
    override fun convertAt(conversionSoFar: TransliterationSink, phonemes: List<SourceEvent<*, *>>, i: Int, options: Transcription): Int {
        return convertEvent(phonemes[i], conversionSoFar, phonemes, i, options)
    }

    // Returns 1 after handing exactly one event to the sink when a mapping exists. Returns -1 when
    // transliterateInspection gives null, so the caller can tell a handled symbol from an
    // unhandled one.
    override fun convertInspectedSpecial(sourceEvent: SourceEvent<*, *>, cb: TransliterationSink, toInspect: SourceChar, opts: Transcription): Int {
        val event = transliterateInspection(sourceEvent, toInspect)
        if (event != null) {
            cb.processSingle(event)
            return 1
        }
        return -1
    }

    // Wraps the source without choosing any letter and marks it only with the Punic alphabet name;
    // it is used for sounds that have no letter here.
    fun wrapPunic(source: SourceEvent<*, *>) = EventFactory.createSourceTransliterator("Punic", source)

    // Punic letters for a sound; sounds without a letter are wrapped as Punic, unhandled ones give null
    fun transliterateInspection(sourceEvent: SourceEvent<*, *>, toInspect: SourceChar): SourceEvent<*, *>? {
        // Phoneme2 values are resolved entirely inside this branch and return from it, so they
        // never reach the IpaSymbols2 mapping below.
        if (toInspect is Phoneme2) {
            return when (toInspect) {
                Phoneme2.ahgh_glottal_stop -> singleEvent(sourceEvent, LetterTable.alf)

                Phoneme2.w_voicedLabioVelarApproximant,
                Phoneme2.th_Voiceless_dental_fricative,
                Phoneme2.f_Voiceless_labiodental_fricative -> singleEvent(sourceEvent, LetterTable.waw)

                // Vowels, Silent and schwa keep their source inside a Punic-labelled wrapper
                // instead of being spelled with a letter.
                Phoneme2.oh_Open_mid_back_rounded_vowel,
                Phoneme2.o_Close_mid_back_rounded_vowel -> wrapPunic(sourceEvent)

                Phoneme2.z_Voiced_alveolar_sibilant -> singleEvent(sourceEvent, LetterTable.zen)

                Phoneme2.h_Voiceless_glottal_fricative -> singleEvent(sourceEvent, LetterTable.he)

                Phoneme2.ah_Open_back_unrounded_vowel,
                Phoneme2.a_Open_front_unrounded_vowel -> wrapPunic(sourceEvent)

                Phoneme2.t_Voiceless_alveolar_stop -> singleEvent(sourceEvent, LetterTable.taw)

                Phoneme2.i_Close_front_unrounded_vowel -> wrapPunic(sourceEvent)

                Phoneme2.j_Palatal_approximant -> singleEvent(sourceEvent, LetterTable.yod)


                // j and x both map to yod, so the output cannot tell these two sounds apart.
                Phoneme2.x_voicelessVelarFricative -> singleEvent(sourceEvent, LetterTable.yod)


                Phoneme2.k_Voiceless_velar_stop -> singleEvent(sourceEvent, LetterTable.kap)
                Phoneme2.l_Alveolar_lateral_approximant -> singleEvent(sourceEvent, LetterTable.lamd)

                Phoneme2.AX_Mid_central_vowel -> wrapPunic(sourceEvent)


                Phoneme2.m_Bilabial_nasal -> singleEvent(sourceEvent, LetterTable.mem)

                // The alveolar and velar nasals share nun.
                Phoneme2.n_Alveolar_nasal, Phoneme2.ng_Velar_nasal -> singleEvent(sourceEvent, LetterTable.nun)

                Phoneme2.Silent -> wrapPunic(sourceEvent)

                Phoneme2.p_Voiceless_bilabial_stop -> singleEvent(sourceEvent, LetterTable.pe)

                Phoneme2.uh_Near_close_near_back_rounded_vowel,
                Phoneme2.u_Close_back_rounded_vowel -> wrapPunic(sourceEvent)

                Phoneme2.e_Close_mid_front_unrounded_vowel,
                Phoneme2.epsilon_Open_mid_front_unrounded_vowel -> wrapPunic(sourceEvent)

                Phoneme2.urr_Alveolar_approximant,
                Phoneme2.r_Alveolar_trill -> singleEvent(sourceEvent, LetterTable.resh)

                Phoneme2.sh_Voiceless_palato_alveolar_sibilant -> singleEvent(sourceEvent, LetterTable.shin)

                Phoneme2.s_Voiceless_alveolar_fricative -> singleEvent(sourceEvent, LetterTable.semk)

                // UNKNOWN builds a PunicEvent directly, carrying the unknown-symbol letter kind
                // instead of a LetterTable entry.
                Phoneme2.UNKNOWN -> PunicEvent(sourceEvent, UnknownSymbol.value)

                Phoneme2.y_Close_front_rounded_vowel -> singleEvent(sourceEvent, LetterTable.en)

                // Pause becomes the word separator, and parse turns one specific matched string
                // back into Pause.
                Phoneme2.Pause -> singleEvent(sourceEvent, PhoenicianBlock.wordSeparator)

            }
        }
        // Reached for every symbol that is not an Phoneme2; the first matching branch wins, and
        // anything unlisted returns null so the caller treats it as unhandled.
        return when (toInspect) {
            IpaSymbols2.VoicedBilabialStop, IpaSymbols2.VoicedBilabialFricative -> singleEvent(sourceEvent, LetterTable.bet)
            IpaSymbols2.VoicedVelarStop, IpaSymbols2.VoicedVelarFricative -> singleEvent(sourceEvent, LetterTable.gaml)
            IpaSymbols2.NearOpenCentralVowel -> singleEvent(sourceEvent, LetterTable.delt)
            IpaSymbols2.VoicelessPharyngealFricative -> singleEvent(sourceEvent, LetterTable.het)
            IpaSymbols2.PharyngealizedVoicelessAlveolarStop -> singleEvent(sourceEvent, LetterTable.tet)
            IpaSymbols2.PharyngealStop -> singleEvent(sourceEvent, LetterTable.en)
            IpaSymbols2.VoicedLabiodentalFricative, IpaSymbols2.VoicedDentalFricative, IpaSymbols2.VoicelessBilabialFricative -> singleEvent(sourceEvent, LetterTable.waw)
            IpaSymbols2.VoicedPostalveolarFricative -> singleEvent(sourceEvent, LetterTable.zen)
            IpaSymbols2.UvularStop -> singleEvent(sourceEvent, LetterTable.qop)
            AudioSymbols.symbolJJ -> singleEvent(sourceEvent, LetterTable.lamd)
            IpaSymbols2.AlveolarTap, IpaSymbols2.RhoticSchwa, IpaSymbols2.UvularTrill -> singleEvent(sourceEvent, LetterTable.resh)
            IpaSymbols2.VoicelessLateralFricative -> singleEvent(sourceEvent, LetterTable.shin)
            // Affricates and clusters use pairEvent, which gives two letters in order. For
            // example, the voiceless postalveolar affricate becomes taw followed by shin, and its
            // Unicode text is the taw string followed by the shin string.
            IpaSymbols2.VoicelessPostalveolarAffricate -> pairEvent(sourceEvent, LetterTable.taw, LetterTable.shin)
            IpaSymbols2.VoicedPostalveolarAffricate -> pairEvent(sourceEvent, LetterTable.delt, LetterTable.shin)
            IpaSymbols2.PalatalizedAffricate -> singleEvent(sourceEvent, LetterTable.gaml)
            AudioSymbols.symbolC, IpaSymbols2.VoicedPalatalStop -> singleEvent(sourceEvent, LetterTable.taw)
            IpaSymbols2.PalatalizedVelarStop -> singleEvent(sourceEvent, LetterTable.kap)
            PhonemeCombos.shtCombo -> pairEvent(sourceEvent, LetterTable.shin, LetterTable.taw)

            IpaSymbols2.LabializedVoicelessGlottalFricative -> pairEvent(sourceEvent, LetterTable.he, LetterTable.waw)
            IpaSymbols2.PharyngealStop, IpaSymbols2.VoicedEpiglottalFricative -> singleEvent(sourceEvent, LetterTable.en)
            IpaSymbols2.PalatalizedVoicedVelarStop -> pairEvent(sourceEvent, LetterTable.kap, LetterTable.waw)
            IpaSymbols2.LabializedVoicedVelarStop -> pairEvent(sourceEvent, LetterTable.en, LetterTable.waw)
            IpaSymbols2.VoicelessPostalveolarAffricate -> pairEvent(sourceEvent, LetterTable.taw, LetterTable.shin)

            IpaSymbols2.PharyngealizedVoicelessAlveolarFricative -> singleEvent(sourceEvent, LetterTable.sade)
            // Combination symbols from PhonemeCombos are matched here like single sounds. ks
            // becomes kap plus semk, and kk becomes a doubled kap.
            PhonemeCombos.ksCombo -> pairEvent(sourceEvent, LetterTable.kap, LetterTable.semk)
            PhonemeCombos.kkCombo -> pairEvent(sourceEvent, LetterTable.kap, LetterTable.kap)
            PhonemeCombos.joCombo, PhonemeCombos.jaCombo -> singleEvent(sourceEvent, LetterTable.en)
            // These vowels and diphthongs have no letter here, so, like the Phoneme2 vowels, they
            // are wrapped rather than spelled.
            PhonemeCombos.aiDiphthong, PhonemeCombos.auDiphthong, IpaSymbols2.NearCloseFrontVowel,
            IpaSymbols2.OpenMidCentralVowel, IpaSymbols2.CloseCentralUnroundedVowel, IpaSymbols2.NearOpenFrontVowel,
            PhonemeCombos.eiCombo, PhonemeCombos.oiDiphthong, PhonemeCombos.diphthongOu -> wrapPunic(sourceEvent)
            else -> null

        }
    }

    // second is null for a single letter. When second is set, the Unicode and label fields
    // concatenate the first letter and then the second, and getResult switches from the letter
    // itself to a text event of the joined Unicode.
    class PunicEvent(private val sourceForTransliteration: SourceEvent<*, *>, private val char: LetterKind, private val second: LetterKind? = null) : SourceEvent<SourceEvent<*, *>, SourceChar> {
        override fun getSource() = sourceForTransliteration
        override fun getAlphabet() = "Punic"
        override fun getUnicode() = if (second == null) char.unicode else char.unicode + second.unicode
        override fun getLabel() = if (second == null) char.label else char.label + second.label
        override fun getResult() : SourceChar = if (second != null) EventFactory.textOf(unicode) else char
        /**
         * The root comes from normalizing the wrapped source, not from the Punic letters produced
         * for it.
         */
        override fun getRootEvent() : SourceChar = SourceNormalizer.normalize(source)
        override fun getDisplayText() = unicode
    }

    // Both helpers only fix the arity of PunicEvent: singleEvent leaves second null, and pairEvent
    // fills it.
    fun singleEvent(source: SourceEvent<*, *>, letter: LetterKind) = PunicEvent(source, letter, null)
    fun pairEvent(source: SourceEvent<*, *>, first: LetterKind, second: LetterKind) = PunicEvent(source, first, second)

    override fun parse(src: CharSequence, opts: Transcription): List<SourceEvent<*, *>> {
        // Each match of TextPatterns.anyChar yields exactly one event, in input order, and the
        // list is fully built before returning.
        return TextPatterns.anyChar.findAll(src).map { result ->
            val tn: SourceEvent<*, *> = when {
                // This one exact matched string is read as a Pause phoneme and is checked before
                // any letter lookup.
                result.value == "\uD802\uDD1F" -> CharacterPhonemeEvent(
                    EventFactory.textOf(result.value),
                    Phoneme2.Pause,
                )

                else -> {
                    // A known letter becomes a phoneme event carrying its IPA value. Failing that,
                    // a letter type found by the same Unicode becomes a CountedEvent with its
                    // count. The Elvis fallback after the when turns any remaining string into a
                    // plain event in the chosen romanization.
                    LetterTable.INSTANCE.findByUnicode(result.value)?.let {
                        CharacterPhonemeEvent(it, it.ipa.ipa)
                    } ?: LetterTable.INSTANCE.getTypeByUnicode(result.value)?.let {
                        CountedEvent(it, it.count())
                    }
                }
            } ?: PlainEventEmitter(opts.romanization, UnicodeSymbol(result.value))

            tn
        }.toList()

    }

    // Always returns a single word-separator event around sourceEvent, the same result that the
    // Pause branch of transliterateInspection gives.
    fun pauseFor(opts: Transcription, sourceEvent: SourceEvent<*, *>): SourceEvent<*, *> {
        return singleEvent(sourceEvent, PhoenicianBlock.wordSeparator)
    }
}
