package unnamed;

/**
 * Supplies the German letter-to-phoneme rule tables, and folds characters while leaving Ä, Ö and Ü
 * intact so the umlaut rules below can still match them.
 */
public final class TranslitRules implements DiacriticFolder {

    /**
     * Shared instance used by the static rule tables to build their rules, so it must be
     * initialised before them; it is declared first for that reason.
     */
    public static final TranslitRules INSTANCE = new TranslitRules();

    /**
     * Context arrays passed as the left or right part of a rule. EMPTY stands for "no context
     * given" in every rule below.
     */
    public static final char[] EMPTY = new char[0];
    public static final char[] SPACE = new char[] { ' ' };
    /**
     * Left context used together with DOT and the vowel table to give the voiced-s rule.
     */
    public static final char[] HASH_COLON_DOT_E = new char[] { '#', ':', '.', 'E' };
    public static final char[] UE_UMLAUT = new char[] { 'Ü' };
    public static final char[] UE_H = new char[] { 'Ü', 'H' };
    public static final char[] SHARP_S = new char[] { 'ß' };
    public static final char[] A_UMLAUT = new char[] { 'Ä' };
    public static final char[] A_UMLAUT_U = new char[] { 'Ä', 'U' };
    public static final char[] A_UMLAUT_H = new char[] { 'Ä', 'H' };
    public static final char[] A_UMLAUT_A = new char[] { 'Ä', 'Ä' };
    public static final char[] O_UMLAUT = new char[] { 'Ö' };
    public static final char[] O_UMLAUT_H = new char[] { 'Ö', 'H' };
    public static final char[] DOT = {'.'};
    /**
     * Right contexts pairing the caret with '#' or a space. Every vowel that has a word-end
     * (SPACE) rule also has rules with these two, giving the same sound.
     */
    public static final char[] CARET_HASH = {'^', '#'};
    public static final char[] CARET_SPACE = {'^', ' '};

    /**
     * Rules for the pause letters, voiced s, silent letters and the umlauts. Within each umlaut,
     * the rules with a longer middle or a right context come before the bare-umlaut rule. For
     * example, Ö followed by SPACE, 'H', CARET_HASH or CARET_SPACE gives the close-mid sound, and
     * only the last Ö rule gives the open-mid one. The final rule has a null middle part and maps
     * to Silent.
     */
    public static final PhonemeRule[] RULE_SET_01 = {
        INSTANCE.createRule(EMPTY, LetterTable.pauseLetters(), EMPTY, IpaSound.Pause),
        INSTANCE.createRule(DOT, LetterTable.voicedSLetters(), EMPTY, IpaSound.z_Voiced_alveolar_sibilant),
        INSTANCE.createRule(HASH_COLON_DOT_E, LetterTable.voicedSLetters(), EMPTY, IpaSound.z_Voiced_alveolar_sibilant),
        INSTANCE.createRule(LetterTable.vowels(), LetterTable.voicedSLetters(), EMPTY, IpaSound.z_Voiced_alveolar_sibilant),
        INSTANCE.createRule(EMPTY, LetterTable.silentLetters(), EMPTY, IpaSound.Silent),
        INSTANCE.createRule(EMPTY, A_UMLAUT_U, LetterTable.lettersU(), IpaSound.oh_Open_mid_back_rounded_vowel, IpaSymbols2.getNearCloseFrontRoundedVowel()),
        INSTANCE.createRule(EMPTY, A_UMLAUT_H, EMPTY, IpaSound.epsilon_Open_mid_front_unrounded_vowel),
        INSTANCE.createRule(EMPTY, A_UMLAUT_A, EMPTY, IpaSound.epsilon_Open_mid_front_unrounded_vowel),
        INSTANCE.createRule(EMPTY, A_UMLAUT, EMPTY, IpaSound.epsilon_Open_mid_front_unrounded_vowel),
        INSTANCE.createRule(EMPTY, O_UMLAUT, SPACE, IpaSymbols2.getCloseMidFrontRoundedVowel()),
        INSTANCE.createRule(EMPTY, O_UMLAUT_H, EMPTY, IpaSymbols2.getCloseMidFrontRoundedVowel()),
        INSTANCE.createRule(EMPTY, O_UMLAUT, CARET_HASH, IpaSymbols2.getCloseMidFrontRoundedVowel()),
        INSTANCE.createRule(EMPTY, O_UMLAUT, CARET_SPACE, IpaSymbols2.getCloseMidFrontRoundedVowel()),
        INSTANCE.createRule(EMPTY, O_UMLAUT, EMPTY, IpaSymbols2.getOpenMidFrontRoundedVowel()),
        INSTANCE.createRule(EMPTY, UE_UMLAUT, SPACE, IpaSound.y_Close_front_rounded_vowel),
        INSTANCE.createRule(EMPTY, UE_H, EMPTY, IpaSound.y_Close_front_rounded_vowel),
        INSTANCE.createRule(EMPTY, UE_UMLAUT, CARET_HASH, IpaSound.y_Close_front_rounded_vowel),
        INSTANCE.createRule(EMPTY, UE_UMLAUT, CARET_SPACE, IpaSound.y_Close_front_rounded_vowel),
        INSTANCE.createRule(EMPTY, UE_UMLAUT, EMPTY, IpaSymbols2.getNearCloseFrontRoundedVowel()),
        INSTANCE.createRule(EMPTY, SHARP_S, EMPTY, IpaSound.s_Voiceless_alveolar_fricative),
        INSTANCE.createRule(EMPTY, null, EMPTY, IpaSound.Silent)
    };

