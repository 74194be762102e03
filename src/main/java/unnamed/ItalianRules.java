package unnamed;

/**
 * Supplies the Italian letter-to-phoneme rule tables, in the same form as the German
 * (TranslitRules) and French (SpeechRuleSet) ones, and folds characters while leaving È and Ò
 * intact so the open-vowel rules can still match them.
 *
 * Within one set, rules with a longer middle part or a context come before the shorter rule for
 * the same letters; each set ends with a rule whose middle part is null.
 */
public final class ItalianRules implements DiacriticFolder {

    /**
     * This must stay the first static field. Static fields initialize in textual order, and every
     * table below calls INSTANCE.createRule. Declared later, INSTANCE would still be null there
     * and class loading would fail.
     */
    public static final ItalianRules INSTANCE = new ItalianRules();

    /**
     * EMPTY as a left or right context puts no condition on that side. The one-character marker
     * arrays below stand for classes of letters, not literal characters: '#' as a context means
     * one or more vowels, not a hash sign.
     */
    public static final char[] EMPTY = new char[0];
    /** One or more vowels. */
    public static final char[] VOWELS = {'#'};
    /** A front vowel (E, I, Y). */
    public static final char[] FRONT_VOWEL = {'+'};
    /** A single consonant. */
    public static final char[] CONSONANT = {'^'};
    /** A voiced consonant. */
    public static final char[] VOICED_CONSONANT = {'.'};
    /** A word boundary. */
    public static final char[] SPACE = {' '};

    /** Pause, silent apostrophe, and the accented open vowels È and Ò. */
    public static final PhonemeRule[] RULE_SET_OTHER = {
        INSTANCE.createRule(EMPTY, chars(" "), EMPTY, Phoneme2.Pause),
        INSTANCE.createRule(EMPTY, chars("'"), EMPTY, Phoneme2.Silent),
        INSTANCE.createRule(EMPTY, chars("È"), EMPTY, Phoneme2.epsilon_Open_mid_front_unrounded_vowel),
        INSTANCE.createRule(EMPTY, chars("Ò"), EMPTY, Phoneme2.oh_Open_mid_back_rounded_vowel),
        INSTANCE.createRule(EMPTY, null, EMPTY, Phoneme2.Silent)
    };

    /**
     * A, E and O have no context rules: one letter gives one phoneme. The closing rule with a null
     * middle part ends the set, as in every set.
     */
    public static final PhonemeRule[] RULE_SET_A = {
        INSTANCE.createRule(EMPTY, chars("A"), EMPTY, Phoneme2.a_Open_front_unrounded_vowel),
        INSTANCE.createRule(EMPTY, null, EMPTY, Phoneme2.Silent)
    };

    /**
     * The doubled letter comes before the single one, so it is consumed whole and spoken once,
     * with no length mark. ABBA gives a, b, a rather than a, b, b, a. The same order holds for
     * every doubled consonant below.
     */
    public static final PhonemeRule[] RULE_SET_B = {
        INSTANCE.createRule(EMPTY, chars("BB"), EMPTY, IpaSymbols2.getVoicedBilabialStop()),
        INSTANCE.createRule(EMPTY, chars("B"), EMPTY, IpaSymbols2.getVoicedBilabialStop()),
        INSTANCE.createRule(EMPTY, null, EMPTY, Phoneme2.Silent)
    };

