package unnamed;

/**
 * Supplies the Portuguese letter-to-phoneme rule tables, in the same form as the Spanish
 * (SpainLocale) and Italian (ItalianRules) ones, and folds characters while leaving Ç, Ã and Õ
 * intact so their rules can still match them.
 *
 * A vowel before M or N that ends its syllable (before a consonant or at the end of a word) is
 * nasal. Within one set, rules with a longer middle part or a context come before the shorter
 * rule for the same letters; each set ends with a rule whose middle part is null.
 */
public final class PortugueseRules implements DiacriticFolder {

    /**
     * Must stay above every rule set. The sets are built during static initialization in textual
     * order and call INSTANCE.createRule. Declared later, INSTANCE would still be null there, and
     * class initialization would fail.
     */
    public static final PortugueseRules INSTANCE = new PortugueseRules();

    /**
     * As a left or right context, this empty array puts no condition on the neighbours. The
     * markers below are one-character patterns, not literal text.
     */
    public static final char[] EMPTY = new char[0];
    /** One or more vowels. */
    public static final char[] VOWELS = {'#'};
    /** A front vowel (E, I, Y). */
    public static final char[] FRONT_VOWEL = {'+'};
    /** A single consonant. */
    public static final char[] CONSONANT = {'^'};
    /** A word boundary. */
    public static final char[] SPACE = {' '};

    /** Pause, silent apostrophe, Ç and the nasal vowels written Ã and Õ, alone or in ÃO, ÃE, ÕE. */
    public static final PhonemeRule[] RULE_SET_OTHER = {
        INSTANCE.createRule(EMPTY, chars(" "), EMPTY, Phoneme2.Pause),
        INSTANCE.createRule(EMPTY, chars("'"), EMPTY, Phoneme2.Silent),
        INSTANCE.createRule(EMPTY, chars("Ç"), EMPTY, Phoneme2.s_Voiceless_alveolar_fricative),
        INSTANCE.createRule(EMPTY, chars("ÃO"), EMPTY, IpaSymbols2.getNasalizedOpenMidCentralVowel(), Phoneme2.w_voicedLabioVelarApproximant),
        INSTANCE.createRule(EMPTY, chars("ÃE"), EMPTY, IpaSymbols2.getNasalizedOpenMidCentralVowel(), Phoneme2.j_Palatal_approximant),
        INSTANCE.createRule(EMPTY, chars("Ã"), EMPTY, IpaSymbols2.getNasalizedOpenMidCentralVowel()),
        INSTANCE.createRule(EMPTY, chars("ÕE"), EMPTY, IpaSymbols2.getNasalizedCloseMidBackVowel(), Phoneme2.j_Palatal_approximant),
        INSTANCE.createRule(EMPTY, chars("Õ"), EMPTY, IpaSymbols2.getNasalizedCloseMidBackVowel()),
        INSTANCE.createRule(EMPTY, null, EMPTY, Phoneme2.Silent)
    };

    /** AM at the end of a word is ɐ̃w (falam); AM or AN before a consonant is ɐ̃. */
    public static final PhonemeRule[] RULE_SET_A = {
        INSTANCE.createRule(EMPTY, chars("AM"), SPACE, IpaSymbols2.getNasalizedOpenMidCentralVowel(), Phoneme2.w_voicedLabioVelarApproximant),
        INSTANCE.createRule(EMPTY, chars("AM"), CONSONANT, IpaSymbols2.getNasalizedOpenMidCentralVowel()),
        INSTANCE.createRule(EMPTY, chars("AN"), CONSONANT, IpaSymbols2.getNasalizedOpenMidCentralVowel()),
        INSTANCE.createRule(EMPTY, chars("A"), EMPTY, Phoneme2.a_Open_front_unrounded_vowel),
        INSTANCE.createRule(EMPTY, null, EMPTY, Phoneme2.Silent)
    };

    /**
     * B has one sound in every position.
     */
    public static final PhonemeRule[] RULE_SET_B = single("B", IpaSymbols2.getVoicedBilabialStop());

