/*
 * Turns tokenized Russian source events into transliteration events along three entry paths.
 * convertAt works one position at a time: it first tries four multi-letter rules through
 * RussianRules.match, and if none matches it hands the position to the superclass fallback.
 * convertEvent picks a romanizer mapping by the scheme name in Transcription.phoneme and, when
 * none applies to a Phoneme2, maps that phoneme to Cyrillic letters through applyPhonemeRule.
 * convertAll walks a whole event list into a fresh sink instead, replacing archaic or non-Russian
 * Cyrillic letters by modern counterparts and passing through whatever it cannot replace.
 * RussianTransliteratedEvent is the event emitted for rule and phoneme mappings, and it picks an
 * alternate spelling by case.
 */
package unnamed

import unnamed.BasicLetter as SimpleMapping
import unnamed.NumberedLetter as CyrillicLetter
import unnamed.PhonemeUtilsKt.isFirstLetterUpperCasedPhoneme
import unnamed.SplitResultBuilder as DefaultTransliterationSink

/**
 * Russian phoneme transliterator
 */
abstract class RussianPhonemeTransliterator : AbstractPhonemeTransliterator(TokenizerRegistry.romanizerTokenizer) {

    /**
     * Returns the index of the next unconsumed event. The four rules are tried in the order ё, ю,
     * я, soft sign, and the elvis chain stops at the first non-null match, so if two rules could
     * match at i, the earlier one wins.
     */
    override fun convertAt(conversionSoFar: TransliterationSink, phonemes: List<SourceEvent<*, *>>, i: Int, options: Transcription): Int {
        val tn = phonemes[i]

        val alphabet = CyrillicAlphabet.INSTANCE

        // Check for transliteration rule:  ё -> " jo "
        val ruleTransliteration = RussianRules.match(false, alphabet.yo, phonemes, i, "j", "o")
                ?:
                // Check for transliteration rule: ю -> " ju "
                RussianRules.match(false, alphabet.yu, phonemes, i, "j", "u")
                ?:
                // Check for transliteration rule: я -> " ja "
                RussianRules.match(false, alphabet.ya, phonemes, i, "j", "a")
                ?:
                // Check for transliteration rule: soft sign -> " h' " (means the symbol 'h', then accent)
                RussianRules.match(false, alphabet.softSign, phonemes, i, "h", "'")

        // If rule match found, push its matching
        if ( ruleTransliteration != null ) {

            // Emit the rule's match.
            conversionSoFar.processSingle( ruleTransliteration )

            // Advances past every source the matched rule covered; a match spanning two events
            // found at i = 5 returns 7.
            return i + ruleTransliteration.src.sources.size

        } else { // Else, apply the base conversion

            // The superclass result is returned unchanged, so the next index is decided entirely
            // by convertFallback.
            val wn = super.convertFallback(tn, conversionSoFar, phonemes, i, options)

            return wn
        }
    } // of convertAt

    /**
     * Perform a simple fallback rule
     */
    override fun convertEvent(sourceEvent: SourceEvent<*, *>, cb: TransliterationSink, toInspect : SourceChar, opts : Transcription) : Int {
        // Returns how far the pointer moves: 1 when the scheme has a direct mapping, the number of
        // events applyPhonemeRule appended for a Phoneme2, and 0 for anything else.
        val mapping = selectSchemeResult(opts, toInspect)

        return when {
            // If mapping found
            mapping != null -> {
                // The mapping result is wrapped with its source event so that getUnicode can later
                // choose between the normal and the alternate value by case.
                cb.processSingle(RussianTransliteratedEvent(sourceEvent, mapping))

                // Move pointer
                1
            }

            // Otherwise, if phoneme2, translate phoneme spectrum
            toInspect is Phoneme2 ->
                run {
                    // The sink size is taken before the call so that the size difference
                    // afterwards counts the emitted events; for the velar nasal, which emits EN
                    // then GE, that difference is 2 if each emission appends one event.
                    val wn = cb.events.size

                    // Find and set matching symbol of this alphabet
                    applyPhonemeRule(cb, sourceEvent, toInspect, opts)

                    // Return the spots moved
                    cb.events.size - wn
                }

            // Else, don't move pointer
            else -> 0
        }
    }

