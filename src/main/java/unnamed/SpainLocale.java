package unnamed;

/**
 * Supplies the Spanish letter-to-phoneme rule tables, in the same form as the Italian
 * (ItalianRules), German (TranslitRules) and French (SpeechRuleSet) ones, and folds characters
 * while leaving Ñ intact so its rule can still match it.
 *
 * getRules is the Spanish of Spain (C before E or I, and Z, are θ; LL is ʎ); getLatinAmericaRules
 * is the Spanish of Latin America (those are s, and LL is ʝ, written j). Within one set, rules with
 * a longer middle part or a context come before the shorter rule for the same letters; each set
 * ends with a rule whose middle part is null.
 */
public final class SpainLocale implements DiacriticFolder {

    /**
     * Must stay above the rule arrays: static fields are set in order, and the arrays call
     * INSTANCE.createRule, which throws NullPointerException while INSTANCE is still null.
     */
    public static final SpainLocale INSTANCE = new SpainLocale();

    /**
     * One shared empty array stands for no left or right context in every rule.
     */
    public static final char[] EMPTY = new char[0];
    /** A front vowel (E, I, Y). */
    public static final char[] FRONT_VOWEL = {'+'};
    /** A word boundary. */
    public static final char[] SPACE = {' '};

    /** Pause, silent apostrophe, Ñ and a lone Ü. */
    public static final PhonemeRule[] RULE_SET_OTHER = {
        INSTANCE.createRule(EMPTY, chars(" "), EMPTY, Phoneme2.Pause),
        INSTANCE.createRule(EMPTY, chars("'"), EMPTY, Phoneme2.Silent),
        INSTANCE.createRule(EMPTY, chars("Ñ"), EMPTY, IpaSymbols2.getPalatalNasal()),
        INSTANCE.createRule(EMPTY, chars("Ü"), EMPTY, Phoneme2.w_voicedLabioVelarApproximant),
        INSTANCE.createRule(EMPTY, null, EMPTY, Phoneme2.Silent)
    };

    /**
     * Every set follows the order the other sets use: longer middle parts and contexts first, and
     * the rule with a null middle part last.
     */
    public static final PhonemeRule[] RULE_SET_A = single("A", Phoneme2.a_Open_front_unrounded_vowel);

    public static final PhonemeRule[] RULE_SET_B = single("B", IpaSymbols2.getVoicedBilabialStop());

    /** C is k, except CH (tʃ) and C before E or I, which is θ in Spain. */
    public static final PhonemeRule[] RULE_SET_C = {
        INSTANCE.createRule(EMPTY, chars("CH"), EMPTY, IpaSymbols2.getVoicelessPostalveolarAffricate()),
        INSTANCE.createRule(EMPTY, chars("C"), FRONT_VOWEL, Phoneme2.th_Voiceless_dental_fricative),
        INSTANCE.createRule(EMPTY, chars("C"), EMPTY, Phoneme2.k_Voiceless_velar_stop),
        INSTANCE.createRule(EMPTY, null, EMPTY, Phoneme2.Silent)
    };

    /** As RULE_SET_C, with seseo: C before E or I is s. */
    public static final PhonemeRule[] RULE_SET_C_SESEO = {
        INSTANCE.createRule(EMPTY, chars("CH"), EMPTY, IpaSymbols2.getVoicelessPostalveolarAffricate()),
        INSTANCE.createRule(EMPTY, chars("C"), FRONT_VOWEL, Phoneme2.s_Voiceless_alveolar_fricative),
        INSTANCE.createRule(EMPTY, chars("C"), EMPTY, Phoneme2.k_Voiceless_velar_stop),
        INSTANCE.createRule(EMPTY, null, EMPTY, Phoneme2.Silent)
    };

    public static final PhonemeRule[] RULE_SET_D = single("D", IpaSymbols2.getVoicedAlveolarStop());

    public static final PhonemeRule[] RULE_SET_E = single("E", Phoneme2.e_Close_mid_front_unrounded_vowel);

    public static final PhonemeRule[] RULE_SET_F = single("F", Phoneme2.f_Voiceless_labiodental_fricative);

    /**
     * G is x before E or I, and g elsewhere; in GUE and GUI the U is silent, in GÜE and GÜI it is
     * spoken (w).
     */
    public static final PhonemeRule[] RULE_SET_G = {
        INSTANCE.createRule(EMPTY, chars("GÜ"), EMPTY, IpaSymbols2.getVoicedVelarStop(), Phoneme2.w_voicedLabioVelarApproximant),
        INSTANCE.createRule(EMPTY, chars("GU"), FRONT_VOWEL, IpaSymbols2.getVoicedVelarStop()),
        INSTANCE.createRule(EMPTY, chars("G"), FRONT_VOWEL, Phoneme2.x_voicelessVelarFricative),
        INSTANCE.createRule(EMPTY, chars("G"), EMPTY, IpaSymbols2.getVoicedVelarStop()),
        INSTANCE.createRule(EMPTY, null, EMPTY, Phoneme2.Silent)
    };

