/*
 * Each constant holds one letter's three script forms, its name, up to three sounds, a rank and
 * four romanization variants. The constructor turns each sound it gets into a CharacterRef tagged
 * with the letter's Latin name and builds a TitledEntry from the letter name. The getters then
 * expose these stored values through LetterInfo and TokenSource. Only ani, oni and uni pass
 * secondary and tertiary sounds; every other constant goes through the default-argument
 * constructor with mask 96, so for those both sounds are null.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Letters of the Georgian alphabet in their three scripts, with their numeric values.
 */
public enum GeorgianLetter implements LetterInfo, TokenSource {
    /**
     * Calls the nine-argument constructor directly, so its secondary and tertiary sounds also
     * become CharacterRefs.
     */
    ani("\u10a0", "\u2d00", "\u10d0", "ani", Phoneme2.ah_Open_back_unrounded_vowel, Phoneme2.a_Open_front_unrounded_vowel, IpaSymbols2.getNearOpenFrontVowel(), 1, new PhonemeProperties("a", "a", "a", "a")),
    /**
     * Mask 96 makes the default-argument constructor null both trailing sounds. They are already
     * passed as null, so the result is the same as a direct call with null for both.
     */
    bani("\u10a1", "\u2d01", "\u10d1", "bani", IpaSymbols2.getVoicedBilabialStop(), null, null, 2, new PhonemeProperties("b", "b", "b", "b"), 96, null),
    gani("\u10a2", "\u2d02", "\u10d2", "gani", IpaSymbols2.getVoicedVelarStop(), null, null, 3, new PhonemeProperties("g", "g", "g", "g"), 96, null),
    doni("\u10a3", "\u2d03", "\u10d3", "doni", IpaSymbols2.getVoicedAlveolarStop(), null, null, 4, new PhonemeProperties("d", "d", "d", "d"), 96, null),
    eni("\u10a4", "\u2d04", "\u10d4", "eni", Phoneme2.epsilon_Open_mid_front_unrounded_vowel, null, null, 5, new PhonemeProperties("e", "e", "e", "e"), 96, null),
    vini("\u10a5", "\u2d05", "\u10d5", "vini", IpaSymbols2.getVoicedLabiodentalFricative(), null, null, 6, new PhonemeProperties("v", "v", "v", "v"), 96, null),
    zeni("\u10a6", "\u2d06", "\u10d6", "zeni", Phoneme2.z_Voiced_alveolar_sibilant, null, null, 7, new PhonemeProperties("z", "z", "z", "z"), 96, null),
    tani("\u10a7", "\u2d07", "\u10d7", "tani", Phoneme2.t_Voiceless_alveolar_stop, null, null, 9, new PhonemeProperties("t", "t'", "t'", "t"), 96, null),
    ini("\u10a8", "\u2d08", "\u10d8", "ini", IpaSymbols2.getNearCloseFrontVowel(), null, null, 10, new PhonemeProperties("i", "i", "i", "i"), 96, null),
    k_ani("\u10a9", "\u2d09", "\u10d9", "k'ani", IpaSymbols2.getEjectiveVelarStop(), null, null, 20, new PhonemeProperties("k'", "k", "k", "\u01e9"), 96, null),
    lasi("\u10aa", "\u2d0a", "\u10da", "lasi", Phoneme2.l_Alveolar_lateral_approximant, null, null, 30, new PhonemeProperties("l", "l", "l", "l"), 96, null),
    mani("\u10ab", "\u2d0b", "\u10db", "mani", Phoneme2.m_Bilabial_nasal, null, null, 40, new PhonemeProperties("m", "m", "m", "m"), 96, null),
    nari("\u10ac", "\u2d0c", "\u10dc", "nari", Phoneme2.n_Alveolar_nasal, null, null, 50, new PhonemeProperties("n", "n", "n", "n"), 96, null),
    /**
     * The primary and secondary sounds are the same Phoneme2 constant, so primaryPhoneme and
     * secondaryPhoneme are built from equal inputs.
     */
    oni("\u10ad", "\u2d0d", "\u10dd", "oni", Phoneme2.oh_Open_mid_back_rounded_vowel, Phoneme2.oh_Open_mid_back_rounded_vowel, IpaSymbols2.getCloseMidFrontRoundedVowel(), 70, new PhonemeProperties("o", "o", "o", "o")),
    p_ari("\u10ae", "\u2d0e", "\u10de", "p'ari", IpaSymbols2.getEjectiveBilabialStop(), null, null, 80, new PhonemeProperties("p'", "p", "p", "\u1e57"), 96, null),
    zhani("\u10af", "\u2d0f", "\u10df", "zhani", IpaSymbols2.getVoicedPostalveolarFricative(), null, null, 90, new PhonemeProperties("zh", "\u017e", "zh", "j"), 96, null),
    rae("\u10b0", "\u2d10", "\u10e0", "rae", Phoneme2.r_Alveolar_trill, null, null, 100, new PhonemeProperties("r", "r", "r", "r"), 96, null),
    sani("\u10b1", "\u2d11", "\u10e1", "sani", Phoneme2.s_Voiceless_alveolar_fricative, null, null, 200, new PhonemeProperties("s", "s", "s", "s"), 96, null),
    t_ari("\u10b2", "\u2d12", "\u10e2", "t'ari", IpaSymbols2.getEjectiveAlveolarStop(), null, null, 300, new PhonemeProperties("t'", "t", "t", "\u0165"), 96, null),
    /**
     * Like ani and oni, this constant keeps all three sounds, but here the tertiary one comes from
     * Phoneme2 instead of IpaSymbols2.
     */
    uni("\u10b3", "\u2d13", "\u10e3", "uni", Phoneme2.u_Close_back_rounded_vowel, Phoneme2.u_Close_back_rounded_vowel, Phoneme2.y_Close_front_rounded_vowel, 400, new PhonemeProperties("u", "u", "u", "u")),
    pari("\u10b4", "\u2d14", "\u10e4", "pari", Phoneme2.p_Voiceless_bilabial_stop, null, null, 500, new PhonemeProperties("p", "p'", "p'", "p"), 96, null),
    kani("\u10b5", "\u2d15", "\u10e5", "kani", Phoneme2.k_Voiceless_velar_stop, null, null, 600, new PhonemeProperties("k", "k'", "k'", "k"), 96, null),
    ghani("\u10b6", "\u2d16", "\u10e6", "ghani", IpaSymbols2.getVoicedVelarFricative(), null, null, 700, new PhonemeProperties("gh", "\u1e21", "gh", "\u011f"), 96, null),
    q_ari("\u10b7", "\u2d17", "\u10e7", "q'ari", IpaSymbols2.getEjectiveUvularStop(), null, null, 800, new PhonemeProperties("q'", "q", "q", "q"), 96, null),
    shini("\u10b8", "\u2d18", "\u10e8", "shini", Phoneme2.sh_Voiceless_palato_alveolar_sibilant, null, null, 900, new PhonemeProperties("sh", "\u0161", "sh", "\u015f"), 96, null),
    chini("\u10b9", "\u2d19", "\u10e9", "chini", IpaSymbols2.getVoicelessPostalveolarAffricate(), null, null, 1000, new PhonemeProperties("ch", "\u010d'", "ch'", "\u00e7"), 96, null),
    tsani("\u10ba", "\u2d1a", "\u10ea", "tsani", AffricateSymbols.voicelessAlveolarAffricate(), null, null, 2000, new PhonemeProperties("ts", "c'", "ts'", "ts"), 96, null),
    dzili("\u10bb", "\u2d1b", "\u10eb", "dzili", AffricateSymbols.voicedAlveolarAffricate(), null, null, 3000, new PhonemeProperties("dz", "j", "dz", "\u017e"), 96, null),
    ts_ili("\u10bc", "\u2d1c", "\u10ec", "ts'ili", IpaSymbols2.getEjectiveAlveolarAffricate(), null, null, 4000, new PhonemeProperties("ts'", "c", "ts", "ts\u2019"), 96, null),
    ch_ari("\u10bd", "\u2d1d", "\u10ed", "ch'ari", EjectiveConsonants.ejectivePostAlveolarAffricate, null, null, 5000, new PhonemeProperties("ch'", "\u010d", "ch", "\u00e7\u030c"), 96, null),
    khani("\u10be", "\u2d1e", "\u10ee", "khani", IpaSymbols2.getUvularFricative(), null, null, 6000, new PhonemeProperties("kh", "x", "kh", "x"), 96, null),
    jani("\u10bf", "\u2d1f", "\u10ef", "jani", IpaSymbols2.getVoicedPostalveolarAffricate(), null, null, 8000, new PhonemeProperties("j", "\u01f0", "j", "c"), 96, null),
    hae("\u10c0", "\u2d20", "\u10f0", "hae", Phoneme2.h_Voiceless_glottal_fricative, null, null, 9000, new PhonemeProperties("h", "h", "h", "h"), 96, null);

