/*
 * Builds tables of letter-to-phoneme rules and acts as the DiacriticFolder used with them. Each
 * rule, made by createRule, pairs a middle character sequence with a left and a right context and
 * lists the phonemes it yields. The rules are grouped into one array per letter plus a first array
 * for spaces, apostrophes, umlauts and ß, and within a group they run from specific spellings and
 * contexts to a plain rule for the letter. RULE_SET_A and RULE_SET_B gather the groups into two
 * tables, and getRuleSets hands out RULE_SET_A.
 */
package unnamed;

public final class TranslitRules implements DiacriticFolder {

    /**
     * Created before every other static so the rule initializers below can call
     * INSTANCE.createRule, which only builds a PhonemeMapping from its arguments.
     */
    public static final TranslitRules INSTANCE = new TranslitRules();

    /**
     * Static initializers run top to bottom, so these context arrays must stay above the rule
     * sets; placed below them, the rules would capture null. EMPTY is passed wherever a rule sets
     * no context on that side.
     */
    public static final char[] EMPTY = new char[0];
    public static final char[] SPACE = new char[] { ' ' };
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
     * CARET_HASH and CARET_SPACE serve as right contexts for vowels, picking the closer vowel of
     * each pair for Ö, Ü, E, I, O, U and Y when one of them follows.
     */
    public static final char[] CARET_HASH = {'^', '#'};
    public static final char[] CARET_SPACE = {'^', ' '};

    /**
     * A space fragment gives Pause, apostrophe-S after DOT, HASH_COLON_DOT_E or the hash fragment
     * gives z, and a lone apostrophe gives Silent. The longer sequences ÄU, ÄH and ÄÄ are listed
     * ahead of lone Ä, and Ö or Ü with a following space, CARET_HASH or CARET_SPACE ahead of the
     * bare letter; for example Ö before a space gives the close-mid vowel, while the bare Ö rule
     * gives open-mid. ÄU yields two phonemes, and the last entry has a null middle part and yields
     * Silent.
     */
    public static final PhonemeRule[] RULE_SET_01 = {
        INSTANCE.createRule(EMPTY, PhonemeFragments.getSpace(), EMPTY, Phoneme2.Pause),
        INSTANCE.createRule(DOT, PhonemeFragments.getApostropheS(), EMPTY, Phoneme2.z_Voiced_alveolar_sibilant),
        INSTANCE.createRule(HASH_COLON_DOT_E, PhonemeFragments.getApostropheS(), EMPTY, Phoneme2.z_Voiced_alveolar_sibilant),
        INSTANCE.createRule(PhonemeFragments.getHash(), PhonemeFragments.getApostropheS(), EMPTY, Phoneme2.z_Voiced_alveolar_sibilant),
        INSTANCE.createRule(EMPTY, PhonemeFragments.getApostrophe(), EMPTY, Phoneme2.Silent),
        INSTANCE.createRule(EMPTY, A_UMLAUT_U, EMPTY, Phoneme2.oh_Open_mid_back_rounded_vowel, IpaSymbols2.getNearCloseFrontRoundedVowel()),
        INSTANCE.createRule(EMPTY, A_UMLAUT_H, EMPTY, Phoneme2.epsilon_Open_mid_front_unrounded_vowel),
        INSTANCE.createRule(EMPTY, A_UMLAUT_A, EMPTY, Phoneme2.epsilon_Open_mid_front_unrounded_vowel),
        INSTANCE.createRule(EMPTY, A_UMLAUT, EMPTY, Phoneme2.epsilon_Open_mid_front_unrounded_vowel),
        INSTANCE.createRule(EMPTY, O_UMLAUT, SPACE, IpaSymbols2.getCloseMidFrontRoundedVowel()),
        INSTANCE.createRule(EMPTY, O_UMLAUT_H, EMPTY, IpaSymbols2.getCloseMidFrontRoundedVowel()),
        INSTANCE.createRule(EMPTY, O_UMLAUT, CARET_HASH, IpaSymbols2.getCloseMidFrontRoundedVowel()),
        INSTANCE.createRule(EMPTY, O_UMLAUT, CARET_SPACE, IpaSymbols2.getCloseMidFrontRoundedVowel()),
        INSTANCE.createRule(EMPTY, O_UMLAUT, EMPTY, IpaSymbols2.getOpenMidFrontRoundedVowel()),
        INSTANCE.createRule(EMPTY, UE_UMLAUT, SPACE, Phoneme2.y_Close_front_rounded_vowel),
        INSTANCE.createRule(EMPTY, UE_H, EMPTY, Phoneme2.y_Close_front_rounded_vowel),
        INSTANCE.createRule(EMPTY, UE_UMLAUT, CARET_HASH, Phoneme2.y_Close_front_rounded_vowel),
        INSTANCE.createRule(EMPTY, UE_UMLAUT, CARET_SPACE, Phoneme2.y_Close_front_rounded_vowel),
        INSTANCE.createRule(EMPTY, UE_UMLAUT, EMPTY, IpaSymbols2.getNearCloseFrontRoundedVowel()),
        INSTANCE.createRule(EMPTY, SHARP_S, EMPTY, Phoneme2.s_Voiceless_alveolar_fricative),
        INSTANCE.createRule(EMPTY, null, EMPTY, Phoneme2.Silent)
    };