    /**
     * C is hard (k) before A, O, U, H and consonants, soft (tʃ) before E and I; an I between a soft
     * C and another vowel only marks the softness and is not spoken (ciao, faccia).
     */
    public static final PhonemeRule[] RULE_SET_C = {
        INSTANCE.createRule(EMPTY, chars("CCH"), EMPTY, Phoneme2.k_Voiceless_velar_stop),
        INSTANCE.createRule(EMPTY, chars("CCI"), VOWELS, IpaSymbols2.getVoicelessPostalveolarAffricate()),
        INSTANCE.createRule(EMPTY, chars("CC"), FRONT_VOWEL, IpaSymbols2.getVoicelessPostalveolarAffricate()),
        INSTANCE.createRule(EMPTY, chars("CC"), EMPTY, Phoneme2.k_Voiceless_velar_stop),
        INSTANCE.createRule(EMPTY, chars("CH"), EMPTY, Phoneme2.k_Voiceless_velar_stop),
        INSTANCE.createRule(EMPTY, chars("CI"), VOWELS, IpaSymbols2.getVoicelessPostalveolarAffricate()),
        INSTANCE.createRule(EMPTY, chars("C"), FRONT_VOWEL, IpaSymbols2.getVoicelessPostalveolarAffricate()),
        INSTANCE.createRule(EMPTY, chars("C"), EMPTY, Phoneme2.k_Voiceless_velar_stop),
        INSTANCE.createRule(EMPTY, null, EMPTY, Phoneme2.Silent)
    };

    /**
     * DD comes before D for the same reason as BB before B.
     */
    public static final PhonemeRule[] RULE_SET_D = {
        INSTANCE.createRule(EMPTY, chars("DD"), EMPTY, IpaSymbols2.getVoicedAlveolarStop()),
        INSTANCE.createRule(EMPTY, chars("D"), EMPTY, IpaSymbols2.getVoicedAlveolarStop()),
        INSTANCE.createRule(EMPTY, null, EMPTY, Phoneme2.Silent)
    };

    /**
     * Plain E is read as close-mid e in every context. Only È gives the open vowel, through
     * RULE_SET_OTHER, which is why fold keeps it.
     */
    public static final PhonemeRule[] RULE_SET_E = {
        INSTANCE.createRule(EMPTY, chars("E"), EMPTY, Phoneme2.e_Close_mid_front_unrounded_vowel),
        INSTANCE.createRule(EMPTY, null, EMPTY, Phoneme2.Silent)
    };

    /**
     * FF and F give the same single phoneme.
     */
    public static final PhonemeRule[] RULE_SET_F = {
        INSTANCE.createRule(EMPTY, chars("FF"), EMPTY, Phoneme2.f_Voiceless_labiodental_fricative),
        INSTANCE.createRule(EMPTY, chars("F"), EMPTY, Phoneme2.f_Voiceless_labiodental_fricative),
        INSTANCE.createRule(EMPTY, null, EMPTY, Phoneme2.Silent)
    };

    /**
     * GLI before a vowel and GN are the palatal sounds (famiglia, gnocchi); G is soft (dʒ) before E
     * and I, with a marking I before another vowel not spoken (giallo), and hard otherwise.
     */
    public static final PhonemeRule[] RULE_SET_G = {
        INSTANCE.createRule(EMPTY, chars("GLI"), VOWELS, IpaSymbols2.getPalatalLateralApproximant()),
        INSTANCE.createRule(EMPTY, chars("GLI"), EMPTY, IpaSymbols2.getPalatalLateralApproximant(), Phoneme2.i_Close_front_unrounded_vowel),
        INSTANCE.createRule(EMPTY, chars("GN"), EMPTY, IpaSymbols2.getPalatalNasal()),
        INSTANCE.createRule(EMPTY, chars("GGH"), EMPTY, IpaSymbols2.getVoicedVelarStop()),
        INSTANCE.createRule(EMPTY, chars("GGI"), VOWELS, IpaSymbols2.getVoicedPostalveolarAffricate()),
        INSTANCE.createRule(EMPTY, chars("GG"), FRONT_VOWEL, IpaSymbols2.getVoicedPostalveolarAffricate()),
        INSTANCE.createRule(EMPTY, chars("GG"), EMPTY, IpaSymbols2.getVoicedVelarStop()),
        INSTANCE.createRule(EMPTY, chars("GH"), EMPTY, IpaSymbols2.getVoicedVelarStop()),
        INSTANCE.createRule(EMPTY, chars("GI"), VOWELS, IpaSymbols2.getVoicedPostalveolarAffricate()),
        INSTANCE.createRule(EMPTY, chars("G"), FRONT_VOWEL, IpaSymbols2.getVoicedPostalveolarAffricate()),
        INSTANCE.createRule(EMPTY, chars("G"), EMPTY, IpaSymbols2.getVoicedVelarStop()),
        INSTANCE.createRule(EMPTY, null, EMPTY, Phoneme2.Silent)
    };