    /**
     * Given the output scheme, select a character substitution
     */
    fun selectSchemeResult(pm : Transcription, oi : SourceChar) : Mapping? {
        // Figure out which alphabet to work with
        val mapping = when ( pm.phoneme ) {
            // Russian before 1750
            "RussianPre1750" ->
                PhoneticTables.findLetter(
                        oi,
                        *listOfNotNull(
                                TokenizerRegistry.ipaRomanizer,
                                TokenizerRegistry.ipaToneRomanizer,
                                TokenizerRegistry.ipaNumericRomanizer,
                                TokenizerRegistry.hepburnRomanizer,
                                TokenizerRegistry.hepburnToneRomanizer,
                                TokenizerRegistry.hepburnNumericRomanizer,
                                TokenizerRegistry.defaultRomanizer,
                                TokenizerRegistry.toneRomanizer,
                                TokenizerRegistry.numericRomanizer
                        ).toTypedArray()
                )

            // Russian before 1917
            "RussianPre1917" ->
                PhoneticTables.findLetter(
                        oi,
                        *listOfNotNull(
                                TokenizerRegistry.hepburnRomanizer,
                                TokenizerRegistry.hepburnToneRomanizer,
                                TokenizerRegistry.hepburnNumericRomanizer,
                                TokenizerRegistry.defaultRomanizer,
                                TokenizerRegistry.toneRomanizer,
                                TokenizerRegistry.numericRomanizer
                        ).toTypedArray()
                )

            // Otherwise, modern russian
            else ->
                PhoneticTables.findLetter(
                        oi,
                        TokenizerRegistry.defaultRomanizer,
                        TokenizerRegistry.toneRomanizer,
                        TokenizerRegistry.numericRomanizer
                )
        }

        // Null means no romanizer produced a letter, which sends convertEvent on to the Phoneme2
        // branch.
        return mapping
    }