    /**
     * A-sounds. The digraph rules (AU, AI, AY, AH, AA) are listed before
     * PhonemeFragments.getAAsOpenFrontUnroundedVowel(), which closes the set.
     */
    public static final PhonemeRule[] RULE_SET_02 = {
        INSTANCE.createRule(EMPTY, PhonemeFragments.getAu(), EMPTY, Phoneme2.a_Open_front_unrounded_vowel, Phoneme2.uh_Near_close_near_back_rounded_vowel),
        INSTANCE.createRule(EMPTY, PhonemeFragments.getAi(), EMPTY, Phoneme2.a_Open_front_unrounded_vowel, IpaSymbols2.getNearCloseFrontVowel()),
        INSTANCE.createRule(EMPTY, PhonemeFragments.getAy(), EMPTY, Phoneme2.a_Open_front_unrounded_vowel, IpaSymbols2.getNearCloseFrontVowel()),
        INSTANCE.createRule(EMPTY, PhonemeFragments.getAh(), EMPTY, Phoneme2.a_Open_front_unrounded_vowel),
        INSTANCE.createRule(EMPTY, PhonemeFragments.getAa(), EMPTY, Phoneme2.a_Open_front_unrounded_vowel),
        PhonemeFragments.getAAsOpenFrontUnroundedVowel()
    };

    /**
     * B followed by the caret fragment or a space gives p; the set then ends with the prebuilt B
     * rule from PhonemeFragments.
     */
    public static final PhonemeRule[] RULE_SET_03 = {
        INSTANCE.createRule(EMPTY, PhonemeFragments.getLetterB(), PhonemeFragments.getCaret(), Phoneme2.p_Voiceless_bilabial_stop),
        INSTANCE.createRule(EMPTY, PhonemeFragments.getLetterB(), SPACE, Phoneme2.p_Voiceless_bilabial_stop),
        PhonemeFragments.getBAsVoicedBilabialStop()
    };

    public static final PhonemeRule[] RULE_SET_04 = {
        INSTANCE.createRule(EMPTY, PhonemeFragments.getLetterC(), A_UMLAUT, PhonemeCombos.getTsSound()),
        INSTANCE.createRule(EMPTY, PhonemeFragments.getLetterC(), PhonemeFragments.getLetterE(), PhonemeCombos.getTsSound()),
        INSTANCE.createRule(EMPTY, PhonemeFragments.getLetterC(), PhonemeFragments.getLetterI(), PhonemeCombos.getTsSound()),
        INSTANCE.createRule(EMPTY, PhonemeFragments.getCh(), PhonemeFragments.getLetterS(), Phoneme2.k_Voiceless_velar_stop),
        INSTANCE.createRule(PhonemeFragments.getLetterA(), PhonemeFragments.getCh(), EMPTY, Phoneme2.x_voicelessVelarFricative),
        INSTANCE.createRule(PhonemeFragments.getLetterO(), PhonemeFragments.getCh(), EMPTY, Phoneme2.x_voicelessVelarFricative),
        INSTANCE.createRule(PhonemeFragments.getLetterU(), PhonemeFragments.getCh(), EMPTY, Phoneme2.x_voicelessVelarFricative),
        INSTANCE.createRule(EMPTY, PhonemeFragments.getCh(), PhonemeFragments.getEn(), IpaSymbols2.getVoicelessPalatalFricative()),
        INSTANCE.createRule(EMPTY, PhonemeFragments.getCh(), EMPTY, IpaSymbols2.getVoicelessPalatalFricative()),
        INSTANCE.createRule(EMPTY, PhonemeFragments.getCk(), EMPTY, Phoneme2.k_Voiceless_velar_stop),
        PhonemeFragments.getCAsVoicelessVelarStop()
    };