    /**
     * A-sounds. The digraph rules (AU, AI, AY, AH, AA) are listed before
     * LetterTable.defaultRuleA(), which closes the set.
     */
    public static final PhonemeRule[] RULE_SET_02 = {
        INSTANCE.createRule(EMPTY, LetterTable.lettersAU(), EMPTY, IpaSound.a_Open_front_unrounded_vowel, IpaSound.uh_Near_close_near_back_rounded_vowel),
        INSTANCE.createRule(EMPTY, LetterTable.lettersAI(), EMPTY, IpaSound.a_Open_front_unrounded_vowel, IpaSymbols2.getNearCloseNearFrontUnroundedVowel()),
        INSTANCE.createRule(EMPTY, LetterTable.lettersAY(), EMPTY, IpaSound.a_Open_front_unrounded_vowel, IpaSymbols2.getNearCloseNearFrontUnroundedVowel()),
        INSTANCE.createRule(EMPTY, LetterTable.lettersAH(), EMPTY, IpaSound.a_Open_front_unrounded_vowel),
        INSTANCE.createRule(EMPTY, LetterTable.lettersAA(), EMPTY, IpaSound.a_Open_front_unrounded_vowel),
        LetterTable.defaultRuleA()
    };

    /**
     * B becomes the voiceless p before a consonant or at word end (SPACE). Otherwise the default B
     * rule applies.
     */
    public static final PhonemeRule[] RULE_SET_03 = {
        INSTANCE.createRule(EMPTY, LetterTable.lettersB(), LetterTable.consonants(), IpaSound.p_Voiceless_bilabial_stop),
        INSTANCE.createRule(EMPTY, LetterTable.lettersB(), SPACE, IpaSound.p_Voiceless_bilabial_stop),
        LetterTable.defaultRuleB()
    };

    public static final PhonemeRule[] RULE_SET_04 = {
        INSTANCE.createRule(EMPTY, LetterTable.lettersC(), A_UMLAUT, IpaAffricates.getVoicelessAlveolarAffricate()),
        INSTANCE.createRule(EMPTY, LetterTable.lettersC(), LetterTable.lettersE(), IpaAffricates.getVoicelessAlveolarAffricate()),
        INSTANCE.createRule(EMPTY, LetterTable.lettersC(), LetterTable.lettersI(), IpaAffricates.getVoicelessAlveolarAffricate()),
        INSTANCE.createRule(EMPTY, LetterTable.lettersCH(), LetterTable.lettersS(), IpaSound.k_Voiceless_velar_stop),
        INSTANCE.createRule(LetterTable.lettersA(), LetterTable.lettersCH(), EMPTY, IpaSound.x_voicelessVelarFricative),
        INSTANCE.createRule(LetterTable.lettersO(), LetterTable.lettersCH(), EMPTY, IpaSound.x_voicelessVelarFricative),
        INSTANCE.createRule(LetterTable.lettersU(), LetterTable.lettersCH(), EMPTY, IpaSound.x_voicelessVelarFricative),
        INSTANCE.createRule(EMPTY, LetterTable.lettersCH(), LetterTable.lettersEN(), IpaSymbols2.getVoicelessPalatalFricative()),
        INSTANCE.createRule(EMPTY, LetterTable.lettersCH(), EMPTY, IpaSymbols2.getVoicelessPalatalFricative()),
        INSTANCE.createRule(EMPTY, LetterTable.lettersCK(), EMPTY, IpaSound.k_Voiceless_velar_stop),
        LetterTable.defaultRuleC()
    };

