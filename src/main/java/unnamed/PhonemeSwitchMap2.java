/*
 * Builds a lookup table for switch statements over Phoneme2. The table is indexed by each
 * constant's ordinal and holds a case number from 1 to 33. It is filled once, when the class is
 * initialised, from the live ordinals, so reordering the enum keeps the mapping right. Constants
 * not listed keep the array's default of 0, which matches no case.
 */
package unnamed;

public final class PhonemeSwitchMap2 {
    /**
     * Sized by values().length, so it has one slot per constant even if the enum grows.
     */
    public static final int[] $SwitchMap$unnamed$Phoneme = new int[Phoneme2.values().length];

    static {
        $SwitchMap$unnamed$Phoneme[Phoneme2.Pause.ordinal()] = 1;
        $SwitchMap$unnamed$Phoneme[Phoneme2.Silent.ordinal()] = 2;
        $SwitchMap$unnamed$Phoneme[Phoneme2.UNKNOWN.ordinal()] = 3;
        $SwitchMap$unnamed$Phoneme[Phoneme2.ahgh_glottal_stop.ordinal()] = 4;
        $SwitchMap$unnamed$Phoneme[Phoneme2.AX_Mid_central_vowel.ordinal()] = 5;
        $SwitchMap$unnamed$Phoneme[Phoneme2.x_voicelessVelarFricative.ordinal()] = 6;
        $SwitchMap$unnamed$Phoneme[Phoneme2.o_Close_mid_back_rounded_vowel.ordinal()] = 7;
        $SwitchMap$unnamed$Phoneme[Phoneme2.r_Alveolar_trill.ordinal()] = 8;
        $SwitchMap$unnamed$Phoneme[Phoneme2.i_Close_front_unrounded_vowel.ordinal()] = 9;
        $SwitchMap$unnamed$Phoneme[Phoneme2.e_Close_mid_front_unrounded_vowel.ordinal()] = 10;
        $SwitchMap$unnamed$Phoneme[Phoneme2.epsilon_Open_mid_front_unrounded_vowel.ordinal()] = 11;
        $SwitchMap$unnamed$Phoneme[Phoneme2.ah_Open_back_unrounded_vowel.ordinal()] = 12;
        $SwitchMap$unnamed$Phoneme[Phoneme2.oh_Open_mid_back_rounded_vowel.ordinal()] = 13;
        $SwitchMap$unnamed$Phoneme[Phoneme2.uh_Near_close_near_back_rounded_vowel.ordinal()] = 14;
        $SwitchMap$unnamed$Phoneme[Phoneme2.u_Close_back_rounded_vowel.ordinal()] = 15;
        $SwitchMap$unnamed$Phoneme[Phoneme2.p_Voiceless_bilabial_stop.ordinal()] = 16;
        $SwitchMap$unnamed$Phoneme[Phoneme2.t_Voiceless_alveolar_stop.ordinal()] = 17;
        $SwitchMap$unnamed$Phoneme[Phoneme2.k_Voiceless_velar_stop.ordinal()] = 18;
        $SwitchMap$unnamed$Phoneme[Phoneme2.f_Voiceless_labiodental_fricative.ordinal()] = 19;
        $SwitchMap$unnamed$Phoneme[Phoneme2.th_Voiceless_dental_fricative.ordinal()] = 20;
        $SwitchMap$unnamed$Phoneme[Phoneme2.s_Voiceless_alveolar_fricative.ordinal()] = 21;
        $SwitchMap$unnamed$Phoneme[Phoneme2.z_Voiced_alveolar_sibilant.ordinal()] = 22;
        $SwitchMap$unnamed$Phoneme[Phoneme2.sh_Voiceless_palato_alveolar_sibilant.ordinal()] = 23;
        $SwitchMap$unnamed$Phoneme[Phoneme2.h_Voiceless_glottal_fricative.ordinal()] = 24;
        $SwitchMap$unnamed$Phoneme[Phoneme2.m_Bilabial_nasal.ordinal()] = 25;
        $SwitchMap$unnamed$Phoneme[Phoneme2.n_Alveolar_nasal.ordinal()] = 26;
        $SwitchMap$unnamed$Phoneme[Phoneme2.ng_Velar_nasal.ordinal()] = 27;
        $SwitchMap$unnamed$Phoneme[Phoneme2.l_Alveolar_lateral_approximant.ordinal()] = 28;
        $SwitchMap$unnamed$Phoneme[Phoneme2.w_voicedLabioVelarApproximant.ordinal()] = 29;
        $SwitchMap$unnamed$Phoneme[Phoneme2.j_Palatal_approximant.ordinal()] = 30;
        // A constant named here must exist in Phoneme2, or this class will not compile.
        $SwitchMap$unnamed$Phoneme[Phoneme2.urr_Alveolar_approximant.ordinal()] = 31;
        $SwitchMap$unnamed$Phoneme[Phoneme2.a_Open_front_unrounded_vowel.ordinal()] = 32;
        $SwitchMap$unnamed$Phoneme[Phoneme2.y_Close_front_rounded_vowel.ordinal()] = 33;
    }
}