    /**
     * DSCH and DT are listed before lone D, and D before the caret fragment or a space gives t
     * just as DT does.
     */
    public static final PhonemeRule[] RULE_SET_05 = {
        INSTANCE.createRule(EMPTY, PhonemeFragments.getDsch(), EMPTY, IpaSymbols2.getVoicedPostalveolarAffricate()),
        INSTANCE.createRule(EMPTY, PhonemeFragments.getDt(), EMPTY, Phoneme2.t_Voiceless_alveolar_stop),
        INSTANCE.createRule(EMPTY, PhonemeFragments.getLetterD(), PhonemeFragments.getCaret(), Phoneme2.t_Voiceless_alveolar_stop),
        INSTANCE.createRule(EMPTY, PhonemeFragments.getLetterD(), SPACE, Phoneme2.t_Voiceless_alveolar_stop),
        PhonemeFragments.getDAsDSound()
    };

    /**
     * EN before a space gives n plus the syllabic mark from IpaSymbols, and a lone E before a
     * space gives the near-open central vowel; EU, EI and EY give two phonemes each, while EH, EE
     * and E before CARET_HASH or CARET_SPACE give close-mid e.
     */
    public static final PhonemeRule[] RULE_SET_06 = {
    INSTANCE.createRule(EMPTY, PhonemeFragments.getEn(), SPACE, Phoneme2.n_Alveolar_nasal, IpaSymbols.getSyllabic()),
    INSTANCE.createRule(EMPTY, PhonemeFragments.getLetterE(), SPACE, IpaSymbols2.getNearOpenCentralVowel()),
    INSTANCE.createRule(EMPTY, PhonemeFragments.getEu(), EMPTY, Phoneme2.oh_Open_mid_back_rounded_vowel, IpaSymbols2.getNearCloseFrontRoundedVowel()),
    INSTANCE.createRule(EMPTY, PhonemeFragments.getEi(), EMPTY, Phoneme2.a_Open_front_unrounded_vowel, IpaSymbols2.getNearCloseFrontVowel()),
    INSTANCE.createRule(EMPTY, PhonemeFragments.getEy(), EMPTY, Phoneme2.a_Open_front_unrounded_vowel, IpaSymbols2.getNearCloseFrontVowel()),
    INSTANCE.createRule(EMPTY, PhonemeFragments.getEh(), EMPTY, Phoneme2.e_Close_mid_front_unrounded_vowel),
    INSTANCE.createRule(EMPTY, PhonemeFragments.getLetterE(), CARET_HASH, Phoneme2.e_Close_mid_front_unrounded_vowel),
    INSTANCE.createRule(EMPTY, PhonemeFragments.getLetterE(), CARET_SPACE, Phoneme2.e_Close_mid_front_unrounded_vowel),
    INSTANCE.createRule(EMPTY, PhonemeFragments.getEe(), EMPTY, Phoneme2.e_Close_mid_front_unrounded_vowel),
    PhonemeFragments.getEAsOpenMidFrontUnroundedVowel()
};

    /**
     * Holds a single prebuilt rule, as do RULE_SET_11, RULE_SET_12, RULE_SET_14, RULE_SET_17,
     * RULE_SET_25 and RULE_SET_26.
     */
    public static final PhonemeRule[] RULE_SET_07 = {
        PhonemeFragments.getFAsVoicelessLabiodentalFricative()
    };