    /**
     * Map a single phoneme to Cyrillic letters
     */
    fun applyPhonemeRule(wk : TransliterationSink, tn : SourceEvent<*, *>, xi : Phoneme2, pm : Transcription) {
        // a1 is assigned once per branch and emitted at the end; branches that build a different
        // kind of event (pause, unknown, silent, glottal stop) emit it themselves and return
        // early. A new Phoneme2 branch must either assign a1 or return, or the final emission will
        // not compile.
        val a1 : RussianTransliteratedEvent

        when ( xi ) {
            // A pause becomes an event whose shape depends on the transcription preferences rather
            // than a letter.
            Phoneme2.Pause -> { val tn = EventFactory.createTransliterationWithPreference(pm, tn); wk.processOne(tn); return }

            // Unknown, silent and glottal-stop phonemes have no Cyrillic letter, so they become a
            // plain event tagged "Russian".
            Phoneme2.UNKNOWN,
            Phoneme2.Silent,
            Phoneme2.ahgh_glottal_stop ->
                { val tn = EventFactory.createSimpleEvent("Russian", tn); wk.processOne(tn); return }

            Phoneme2.x_voicelessVelarFricative -> a1 = RussianTransliteratedEvent(tn, CyrillicAlphabet.KHA)

            Phoneme2.o_Close_mid_back_rounded_vowel -> a1 = RussianTransliteratedEvent(tn, CyrillicAlphabet.O)

            Phoneme2.r_Alveolar_trill -> a1 = RussianTransliteratedEvent(tn, CyrillicAlphabet.ER)

            // Several phonemes collapse onto one letter: e and epsilon both give YE; o and oh give
            // O; ah, uh, AX and a give A; u and y give U; f and th give EF; x and h give KHA; r
            // and urr give ER.
            Phoneme2.i_Close_front_unrounded_vowel -> a1 = RussianTransliteratedEvent(tn, CyrillicAlphabet.I)
            Phoneme2.e_Close_mid_front_unrounded_vowel -> a1 = RussianTransliteratedEvent(tn, CyrillicAlphabet.YE)


            Phoneme2.epsilon_Open_mid_front_unrounded_vowel -> a1 = RussianTransliteratedEvent(tn, CyrillicAlphabet.YE)
            Phoneme2.ah_Open_back_unrounded_vowel -> a1 = RussianTransliteratedEvent(tn, CyrillicAlphabet.A)
            Phoneme2.oh_Open_mid_back_rounded_vowel -> a1 = RussianTransliteratedEvent(tn, CyrillicAlphabet.O)
            Phoneme2.uh_Near_close_near_back_rounded_vowel -> a1 = RussianTransliteratedEvent(tn, CyrillicAlphabet.A)
            Phoneme2.u_Close_back_rounded_vowel -> a1 = RussianTransliteratedEvent(tn, CyrillicAlphabet.U)
            Phoneme2.AX_Mid_central_vowel -> a1 = RussianTransliteratedEvent(tn, CyrillicAlphabet.A)

            Phoneme2.p_Voiceless_bilabial_stop -> a1 = RussianTransliteratedEvent(tn, CyrillicAlphabet.PE)
            Phoneme2.t_Voiceless_alveolar_stop -> a1 = RussianTransliteratedEvent(tn, CyrillicAlphabet.TE)
            Phoneme2.k_Voiceless_velar_stop -> a1 = RussianTransliteratedEvent(tn, CyrillicAlphabet.KA)

            Phoneme2.f_Voiceless_labiodental_fricative -> a1 = RussianTransliteratedEvent(tn, CyrillicAlphabet.EF)
            Phoneme2.th_Voiceless_dental_fricative -> a1 = RussianTransliteratedEvent(tn, CyrillicAlphabet.EF)
            Phoneme2.s_Voiceless_alveolar_fricative -> a1 = RussianTransliteratedEvent(tn, CyrillicAlphabet.ES)
            Phoneme2.z_Voiced_alveolar_sibilant -> a1 = RussianTransliteratedEvent(tn, CyrillicAlphabet.ZE)
            Phoneme2.sh_Voiceless_palato_alveolar_sibilant -> a1 = RussianTransliteratedEvent(tn, CyrillicAlphabet.SHA)
            Phoneme2.h_Voiceless_glottal_fricative -> a1 = RussianTransliteratedEvent(tn, CyrillicAlphabet.KHA)

            Phoneme2.m_Bilabial_nasal -> a1 = RussianTransliteratedEvent(tn, CyrillicAlphabet.EM)
            Phoneme2.n_Alveolar_nasal -> a1 = RussianTransliteratedEvent(tn, CyrillicAlphabet.EN)
            // The velar nasal is the only phoneme that yields two letters: EN is emitted here
            // first, then GE through the shared emission below, both tied to the same source
            // event.
            Phoneme2.ng_Velar_nasal -> {
                wk.processOne(RussianTransliteratedEvent(tn, CyrillicAlphabet.EN))
                a1 = RussianTransliteratedEvent(tn, CyrillicAlphabet.GE)
            }

            Phoneme2.l_Alveolar_lateral_approximant -> a1 = RussianTransliteratedEvent(tn, CyrillicAlphabet.EL)
            Phoneme2.w_voicedLabioVelarApproximant -> a1 = RussianTransliteratedEvent(tn, CyrillicAlphabet.VE)
            Phoneme2.j_Palatal_approximant -> a1 = RussianTransliteratedEvent(tn, CyrillicAlphabet.SHORT_I)

            Phoneme2.urr_Alveolar_approximant -> a1 = RussianTransliteratedEvent(tn, CyrillicAlphabet.ER)

            Phoneme2.a_Open_front_unrounded_vowel -> a1 = RussianTransliteratedEvent(tn, CyrillicAlphabet.A)
            Phoneme2.y_Close_front_rounded_vowel -> a1 = RussianTransliteratedEvent(tn, CyrillicAlphabet.U)
        }

        // The single emission point for every branch that assigned a1.
        wk.processOne(a1)
    }