    /** H is silent (CH is read in RULE_SET_C). */
    public static final PhonemeRule[] RULE_SET_H = single("H", Phoneme2.Silent);

    public static final PhonemeRule[] RULE_SET_I = single("I", Phoneme2.i_Close_front_unrounded_vowel);

    /**
     * J gives the same x sound that G has before E or I.
     */
    public static final PhonemeRule[] RULE_SET_J = single("J", Phoneme2.x_voicelessVelarFricative);

    public static final PhonemeRule[] RULE_SET_K = single("K", Phoneme2.k_Voiceless_velar_stop);

    /** LL is ʎ in Spain. */
    public static final PhonemeRule[] RULE_SET_L = {
        INSTANCE.createRule(EMPTY, chars("LL"), EMPTY, IpaSymbols2.getPalatalLateralApproximant()),
        INSTANCE.createRule(EMPTY, chars("L"), EMPTY, Phoneme2.l_Alveolar_lateral_approximant),
        INSTANCE.createRule(EMPTY, null, EMPTY, Phoneme2.Silent)
    };

    /** As RULE_SET_L, with yeísmo: LL is read like Y. */
    public static final PhonemeRule[] RULE_SET_L_YEISMO = {
        INSTANCE.createRule(EMPTY, chars("LL"), EMPTY, Phoneme2.j_Palatal_approximant),
        INSTANCE.createRule(EMPTY, chars("L"), EMPTY, Phoneme2.l_Alveolar_lateral_approximant),
        INSTANCE.createRule(EMPTY, null, EMPTY, Phoneme2.Silent)
    };

    public static final PhonemeRule[] RULE_SET_M = single("M", Phoneme2.m_Bilabial_nasal);

    public static final PhonemeRule[] RULE_SET_N = single("N", Phoneme2.n_Alveolar_nasal);

    public static final PhonemeRule[] RULE_SET_O = single("O", Phoneme2.o_Close_mid_back_rounded_vowel);

    public static final PhonemeRule[] RULE_SET_P = single("P", Phoneme2.p_Voiceless_bilabial_stop);

    /** QU is k, the U being silent. */
    public static final PhonemeRule[] RULE_SET_Q = {
        INSTANCE.createRule(EMPTY, chars("QU"), EMPTY, Phoneme2.k_Voiceless_velar_stop),
        INSTANCE.createRule(EMPTY, chars("Q"), EMPTY, Phoneme2.k_Voiceless_velar_stop),
        INSTANCE.createRule(EMPTY, null, EMPTY, Phoneme2.Silent)
    };

    /** R is trilled when doubled, at the start of a word and after L, N or S; elsewhere a tap. */
    public static final PhonemeRule[] RULE_SET_R = {
        INSTANCE.createRule(EMPTY, chars("RR"), EMPTY, Phoneme2.r_Alveolar_trill),
        INSTANCE.createRule(SPACE, chars("R"), EMPTY, Phoneme2.r_Alveolar_trill),
        INSTANCE.createRule(chars("L"), chars("R"), EMPTY, Phoneme2.r_Alveolar_trill),
        INSTANCE.createRule(chars("N"), chars("R"), EMPTY, Phoneme2.r_Alveolar_trill),
        INSTANCE.createRule(chars("S"), chars("R"), EMPTY, Phoneme2.r_Alveolar_trill),
        INSTANCE.createRule(EMPTY, chars("R"), EMPTY, IpaSymbols2.getAlveolarTap()),
        INSTANCE.createRule(EMPTY, null, EMPTY, Phoneme2.Silent)
    };

    /**
     * S is also what C before E or I, and Z, give in the seseo sets.
     */
    public static final PhonemeRule[] RULE_SET_S = single("S", Phoneme2.s_Voiceless_alveolar_fricative);

    public static final PhonemeRule[] RULE_SET_T = single("T", Phoneme2.t_Voiceless_alveolar_stop);

    /**
     * This is only a lone U; the U of GUE, GUI and QU is taken with the letter before it.
     */
    public static final PhonemeRule[] RULE_SET_U = single("U", Phoneme2.u_Close_back_rounded_vowel);

    /**
     * V gives the same voiced bilabial stop as B.
     */
    public static final PhonemeRule[] RULE_SET_V = single("V", IpaSymbols2.getVoicedBilabialStop());