    public static final PhonemeRule[] RULE_SET_08 = {
    INSTANCE.createRule(PhonemeFragments.getLetterI(), PhonemeFragments.getLetterG(), SPACE, IpaSymbols2.getVoicelessPalatalFricative()),
    INSTANCE.createRule(EMPTY, PhonemeFragments.getLetterG(), SPACE, Phoneme2.k_Voiceless_velar_stop),
    INSTANCE.createRule(EMPTY, PhonemeFragments.getLetterG(), PhonemeFragments.getCaret(), Phoneme2.k_Voiceless_velar_stop),
    PhonemeFragments.getGAsGSound()
};

    /**
     * Eight Silent rules, one for each left context (hash fragment, Ü, Ä, Ö) paired with each
     * right context (caret fragment, space); for example ÄH before a space makes the H silent. The
     * prebuilt H rule closes the set.
     */
    public static final PhonemeRule[] RULE_SET_09 = {
    INSTANCE.createRule(PhonemeFragments.getHash(), PhonemeFragments.getLetterH(), PhonemeFragments.getCaret(), Phoneme2.Silent),
    INSTANCE.createRule(UE_UMLAUT, PhonemeFragments.getLetterH(), PhonemeFragments.getCaret(), Phoneme2.Silent),
    INSTANCE.createRule(A_UMLAUT, PhonemeFragments.getLetterH(), PhonemeFragments.getCaret(), Phoneme2.Silent),
    INSTANCE.createRule(O_UMLAUT, PhonemeFragments.getLetterH(), PhonemeFragments.getCaret(), Phoneme2.Silent),
    INSTANCE.createRule(PhonemeFragments.getHash(), PhonemeFragments.getLetterH(), SPACE, Phoneme2.Silent),
    INSTANCE.createRule(UE_UMLAUT, PhonemeFragments.getLetterH(), SPACE, Phoneme2.Silent),
    INSTANCE.createRule(A_UMLAUT, PhonemeFragments.getLetterH(), SPACE, Phoneme2.Silent),
    INSTANCE.createRule(O_UMLAUT, PhonemeFragments.getLetterH(), SPACE, Phoneme2.Silent),
    PhonemeFragments.getHAsVoicelessGlottalFricative()
};

    public static final PhonemeRule[] RULE_SET_10 = {
    INSTANCE.createRule(EMPTY, PhonemeFragments.getLetterI(), SPACE, Phoneme2.i_Close_front_unrounded_vowel),
    INSTANCE.createRule(EMPTY, PhonemeFragments.getIe(), EMPTY, Phoneme2.i_Close_front_unrounded_vowel),
    INSTANCE.createRule(EMPTY, PhonemeFragments.getIh(), EMPTY, Phoneme2.i_Close_front_unrounded_vowel),
    INSTANCE.createRule(EMPTY, PhonemeFragments.getIeh(), EMPTY, Phoneme2.i_Close_front_unrounded_vowel),
    INSTANCE.createRule(EMPTY, PhonemeFragments.getLetterI(), CARET_HASH, Phoneme2.i_Close_front_unrounded_vowel),
    INSTANCE.createRule(EMPTY, PhonemeFragments.getLetterI(), CARET_SPACE, Phoneme2.i_Close_front_unrounded_vowel),
    PhonemeFragments.getIAsNearCloseFrontVowel()
};

    public static final PhonemeRule[] RULE_SET_11 = {
            PhonemeFragments.getJAsPalatalApproximant()
    };

    public static final PhonemeRule[] RULE_SET_12 = {
            PhonemeFragments.getKAsVoicelessVelarStop()
    };

    /**
     * The double letter LL yields one l phoneme, not two.
     */
    public static final PhonemeRule[] RULE_SET_13 = {
    INSTANCE.createRule(EMPTY, PhonemeFragments.getLl(), EMPTY, Phoneme2.l_Alveolar_lateral_approximant),
    PhonemeFragments.getLAsAlveolarLateralApproximant()
};

    public static final PhonemeRule[] RULE_SET_14 = {
        PhonemeFragments.getMAsBilabialNasal()
    };