    /** C is k, except CH (ʃ) and C before E or I (s). */
    public static final PhonemeRule[] RULE_SET_C = {
        INSTANCE.createRule(EMPTY, chars("CH"), EMPTY, Phoneme2.sh_Voiceless_palato_alveolar_sibilant),
        INSTANCE.createRule(EMPTY, chars("C"), FRONT_VOWEL, Phoneme2.s_Voiceless_alveolar_fricative),
        INSTANCE.createRule(EMPTY, chars("C"), EMPTY, Phoneme2.k_Voiceless_velar_stop),
        INSTANCE.createRule(EMPTY, null, EMPTY, Phoneme2.Silent)
    };

    /**
     * D has one sound in every position.
     */
    public static final PhonemeRule[] RULE_SET_D = single("D", IpaSymbols2.getVoicedAlveolarStop());

    /** EM at the end of a word is ẽj (tem); EM or EN before a consonant is ẽ. */
    public static final PhonemeRule[] RULE_SET_E = {
        INSTANCE.createRule(EMPTY, chars("EM"), SPACE, IpaSymbols2.getNasalizedCloseMidFrontVowel(), Phoneme2.j_Palatal_approximant),
        INSTANCE.createRule(EMPTY, chars("EM"), CONSONANT, IpaSymbols2.getNasalizedCloseMidFrontVowel()),
        INSTANCE.createRule(EMPTY, chars("EN"), CONSONANT, IpaSymbols2.getNasalizedCloseMidFrontVowel()),
        INSTANCE.createRule(EMPTY, chars("E"), EMPTY, Phoneme2.e_Close_mid_front_unrounded_vowel),
        INSTANCE.createRule(EMPTY, null, EMPTY, Phoneme2.Silent)
    };

    /**
     * F has one sound in every position.
     */
    public static final PhonemeRule[] RULE_SET_F = single("F", Phoneme2.f_Voiceless_labiodental_fricative);

    /** G is ʒ before E or I, and g elsewhere; in GUE and GUI the U is silent. */
    public static final PhonemeRule[] RULE_SET_G = {
        INSTANCE.createRule(EMPTY, chars("GU"), FRONT_VOWEL, IpaSymbols2.getVoicedVelarStop()),
        INSTANCE.createRule(EMPTY, chars("G"), FRONT_VOWEL, IpaSymbols2.getVoicedPostalveolarFricative()),
        INSTANCE.createRule(EMPTY, chars("G"), EMPTY, IpaSymbols2.getVoicedVelarStop()),
        INSTANCE.createRule(EMPTY, null, EMPTY, Phoneme2.Silent)
    };

    /** H is silent (CH, LH and NH are read in the sets of their first letter). */
    public static final PhonemeRule[] RULE_SET_H = single("H", Phoneme2.Silent);

    /** IM or IN before a consonant or at the end of a word is ĩ. */
    public static final PhonemeRule[] RULE_SET_I = {
        INSTANCE.createRule(EMPTY, chars("IM"), SPACE, IpaSymbols2.getNasalizedCloseFrontVowel()),
        INSTANCE.createRule(EMPTY, chars("IM"), CONSONANT, IpaSymbols2.getNasalizedCloseFrontVowel()),
        INSTANCE.createRule(EMPTY, chars("IN"), CONSONANT, IpaSymbols2.getNasalizedCloseFrontVowel()),
        INSTANCE.createRule(EMPTY, chars("I"), EMPTY, Phoneme2.i_Close_front_unrounded_vowel),
        INSTANCE.createRule(EMPTY, null, EMPTY, Phoneme2.Silent)
    };

    /**
     * J gives the same sound as G before E or I.
     */
    public static final PhonemeRule[] RULE_SET_J = single("J", IpaSymbols2.getVoicedPostalveolarFricative());

    /**
     * K gives the same sound as C outside CH and before E or I.
     */
    public static final PhonemeRule[] RULE_SET_K = single("K", Phoneme2.k_Voiceless_velar_stop);

    /** LH is ʎ. */
    public static final PhonemeRule[] RULE_SET_L = {
        INSTANCE.createRule(EMPTY, chars("LH"), EMPTY, IpaSymbols2.getPalatalLateralApproximant()),
        INSTANCE.createRule(EMPTY, chars("L"), EMPTY, Phoneme2.l_Alveolar_lateral_approximant),
        INSTANCE.createRule(EMPTY, null, EMPTY, Phoneme2.Silent)
    };