    /**
     * Mutable and not set by the constructor, so it stays null until assigned; getAltSymbol
     * returns it as it is.
     */
    public TitledEntry altSymbol;
    /**
     * Also mutable and left null by the constructor; getExtraForm returns whatever was last
     * assigned.
     */
    public CharacterRef extraForm;
    public final String asomtavruli;
    public final String nuskhuri;
    public final String mkhedruli;
    public final String letterName;
    /**
     * Keeps the raw secondary sound as passed in, which is null for every constant except ani, oni
     * and uni; the tagged form is secondaryPhoneme.
     */
    public final KeySource unicodeSymbol;
    /**
     * The raw tertiary sound, with the same null pattern as unicodeSymbol; the tagged form is
     * tertiaryPhoneme.
     */
    public final KeySource ipaSymbol;
    public final int rank;
    public final PhonemeProperties variants;
    /**
     * Always -1, since the constructor sets no other value, so getIndex and getSortIndex both
     * return -1 for every letter.
     */
    public final int sortIndex;
    /**
     * Taken from variants.getPrimaryPhoneme() and reused as the transliteration tag on all three
     * phoneme references.
     */
    public final String latinName;
    public final CharacterRef primaryPhoneme;
    public final CharacterRef secondaryPhoneme;
    public final CharacterRef tertiaryPhoneme;
    /**
     * Built from letterName, not from any of the script forms.
     */
    public final TitledEntry romanized;