    /**
     * NG yields the velar nasal alone, while NK yields the velar nasal followed by k.
     */
    public static final PhonemeRule[] RULE_SET_15 = {
    INSTANCE.createRule(EMPTY, PhonemeFragments.getNg(), EMPTY, Phoneme2.ng_Velar_nasal),
    INSTANCE.createRule(EMPTY, PhonemeFragments.getNk(), EMPTY, Phoneme2.ng_Velar_nasal, Phoneme2.k_Voiceless_velar_stop),
    PhonemeFragments.getNAsAlveolarNasal()
};

    public static final PhonemeRule[] RULE_SET_16 = {
    INSTANCE.createRule(EMPTY, PhonemeFragments.getLetterO(), SPACE, Phoneme2.o_Close_mid_back_rounded_vowel),
    INSTANCE.createRule(EMPTY, PhonemeFragments.getOh(), EMPTY, Phoneme2.o_Close_mid_back_rounded_vowel),
    INSTANCE.createRule(EMPTY, PhonemeFragments.getOo(), EMPTY, Phoneme2.o_Close_mid_back_rounded_vowel),
    INSTANCE.createRule(EMPTY, PhonemeFragments.getLetterO(), CARET_HASH, Phoneme2.o_Close_mid_back_rounded_vowel),
    INSTANCE.createRule(EMPTY, PhonemeFragments.getLetterO(), CARET_SPACE, Phoneme2.o_Close_mid_back_rounded_vowel),
    PhonemeFragments.getOAsOpenMidBackRoundedVowel()
};

    public static final PhonemeRule[] RULE_SET_17 = {
        PhonemeFragments.getPAsVoicelessBilabialStop()
};

    /**
     * QU gives k plus the voiced labiodental fricative and lone Q gives k; this set ends with a
     * createRule entry instead of a PhonemeFragments rule.
     */
    public static final PhonemeRule[] RULE_SET_18 = {
    INSTANCE.createRule(EMPTY, PhonemeFragments.getQu(), EMPTY, Phoneme2.k_Voiceless_velar_stop, IpaSymbols2.getVoicedLabiodentalFricative()),
    INSTANCE.createRule(EMPTY, PhonemeFragments.getLetterQ(), EMPTY, Phoneme2.k_Voiceless_velar_stop)
};

    /**
     * R before the hash fragment gives the voiced uvular fricative; any other R gives the
     * near-open central vowel, the same vowel used for E before a space.
     */
    public static final PhonemeRule[] RULE_SET_19 = {
    INSTANCE.createRule(EMPTY, PhonemeFragments.getLetterR(), PhonemeFragments.getHash(), IpaSymbols2.getVoicedUvularFricative()),
    INSTANCE.createRule(EMPTY, PhonemeFragments.getLetterR(), EMPTY, IpaSymbols2.getNearOpenCentralVowel())
};

    /**
     * Same first rule as RULE_SET_19, but here any other R gives the alveolar trill.
     */
    public static final PhonemeRule[] RULE_SET_20 = {
    INSTANCE.createRule(EMPTY, PhonemeFragments.getLetterR(), PhonemeFragments.getHash(), IpaSymbols2.getVoicedUvularFricative()),
    INSTANCE.createRule(EMPTY, PhonemeFragments.getLetterR(), EMPTY, Phoneme2.r_Alveolar_trill)
};

    /**
     * SCH gives sh; the ß rule repeats the one in RULE_SET_01.
     */
    public static final PhonemeRule[] RULE_SET_21 = {
    INSTANCE.createRule(EMPTY, PhonemeFragments.getSch(), EMPTY, Phoneme2.sh_Voiceless_palato_alveolar_sibilant),
    INSTANCE.createRule(EMPTY, SHARP_S, EMPTY, Phoneme2.s_Voiceless_alveolar_fricative),
    PhonemeFragments.getSAsVoicelessAlveolarFricative()
};

    /**
     * TH gives plain t, one phoneme for two letters.
     */
    public static final PhonemeRule[] RULE_SET_22 = {
    INSTANCE.createRule(EMPTY, PhonemeFragments.getTh(), EMPTY, Phoneme2.t_Voiceless_alveolar_stop),
    PhonemeFragments.getTAsVoicelessAlveolarStop()
};