    /**
     * DSCH and DT are listed before the single-D rules. D becomes t before a consonant or at word
     * end.
     */
    public static final PhonemeRule[] RULE_SET_05 = {
        INSTANCE.createRule(EMPTY, LetterTable.lettersDSCH(), EMPTY, IpaSymbols2.getVoicedPostalveolarAffricate()),
        INSTANCE.createRule(EMPTY, LetterTable.lettersDT(), EMPTY, IpaSound.t_Voiceless_alveolar_stop),
        INSTANCE.createRule(EMPTY, LetterTable.lettersD(), LetterTable.consonants(), IpaSound.t_Voiceless_alveolar_stop),
        INSTANCE.createRule(EMPTY, LetterTable.lettersD(), SPACE, IpaSound.t_Voiceless_alveolar_stop),
        LetterTable.defaultRuleD()
    };

    /**
     * EN at word end gives a syllabic n, and E at word end gives the near-open central vowel. The
     * diphthongs and the long E forms (EH, E with a caret context, EE) come before the default E
     * rule.
     */
    public static final PhonemeRule[] RULE_SET_06 = {
    INSTANCE.createRule(EMPTY, LetterTable.lettersEN(), SPACE, IpaSound.n_Alveolar_nasal, IpaSymbols.getSyllabic()),
    INSTANCE.createRule(EMPTY, LetterTable.lettersE(), SPACE, IpaSymbols2.getNearOpenCentralVowel()),
    INSTANCE.createRule(EMPTY, LetterTable.lettersEU(), EMPTY, IpaSound.oh_Open_mid_back_rounded_vowel, IpaSymbols2.getNearCloseFrontRoundedVowel()),
    INSTANCE.createRule(EMPTY, LetterTable.lettersEI(), EMPTY, IpaSound.a_Open_front_unrounded_vowel, IpaSymbols2.getNearCloseNearFrontUnroundedVowel()),
    INSTANCE.createRule(EMPTY, LetterTable.lettersEY(), EMPTY, IpaSound.a_Open_front_unrounded_vowel, IpaSymbols2.getNearCloseNearFrontUnroundedVowel()),
    INSTANCE.createRule(EMPTY, LetterTable.lettersEH(), EMPTY, IpaSound.e_Close_mid_front_unrounded_vowel),
    INSTANCE.createRule(EMPTY, LetterTable.lettersE(), CARET_HASH, IpaSound.e_Close_mid_front_unrounded_vowel),
    INSTANCE.createRule(EMPTY, LetterTable.lettersE(), CARET_SPACE, IpaSound.e_Close_mid_front_unrounded_vowel),
    INSTANCE.createRule(EMPTY, LetterTable.lettersEE(), EMPTY, IpaSound.e_Close_mid_front_unrounded_vowel),
    LetterTable.defaultRuleE()
};

    public static final PhonemeRule[] RULE_SET_07 = {
        LetterTable.defaultRuleF()
    };

    public static final PhonemeRule[] RULE_SET_08 = {
    INSTANCE.createRule(LetterTable.lettersI(), LetterTable.lettersG(), SPACE, IpaSymbols2.getVoicelessPalatalFricative()),
    INSTANCE.createRule(EMPTY, LetterTable.lettersG(), SPACE, IpaSound.k_Voiceless_velar_stop),
    INSTANCE.createRule(EMPTY, LetterTable.lettersG(), LetterTable.consonants(), IpaSound.k_Voiceless_velar_stop),
    LetterTable.defaultRuleG()
};

