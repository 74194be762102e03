/*
 * Maps each Phoneme2 constant, by its ordinal, to a small case number so that a switch can branch
 * on an int. The static block fills 33 slots with the numbers 1 to 33, in the order they are
 * listed. A switch over a Phoneme2 value looks up its ordinal in the array and branches on the
 * number it finds.
 */
package unnamed;

/**
 * Lookup table for switch statements over Phoneme2.
 */
public final class PhonemeTypeMap {
    /**
     * The array is sized from Phoneme2.values().length, so every current constant has a slot and
     * indexing by ordinal stays in bounds.
     */
    public static final int[] $SwitchMap$unnamed$Phoneme2 = new int[Phoneme2.values().length];

    static {
        // Constants not listed below keep the value 0, so they fall to the default branch.
        // Reordering Phoneme2 is safe only because ordinal() is evaluated at run time.
        $SwitchMap$unnamed$Phoneme2[Phoneme2.Silent.ordinal()] = 1;
        // Case numbers follow this list, not the enum order: a_Open_front_unrounded_vowel gets 2
        // whatever its ordinal is.
        $SwitchMap$unnamed$Phoneme2[Phoneme2.a_Open_front_unrounded_vowel.ordinal()] = 2;
        $SwitchMap$unnamed$Phoneme2[Phoneme2.o_Close_mid_back_rounded_vowel.ordinal()] = 3;
        $SwitchMap$unnamed$Phoneme2[Phoneme2.i_Close_front_unrounded_vowel.ordinal()] = 4;
        $SwitchMap$unnamed$Phoneme2[Phoneme2.AX_Mid_central_vowel.ordinal()] = 5;
        $SwitchMap$unnamed$Phoneme2[Phoneme2.e_Close_mid_front_unrounded_vowel.ordinal()] = 6;
        $SwitchMap$unnamed$Phoneme2[Phoneme2.epsilon_Open_mid_front_unrounded_vowel.ordinal()] = 7;
        $SwitchMap$unnamed$Phoneme2[Phoneme2.ah_Open_back_unrounded_vowel.ordinal()] = 8;
        $SwitchMap$unnamed$Phoneme2[Phoneme2.oh_Open_mid_back_rounded_vowel.ordinal()] = 9;
        $SwitchMap$unnamed$Phoneme2[Phoneme2.uh_Near_close_near_back_rounded_vowel.ordinal()] = 10;
        $SwitchMap$unnamed$Phoneme2[Phoneme2.u_Close_back_rounded_vowel.ordinal()] = 11;
        $SwitchMap$unnamed$Phoneme2[Phoneme2.Pause.ordinal()] = 12;
        // UNKNOWN gets its own case number, 13, so it is kept apart from the constants that are
        // not listed.
        $SwitchMap$unnamed$Phoneme2[Phoneme2.UNKNOWN.ordinal()] = 13;
        $SwitchMap$unnamed$Phoneme2[Phoneme2.ahgh_glottal_stop.ordinal()] = 14;
        $SwitchMap$unnamed$Phoneme2[Phoneme2.h_Voiceless_glottal_fricative.ordinal()] = 15;
        $SwitchMap$unnamed$Phoneme2[Phoneme2.f_Voiceless_labiodental_fricative.ordinal()] = 16;
        $SwitchMap$unnamed$Phoneme2[Phoneme2.th_Voiceless_dental_fricative.ordinal()] = 17;
        $SwitchMap$unnamed$Phoneme2[Phoneme2.w_voicedLabioVelarApproximant.ordinal()] = 18;
        $SwitchMap$unnamed$Phoneme2[Phoneme2.z_Voiced_alveolar_sibilant.ordinal()] = 19;
        $SwitchMap$unnamed$Phoneme2[Phoneme2.x_voicelessVelarFricative.ordinal()] = 20;
        $SwitchMap$unnamed$Phoneme2[Phoneme2.j_Palatal_approximant.ordinal()] = 21;
        $SwitchMap$unnamed$Phoneme2[Phoneme2.k_Voiceless_velar_stop.ordinal()] = 22;
        $SwitchMap$unnamed$Phoneme2[Phoneme2.l_Alveolar_lateral_approximant.ordinal()] = 23;
        $SwitchMap$unnamed$Phoneme2[Phoneme2.m_Bilabial_nasal.ordinal()] = 24;
        $SwitchMap$unnamed$Phoneme2[Phoneme2.ng_Velar_nasal.ordinal()] = 25;
        $SwitchMap$unnamed$Phoneme2[Phoneme2.n_Alveolar_nasal.ordinal()] = 26;
        $SwitchMap$unnamed$Phoneme2[Phoneme2.s_Voiceless_alveolar_fricative.ordinal()] = 27;
        $SwitchMap$unnamed$Phoneme2[Phoneme2.p_Voiceless_bilabial_stop.ordinal()] = 28;
        $SwitchMap$unnamed$Phoneme2[Phoneme2.urr_Alveolar_approximant.ordinal()] = 29;
        $SwitchMap$unnamed$Phoneme2[Phoneme2.r_Alveolar_trill.ordinal()] = 30;
        $SwitchMap$unnamed$Phoneme2[Phoneme2.sh_Voiceless_palato_alveolar_sibilant.ordinal()] = 31;
        $SwitchMap$unnamed$Phoneme2[Phoneme2.t_Voiceless_alveolar_stop.ordinal()] = 32;
        // The last number given out is 33. A constant added here needs a number not already used,
        // or two constants would fall into the same case.
        $SwitchMap$unnamed$Phoneme2[Phoneme2.y_Close_front_rounded_vowel.ordinal()] = 33;
    }
}
