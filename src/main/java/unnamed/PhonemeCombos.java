/*
 * Builds a fixed catalogue of sound sequences once, in the class's static initializer. Each is an
 * IpaSequence made of a name and an ordered array of phonemes, taken from Phoneme2 constants and
 * IpaSymbols2 getters. The sequences kept in final static fields can be read through those fields
 * or through matching static getters; the rest are built in the same pass. The order of the array
 * is the order of the sounds, so a pair and its reverse, such as ts and st, are separate
 * sequences. Instances carry no state, since every member is static.
 */
package unnamed;

public final class PhonemeCombos {
    public static final IpaSequence tsSound;
    public static final IpaSequence dzSound;
    public static final IpaSequence stCombo;
    public static final IpaSequence aiDiphthong;
    public static final IpaSequence auDiphthong;
    public static final IpaSequence oiDiphthong;
    public static final IpaSequence diphthongOu;
    public static final IpaSequence ksCombo;
    public static final IpaSequence psCombo;
    public static final IpaSequence joCombo;
    public static final IpaSequence jaCombo;
    public static final IpaSequence eoCombo;
    public static final IpaSequence aeaCombo;
    public static final IpaSequence kkCombo;
    public static final IpaSequence uiCombo;
    public static final IpaSequence eiCombo;
    public static final IpaSequence jiCombo;
    public static final IpaSequence jeCombo;
    public static final IpaSequence juCombo;
    public static final AudioSymbol singleCombo;
    public static final IpaSequence jehCombo;
    public static final IpaSequence shtCombo;
    public static final IpaSequence shchCombo;

    public PhonemeCombos() {
    }

    /**
     * Each getter returns its field as the static initializer set it. The first call to any of
     * them runs that initializer, so an exception from any constructor or IpaSymbols2 call in it
     * surfaces here as ExceptionInInitializerError.
     */
    public static final IpaSequence getAuDiphthong() {
        return auDiphthong;
    }

    public static final IpaSequence getAiDiphthong() {
        return aiDiphthong;
    }

    public static final IpaSequence getAeaCombo() {
        return aeaCombo;
    }

    public static final IpaSequence getDzSound() {
        return dzSound;
    }

    public static final IpaSequence getEiCombo() {
        return eiCombo;
    }

    public static final IpaSequence getEoCombo() {
        return eoCombo;
    }

    /**
     * Typed AudioSymbol rather than IpaSequence because it comes from IpaSymbols2.prefixPalatalize
     * applied to a single vowel, not from a pair.
     */
    public static final AudioSymbol getSingleCombo() {
        return singleCombo;
    }

    public static final IpaSequence getJaCombo() {
        return jaCombo;
    }

    public static final IpaSequence getJeCombo() {
        return jeCombo;
    }

    public static final IpaSequence getJehCombo() {
        return jehCombo;
    }

    public static final IpaSequence getJiCombo() {
        return jiCombo;
    }

    public static final IpaSequence getJoCombo() {
        return joCombo;
    }

    public static final IpaSequence getJuCombo() {
        return juCombo;
    }

    public static final IpaSequence getKkCombo() {
        return kkCombo;
    }

    public static final IpaSequence getKsCombo() {
        return ksCombo;
    }

    public static final IpaSequence getOiDiphthong() {
        return oiDiphthong;
    }

    public static final IpaSequence getPsCombo() {
        return psCombo;
    }

    public static final IpaSequence getShchCombo() {
        return shchCombo;
    }

    public static final IpaSequence getShtCombo() {
        return shtCombo;
    }

    public static final IpaSequence getStCombo() {
        return stCombo;
    }

    public static final IpaSequence getTsSound() {
        return tsSound;
    }

    public static final IpaSequence getUiCombo() {
        return uiCombo;
    }