    /**
     * M reaches this set only when a vowel rule has not taken it. In "cama" the M is m, but in
     * "campo" AM before P is one nasal vowel.
     */
    public static final PhonemeRule[] RULE_SET_M = single("M", Phoneme2.m_Bilabial_nasal);

    /** NH is ɲ. */
    public static final PhonemeRule[] RULE_SET_N = {
        INSTANCE.createRule(EMPTY, chars("NH"), EMPTY, IpaSymbols2.getPalatalNasal()),
        INSTANCE.createRule(EMPTY, chars("N"), EMPTY, Phoneme2.n_Alveolar_nasal),
        INSTANCE.createRule(EMPTY, null, EMPTY, Phoneme2.Silent)
    };

    /** OM or ON before a consonant or at the end of a word is õ. */
    public static final PhonemeRule[] RULE_SET_O = {
        INSTANCE.createRule(EMPTY, chars("OM"), SPACE, IpaSymbols2.getNasalizedCloseMidBackVowel()),
        INSTANCE.createRule(EMPTY, chars("OM"), CONSONANT, IpaSymbols2.getNasalizedCloseMidBackVowel()),
        INSTANCE.createRule(EMPTY, chars("ON"), CONSONANT, IpaSymbols2.getNasalizedCloseMidBackVowel()),
        INSTANCE.createRule(EMPTY, chars("O"), EMPTY, Phoneme2.o_Close_mid_back_rounded_vowel),
        INSTANCE.createRule(EMPTY, null, EMPTY, Phoneme2.Silent)
    };

    /**
     * P has one sound in every position.
     */
    public static final PhonemeRule[] RULE_SET_P = single("P", Phoneme2.p_Voiceless_bilabial_stop);

    /** QU is k before E or I and kw elsewhere. */
    public static final PhonemeRule[] RULE_SET_Q = {
        INSTANCE.createRule(EMPTY, chars("QU"), FRONT_VOWEL, Phoneme2.k_Voiceless_velar_stop),
        INSTANCE.createRule(EMPTY, chars("QU"), EMPTY, Phoneme2.k_Voiceless_velar_stop, Phoneme2.w_voicedLabioVelarApproximant),
        INSTANCE.createRule(EMPTY, chars("Q"), EMPTY, Phoneme2.k_Voiceless_velar_stop),
        INSTANCE.createRule(EMPTY, null, EMPTY, Phoneme2.Silent)
    };

    /** R is the strong r (x) when doubled or at the start of a word, elsewhere a tap. */
    public static final PhonemeRule[] RULE_SET_R = {
        INSTANCE.createRule(EMPTY, chars("RR"), EMPTY, Phoneme2.x_voicelessVelarFricative),
        INSTANCE.createRule(SPACE, chars("R"), EMPTY, Phoneme2.x_voicelessVelarFricative),
        INSTANCE.createRule(EMPTY, chars("R"), EMPTY, IpaSymbols2.getAlveolarTap()),
        INSTANCE.createRule(EMPTY, null, EMPTY, Phoneme2.Silent)
    };

    /** S between vowels is z; SS and any other S are s. */
    public static final PhonemeRule[] RULE_SET_S = {
        INSTANCE.createRule(EMPTY, chars("SS"), EMPTY, Phoneme2.s_Voiceless_alveolar_fricative),
        INSTANCE.createRule(VOWELS, chars("S"), VOWELS, Phoneme2.z_Voiced_alveolar_sibilant),
        INSTANCE.createRule(EMPTY, chars("S"), EMPTY, Phoneme2.s_Voiceless_alveolar_fricative),
        INSTANCE.createRule(EMPTY, null, EMPTY, Phoneme2.Silent)
    };

    /**
     * T has one sound in every position.
     */
    public static final PhonemeRule[] RULE_SET_T = single("T", Phoneme2.t_Voiceless_alveolar_stop);

