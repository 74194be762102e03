/*
 * Converts one inspected phoneme into Tifinagh letter events on a TransliterationSink and returns
 * how many events the sink gained. convertInspectedSpecial first records the sink's event count,
 * then switches on Phoneme2. Placeholder and pause phonemes emit a transliteration event. Most
 * phonemes pick one letter from TifinaghAlphabet and emit it through the shared call at the end,
 * while a few emit directly and return early. When opts.getPhoneme() equals "TifinaghTuareg", o,
 * oh, e, z and ng take Tuareg letter forms.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public abstract class SubstitutionRule extends ScriptConverter<LabeledItem> {
    /**
     * Set from TifinaghAlphabet's basic matcher each time an instance is built, independent of the
     * matcher m passed to the constructor.
     */
    @NotNull
    public final CharacterMatcher<LabeledItem> ruleSet = TifinaghAlphabet.instance.getBasicAlphabetMatcher();

    public SubstitutionRule(@NotNull CharacterMatcher<LabeledItem> m, @NotNull Converter<LabeledItem>... ms) {
        // super receives m and ms first, so these null checks only run after ScriptConverter's
        // constructor has finished.
        super(m, ms);
        Intrinsics.checkNotNullParameter(m, "m");
        Intrinsics.checkNotNullParameter(ms, "ms");
    }

    /**
     * Every event created here receives sourceEvent. opts.getPhoneme() serves both as the variant
     * name tested below and as the phoneme argument passed to each event.
     */
    @Override
    public int convertInspectedSpecial(@NotNull SourceEvent<?, ?> sourceEvent, @NotNull TransliterationSink cb, @NotNull SourceChar toInspect, @NotNull Transcription opts) {
        Intrinsics.checkNotNullParameter(sourceEvent, "sourceEvent");
        Intrinsics.checkNotNullParameter(cb, "cb");
        Intrinsics.checkNotNullParameter(toInspect, "toInspect");
        Intrinsics.checkNotNullParameter(opts, "opts");
        // Every return gives the sink's current event count minus this snapshot, which is the
        // number of events this call added.
        int size = cb.getEvents().size();
        // Input that is not a Phoneme2 adds nothing and returns 0.
        if (toInspect instanceof Phoneme2) {

            LetterEntry letter;
            switch((Phoneme2)toInspect) {

                // These phonemes produce no letter; instead they emit a source transliterator
                // event built from opts.getPhoneme().
                case UNKNOWN:
                case Silent:
                case ahgh_glottal_stop:
                    cb.processOne(EventFactory.createSourceTransliterator(opts.getPhoneme(), sourceEvent));
                    return cb.getEvents().size() - size;
                // Pause emits one event from createTransliterationWithPreference, built from opts
                // and the phoneme string.
                case Pause:
                    cb.processOne(EventFactory.createTransliterationWithPreference(opts, sourceEvent, opts.getPhoneme()));
                    return cb.getEvents().size() - size;
                case r_Alveolar_trill:
                case urr_Alveolar_approximant:
                    letter = TifinaghAlphabet.instance.getYar();
                    break;
                case k_Voiceless_velar_stop:
                    letter = TifinaghAlphabet.instance.getYak();
                    break;
                case f_Voiceless_labiodental_fricative:
                    letter = TifinaghAlphabet.instance.getYaf();
                    break;
                // In the Tuareg variant, oh becomes tamatart. Otherwise there is no break, so it
                // falls through to the u case and becomes yu.
                case oh_Open_mid_back_rounded_vowel:
                    if (Intrinsics.areEqual(opts.getPhoneme(), "TifinaghTuareg")) {
                        letter = TifinaghAlphabet.instance.getTamatart();
                        break;
                    }
                case u_Close_back_rounded_vowel:
                case uh_Near_close_near_back_rounded_vowel:
                    letter = TifinaghAlphabet.instance.getYu();
                    break;
                case sh_Voiceless_palato_alveolar_sibilant:
                    letter = TifinaghAlphabet.instance.getYash();
                    break;
                case th_Voiceless_dental_fricative:
                    letter = TifinaghAlphabet.instance.getYatFricative();
                    break;
                case ah_Open_back_unrounded_vowel:
                // Four vowels, ah, epsilon, a and y, all collapse to ya.
                case epsilon_Open_mid_front_unrounded_vowel:
                case a_Open_front_unrounded_vowel:
                case y_Close_front_rounded_vowel:
                    letter = TifinaghAlphabet.instance.getYa();
                    break;
                case j_Palatal_approximant:
                    letter = TifinaghAlphabet.instance.getYay();
                    break;
                case w_voicedLabioVelarApproximant:
                    letter = TifinaghAlphabet.instance.getYawLabial();
                    break;
                case h_Voiceless_glottal_fricative:
                    letter = TifinaghAlphabet.instance.getYah();
                    break;
                case n_Alveolar_nasal:
                    letter = TifinaghAlphabet.instance.getYan();
                    break;
                case i_Close_front_unrounded_vowel:
                    letter = TifinaghAlphabet.instance.getYi();
                    break;
                case p_Voiceless_bilabial_stop:
                    letter = TifinaghAlphabet.instance.getYap();
                    break;
                case s_Voiceless_alveolar_fricative:
                    letter = TifinaghAlphabet.instance.getYas();
                    break;
                case t_Voiceless_alveolar_stop:
                    letter = TifinaghAlphabet.instance.getYat();
                    break;
                case m_Bilabial_nasal:
                    letter = TifinaghAlphabet.instance.getYam();
                    break;
                case l_Alveolar_lateral_approximant:
                    letter = TifinaghAlphabet.instance.getYal();
                    break;
                // o makes the same choice as oh, tamatart for Tuareg and yu otherwise, but emits
                // directly and returns at once.
                case o_Close_mid_back_rounded_vowel:
                    if (Intrinsics.areEqual(opts.getPhoneme(), "TifinaghTuareg")) {
                        cb.processOne(EventFactory.createCharacterEvent(sourceEvent, TifinaghAlphabet.instance.getTamatart(), opts.getPhoneme()));
                    } else {
                        cb.processOne(EventFactory.createCharacterEvent(sourceEvent, TifinaghAlphabet.instance.getYu(), opts.getPhoneme()));
                    }
                    return cb.getEvents().size() - size;
                // e gives ye for Tuareg and ya otherwise.
                case e_Close_mid_front_unrounded_vowel:
                    if (Intrinsics.areEqual(opts.getPhoneme(), "TifinaghTuareg")) {
                        cb.processOne(EventFactory.createCharacterEvent(sourceEvent, TifinaghAlphabet.instance.getYe(), opts.getPhoneme()));
                    } else {
                        cb.processOne(EventFactory.createCharacterEvent(sourceEvent, TifinaghAlphabet.instance.getYa(), opts.getPhoneme()));
                    }
                    return cb.getEvents().size() - size;
                case AX_Mid_central_vowel:
                    letter = TifinaghAlphabet.instance.getYey();
                    break;
                case z_Voiced_alveolar_sibilant:
                    // z uses the tawellemet form of yaz in the Tuareg variant and plain yaz
                    // otherwise.
                    if (Intrinsics.areEqual(opts.getPhoneme(), "TifinaghTuareg")) {
                        cb.processOne(EventFactory.createCharacterEvent(sourceEvent, TifinaghAlphabet.instance.getYazTawellemet(), opts.getPhoneme()));
                    } else {
                        cb.processOne(EventFactory.createCharacterEvent(sourceEvent, TifinaghAlphabet.instance.getYaz(), opts.getPhoneme()));
                    }
                    return cb.getEvents().size() - size;
                case ng_Velar_nasal:
                    if (Intrinsics.areEqual(opts.getPhoneme(), "TifinaghTuareg")) {
                        cb.processOne(EventFactory.createCharacterEvent(sourceEvent, TifinaghAlphabet.instance.getYangTuareg(), opts.getPhoneme()));
                    } else {
                        // written as two letters outside Tuareg
                        cb.processOne(EventFactory.createCharacterEvent(sourceEvent, TifinaghAlphabet.instance.getYan(), opts.getPhoneme()));
                        cb.processOne(EventFactory.createCharacterEvent(sourceEvent, TifinaghAlphabet.instance.getYag(), opts.getPhoneme()));
                    }
                    // So ng makes one processOne call in the Tuareg variant and two otherwise, and
                    // both events are tied to the same sourceEvent.
                    return cb.getEvents().size() - size;
                case x_voicelessVelarFricative:
                    // x always maps to the fricative form of yak, whatever the variant.
                    cb.processOne(EventFactory.createCharacterEvent(sourceEvent, TifinaghAlphabet.instance.getYakFricative(), opts.getPhoneme()));
                    return cb.getEvents().size() - size;
                default:
                    // Any Phoneme2 constant without a case adds nothing and returns 0.
                    return cb.getEvents().size() - size;

            }
                    // This is the shared emit for every case that breaks out of the switch. Each
                    // of those cases assigns letter before breaking, so letter is always set when
                    // this line runs.
                    cb.processOne(EventFactory.createCharacterEvent(sourceEvent, letter, opts.getPhoneme()));

        }
        return cb.getEvents().size()-size;
    }


}
