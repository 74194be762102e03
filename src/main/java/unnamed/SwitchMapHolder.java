package unnamed;

/**
 * Each slot is indexed by a constant's ordinal and holds that constant's case label, 1 through 33.
 * The array is sized from Phoneme2.values(), so adding a constant cannot overflow it. A constant
 * with no assignment below keeps 0, which matches no label. The labels must stay distinct and must
 * line up with the case order of the switches that read this table.
 */
public final class SwitchMapHolder {
    // Maps each phoneme to its case index in switch statements.
    public static final int[] $SwitchMap$unnamed$Phoneme = new int[Phoneme2.values().length];

    static {
        $SwitchMap$unnamed$Phoneme[Phoneme2.UNKNOWN.ordinal()] = 1;
        $SwitchMap$unnamed$Phoneme[Phoneme2.Silent.ordinal()] = 2;
        $SwitchMap$unnamed$Phoneme[Phoneme2.Pause.ordinal()] = 3;
        $SwitchMap$unnamed$Phoneme[Phoneme2.o_Close_mid_back_rounded_vowel.ordinal()] = 4;
        $SwitchMap$unnamed$Phoneme[Phoneme2.e_Close_mid_front_unrounded_vowel.ordinal()] = 5;
        $SwitchMap$unnamed$Phoneme[Phoneme2.a_Open_front_unrounded_vowel.ordinal()] = 6;
        $SwitchMap$unnamed$Phoneme[Phoneme2.epsilon_Open_mid_front_unrounded_vowel.ordinal()] = 7;
        $SwitchMap$unnamed$Phoneme[Phoneme2.u_Close_back_rounded_vowel.ordinal()] = 8;
        $SwitchMap$unnamed$Phoneme[Phoneme2.uh_Near_close_near_back_rounded_vowel.ordinal()] = 9;
        $SwitchMap$unnamed$Phoneme[Phoneme2.oh_Open_mid_back_rounded_vowel.ordinal()] = 10;
        $SwitchMap$unnamed$Phoneme[Phoneme2.ah_Open_back_unrounded_vowel.ordinal()] = 11;
        $SwitchMap$unnamed$Phoneme[Phoneme2.i_Close_front_unrounded_vowel.ordinal()] = 12;
        $SwitchMap$unnamed$Phoneme[Phoneme2.s_Voiceless_alveolar_fricative.ordinal()] = 13;
        $SwitchMap$unnamed$Phoneme[Phoneme2.r_Alveolar_trill.ordinal()] = 14;
        $SwitchMap$unnamed$Phoneme[Phoneme2.k_Voiceless_velar_stop.ordinal()] = 15;
        $SwitchMap$unnamed$Phoneme[Phoneme2.f_Voiceless_labiodental_fricative.ordinal()] = 16;
        $SwitchMap$unnamed$Phoneme[Phoneme2.sh_Voiceless_palato_alveolar_sibilant.ordinal()] = 17;
        $SwitchMap$unnamed$Phoneme[Phoneme2.th_Voiceless_dental_fricative.ordinal()] = 18;
        $SwitchMap$unnamed$Phoneme[Phoneme2.j_Palatal_approximant.ordinal()] = 19;
        $SwitchMap$unnamed$Phoneme[Phoneme2.w_voicedLabioVelarApproximant.ordinal()] = 20;
        $SwitchMap$unnamed$Phoneme[Phoneme2.h_Voiceless_glottal_fricative.ordinal()] = 21;
        $SwitchMap$unnamed$Phoneme[Phoneme2.n_Alveolar_nasal.ordinal()] = 22;
        $SwitchMap$unnamed$Phoneme[Phoneme2.p_Voiceless_bilabial_stop.ordinal()] = 23;
        $SwitchMap$unnamed$Phoneme[Phoneme2.t_Voiceless_alveolar_stop.ordinal()] = 24;
        $SwitchMap$unnamed$Phoneme[Phoneme2.m_Bilabial_nasal.ordinal()] = 25;
        $SwitchMap$unnamed$Phoneme[Phoneme2.l_Alveolar_lateral_approximant.ordinal()] = 26;
        $SwitchMap$unnamed$Phoneme[Phoneme2.AX_Mid_central_vowel.ordinal()] = 27;
        $SwitchMap$unnamed$Phoneme[Phoneme2.z_Voiced_alveolar_sibilant.ordinal()] = 28;
        $SwitchMap$unnamed$Phoneme[Phoneme2.urr_Alveolar_approximant.ordinal()] = 29;
        $SwitchMap$unnamed$Phoneme[Phoneme2.y_Close_front_rounded_vowel.ordinal()] = 30;
        $SwitchMap$unnamed$Phoneme[Phoneme2.ng_Velar_nasal.ordinal()] = 31;
        $SwitchMap$unnamed$Phoneme[Phoneme2.x_voicelessVelarFricative.ordinal()] = 32;
        $SwitchMap$unnamed$Phoneme[Phoneme2.ahgh_glottal_stop.ordinal()] = 33;
    }
}