    /**
     * H is silent after a vowel or after Ü, Ä or Ö when a consonant or the word end follows. The
     * umlauts are listed separately from the vowel table.
     */
    public static final PhonemeRule[] RULE_SET_09 = {
    INSTANCE.createRule(LetterTable.vowels(), LetterTable.lettersH(), LetterTable.consonants(), IpaSound.Silent),
    INSTANCE.createRule(UE_UMLAUT, LetterTable.lettersH(), LetterTable.consonants(), IpaSound.Silent),
    INSTANCE.createRule(A_UMLAUT, LetterTable.lettersH(), LetterTable.consonants(), IpaSound.Silent),
    INSTANCE.createRule(O_UMLAUT, LetterTable.lettersH(), LetterTable.consonants(), IpaSound.Silent),
    INSTANCE.createRule(LetterTable.vowels(), LetterTable.lettersH(), SPACE, IpaSound.Silent),
    INSTANCE.createRule(UE_UMLAUT, LetterTable.lettersH(), SPACE, IpaSound.Silent),
    INSTANCE.createRule(A_UMLAUT, LetterTable.lettersH(), SPACE, IpaSound.Silent),
    INSTANCE.createRule(O_UMLAUT, LetterTable.lettersH(), SPACE, IpaSound.Silent),
    LetterTable.defaultRuleH()
};

    public static final PhonemeRule[] RULE_SET_10 = {
    INSTANCE.createRule(EMPTY, LetterTable.lettersI(), SPACE, IpaSound.i_Close_front_unrounded_vowel),
    INSTANCE.createRule(EMPTY, LetterTable.lettersIE(), EMPTY, IpaSound.i_Close_front_unrounded_vowel),
    INSTANCE.createRule(EMPTY, LetterTable.lettersIH(), EMPTY, IpaSound.i_Close_front_unrounded_vowel),
    INSTANCE.createRule(EMPTY, LetterTable.lettersIEH(), EMPTY, IpaSound.i_Close_front_unrounded_vowel),
    INSTANCE.createRule(EMPTY, LetterTable.lettersI(), CARET_HASH, IpaSound.i_Close_front_unrounded_vowel),
    INSTANCE.createRule(EMPTY, LetterTable.lettersI(), CARET_SPACE, IpaSound.i_Close_front_unrounded_vowel),
    LetterTable.defaultRuleI()
};

    public static final PhonemeRule[] RULE_SET_11 = {
            LetterTable.defaultRuleJ()
    };

    public static final PhonemeRule[] RULE_SET_12 = {
            LetterTable.defaultRuleK()
    };

    public static final PhonemeRule[] RULE_SET_13 = {
    INSTANCE.createRule(EMPTY, LetterTable.lettersLL(), EMPTY, IpaSound.l_Alveolar_lateral_approximant),
    LetterTable.defaultRuleL()
};

    public static final PhonemeRule[] RULE_SET_14 = {
        LetterTable.defaultRuleM()
    };

    /**
     * NG gives the velar nasal alone, while NK gives the velar nasal followed by k.
     */
    public static final PhonemeRule[] RULE_SET_15 = {
    INSTANCE.createRule(EMPTY, LetterTable.lettersNG(), EMPTY, IpaSound.ng_Velar_nasal),
    INSTANCE.createRule(EMPTY, LetterTable.lettersNK(), EMPTY, IpaSound.ng_Velar_nasal, IpaSound.k_Voiceless_velar_stop),
    LetterTable.defaultRuleN()
};

    /**
     * O at word end, OH, OO and O with a caret context give the close-mid back vowel. These come
     * before the default O rule.
     */
    public static final PhonemeRule[] RULE_SET_16 = {
    INSTANCE.createRule(EMPTY, LetterTable.lettersO(), SPACE, IpaSound.o_Close_mid_back_rounded_vowel),
    INSTANCE.createRule(EMPTY, LetterTable.lettersOH(), EMPTY, IpaSound.o_Close_mid_back_rounded_vowel),
    INSTANCE.createRule(EMPTY, LetterTable.lettersOO(), EMPTY, IpaSound.o_Close_mid_back_rounded_vowel),
    INSTANCE.createRule(EMPTY, LetterTable.lettersO(), CARET_HASH, IpaSound.o_Close_mid_back_rounded_vowel),
    INSTANCE.createRule(EMPTY, LetterTable.lettersO(), CARET_SPACE, IpaSound.o_Close_mid_back_rounded_vowel),
    LetterTable.defaultRuleO()
};