    static {
        // Held in locals because tsSound and stCombo use both of them, and ksCombo, psCombo and
        // the sw sequence reuse the fricative.
        Phoneme2 alveolarStop = Phoneme2.t_Voiceless_alveolar_stop;
        Phoneme2 alveolarFricative = Phoneme2.s_Voiceless_alveolar_fricative;
        // The stop comes first and the fricative second; stCombo below uses the same two objects
        // in reverse.
        tsSound = new IpaSequence("ts", new ExtendedTarget[]{alveolarStop, alveolarFricative});
        // The voiced stop comes from IpaSymbols2 rather than Phoneme2, so it is only as available
        // as that class makes it.
        dzSound = new IpaSequence("dz", new ExtendedTarget[]{IpaSymbols2.getVoicedAlveolarStop(), Phoneme2.z_Voiced_alveolar_sibilant});
        // The reverse of tsSound, built from the same two references.
        stCombo = new IpaSequence("st", new ExtendedTarget[]{alveolarFricative, alveolarStop});
        // Begins with the same Phoneme2 vowel as auDiphthong and ends with the IpaSymbols2
        // near-close front vowel that oiDiphthong also uses.
        aiDiphthong = new IpaSequence("ɑɪ", new ExtendedTarget[]{Phoneme2.ah_Open_back_unrounded_vowel, IpaSymbols2.getNearCloseFrontVowel()});
        // Both elements come from Phoneme2, whereas the second element of aiDiphthong comes from
        // IpaSymbols2.
        auDiphthong = new IpaSequence("ɑʊ", new ExtendedTarget[]{Phoneme2.ah_Open_back_unrounded_vowel, Phoneme2.uh_Near_close_near_back_rounded_vowel});
        oiDiphthong = new IpaSequence("ɔɪ", new ExtendedTarget[]{Phoneme2.oh_Open_mid_back_rounded_vowel, IpaSymbols2.getNearCloseFrontVowel()});
        // Named with a combo_ prefix, unlike the short names above. psCombo below follows the same
        // pattern with the bilabial stop in place of the velar one.
        ksCombo = new IpaSequence("combo_ks", new ExtendedTarget[]{Phoneme2.k_Voiceless_velar_stop, alveolarFricative});
        // The sequences below that are not assigned to a field are created and discarded.
        new IpaSequence(null, new ExtendedTarget[]{IpaSymbols2.getVoicedVelarStop(), Phoneme2.z_Voiced_alveolar_sibilant});
        psCombo = new IpaSequence("combo_ps", new ExtendedTarget[]{Phoneme2.p_Voiceless_bilabial_stop, alveolarFricative});
        // The j-initial sequences here and below, such as ja, ji, je, ju and jeh, all start with
        // the palatal approximant and differ only in the sound after it.
        joCombo = new IpaSequence("jo", new ExtendedTarget[]{Phoneme2.j_Palatal_approximant, Phoneme2.o_Close_mid_back_rounded_vowel});
        jaCombo = new IpaSequence("jɑ", new ExtendedTarget[]{Phoneme2.j_Palatal_approximant, Phoneme2.ah_Open_back_unrounded_vowel});
        eoCombo = new IpaSequence("eo", new ExtendedTarget[]{Phoneme2.e_Close_mid_front_unrounded_vowel, Phoneme2.o_Close_mid_back_rounded_vowel});
        // The near-open front vowel from IpaSymbols2 is followed by the open back vowel that ai,
        // au and ja also use.
        aeaCombo = new IpaSequence("æɑ", new ExtendedTarget[]{IpaSymbols2.getNearOpenFrontVowel(), Phoneme2.ah_Open_back_unrounded_vowel});
        // The same Phoneme2 constant fills both slots, so the array holds one reference twice.
        kkCombo = new IpaSequence("kk_combo", new ExtendedTarget[]{Phoneme2.k_Voiceless_velar_stop, Phoneme2.k_Voiceless_velar_stop});
        // This line and the next end with the same labialized fricative and differ only in the
        // voicing of the velar stop before it.
        new IpaSequence("ghw_combo", new ExtendedTarget[]{IpaSymbols2.getVoicedVelarStop(), IpaSymbols2.getLabializedVoicelessGlottalFricative()});
        new IpaSequence("khw_combo", new ExtendedTarget[]{Phoneme2.k_Voiceless_velar_stop, IpaSymbols2.getLabializedVoicelessGlottalFricative()});
        // This line and the next both end in the labio-velar approximant, preceded by a nasal that
        // is velar here and alveolar next.
        new IpaSequence("ngw_combo", new ExtendedTarget[]{Phoneme2.ng_Velar_nasal, Phoneme2.w_voicedLabioVelarApproximant});
        new IpaSequence("nw_combo", new ExtendedTarget[]{Phoneme2.n_Alveolar_nasal, Phoneme2.w_voicedLabioVelarApproximant});
        new IpaSequence("hy_combo", new ExtendedTarget[]{Phoneme2.h_Voiceless_glottal_fricative, Phoneme2.y_Close_front_rounded_vowel});
        new IpaSequence("uu_combo", new ExtendedTarget[]{Phoneme2.u_Close_back_rounded_vowel, Phoneme2.u_Close_back_rounded_vowel});
        // This line and the next hold the same two sounds in opposite order, which makes them
        // distinct sequences.
        new IpaSequence("uu_q_combo", new ExtendedTarget[]{IpaSymbols2.getCloseBackUnroundedVowel(), IpaSymbols2.getUvularStop()});
        new IpaSequence("q_uu_combo", new ExtendedTarget[]{IpaSymbols2.getUvularStop(), IpaSymbols2.getCloseBackUnroundedVowel()});
        new IpaSequence("ue_combo", new ExtendedTarget[]{Phoneme2.u_Close_back_rounded_vowel, Phoneme2.e_Close_mid_front_unrounded_vowel});
        // ui and ei both end in the near-close front vowel from IpaSymbols2, as ai and oi do.
        uiCombo = new IpaSequence("ui_combo", new ExtendedTarget[]{Phoneme2.u_Close_back_rounded_vowel, IpaSymbols2.getNearCloseFrontVowel()});
        eiCombo = new IpaSequence("ei_combo", new ExtendedTarget[]{Phoneme2.e_Close_mid_front_unrounded_vowel, IpaSymbols2.getNearCloseFrontVowel()});
        new IpaSequence("hi_combo", new ExtendedTarget[]{Phoneme2.h_Voiceless_glottal_fricative, IpaSymbols2.getNearCloseFrontVowel()});
        // ji and je take their vowels from Phoneme2; jeh below uses the open-mid front vowel
        // instead of the close-mid one.
        jiCombo = new IpaSequence("ji_combo", new ExtendedTarget[]{Phoneme2.j_Palatal_approximant, Phoneme2.i_Close_front_unrounded_vowel});
        jeCombo = new IpaSequence("je_combo", new ExtendedTarget[]{Phoneme2.j_Palatal_approximant, Phoneme2.e_Close_mid_front_unrounded_vowel});
        // This line and the next pair the palatal approximant with a nasal vowel from IpaSymbols2
        // and pass a null name.
        new IpaSequence(null, new ExtendedTarget[]{Phoneme2.j_Palatal_approximant, IpaSymbols2.getNasalCloseMidFrontVowel()});
        new IpaSequence(null, new ExtendedTarget[]{Phoneme2.j_Palatal_approximant, IpaSymbols2.getNasalOpenMidBackVowel()});
        new IpaSequence("sw_combo", new ExtendedTarget[]{alveolarFricative, Phoneme2.w_voicedLabioVelarApproximant});
        new IpaSequence("ipa_combo_io", new ExtendedTarget[]{Phoneme2.i_Close_front_unrounded_vowel, Phoneme2.o_Close_mid_back_rounded_vowel});
        new IpaSequence("ia_combo", new ExtendedTarget[]{Phoneme2.i_Close_front_unrounded_vowel, Phoneme2.a_Open_front_unrounded_vowel});
        // Ends the palatal series with the close back vowel.
        juCombo = new IpaSequence("ju_combo", new ExtendedTarget[]{Phoneme2.j_Palatal_approximant, Phoneme2.u_Close_back_rounded_vowel});
        // Uses the same close back vowel as juCombo, but as one palatalized symbol rather than a
        // two-element sequence.
        singleCombo = IpaSymbols2.prefixPalatalize$default(Phoneme2.u_Close_back_rounded_vowel, null, 2, null);
        jehCombo = new IpaSequence("jeh_combo", new ExtendedTarget[]{Phoneme2.j_Palatal_approximant, Phoneme2.epsilon_Open_mid_front_unrounded_vowel});
        // sh followed by t; shchCombo at the end pairs the same sibilant with the voiceless
        // postalveolar affricate.
        shtCombo = new IpaSequence("sh_t_combo", new ExtendedTarget[]{Phoneme2.sh_Voiceless_palato_alveolar_sibilant, Phoneme2.t_Voiceless_alveolar_stop});
        // These four lines pair a lateral or a nasal with either the voiceless stop from Phoneme2
        // or the voiced stop from IpaSymbols2.
        new IpaSequence("lt_combo", new ExtendedTarget[]{Phoneme2.l_Alveolar_lateral_approximant, Phoneme2.t_Voiceless_alveolar_stop});
        new IpaSequence("ld_combo", new ExtendedTarget[]{Phoneme2.l_Alveolar_lateral_approximant, IpaSymbols2.getVoicedAlveolarStop()});
        new IpaSequence("nt_combo", new ExtendedTarget[]{Phoneme2.n_Alveolar_nasal, Phoneme2.t_Voiceless_alveolar_stop});
        new IpaSequence("nd_combo", new ExtendedTarget[]{Phoneme2.n_Alveolar_nasal, IpaSymbols2.getVoicedAlveolarStop()});
        new IpaSequence("sp_combo", new ExtendedTarget[]{Phoneme2.s_Voiceless_alveolar_fricative, Phoneme2.p_Voiceless_bilabial_stop});
        new IpaSequence("sb_combo", new ExtendedTarget[]{Phoneme2.s_Voiceless_alveolar_fricative, IpaSymbols2.getRhoticSchwa()});
        new IpaSequence("sg_combo", new ExtendedTarget[]{Phoneme2.s_Voiceless_alveolar_fricative, IpaSymbols2.getVoicedVelarStop()});
        new IpaSequence("oo_combo", new ExtendedTarget[]{Phoneme2.o_Close_mid_back_rounded_vowel, Phoneme2.o_Close_mid_back_rounded_vowel});
        // oq, uq, qo and qu combine the uvular stop with a back vowel, in both orders.
        new IpaSequence("oq_combo", new ExtendedTarget[]{Phoneme2.o_Close_mid_back_rounded_vowel, IpaSymbols2.getUvularStop()});
        new IpaSequence("uq_combo", new ExtendedTarget[]{Phoneme2.u_Close_back_rounded_vowel, IpaSymbols2.getUvularStop()});
        new IpaSequence("qo_combo", new ExtendedTarget[]{IpaSymbols2.getUvularStop(), Phoneme2.o_Close_mid_back_rounded_vowel});
        new IpaSequence("qu_combo", new ExtendedTarget[]{IpaSymbols2.getUvularStop(), Phoneme2.u_Close_back_rounded_vowel});
        new IpaSequence("of_combo", new ExtendedTarget[]{Phoneme2.o_Close_mid_back_rounded_vowel, Phoneme2.f_Voiceless_labiodental_fricative});
        new IpaSequence("is_combo", new ExtendedTarget[]{IpaSymbols2.getNearCloseFrontVowel(), Phoneme2.s_Voiceless_alveolar_fricative});
        new IpaSequence("ll_combo", new ExtendedTarget[]{Phoneme2.l_Alveolar_lateral_approximant, Phoneme2.l_Alveolar_lateral_approximant});
        new IpaSequence("au_combo", new ExtendedTarget[]{Phoneme2.a_Open_front_unrounded_vowel, Phoneme2.u_Close_back_rounded_vowel});
        // This line and diphthongOu both end in the near-close near-back vowel and both take a
        // null name. diphthongOu is the one stored in a field.
        new IpaSequence(null, new ExtendedTarget[]{Phoneme2.a_Open_front_unrounded_vowel, Phoneme2.uh_Near_close_near_back_rounded_vowel});
        // Reachable only through its public field, and it carries a null name.
        diphthongOu = new IpaSequence(null, new ExtendedTarget[]{Phoneme2.o_Close_mid_back_rounded_vowel, Phoneme2.uh_Near_close_near_back_rounded_vowel});
        new IpaSequence("ew_combo", new ExtendedTarget[]{Phoneme2.e_Close_mid_front_unrounded_vowel, Phoneme2.w_voicedLabioVelarApproximant});
        new IpaSequence("eu_combo", new ExtendedTarget[]{Phoneme2.e_Close_mid_front_unrounded_vowel, Phoneme2.u_Close_back_rounded_vowel});
        new IpaSequence("ou_combo", new ExtendedTarget[]{Phoneme2.o_Close_mid_back_rounded_vowel, Phoneme2.u_Close_back_rounded_vowel});
        // yk and ky, like oe_k and k_oe below, are reversed pairs of the same two sounds.
        new IpaSequence("yk_combo", new ExtendedTarget[]{Phoneme2.y_Close_front_rounded_vowel, Phoneme2.k_Voiceless_velar_stop});
        new IpaSequence("ky_combo", new ExtendedTarget[]{Phoneme2.k_Voiceless_velar_stop, Phoneme2.y_Close_front_rounded_vowel});
        new IpaSequence("yy_combo", new ExtendedTarget[]{Phoneme2.y_Close_front_rounded_vowel, Phoneme2.y_Close_front_rounded_vowel});
        new IpaSequence("iio_combo", new ExtendedTarget[]{IpaSymbols2.getNearCloseFrontVowel(), Phoneme2.o_Close_mid_back_rounded_vowel});
        new IpaSequence("oe_k_combo", new ExtendedTarget[]{IpaSymbols2.getCloseMidFrontRoundedVowel(), Phoneme2.k_Voiceless_velar_stop});
        new IpaSequence("k_oe_combo", new ExtendedTarget[]{Phoneme2.k_Voiceless_velar_stop, IpaSymbols2.getCloseMidFrontRoundedVowel()});
        // Each of the last six lines pairs a Phoneme2 sound with an affricate or palatal fricative
        // from IpaSymbols2.
        new IpaSequence("combo_ndzj", new ExtendedTarget[]{Phoneme2.n_Alveolar_nasal, IpaSymbols2.getVoicedPostalveolarAffricate()});
        new IpaSequence("sc_combo", new ExtendedTarget[]{Phoneme2.s_Voiceless_alveolar_fricative, IpaSymbols2.getVoicelessPalatalFricative()});
        // i_ch and ch_i reverse the same vowel and affricate.
        new IpaSequence("i_ch_combo", new ExtendedTarget[]{Phoneme2.i_Close_front_unrounded_vowel, IpaSymbols2.getVoicelessPostalveolarAffricate()});
        new IpaSequence("ch_i_combo", new ExtendedTarget[]{IpaSymbols2.getVoicelessPostalveolarAffricate(), Phoneme2.i_Close_front_unrounded_vowel});
        new IpaSequence("n_ch_combo", new ExtendedTarget[]{Phoneme2.n_Alveolar_nasal, IpaSymbols2.getVoicelessPostalveolarAffricate()});
        shchCombo = new IpaSequence("sh_ch_combo", new ExtendedTarget[]{Phoneme2.sh_Voiceless_palato_alveolar_sibilant, IpaSymbols2.getVoicelessPostalveolarAffricate()});
    }
}
