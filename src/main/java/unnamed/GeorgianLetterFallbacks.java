package unnamed;

/**
 * The archaic Georgian letters, no longer in the modern alphabet, in their three scripts
 * (Asomtavruli U+10C1.., Nuskhuri U+2D21.., Mkhedruli U+10F1..). They have no form in the
 * national romanization; their other transliterations are the ISO 9984 and the ALA-LC ones.
 */
public enum GeorgianLetterFallbacks implements TokenSource {
    he("\u10c1", "\u2d21", "\u10f1", "he", Phoneme2.e_Close_mid_front_unrounded_vowel, new PhonemeProperties(null, "\u0113", "\u0113", null)),
    hie("\u10c2", "\u2d22", "\u10f2", "hie", Phoneme2.j_Palatal_approximant, new PhonemeProperties(null, "y", "y", null)),
    vie("\u10c3", "\u2d23", "\u10f3", "vie", Phoneme2.w_voicedLabioVelarApproximant, new PhonemeProperties(null, "w", "w", null)),
    qari_hari("\u10c4", "\u2d24", "\u10f4", "qari", IpaSymbols2.getUvularStop(), new PhonemeProperties(null, "q\u030c", "q", null)),
    hoe("\u10c5", "\u2d25", "\u10f5", "hoe", Phoneme2.o_Close_mid_back_rounded_vowel, new PhonemeProperties(null, "\u014d", "\u014d", null));

    public final String asomtavruli;
    public final String nuskhuri;
    public final String mkhedruli;
    public final String letterName;
    public final PhonemeProperties variants;
    public final CharacterRef primaryPhoneme;
    public final TitledEntry titleForm;

    GeorgianLetterFallbacks(String asomtavruli, String nuskhuri, String mkhedruli, String letterName, KeySource sound, PhonemeProperties variants) {
        this.asomtavruli = asomtavruli;
        this.nuskhuri = nuskhuri;
        this.mkhedruli = mkhedruli;
        this.letterName = letterName;
        this.variants = variants;
        // The sound is written as its ISO 9984 transliteration, the national one being absent.
        this.primaryPhoneme = PhonemeBuilderKt.phonemeWithTransliterations(sound, variants.getSecondaryPhoneme());
        this.titleForm = RuleFactory.createRule$default(letterName, 0, false, null, 0, 30, null);
    }

    @Override
    public PhonemeProperties getTokenList() {
        return this.variants;
    }

    @Override
    public String getRawText() {
        return this.asomtavruli;
    }

    @Override
    public String getNormalizedText() {
        return this.nuskhuri;
    }

    @Override
    public String getDisplayText() {
        return this.mkhedruli;
    }

    /** Not part of the numbered alphabet: -1. */
    @Override
    public int getIndex() {
        return -1;
    }

    @Override
    public String getLabel() {
        return this.letterName;
    }

    @Override
    public TitledEntry getTitleForm() {
        return this.titleForm;
    }

    @Override
    public TitledEntry getAltSymbol() {
        return null;
    }

    @Override
    public CharacterRef getPrimaryPhoneme() {
        return this.primaryPhoneme;
    }

    @Override
    public CharacterRef getSecondaryPhoneme() {
        return null;
    }

    @Override
    public CharacterRef getTertiaryPhoneme() {
        return null;
    }

    @Override
    public CharacterRef getExtraForm() {
        return null;
    }
}