    /**
     * latinName has to be assigned before the phoneme lines below read it through this.latinName.
     * A null secondary or tertiary sound yields a null reference and the builder is not called for
     * it.
     */
    GeorgianLetter(String asomtavruli, String nuskhuri, String mkhedruli, String letterName, KeySource sound, KeySource secondarySound, KeySource tertiarySound, int rank, PhonemeProperties variants) {
        this.asomtavruli = asomtavruli;
        this.nuskhuri = nuskhuri;
        this.mkhedruli = mkhedruli;
        this.letterName = letterName;
        this.unicodeSymbol = secondarySound;
        this.ipaSymbol = tertiarySound;
        this.rank = rank;
        this.variants = variants;
        this.sortIndex = -1;
        String latin = variants.getPrimaryPhoneme();
        this.latinName = latin;
        this.primaryPhoneme = PhonemeBuilderKt.phonemeWithTransliterations(sound, latin);
        this.secondaryPhoneme = secondarySound != null ? PhonemeBuilderKt.phonemeWithTransliterations(secondarySound, this.latinName) : null;
        this.tertiaryPhoneme = tertiarySound != null ? PhonemeBuilderKt.phonemeWithTransliterations(tertiarySound, this.latinName) : null;
        // Under Kotlin's default-argument convention, mask 30 sets bits 1 to 4, so only letterName
        // is used and the 0, false, null, 0 placeholders give way to the defaults.
        this.romanized = RuleFactory.createRule$default(letterName, 0, false, null, 0, 30, null);
    }

    // Default-argument constructor: bit 0x20 drops the secondary sound, bit 0x40 the tertiary one.
    GeorgianLetter(String asomtavruli, String nuskhuri, String mkhedruli, String letterName, KeySource sound, KeySource secondarySound, KeySource tertiarySound, int rank, PhonemeProperties variants, int defaults, DefaultConstructorMarker marker) {
        // Example: mask 96 is 0x60, so both tests are true and both sounds become null; a mask of
        // 0x20 alone would drop only the secondary sound and keep the tertiary one.
        this(asomtavruli, nuskhuri, mkhedruli, letterName, sound, (defaults & 0x20) != 0 ? null : secondarySound,
                (defaults & 0x40) != 0 ? null : tertiarySound, rank, variants);
    }

    @Override
    public int getIndex() {
        return this.sortIndex;
    }

    @Override
    public String getLabel() {
        return this.letterName;
    }

    @Override
    public final PhonemeProperties getTokenList() {
        return this.variants;
    }

    /**
     * Returns the asomtavruli form, while getNormalizedText returns nuskhuri and getDisplayText
     * returns mkhedruli.
     */
    @Override
    public final String getRawText() {
        return this.asomtavruli;
    }

    /**
     * The rank is the number given to each constant, for example 20 for k_ani and 9000 for hae; it
     * is not the ordinal.
     */
    public final int getRank() {
        return this.rank;
    }

    @Override
    public CharacterRef getSecondaryPhoneme() {
        return this.secondaryPhoneme;
    }

    @Override
    public final CharacterRef getPrimaryPhoneme() {
        return this.primaryPhoneme;
    }

    @Override
    public CharacterRef getTertiaryPhoneme() {
        return this.tertiaryPhoneme;
    }

    @Override
    public final String getLatinName() {
        return this.latinName;
    }

    @Override
    public final String getNormalizedText() {
        return this.nuskhuri;
    }

    @Override
    public final String getDisplayText() {
        return this.mkhedruli;
    }

    @Override
    public int getSortIndex() {
        return this.sortIndex;
    }

    /**
     * Returns the entry built from letterName in the constructor, the same object on every call.
     */
    @Override
    public TitledEntry getTitleForm() {
        return this.romanized;
    }

    @Override
    public TitledEntry getAltSymbol() {
        return this.altSymbol;
    }

    @Override
    public final CharacterRef getExtraForm() {
        return this.extraForm;
    }

}