    /**
     * Convert RU alphabet tokens into output format
     */
    override fun convertAll(opts : Transcription, src : List<SourceEvent<*, *>>) : TransliterationSink {
        // A new sink is made on each call, so nothing carries over between calls; every event in
        // src adds at least one output event.
        val wk = DefaultTransliterationSink()

        val s = opts.phoneme

        val count = wk.events.size

        for (tn in src) {
            // Only the result of each event is inspected here; its source is used only in the
            // pass-through branch.
            val oi = tn.result

            // If phoneme-map style entity
            if ( oi is Mapping) {

                val mapping = oi

                val handled = when {
                    // If defined as "Cyrillic letter"
                    mapping is CyrillicLetter -> run {
                        val wn : CharacterMapping

                        val letter = mapping
                        val alphabet = CyrillicAlphabet.INSTANCE

                        when ( letter ) {
                            // Simple letters
                            alphabet.a, alphabet.ve, alphabet.ge,
                            alphabet.de, alphabet.ye, alphabet.ze,
                            alphabet.i, alphabet.ka, alphabet.el,
                            alphabet.em, alphabet.en, alphabet.o,
                            alphabet.pe, alphabet.er, alphabet.es,
                            alphabet.te, alphabet.u, alphabet.ef,
                            alphabet.kha, alphabet.tse, alphabet.che -> {
                                // Modern letters map to themselves, with the same letter passed as
                                // both mapping and target.
                                wn = CharacterMapping(opts.phoneme, mapping, letter)
                                wk.processEvent(wn)
                            }

                            // dotted i => i
                            alphabet.dottedI -> {
                                // Archaic letters map to one modern letter: dotted i to i, fita to
                                // ef, dze to ze, omega to o.
                                val candidate = alphabet.i ?: return@run false
                                wn = CharacterMapping(opts.phoneme, mapping, candidate)
                                wk.processEvent(wn)
                            }

                            alphabet.fita -> {
                                val candidate = alphabet.ef ?: return@run false
                                wn = CharacterMapping(opts.phoneme, mapping, candidate)
                                wk.processEvent(wn)
                            }

                            // dze => ze
                            alphabet.dze -> {
                                val candidate = alphabet.ze ?: return@run false
                                wn = CharacterMapping(opts.phoneme, mapping, candidate)
                                wk.processEvent(wn)
                            }

                            // Ksi splits into two events, ka then es. If ka is null nothing is
                            // emitted and the fallback runs; if only es is null, ka is emitted
                            // alone.
                            alphabet.ksi -> {
                                val candidate = alphabet.ka
                                val alternate = alphabet.es

                                if ( candidate == null ) return@run false

                                // ks => k
                                wk.processEvent(CharacterMapping(opts.phoneme, mapping, candidate))

                                if ( alternate != null )
                                    wk.processEvent(CharacterMapping(opts.phoneme, mapping, alternate)) // ks => s
                            }

                            // Psi follows the same two-step pattern as ksi: pe first, then es when
                            // present.
                            alphabet.psi -> {
                                val candidate = alphabet.pe
                                val alternate = alphabet.es

                                if ( candidate == null ) return@run false

                                // ps => p
                                wk.processEvent(CharacterMapping(opts.phoneme, mapping, candidate))

                                if ( alternate != null )
                                    wk.processEvent(CharacterMapping(opts.phoneme, mapping, alternate)) // ps => s
                            }

                            // omega => o
                            alphabet.omega -> {
                                val candidate = alphabet.o ?: return@run false
                                wn = CharacterMapping(opts.phoneme, mapping, candidate)
                                wk.processEvent(wn)
                            }
                            else -> TODO()
                        }

                        true
                    }

                    // If some kind of phoneme
                    mapping is PhonemeMapping2 ->
                        run {
                            // Replacement table for these mappings: ghayn and yo stay as they are;
                            // dzhe and dje become zhe; yi and izhitsa become i; je, ukrainianYe
                            // and yat become ye; lje, nje and tshe become el, en and che; the four
                            // yus forms become yu; both stroked ka forms become ka; descender pe
                            // and te become pe and te; ghe with upturn becomes ge.
                            val phonemeMapping = mapping
                            val alphabet = CyrillicAlphabet.INSTANCE

                            val wn = when {
                                // Letters kept as they are
                                phonemeMapping == alphabet.ghayn -> CharacterMapping(opts.phoneme, mapping, phonemeMapping)
                                phonemeMapping == alphabet.yo -> CharacterMapping(opts.phoneme, mapping, phonemeMapping)

                                // dzhe and dje => zhe
                                phonemeMapping == alphabet.dzhe || phonemeMapping == alphabet.dje -> {
                                    val simple = alphabet.zhe ?: return@run false
                                    CharacterMapping(opts.phoneme, mapping, simple)
                                }

                                phonemeMapping == alphabet.yi -> {
                                    val letter = alphabet.i ?: return@run false
                                    CharacterMapping(opts.phoneme, mapping, letter)
                                }

                                phonemeMapping == alphabet.je -> {
                                    val letter = alphabet.ye ?: return@run false
                                    CharacterMapping(opts.phoneme, mapping, letter)
                                }

                                phonemeMapping == alphabet.lje -> {
                                    val letter = alphabet.el ?: return@run false
                                    CharacterMapping(opts.phoneme, mapping, letter)
                                }

                                phonemeMapping == alphabet.nje -> {
                                    val letter = alphabet.en ?: return@run false
                                    CharacterMapping(opts.phoneme, mapping, letter)
                                }

                                phonemeMapping == alphabet.tshe -> {
                                    val letter = alphabet.che ?: return@run false
                                    CharacterMapping(opts.phoneme, mapping, letter)
                                }

                                phonemeMapping == alphabet.ukrainianYe -> {
                                    val letter = alphabet.ye ?: return@run false
                                    CharacterMapping(opts.phoneme, mapping, letter)
                                }

                                phonemeMapping == alphabet.yat -> {
                                    val letter = alphabet.ye ?: return@run false
                                    CharacterMapping(opts.phoneme, mapping, letter)
                                }

                                phonemeMapping == alphabet.izhitsa -> {
                                    val letter = alphabet.i ?: return@run false
                                    CharacterMapping(opts.phoneme, mapping, letter)
                                }

                                phonemeMapping == alphabet.bigYus
                                        || phonemeMapping == alphabet.littleYus
                                        || phonemeMapping == alphabet.iotifiedBigYus
                                        || phonemeMapping == alphabet.iotifiedLittleYus -> {
                                    val simple = alphabet.yu ?: return@run false
                                    CharacterMapping(opts.phoneme, mapping, simple)
                                }

                                phonemeMapping == alphabet.kaWithVerticalStroke -> {
                                    val letter = alphabet.ka ?: return@run false
                                    CharacterMapping(opts.phoneme, mapping, letter)
                                }

                                phonemeMapping == alphabet.kaWithStroke -> {
                                    val letter = alphabet.ka ?: return@run false
                                    CharacterMapping(opts.phoneme, mapping, letter)
                                }

                                phonemeMapping == alphabet.peWithDescender -> {
                                    val letter = alphabet.pe ?: return@run false
                                    CharacterMapping(opts.phoneme, mapping, letter)
                                }

                                phonemeMapping == alphabet.teWithDescender -> {
                                    val letter = alphabet.te ?: return@run false
                                    CharacterMapping(opts.phoneme, mapping, letter)
                                }

                                phonemeMapping == alphabet.gheWithUpturn -> {
                                    val letter = alphabet.ge ?: return@run false
                                    CharacterMapping(opts.phoneme, mapping, letter)
                                }

                                // Palochka has no replacement, so like any unlisted mapping it
                                // reports unhandled and gets the generic simple event.
                                phonemeMapping == alphabet.palochka -> {
                                    return@run false
                                }

                                else -> {
                                    return@run false
                                }
                            }

                            wk.processEvent(wn)

                            true
                        }

                    // Any other basic letter is emitted as its own target.
                    mapping is SimpleMapping -> {
                        val wn = CharacterMapping(opts.phoneme, mapping, mapping)
                        wk.processEvent(wn)
                        true
                    }

                    else -> false
                }

                // If not handled, push as-is
                if ( !handled )
                    // Unhandled mappings still produce output: a simple event built from the
                    // scheme name and the mapping itself.
                    wk.processOne(EventFactory.createSimpleEvent(s, oi))

            } // of is mapping
            else { // Else, pass-through

                // A result that is not a Mapping is cast to SourceChar and passed through with its
                // alphabet; a result of any other type throws ClassCastException here.
                val wn = PlainEventEmitter(tn.alphabet, oi as SourceChar)

                wk.processOne(wn)
            }
        }

        val wn = wk.events.size - count

        return wk
    } // of convert all