    /** UM or UN before a consonant or at the end of a word is ũ. */
    public static final PhonemeRule[] RULE_SET_U = {
        INSTANCE.createRule(EMPTY, chars("UM"), SPACE, IpaSymbols2.getNasalizedCloseBackRoundedVowel()),
        INSTANCE.createRule(EMPTY, chars("UM"), CONSONANT, IpaSymbols2.getNasalizedCloseBackRoundedVowel()),
        INSTANCE.createRule(EMPTY, chars("UN"), CONSONANT, IpaSymbols2.getNasalizedCloseBackRoundedVowel()),
        INSTANCE.createRule(EMPTY, chars("U"), EMPTY, Phoneme2.u_Close_back_rounded_vowel),
        INSTANCE.createRule(EMPTY, null, EMPTY, Phoneme2.Silent)
    };

    /**
     * V has one sound in every position.
     */
    public static final PhonemeRule[] RULE_SET_V = single("V", IpaSymbols2.getVoicedLabiodentalFricative());

    /**
     * W is read as the approximant, the second sound of final AM.
     */
    public static final PhonemeRule[] RULE_SET_W = single("W", Phoneme2.w_voicedLabioVelarApproximant);

    /**
     * X is read ʃ in every position, the same as CH.
     */
    public static final PhonemeRule[] RULE_SET_X = single("X", Phoneme2.sh_Voiceless_palato_alveolar_sibilant);

    /**
     * Y is read like I.
     */
    public static final PhonemeRule[] RULE_SET_Y = single("Y", Phoneme2.i_Close_front_unrounded_vowel);

    /** Z at the end of a word is s, elsewhere z. */
    public static final PhonemeRule[] RULE_SET_Z = {
        INSTANCE.createRule(EMPTY, chars("Z"), SPACE, Phoneme2.s_Voiceless_alveolar_fricative),
        INSTANCE.createRule(EMPTY, chars("Z"), EMPTY, Phoneme2.z_Voiced_alveolar_sibilant),
        INSTANCE.createRule(EMPTY, null, EMPTY, Phoneme2.Silent)
    };

    /** Slot 0 holds the rules for every character other than A to Z, slots 1 to 26 A to Z. */
    public static final PhonemeRule[][] RULES = {
        RULE_SET_OTHER,
        RULE_SET_A, RULE_SET_B, RULE_SET_C, RULE_SET_D, RULE_SET_E, RULE_SET_F, RULE_SET_G,
        RULE_SET_H, RULE_SET_I, RULE_SET_J, RULE_SET_K, RULE_SET_L, RULE_SET_M, RULE_SET_N,
        RULE_SET_O, RULE_SET_P, RULE_SET_Q, RULE_SET_R, RULE_SET_S, RULE_SET_T, RULE_SET_U,
        RULE_SET_V, RULE_SET_W, RULE_SET_X, RULE_SET_Y, RULE_SET_Z
    };

    /**
     * toCharArray returns a new array, so no two rules share a middle part.
     */
    private static char[] chars(String s) {
        return s.toCharArray();
    }

    /** The set for a letter with one sound: the letter, then the closing rule. */
    private static PhonemeRule[] single(String letter, KeySource phoneme) {
        // The letter rule must come before the closing null rule, as in the other sets.
        return new PhonemeRule[]{
            INSTANCE.createRule(EMPTY, chars(letter), EMPTY, phoneme),
            INSTANCE.createRule(EMPTY, null, EMPTY, Phoneme2.Silent)
        };
    }

    /**
     * Only the upper-case Ç, Ã and Õ are kept. Lower-case ç, ã and õ go to the folder like any
     * other character.
     */
    @Override
    public char fold(char c) {
        // Ç, Ã and Õ are returned unchanged so their rules can still see them; the folder would
        // make them C, A and O.
        return (c != 'Ç' && c != 'Ã' && c != 'Õ') ? folder.fold(c) : c;
    }

    /**
     * Returns the shared static array itself. A change made by a caller is seen by every user of
     * these rules. The slot for a letter is letter - 'A' + 1, so 'S' is 19.
     */
    public final PhonemeRule[][] getRules() {
        return RULES;
    }

    /**
     * The arguments are left, middle, right, then the phonemes, while PhonemeMapping takes the
     * phonemes first. A null middle part makes the closing rule of a set.
     */
    public final PhonemeRule createRule(char[] leftPart, char[] midPart, char[] rightPart, KeySource... phonemes) {
        return new PhonemeMapping(phonemes, leftPart, midPart, rightPart);
    }
}