    public static final PhonemeRule[] RULE_SET_17 = {
        LetterTable.defaultRuleP()
};

    /**
     * This set has no default rule; QU gives k plus a voiced labiodental fricative, and any other
     * Q gives k.
     */
    public static final PhonemeRule[] RULE_SET_18 = {
    INSTANCE.createRule(EMPTY, LetterTable.lettersQU(), EMPTY, IpaSound.k_Voiceless_velar_stop, IpaSymbols2.getVoicedLabiodentalFricative()),
    INSTANCE.createRule(EMPTY, LetterTable.lettersQ(), EMPTY, IpaSound.k_Voiceless_velar_stop)
};

    /**
     * R before a vowel gives the uvular fricative. Any other R gives the near-open central vowel.
     * RULE_SET_A uses this set.
     */
    public static final PhonemeRule[] RULE_SET_19 = {
    INSTANCE.createRule(EMPTY, LetterTable.lettersR(), LetterTable.vowels(), IpaSymbols2.getVoicedUvularFricative()),
    INSTANCE.createRule(EMPTY, LetterTable.lettersR(), EMPTY, IpaSymbols2.getNearOpenCentralVowel())
};

    /**
     * Same as RULE_SET_19 except that an R not before a vowel gives the alveolar trill. RULE_SET_B
     * uses this set.
     */
    public static final PhonemeRule[] RULE_SET_20 = {
    INSTANCE.createRule(EMPTY, LetterTable.lettersR(), LetterTable.vowels(), IpaSymbols2.getVoicedUvularFricative()),
    INSTANCE.createRule(EMPTY, LetterTable.lettersR(), EMPTY, IpaSound.r_Alveolar_trill)
};

    /**
     * SCH is listed before ß, and both come before the default S rule.
     */
    public static final PhonemeRule[] RULE_SET_21 = {
    INSTANCE.createRule(EMPTY, LetterTable.lettersSCH(), EMPTY, IpaSound.sh_Voiceless_palato_alveolar_sibilant),
    INSTANCE.createRule(EMPTY, SHARP_S, EMPTY, IpaSound.s_Voiceless_alveolar_fricative),
    LetterTable.defaultRuleS()
};

    public static final PhonemeRule[] RULE_SET_22 = {
    INSTANCE.createRule(EMPTY, LetterTable.lettersTH(), EMPTY, IpaSound.t_Voiceless_alveolar_stop),
    LetterTable.defaultRuleT()
};

    /**
     * U at word end, UH and U with a caret context give the close back vowel. These come before
     * the default U rule.
     */
    public static final PhonemeRule[] RULE_SET_23 = {
    INSTANCE.createRule(EMPTY, LetterTable.lettersU(), SPACE, IpaSound.u_Close_back_rounded_vowel),
    INSTANCE.createRule(EMPTY, LetterTable.lettersUH(), EMPTY, IpaSound.u_Close_back_rounded_vowel),
    INSTANCE.createRule(EMPTY, LetterTable.lettersU(), CARET_HASH, IpaSound.u_Close_back_rounded_vowel),
    INSTANCE.createRule(EMPTY, LetterTable.lettersU(), CARET_SPACE, IpaSound.u_Close_back_rounded_vowel),
    LetterTable.defaultRuleU()
};

    /**
     * V always gives f; the set has no other rule.
     */
    public static final PhonemeRule[] RULE_SET_24 = {
    INSTANCE.createRule(EMPTY, LetterTable.lettersV(), EMPTY, IpaSound.f_Voiceless_labiodental_fricative)
};

    public static final PhonemeRule[] RULE_SET_25 = {
        LetterTable.defaultRuleW()
};

    public static final PhonemeRule[] RULE_SET_26 = {
        LetterTable.defaultRuleX()
};