    /** H is never spoken. */
    public static final PhonemeRule[] RULE_SET_H = {
        INSTANCE.createRule(EMPTY, chars("H"), EMPTY, Phoneme2.Silent),
        INSTANCE.createRule(EMPTY, null, EMPTY, Phoneme2.Silent)
    };

    /** I between a consonant and a vowel is the glide j (piano). */
    public static final PhonemeRule[] RULE_SET_I = {
        INSTANCE.createRule(CONSONANT, chars("I"), VOWELS, Phoneme2.j_Palatal_approximant),
        INSTANCE.createRule(EMPTY, chars("I"), EMPTY, Phoneme2.i_Close_front_unrounded_vowel),
        INSTANCE.createRule(EMPTY, null, EMPTY, Phoneme2.Silent)
    };

    public static final PhonemeRule[] RULE_SET_J = {
        INSTANCE.createRule(EMPTY, chars("J"), EMPTY, Phoneme2.j_Palatal_approximant),
        INSTANCE.createRule(EMPTY, null, EMPTY, Phoneme2.Silent)
    };

    /**
     * K gives the same k as hard C, CH, CC and Q.
     */
    public static final PhonemeRule[] RULE_SET_K = {
        INSTANCE.createRule(EMPTY, chars("K"), EMPTY, Phoneme2.k_Voiceless_velar_stop),
        INSTANCE.createRule(EMPTY, null, EMPTY, Phoneme2.Silent)
    };

    public static final PhonemeRule[] RULE_SET_L = {
        INSTANCE.createRule(EMPTY, chars("LL"), EMPTY, Phoneme2.l_Alveolar_lateral_approximant),
        INSTANCE.createRule(EMPTY, chars("L"), EMPTY, Phoneme2.l_Alveolar_lateral_approximant),
        INSTANCE.createRule(EMPTY, null, EMPTY, Phoneme2.Silent)
    };

    public static final PhonemeRule[] RULE_SET_M = {
        INSTANCE.createRule(EMPTY, chars("MM"), EMPTY, Phoneme2.m_Bilabial_nasal),
        INSTANCE.createRule(EMPTY, chars("M"), EMPTY, Phoneme2.m_Bilabial_nasal),
        INSTANCE.createRule(EMPTY, null, EMPTY, Phoneme2.Silent)
    };

    public static final PhonemeRule[] RULE_SET_N = {
        INSTANCE.createRule(EMPTY, chars("NN"), EMPTY, Phoneme2.n_Alveolar_nasal),
        INSTANCE.createRule(EMPTY, chars("N"), EMPTY, Phoneme2.n_Alveolar_nasal),
        INSTANCE.createRule(EMPTY, null, EMPTY, Phoneme2.Silent)
    };

    /**
     * Plain O is close-mid o. The open vowel comes only from Ò, which fold keeps intact.
     */
    public static final PhonemeRule[] RULE_SET_O = {
        INSTANCE.createRule(EMPTY, chars("O"), EMPTY, Phoneme2.o_Close_mid_back_rounded_vowel),
        INSTANCE.createRule(EMPTY, null, EMPTY, Phoneme2.Silent)
    };

    public static final PhonemeRule[] RULE_SET_P = {
        INSTANCE.createRule(EMPTY, chars("PP"), EMPTY, Phoneme2.p_Voiceless_bilabial_stop),
        INSTANCE.createRule(EMPTY, chars("P"), EMPTY, Phoneme2.p_Voiceless_bilabial_stop),
        INSTANCE.createRule(EMPTY, null, EMPTY, Phoneme2.Silent)
    };