    /**
     * Tokenize input as though it were Russian.
     */
    override fun tokenize(opts: Transcription, src : CharSequence) : List<SourceEvent<*, *>> {
        // Tokenizing is delegated entirely to the shared registry, with the options passed second.
        return TokenizerRegistry.tokenize(src, opts)
    }

    /**
     * Pairs one source character with the phonetic marker chosen for it and always reports its
     * alphabet as "Russian".
     */
    class RussianTransliteratedEvent(
        private val sourceForTransliteration : SourceChar,
        private val marker : PhoneticMarker
    ) : SourceEvent<SourceChar, PhoneticMarker> {

        override fun getSource() : SourceChar = sourceForTransliteration

        override fun getResult() : PhoneticMarker = marker

        override fun getAlphabet() : String = "Russian"

        /**
         * Recomputed on every call by normalizing the source; getUnicode reads it to decide case.
         */
        override fun getRootEvent() : SourceChar =
                SourceNormalizer.normalize(source)

        /**
         * Only AlternateTarget markers have two spellings: the alternate value is used unless the
         * normalized root begins with an uppercase phoneme, in which case the marker's normal
         * unicode is used. Every other marker always yields its normal unicode.
         */
        override fun getUnicode() : String =
            if ( marker is AlternateTarget ) {
                if ( !isFirstLetterUpperCasedPhoneme(rootEvent) )
                    marker.getAlternateValue()
                else
                    marker.unicode
            } else
                marker.unicode

        /**
         * Only Labeled2 markers carry a label; every other marker gives null.
         */
        override fun getLabel() : String? =
                (marker as? Labeled2)?.label

        /**
         * Display text is the same string as getUnicode, so it also follows the case choice above.
         */
        override fun getDisplayText() : String =
                unicode
    }
}