    /**
     * Y at word end, YH and Y with a caret context give the close front rounded vowel. Any other Y
     * gives the near-close rounded vowel.
     */
    public static final PhonemeRule[] RULE_SET_27 = {
    INSTANCE.createRule(EMPTY, LetterTable.lettersY(), SPACE, IpaSound.y_Close_front_rounded_vowel),
    INSTANCE.createRule(EMPTY, LetterTable.lettersYH(), EMPTY, IpaSound.y_Close_front_rounded_vowel),
    INSTANCE.createRule(EMPTY, LetterTable.lettersY(), CARET_HASH, IpaSound.y_Close_front_rounded_vowel),
    INSTANCE.createRule(EMPTY, LetterTable.lettersY(), CARET_SPACE, IpaSound.y_Close_front_rounded_vowel),
    INSTANCE.createRule(EMPTY, LetterTable.lettersY(), EMPTY, IpaSymbols2.getNearCloseFrontRoundedVowel())
};

    /**
     * ZSCH is listed before the single-Z rule, which gives the alveolar affricate.
     */
    public static final PhonemeRule[] RULE_SET_28 = {
    INSTANCE.createRule(EMPTY, LetterTable.lettersZSCH(), EMPTY, IpaSymbols2.getVoicelessPostalveolarAffricate()),
    INSTANCE.createRule(EMPTY, LetterTable.lettersZ(), EMPTY, IpaAffricates.getVoicelessAlveolarAffricate())
};

    // The two tables differ only in the rules for R (RULE_SET_19 versus RULE_SET_20).
    public static final PhonemeRule[] RULE_SET_A[] = {
        RULE_SET_01,
        RULE_SET_02,
        RULE_SET_03,
        RULE_SET_04,
        RULE_SET_05,
        RULE_SET_06,
        RULE_SET_07,
        RULE_SET_08,
        RULE_SET_09,
        RULE_SET_10,
        RULE_SET_11,
        RULE_SET_12,
        RULE_SET_13,
        RULE_SET_14,
        RULE_SET_15,
        RULE_SET_16,
        RULE_SET_17,
        RULE_SET_18,
        RULE_SET_19,
        RULE_SET_21,
        RULE_SET_22,
        RULE_SET_23,
        RULE_SET_24,
        RULE_SET_25,
        RULE_SET_26,
        RULE_SET_27,
        RULE_SET_28,
    };

    /**
     * Same order as RULE_SET_A, with RULE_SET_20 in place of RULE_SET_19.
     */
    public static final PhonemeRule[] RULE_SET_B[] = {
        RULE_SET_01,
        RULE_SET_02,
        RULE_SET_03,
        RULE_SET_04,
        RULE_SET_05,
        RULE_SET_06,
        RULE_SET_07,
        RULE_SET_08,
        RULE_SET_09,
        RULE_SET_10,
        RULE_SET_11,
        RULE_SET_12,
        RULE_SET_13,
        RULE_SET_14,
        RULE_SET_15,
        RULE_SET_16,
        RULE_SET_17,
        RULE_SET_18,
        RULE_SET_20,
        RULE_SET_21,
        RULE_SET_22,
        RULE_SET_23,
        RULE_SET_24,
        RULE_SET_25,
        RULE_SET_26,
        RULE_SET_27,
        RULE_SET_28,
    };

    @Override
    public char fold(char c) {
        // Ä, Ö and Ü are returned unchanged so the umlaut rules can still see them. Every other
        // character is passed to folder.
        return (c != 'Ä' && c != 'Ö' && c != 'Ü') ? folder.fold(c) : c;
    }

    public final PhonemeRule[][] getRuleSets() {
        // Always returns RULE_SET_A, the table that uses RULE_SET_19 for R.
        return RULE_SET_A;
    }

    public final PhonemeRule createRule(char[] leftPart, char[] midPart, char[] rightPart, KeySource... phonemes) {
        // The arguments are passed on in a different order: phonemes first, then the left, middle
        // and right parts. A call with no phonemes passes an empty array.
        return new PhonemeMapping(phonemes, leftPart, midPart, rightPart);
    }

    public final PhonemeRule[] wrapRules(PhonemeRule... rules) {
        // Returns the same array it is given, not a copy.
        return rules;
    }


}
