package unnamed;

/**
 * Lookup table for switch statements over IpaSound.
 */
public final class PhonemeTypeMap {
    /**
     * It maps each constant's ordinal to a 1-based case label, for example Silent to 1 and
     * y_Close_front_rounded_vowel to 33. Sizing the array by values().length keeps every ordinal
     * in range.
     */
    public static final int[] $SwitchMap$unnamed$IpaSound = new int[IpaSound.values().length];

    static {
        // Constants not listed below keep the value 0, so they fall to the default branch.
        // Reordering IpaSound is safe only because ordinal() is evaluated at run time.
        $SwitchMap$unnamed$IpaSound[IpaSound.Silent.ordinal()] = 1;
        $SwitchMap$unnamed$IpaSound[IpaSound.a_Open_front_unrounded_vowel.ordinal()] = 2;
        $SwitchMap$unnamed$IpaSound[IpaSound.o_Close_mid_back_rounded_vowel.ordinal()] = 3;
        $SwitchMap$unnamed$IpaSound[IpaSound.i_Close_front_unrounded_vowel.ordinal()] = 4;
        $SwitchMap$unnamed$IpaSound[IpaSound.AX_Mid_central_vowel.ordinal()] = 5;
        $SwitchMap$unnamed$IpaSound[IpaSound.e_Close_mid_front_unrounded_vowel.ordinal()] = 6;
        $SwitchMap$unnamed$IpaSound[IpaSound.epsilon_Open_mid_front_unrounded_vowel.ordinal()] = 7;
        $SwitchMap$unnamed$IpaSound[IpaSound.ah_Open_back_unrounded_vowel.ordinal()] = 8;
        $SwitchMap$unnamed$IpaSound[IpaSound.oh_Open_mid_back_rounded_vowel.ordinal()] = 9;
        $SwitchMap$unnamed$IpaSound[IpaSound.uh_Near_close_near_back_rounded_vowel.ordinal()] = 10;
        $SwitchMap$unnamed$IpaSound[IpaSound.u_Close_back_rounded_vowel.ordinal()] = 11;
        $SwitchMap$unnamed$IpaSound[IpaSound.Pause.ordinal()] = 12;
        $SwitchMap$unnamed$IpaSound[IpaSound.UNKNOWN.ordinal()] = 13;
        $SwitchMap$unnamed$IpaSound[IpaSound.ahgh_glottal_stop.ordinal()] = 14;
        $SwitchMap$unnamed$IpaSound[IpaSound.h_Voiceless_glottal_fricative.ordinal()] = 15;
        $SwitchMap$unnamed$IpaSound[IpaSound.f_Voiceless_labiodental_fricative.ordinal()] = 16;
        $SwitchMap$unnamed$IpaSound[IpaSound.th_Voiceless_dental_fricative.ordinal()] = 17;
        $SwitchMap$unnamed$IpaSound[IpaSound.w_voicedLabioVelarApproximant.ordinal()] = 18;
        $SwitchMap$unnamed$IpaSound[IpaSound.z_Voiced_alveolar_sibilant.ordinal()] = 19;
        $SwitchMap$unnamed$IpaSound[IpaSound.x_voicelessVelarFricative.ordinal()] = 20;
        $SwitchMap$unnamed$IpaSound[IpaSound.j_Palatal_approximant.ordinal()] = 21;
        $SwitchMap$unnamed$IpaSound[IpaSound.k_Voiceless_velar_stop.ordinal()] = 22;
        $SwitchMap$unnamed$IpaSound[IpaSound.l_Alveolar_lateral_approximant.ordinal()] = 23;
        $SwitchMap$unnamed$IpaSound[IpaSound.m_Bilabial_nasal.ordinal()] = 24;
        $SwitchMap$unnamed$IpaSound[IpaSound.ng_Velar_nasal.ordinal()] = 25;
        $SwitchMap$unnamed$IpaSound[IpaSound.n_Alveolar_nasal.ordinal()] = 26;
        $SwitchMap$unnamed$IpaSound[IpaSound.s_Voiceless_alveolar_fricative.ordinal()] = 27;
        $SwitchMap$unnamed$IpaSound[IpaSound.p_Voiceless_bilabial_stop.ordinal()] = 28;
        $SwitchMap$unnamed$IpaSound[IpaSound.urr_Alveolar_approximant.ordinal()] = 29;
        $SwitchMap$unnamed$IpaSound[IpaSound.r_Alveolar_trill.ordinal()] = 30;
        $SwitchMap$unnamed$IpaSound[IpaSound.sh_Voiceless_palato_alveolar_sibilant.ordinal()] = 31;
        $SwitchMap$unnamed$IpaSound[IpaSound.t_Voiceless_alveolar_stop.ordinal()] = 32;
        $SwitchMap$unnamed$IpaSound[IpaSound.y_Close_front_rounded_vowel.ordinal()] = 33;
    }
}
