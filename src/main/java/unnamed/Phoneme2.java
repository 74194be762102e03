package unnamed;

/**
 * The basic IPA sounds the transliteration rules are written in. Each carries its IPA text and a
 * title; Silent and Pause stand for no sound and a break between words.
 */
public enum Phoneme2 implements Measurable {
    /**
     * getIndex returns the ordinal, so inserting or reordering constants changes the index of
     * every constant after that point.
     */
    UNKNOWN("?", "Unknown"),
    Silent("", "Silent"),
    Pause(" ", "Pause"),
    r_Alveolar_trill("r", "Alveolar trill"),
    k_Voiceless_velar_stop("k", "Voiceless velar stop"),
    f_Voiceless_labiodental_fricative("f", "Voiceless labiodental fricative"),
    u_Close_back_rounded_vowel("u", "Close back rounded vowel"),
    uh_Near_close_near_back_rounded_vowel("\u028a", "Near close near back rounded vowel"),
    sh_Voiceless_palato_alveolar_sibilant("\u0283", "Voiceless palato alveolar sibilant"),
    th_Voiceless_dental_fricative("\u03b8", "Voiceless dental fricative"),
    oh_Open_mid_back_rounded_vowel("\u0254", "Open mid back rounded vowel"),
    ah_Open_back_unrounded_vowel("\u0251", "Open back unrounded vowel"),
    j_Palatal_approximant("j", "Palatal approximant"),
    w_voicedLabioVelarApproximant("w", "Voiced labio-velar approximant"),
    h_Voiceless_glottal_fricative("h", "Voiceless glottal fricative"),
    n_Alveolar_nasal("n", "Alveolar nasal"),
    i_Close_front_unrounded_vowel("i", "Close front unrounded vowel"),
    p_Voiceless_bilabial_stop("p", "Voiceless bilabial stop"),
    s_Voiceless_alveolar_fricative("s", "Voiceless alveolar fricative"),
    t_Voiceless_alveolar_stop("t", "Voiceless alveolar stop"),
    epsilon_Open_mid_front_unrounded_vowel("\u025b", "Open mid front unrounded vowel"),
    m_Bilabial_nasal("m", "Bilabial nasal"),
    l_Alveolar_lateral_approximant("l", "Alveolar lateral approximant"),
    o_Close_mid_back_rounded_vowel("o", "Close mid back rounded vowel"),
    e_Close_mid_front_unrounded_vowel("e", "Close mid front unrounded vowel"),
    AX_Mid_central_vowel("\u0259", "Mid central vowel"),
    z_Voiced_alveolar_sibilant("z", "Voiced alveolar sibilant"),
    urr_Alveolar_approximant("\u0279", "Alveolar approximant"),
    a_Open_front_unrounded_vowel("a", "Open front unrounded vowel"),
    y_Close_front_rounded_vowel("y", "Close front rounded vowel"),
    ng_Velar_nasal("\u014b", "Velar nasal"),
    x_voicelessVelarFricative("x", "Voiceless velar fricative"),
    ahgh_glottal_stop("\u0294", "Glottal stop");
    public final String unicode;
    public final String title;

    Phoneme2(String unicode, String title) {
        this.unicode = unicode;
        this.title = title;
    }

    @Override
    public String getUnicode() {
        return unicode;
    }

    @Override
    public String getTitle() {
        return title;
    }

    /**
     * Like the other IPA symbols, a sound is shown with view type 1.
     */
    @Override
    public int getViewType() {
        return 1;
    }

    @Override
    public int getIndex() {
        return ordinal();
    }

    /**
     * The sound's code, in the bit fields RowRendererBase reads (bit 0 consonant, bit 1 voiced or
     * rounded, then place or backness, manner or height); it is also its sound-file number, and the
     * symbols IpaSymbols2 derives from a sound add their diacritic bits to it. UNKNOWN, Silent and
     * Pause are no sound: -1.
     */
    @Override
    public int getCount() {
        switch (this) {
            // Each sound has a distinct code here. For example, s (1293) and z (1295) differ only
            // in bit 1, the voicing bit, and p is 1: a consonant with bit 1 clear.
            case r_Alveolar_trill: return 271;
            case k_Voiceless_velar_stop: return 29;
            case f_Voiceless_labiodental_fricative: return 517;
            // u is 10, binary 1010: bit 0 is clear for a vowel and bit 1 is set for rounded. y is
            // 2 and differs from i (0) only in that rounding bit.
            case u_Close_back_rounded_vowel: return 10;
            case uh_Near_close_near_back_rounded_vowel: return 138;
            case sh_Voiceless_palato_alveolar_sibilant: return 1297;
            case th_Voiceless_dental_fricative: return 521;
            case oh_Open_mid_back_rounded_vowel: return 74;
            case ah_Open_back_unrounded_vowel: return 104;
            case j_Palatal_approximant: return 795;
            case w_voicedLabioVelarApproximant: return 815;
            case h_Voiceless_glottal_fricative: return 553;
            case n_Alveolar_nasal: return 143;
            // 0 is a real sound: a vowel with no bits set. Only the no-sound entries use -1.
            case i_Close_front_unrounded_vowel: return 0;
            case p_Voiceless_bilabial_stop: return 1;
            case s_Voiceless_alveolar_fricative: return 1293;
            case t_Voiceless_alveolar_stop: return 13;
            case epsilon_Open_mid_front_unrounded_vowel: return 64;
            case m_Bilabial_nasal: return 131;
            case l_Alveolar_lateral_approximant: return 911;
            case o_Close_mid_back_rounded_vowel: return 42;
            case e_Close_mid_front_unrounded_vowel: return 32;
            case AX_Mid_central_vowel: return 164;
            case z_Voiced_alveolar_sibilant: return 1295;
            case urr_Alveolar_approximant: return 783;
            case a_Open_front_unrounded_vowel: return 96;
            case y_Close_front_rounded_vowel: return 2;
            case ng_Velar_nasal: return 159;
            case x_voicelessVelarFricative: return 541;
            case ahgh_glottal_stop: return 41;
            default: return -1;
        }
    }

    /**
     * The basic sounds have no sound file of their own.
     */
    @Override
    public String getFileName() {
        return null;
    }

    /**
     * A pause separates words; two pauses in a row count as one.
     */
    public final boolean isSeparator() {
        // Only Pause counts as a separator; Silent does not.
        return this == Pause;
    }
}