    /** QU is k followed by the glide w (quando). */
    public static final PhonemeRule[] RULE_SET_Q = {
        INSTANCE.createRule(EMPTY, chars("QU"), EMPTY, Phoneme2.k_Voiceless_velar_stop, Phoneme2.w_voicedLabioVelarApproximant),
        INSTANCE.createRule(EMPTY, chars("Q"), EMPTY, Phoneme2.k_Voiceless_velar_stop),
        INSTANCE.createRule(EMPTY, null, EMPTY, Phoneme2.Silent)
    };

    /**
     * RR and R both give the trill; the doubled letter is not marked longer.
     */
    public static final PhonemeRule[] RULE_SET_R = {
        INSTANCE.createRule(EMPTY, chars("RR"), EMPTY, Phoneme2.r_Alveolar_trill),
        INSTANCE.createRule(EMPTY, chars("R"), EMPTY, Phoneme2.r_Alveolar_trill),
        INSTANCE.createRule(EMPTY, null, EMPTY, Phoneme2.Silent)
    };

    /**
     * SC before E and I is ʃ, with a marking I before another vowel not spoken (lasciare); S is
     * voiced between vowels (casa) and before a voiced consonant (sbaglio).
     */
    public static final PhonemeRule[] RULE_SET_S = {
        INSTANCE.createRule(EMPTY, chars("SCH"), EMPTY, Phoneme2.s_Voiceless_alveolar_fricative, Phoneme2.k_Voiceless_velar_stop),
        INSTANCE.createRule(EMPTY, chars("SCI"), VOWELS, Phoneme2.sh_Voiceless_palato_alveolar_sibilant),
        INSTANCE.createRule(EMPTY, chars("SC"), FRONT_VOWEL, Phoneme2.sh_Voiceless_palato_alveolar_sibilant),
        INSTANCE.createRule(EMPTY, chars("SS"), EMPTY, Phoneme2.s_Voiceless_alveolar_fricative),
        INSTANCE.createRule(VOWELS, chars("S"), VOWELS, Phoneme2.z_Voiced_alveolar_sibilant),
        INSTANCE.createRule(EMPTY, chars("S"), VOICED_CONSONANT, Phoneme2.z_Voiced_alveolar_sibilant),
        INSTANCE.createRule(EMPTY, chars("S"), EMPTY, Phoneme2.s_Voiceless_alveolar_fricative),
        INSTANCE.createRule(EMPTY, null, EMPTY, Phoneme2.Silent)
    };

    public static final PhonemeRule[] RULE_SET_T = {
        INSTANCE.createRule(EMPTY, chars("TT"), EMPTY, Phoneme2.t_Voiceless_alveolar_stop),
        INSTANCE.createRule(EMPTY, chars("T"), EMPTY, Phoneme2.t_Voiceless_alveolar_stop),
        INSTANCE.createRule(EMPTY, null, EMPTY, Phoneme2.Silent)
    };

    /** U between a consonant and a vowel is the glide w (buono, guerra). */
    public static final PhonemeRule[] RULE_SET_U = {
        INSTANCE.createRule(CONSONANT, chars("U"), VOWELS, Phoneme2.w_voicedLabioVelarApproximant),
        INSTANCE.createRule(EMPTY, chars("U"), EMPTY, Phoneme2.u_Close_back_rounded_vowel),
        INSTANCE.createRule(EMPTY, null, EMPTY, Phoneme2.Silent)
    };

    public static final PhonemeRule[] RULE_SET_V = {
        INSTANCE.createRule(EMPTY, chars("VV"), EMPTY, IpaSymbols2.getVoicedLabiodentalFricative()),
        INSTANCE.createRule(EMPTY, chars("V"), EMPTY, IpaSymbols2.getVoicedLabiodentalFricative()),
        INSTANCE.createRule(EMPTY, null, EMPTY, Phoneme2.Silent)
    };