    public static final PhonemeRule[] RULE_SET_23 = {
    INSTANCE.createRule(EMPTY, PhonemeFragments.getLetterU(), SPACE, Phoneme2.u_Close_back_rounded_vowel),
    INSTANCE.createRule(EMPTY, PhonemeFragments.getUh(), EMPTY, Phoneme2.u_Close_back_rounded_vowel),
    INSTANCE.createRule(EMPTY, PhonemeFragments.getLetterU(), CARET_HASH, Phoneme2.u_Close_back_rounded_vowel),
    INSTANCE.createRule(EMPTY, PhonemeFragments.getLetterU(), CARET_SPACE, Phoneme2.u_Close_back_rounded_vowel),
    PhonemeFragments.getUAsNearCloseNearBackRoundedVowel()
};

    /**
     * The only V rule gives f.
     */
    public static final PhonemeRule[] RULE_SET_24 = {
    INSTANCE.createRule(EMPTY, PhonemeFragments.getLetterV(), EMPTY, Phoneme2.f_Voiceless_labiodental_fricative)
};

    public static final PhonemeRule[] RULE_SET_25 = {
        PhonemeFragments.getWAsVwSound()
};

    public static final PhonemeRule[] RULE_SET_26 = {
        PhonemeFragments.getXAsVelarStopAndAlveolarFricative()
};

    /**
     * Mirrors the Ü rules of RULE_SET_01: Y before a space, YH, or Y before CARET_HASH or
     * CARET_SPACE gives close front rounded y, and the plain Y rule gives the near-close front
     * rounded vowel.
     */
    public static final PhonemeRule[] RULE_SET_27 = {
    INSTANCE.createRule(EMPTY, PhonemeFragments.getLetterY(), SPACE, Phoneme2.y_Close_front_rounded_vowel),
    INSTANCE.createRule(EMPTY, PhonemeFragments.getYh(), EMPTY, Phoneme2.y_Close_front_rounded_vowel),
    INSTANCE.createRule(EMPTY, PhonemeFragments.getLetterY(), CARET_HASH, Phoneme2.y_Close_front_rounded_vowel),
    INSTANCE.createRule(EMPTY, PhonemeFragments.getLetterY(), CARET_SPACE, Phoneme2.y_Close_front_rounded_vowel),
    INSTANCE.createRule(EMPTY, PhonemeFragments.getLetterY(), EMPTY, IpaSymbols2.getNearCloseFrontRoundedVowel())
};

    /**
     * ZSCH gives the voiceless postalveolar affricate, and Z gives the ts combination also used
     * for C before Ä, E and I.
     */
    public static final PhonemeRule[] RULE_SET_28 = {
    INSTANCE.createRule(EMPTY, PhonemeFragments.getZsch(), EMPTY, IpaSymbols2.getVoicelessPostalveolarAffricate()),
    INSTANCE.createRule(EMPTY, PhonemeFragments.getLetterZ(), EMPTY, PhonemeCombos.getTsSound())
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
     * Holds 27 entries, RULE_SET_01 followed by one set per letter from A to Z, so RULE_SET_20
     * sits where RULE_SET_19 sits in RULE_SET_A. Both tables hold references to the same inner
     * arrays, so changing a shared set changes both tables.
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
        // Ä, Ö and Ü skip folder and come back as they are, which keeps them available to the
        // umlaut rules of RULE_SET_01 and to the A_UMLAUT context in RULE_SET_04; every other
        // character goes to folder.fold.
        return (c != 'Ä' && c != 'Ö' && c != 'Ü') ? folder.fold(c) : c;
    }

    public final PhonemeRule[][] getRuleSets() {
        // Returns the shared static table itself, not a copy, so a caller that writes into it
        // changes it for every user; only RULE_SET_A is returned here.
        return RULE_SET_A;
    }

    public final PhonemeRule createRule(char[] leftPart, char[] midPart, char[] rightPart, KeySource... phonemes) {
        // PhonemeMapping takes the phonemes first and then the left, middle and right parts,
        // unlike createRule's order; rules with several phonemes, such as AU, pass them in the
        // order given.
        return new PhonemeMapping(phonemes, leftPart, midPart, rightPart);
    }

    public final PhonemeRule[] wrapRules(PhonemeRule... rules) {
        // Returns the varargs array itself, so wrapRules(a, b) gives a fresh two-element array,
        // while an array passed directly comes back as the same object.
        return rules;
    }


}