    public static final PhonemeRule[] RULE_SET_W = single("W", Phoneme2.w_voicedLabioVelarApproximant);

    /**
     * X gives two phonemes from one letter, k then s.
     */
    public static final PhonemeRule[] RULE_SET_X = {
        INSTANCE.createRule(EMPTY, chars("X"), EMPTY, Phoneme2.k_Voiceless_velar_stop, Phoneme2.s_Voiceless_alveolar_fricative),
        INSTANCE.createRule(EMPTY, null, EMPTY, Phoneme2.Silent)
    };

    /** Y is the vowel i as a word of its own or at the end of a word, else the consonant j. */
    public static final PhonemeRule[] RULE_SET_Y = {
        INSTANCE.createRule(EMPTY, chars("Y"), SPACE, Phoneme2.i_Close_front_unrounded_vowel),
        INSTANCE.createRule(EMPTY, chars("Y"), EMPTY, Phoneme2.j_Palatal_approximant),
        INSTANCE.createRule(EMPTY, null, EMPTY, Phoneme2.Silent)
    };

    /** Z is θ in Spain. */
    public static final PhonemeRule[] RULE_SET_Z = single("Z", Phoneme2.th_Voiceless_dental_fricative);

    /** As RULE_SET_Z, with seseo. */
    public static final PhonemeRule[] RULE_SET_Z_SESEO = single("Z", Phoneme2.s_Voiceless_alveolar_fricative);

    /** Slot 0 holds the rules for every character other than A to Z, slots 1 to 26 A to Z. */
    public static final PhonemeRule[][] RULES = {
        RULE_SET_OTHER,
        RULE_SET_A, RULE_SET_B, RULE_SET_C, RULE_SET_D, RULE_SET_E, RULE_SET_F, RULE_SET_G,
        RULE_SET_H, RULE_SET_I, RULE_SET_J, RULE_SET_K, RULE_SET_L, RULE_SET_M, RULE_SET_N,
        RULE_SET_O, RULE_SET_P, RULE_SET_Q, RULE_SET_R, RULE_SET_S, RULE_SET_T, RULE_SET_U,
        RULE_SET_V, RULE_SET_W, RULE_SET_X, RULE_SET_Y, RULE_SET_Z
    };

    /** RULES with the Latin American C, L and Z sets. */
    public static final PhonemeRule[][] LATIN_AMERICA_RULES = {
        RULE_SET_OTHER,
        RULE_SET_A, RULE_SET_B, RULE_SET_C_SESEO, RULE_SET_D, RULE_SET_E, RULE_SET_F, RULE_SET_G,
        RULE_SET_H, RULE_SET_I, RULE_SET_J, RULE_SET_K, RULE_SET_L_YEISMO, RULE_SET_M, RULE_SET_N,
        RULE_SET_O, RULE_SET_P, RULE_SET_Q, RULE_SET_R, RULE_SET_S, RULE_SET_T, RULE_SET_U,
        RULE_SET_V, RULE_SET_W, RULE_SET_X, RULE_SET_Y, RULE_SET_Z_SESEO
    };

    /**
     * For non-null text only; the closing rules pass null as the middle part directly.
     */
    private static char[] chars(String s) {
        return s.toCharArray();
    }

    /** The set for a letter with one sound: the letter, then the closing rule. */
    private static PhonemeRule[] single(String letter, KeySource phoneme) {
        return new PhonemeRule[]{
            INSTANCE.createRule(EMPTY, chars(letter), EMPTY, phoneme),
            INSTANCE.createRule(EMPTY, null, EMPTY, Phoneme2.Silent)
        };
    }

    /**
     * Only the capital Ñ is kept; every other char, lowercase ñ included, goes to the folder.
     */
    @Override
    public char fold(char c) {
        // Ñ is returned unchanged so its rule can still see it; the folder would make it N.
        return c != 'Ñ' ? folder.fold(c) : c;
    }

    /**
     * Returns the shared static arrays themselves, not copies, so a change made by a caller
     * reaches every other user. Slot 1 is A, 3 is C and 26 is Z.
     */
    public final PhonemeRule[][] getRules() {
        return RULES;
    }

    /**
     * Same slots as getRules; only slots 3 (C), 12 (L) and 26 (Z) hold other sets.
     */
    public final PhonemeRule[][] getLatinAmericaRules() {
        return LATIN_AMERICA_RULES;
    }

    /**
     * PhonemeMapping takes the phonemes first and the three parts after them, while createRule
     * keeps the left, middle, right order of the tables.
     */
    public final PhonemeRule createRule(char[] leftPart, char[] midPart, char[] rightPart, KeySource... phonemes) {
        return new PhonemeMapping(phonemes, leftPart, midPart, rightPart);
    }
}