    /**
     * W gives the glide w that U becomes between a consonant and a vowel.
     */
    public static final PhonemeRule[] RULE_SET_W = {
        INSTANCE.createRule(EMPTY, chars("W"), EMPTY, Phoneme2.w_voicedLabioVelarApproximant),
        INSTANCE.createRule(EMPTY, null, EMPTY, Phoneme2.Silent)
    };

    /**
     * One letter gives two phonemes in order: TAXI gives t, a, k, s, i.
     */
    public static final PhonemeRule[] RULE_SET_X = {
        INSTANCE.createRule(EMPTY, chars("X"), EMPTY, Phoneme2.k_Voiceless_velar_stop, Phoneme2.s_Voiceless_alveolar_fricative),
        INSTANCE.createRule(EMPTY, null, EMPTY, Phoneme2.Silent)
    };

    /**
     * Y is read as the vowel i. It also counts as a front vowel in the C and G context rules.
     */
    public static final PhonemeRule[] RULE_SET_Y = {
        INSTANCE.createRule(EMPTY, chars("Y"), EMPTY, Phoneme2.i_Close_front_unrounded_vowel),
        INSTANCE.createRule(EMPTY, null, EMPTY, Phoneme2.Silent)
    };

    /** Z is voiced (dz) at the start of a word (zero) and voiceless (ts) elsewhere (pizza). */
    public static final PhonemeRule[] RULE_SET_Z = {
        INSTANCE.createRule(EMPTY, chars("ZZ"), EMPTY, PhonemeCombos.getTsSound()),
        INSTANCE.createRule(SPACE, chars("Z"), EMPTY, PhonemeCombos.getDzSound()),
        INSTANCE.createRule(EMPTY, chars("Z"), EMPTY, PhonemeCombos.getTsSound()),
        INSTANCE.createRule(EMPTY, null, EMPTY, Phoneme2.Silent)
    };

    /** Slot 0 holds the rules for every character other than A to Z, slots 1 to 26 A to Z. */
    public static final PhonemeRule[][] RULE_SETS = {
        RULE_SET_OTHER,
        RULE_SET_A, RULE_SET_B, RULE_SET_C, RULE_SET_D, RULE_SET_E, RULE_SET_F, RULE_SET_G,
        RULE_SET_H, RULE_SET_I, RULE_SET_J, RULE_SET_K, RULE_SET_L, RULE_SET_M, RULE_SET_N,
        RULE_SET_O, RULE_SET_P, RULE_SET_Q, RULE_SET_R, RULE_SET_S, RULE_SET_T, RULE_SET_U,
        RULE_SET_V, RULE_SET_W, RULE_SET_X, RULE_SET_Y, RULE_SET_Z
    };

    /**
     * toCharArray returns a new array, so no two rules share a middle-part array.
     */
    private static char[] chars(String s) {
        return s.toCharArray();
    }

    @Override
    public char fold(char c) {
        // È and Ò are returned unchanged so the open-vowel rules can still see them. Every other
        // character is passed to folder.
        return (c != 'È' && c != 'Ò') ? folder.fold(c) : c;
    }

    /**
     * Returns the shared RULE_SETS array itself, not a copy. ItalianMapper takes its rules from
     * here, so writing into the array changes every later lookup.
     */
    public final PhonemeRule[][] getRuleSets() {
        return RULE_SETS;
    }

    /**
     * Arguments are left context, middle letters, right context, then phonemes; PhonemeMapping
     * takes the phonemes first. Several phonemes are spoken in the order given: GLI not followed
     * by a vowel (the word gli) gives ʎ then i. A null middle part makes the set's closing
     * catch-all rule.
     */
    public final PhonemeRule createRule(char[] leftPart, char[] midPart, char[] rightPart, KeySource... phonemes) {
        return new PhonemeMapping(phonemes, leftPart, midPart, rightPart);
    }
}
