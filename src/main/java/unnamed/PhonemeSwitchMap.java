package unnamed;

/**
 * Maps an Phoneme2 ordinal to a dense case number starting at 1. Sounds not listed keep 0, which
 * matches no case and falls to the default branch.
 */
public final class PhonemeSwitchMap {
    // Maps each Phoneme2 ordinal to its case index in switch statements.
    public static final int[] $SwitchMap$unnamed$Phoneme2 = new int[Phoneme2.values().length];

    static {
        // Each case number must stay unique and match the switch that reads this table. Reordering
        // Phoneme2's constants is safe because the table is indexed by ordinal, but adding a sound
        // that a switch handles needs a new entry here.
        $SwitchMap$unnamed$Phoneme2[Phoneme2.UNKNOWN.ordinal()] = 1;
        $SwitchMap$unnamed$Phoneme2[Phoneme2.Silent.ordinal()] = 2;
        $SwitchMap$unnamed$Phoneme2[Phoneme2.Pause.ordinal()] = 3;
        $SwitchMap$unnamed$Phoneme2[Phoneme2.r_Alveolar_trill.ordinal()] = 4;
        $SwitchMap$unnamed$Phoneme2[Phoneme2.k_Voiceless_velar_stop.ordinal()] = 5;
        $SwitchMap$unnamed$Phoneme2[Phoneme2.f_Voiceless_labiodental_fricative.ordinal()] = 6;
        $SwitchMap$unnamed$Phoneme2[Phoneme2.u_Close_back_rounded_vowel.ordinal()] = 7;
        $SwitchMap$unnamed$Phoneme2[Phoneme2.uh_Near_close_near_back_rounded_vowel.ordinal()] = 8;
        $SwitchMap$unnamed$Phoneme2[Phoneme2.sh_Voiceless_palato_alveolar_sibilant.ordinal()] = 9;
        $SwitchMap$unnamed$Phoneme2[Phoneme2.th_Voiceless_dental_fricative.ordinal()] = 10;
        $SwitchMap$unnamed$Phoneme2[Phoneme2.oh_Open_mid_back_rounded_vowel.ordinal()] = 11;
        $SwitchMap$unnamed$Phoneme2[Phoneme2.ah_Open_back_unrounded_vowel.ordinal()] = 12;
        $SwitchMap$unnamed$Phoneme2[Phoneme2.j_Palatal_approximant.ordinal()] = 13;
        $SwitchMap$unnamed$Phoneme2[Phoneme2.w_voicedLabioVelarApproximant.ordinal()] = 14;
        $SwitchMap$unnamed$Phoneme2[Phoneme2.h_Voiceless_glottal_fricative.ordinal()] = 15;
        $SwitchMap$unnamed$Phoneme2[Phoneme2.n_Alveolar_nasal.ordinal()] = 16;
        $SwitchMap$unnamed$Phoneme2[Phoneme2.i_Close_front_unrounded_vowel.ordinal()] = 17;
        $SwitchMap$unnamed$Phoneme2[Phoneme2.p_Voiceless_bilabial_stop.ordinal()] = 18;
        $SwitchMap$unnamed$Phoneme2[Phoneme2.s_Voiceless_alveolar_fricative.ordinal()] = 19;
        $SwitchMap$unnamed$Phoneme2[Phoneme2.t_Voiceless_alveolar_stop.ordinal()] = 20;
        $SwitchMap$unnamed$Phoneme2[Phoneme2.epsilon_Open_mid_front_unrounded_vowel.ordinal()] = 21;
        $SwitchMap$unnamed$Phoneme2[Phoneme2.m_Bilabial_nasal.ordinal()] = 22;
        $SwitchMap$unnamed$Phoneme2[Phoneme2.l_Alveolar_lateral_approximant.ordinal()] = 23;
        $SwitchMap$unnamed$Phoneme2[Phoneme2.o_Close_mid_back_rounded_vowel.ordinal()] = 24;
        $SwitchMap$unnamed$Phoneme2[Phoneme2.e_Close_mid_front_unrounded_vowel.ordinal()] = 25;
        $SwitchMap$unnamed$Phoneme2[Phoneme2.AX_Mid_central_vowel.ordinal()] = 26;
        $SwitchMap$unnamed$Phoneme2[Phoneme2.z_Voiced_alveolar_sibilant.ordinal()] = 27;
        $SwitchMap$unnamed$Phoneme2[Phoneme2.urr_Alveolar_approximant.ordinal()] = 28;
        $SwitchMap$unnamed$Phoneme2[Phoneme2.a_Open_front_unrounded_vowel.ordinal()] = 29;
        $SwitchMap$unnamed$Phoneme2[Phoneme2.y_Close_front_rounded_vowel.ordinal()] = 30;
        $SwitchMap$unnamed$Phoneme2[Phoneme2.ng_Velar_nasal.ordinal()] = 31;
        $SwitchMap$unnamed$Phoneme2[Phoneme2.x_voicelessVelarFricative.ordinal()] = 32;
        $SwitchMap$unnamed$Phoneme2[Phoneme2.ahgh_glottal_stop.ordinal()] = 33;
    }
}
