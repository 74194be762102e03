package unnamed;

/**
 * Maps an IpaSound ordinal to a dense case number starting at 1. Sounds not listed keep 0, which
 * matches no case and falls to the default branch.
 */
public final class PhonemeSwitchMap {
    // Maps each IpaSound ordinal to its case index in switch statements.
    public static final int[] $SwitchMap$unnamed$IpaSound = new int[IpaSound.values().length];

    static {
        // Each case number must stay unique and match the switch that reads this table. Reordering
        // IpaSound's constants is safe because the table is indexed by ordinal, but adding a sound
        // that a switch handles needs a new entry here.
        $SwitchMap$unnamed$IpaSound[IpaSound.UNKNOWN.ordinal()] = 1;
        $SwitchMap$unnamed$IpaSound[IpaSound.Silent.ordinal()] = 2;
        $SwitchMap$unnamed$IpaSound[IpaSound.Pause.ordinal()] = 3;
        $SwitchMap$unnamed$IpaSound[IpaSound.r_Alveolar_trill.ordinal()] = 4;
        $SwitchMap$unnamed$IpaSound[IpaSound.k_Voiceless_velar_stop.ordinal()] = 5;
        $SwitchMap$unnamed$IpaSound[IpaSound.f_Voiceless_labiodental_fricative.ordinal()] = 6;
        $SwitchMap$unnamed$IpaSound[IpaSound.u_Close_back_rounded_vowel.ordinal()] = 7;
        $SwitchMap$unnamed$IpaSound[IpaSound.uh_Near_close_near_back_rounded_vowel.ordinal()] = 8;
        $SwitchMap$unnamed$IpaSound[IpaSound.sh_Voiceless_palato_alveolar_sibilant.ordinal()] = 9;
        $SwitchMap$unnamed$IpaSound[IpaSound.th_Voiceless_dental_fricative.ordinal()] = 10;
        $SwitchMap$unnamed$IpaSound[IpaSound.oh_Open_mid_back_rounded_vowel.ordinal()] = 11;
        $SwitchMap$unnamed$IpaSound[IpaSound.ah_Open_back_unrounded_vowel.ordinal()] = 12;
        $SwitchMap$unnamed$IpaSound[IpaSound.j_Palatal_approximant.ordinal()] = 13;
        $SwitchMap$unnamed$IpaSound[IpaSound.w_voicedLabioVelarApproximant.ordinal()] = 14;
        $SwitchMap$unnamed$IpaSound[IpaSound.h_Voiceless_glottal_fricative.ordinal()] = 15;
        $SwitchMap$unnamed$IpaSound[IpaSound.n_Alveolar_nasal.ordinal()] = 16;
        $SwitchMap$unnamed$IpaSound[IpaSound.i_Close_front_unrounded_vowel.ordinal()] = 17;
        $SwitchMap$unnamed$IpaSound[IpaSound.p_Voiceless_bilabial_stop.ordinal()] = 18;
        $SwitchMap$unnamed$IpaSound[IpaSound.s_Voiceless_alveolar_fricative.ordinal()] = 19;
        $SwitchMap$unnamed$IpaSound[IpaSound.t_Voiceless_alveolar_stop.ordinal()] = 20;
        $SwitchMap$unnamed$IpaSound[IpaSound.epsilon_Open_mid_front_unrounded_vowel.ordinal()] = 21;
        $SwitchMap$unnamed$IpaSound[IpaSound.m_Bilabial_nasal.ordinal()] = 22;
        $SwitchMap$unnamed$IpaSound[IpaSound.l_Alveolar_lateral_approximant.ordinal()] = 23;
        $SwitchMap$unnamed$IpaSound[IpaSound.o_Close_mid_back_rounded_vowel.ordinal()] = 24;
        $SwitchMap$unnamed$IpaSound[IpaSound.e_Close_mid_front_unrounded_vowel.ordinal()] = 25;
        $SwitchMap$unnamed$IpaSound[IpaSound.AX_Mid_central_vowel.ordinal()] = 26;
        $SwitchMap$unnamed$IpaSound[IpaSound.z_Voiced_alveolar_sibilant.ordinal()] = 27;
        $SwitchMap$unnamed$IpaSound[IpaSound.urr_Alveolar_approximant.ordinal()] = 28;
        $SwitchMap$unnamed$IpaSound[IpaSound.a_Open_front_unrounded_vowel.ordinal()] = 29;
        $SwitchMap$unnamed$IpaSound[IpaSound.y_Close_front_rounded_vowel.ordinal()] = 30;
        $SwitchMap$unnamed$IpaSound[IpaSound.ng_Velar_nasal.ordinal()] = 31;
        $SwitchMap$unnamed$IpaSound[IpaSound.x_voicelessVelarFricative.ordinal()] = 32;
        $SwitchMap$unnamed$IpaSound[IpaSound.ahgh_glottal_stop.ordinal()] = 33;
    }
}
