/*
 * Builds a fixed catalogue of IPA symbols as AudioSymbol objects, each holding its Unicode text, a
 * fallback key and an integer count, plus one IpaSequence for a two-sound combination. The static
 * block assigns every public static final field once, in textual order. Many symbols take an
 * earlier symbol as their fallback, so fallbacks form chains that, in the code here, end at a
 * Phoneme2 constant or an IpaSequence. The helpers nasalize, labialize, pharyngealize, palatalize,
 * prefixPalatalize and aspirate derive a variant by adding one modifier character to a base's text
 * and ORing a fixed bit mask into its count. Named getters and the short letter-numbered accessors
 * at the end return those same shared instances.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Holds only static state. Every field is public static final and written once by the static
 * block, so no field can be reassigned after class initialisation and all callers share the same
 * objects.
 */
public class IpaSymbols2 {
    @NotNull
    public static final AudioSymbol CentralVowelDiaeresis;
    @NotNull
    public static final AudioSymbol OpenBackRoundedVowel;
    @NotNull
    public static final AudioSymbol OpenBackRoundedVowelDiaeresis;
    /**
     * Later symbols use this as their fallback: CloseMidCentralRoundedVowel and
     * LoweredCloseMidFrontRoundedVowel. Its assignment must stay ahead of both in the static
     * block.
     */
    @NotNull
    public static final AudioSymbol CloseMidFrontRoundedVowel;
    @NotNull
    public static final AudioSymbol PalatalLateralApproximant;
    @NotNull
    public static final AudioSymbol VoicelessLateralApproximant;
    @NotNull
    public static final AudioSymbol VelarLateralApproximant;
    @NotNull
    public static final AudioSymbol RetractedLateralApproximant;
    @NotNull
    public static final AudioSymbol AlveolarFlapLateral;
    @NotNull
    public static final AudioSymbol UvularStop;
    /**
     * UvularFricative is the fallback for VoicedUvularFricative and EpiglottalFricative, so it
     * must be assigned before either of them.
     */
    @NotNull
    public static final AudioSymbol UvularFricative;
    @NotNull
    public static final AudioSymbol RhoticSchwa;
    @NotNull
    public static final AudioSymbol RhoticStressedVowel;
    @NotNull
    public static final AudioSymbol OpenMidBackUnroundedVowel;
    /**
     * Four later symbols build on this one: LabializedVoicedVelarStop and
     * PalatalizedVoicedVelarStop read its text and count, and VoicedVelarFricative and
     * VoicedUvularStop use it as their fallback.
     */
    @NotNull
    public static final AudioSymbol VoicedVelarStop;
    @NotNull
    public static final AudioSymbol NearCloseFrontVowel;
    @NotNull
    public static final AudioSymbol VoicedBilabialStop;
    /**
     * VoicedAlveolarStop serves as the fallback for LinguolabialVoicedStop and
     * RetroflexVoicedStop, as the base for PharyngealizedVoicedAlveolarStop, and as the first part
     * of VoicedPostalveolarAffricate's sequence.
     */
    @NotNull
    public static final AudioSymbol VoicedAlveolarStop;
    /**
     * Used as the fallback for VoicedAlveoloPalatalFricative, VoicedLateralFricative and
     * RaisedPalatalLateral, and as the second part of the voiced affricate's sequence.
     */
    @NotNull
    public static final AudioSymbol VoicedPostalveolarFricative;
    @NotNull
    public static final AudioSymbol NearOpenFrontVowel;
    @NotNull
    public static final AudioSymbol OpenFrontRoundedVowel;
    @NotNull
    public static final AudioSymbol NearOpenCentralVowel;
    @NotNull
    public static final AudioSymbol VoicelessLateralFricative;
    @NotNull
    public static final AudioSymbol VoicelessPharyngealFricative;
    @NotNull
    public static final AudioSymbol VoicelessBilabialFricative;
    /**
     * Its fallback is a two-part IpaSequence rather than a single key. PalatalizedAffricate and
     * VoicelessPalatalStop use this symbol as their own fallback.
     */
    @NotNull
    public static final AudioSymbol VoicelessPostalveolarAffricate;
    @NotNull
    public static final AudioSymbol PalatalizedAffricate;
    @NotNull
    public static final AudioSymbol VoicelessPalatalStop;
    @NotNull
    public static final AudioSymbol VoicelessLabialVelarFricative;
    @NotNull
    public static final AudioSymbol LabializedVoicelessGlottalFricative;
    @NotNull
    public static final AudioSymbol LabializedVelarStop;
    @NotNull
    public static final AudioSymbol LabializedAlveolarStop;
    @NotNull
    public static final AudioSymbol LabializedVoicedVelarStop;
    @NotNull
    public static final AudioSymbol PalatalizedVelarStop;
    /**
     * The only field whose type is IpaSequence rather than AudioSymbol. It is kept as a field
     * because PalatalizedJaCombination uses it as its fallback.
     */
    @NotNull
    public static final IpaSequence JaCombination;
    @NotNull
    public static final AudioSymbol PalatalizedJaCombination;
    @NotNull
    public static final AudioSymbol PalatalizedAlveolarStop;
    @NotNull
    public static final AudioSymbol PalatalizedCloseFrontVowel;
    @NotNull
    public static final AudioSymbol PalatalizedVoicedVelarStop;
    @NotNull
    public static final AudioSymbol AspiratedPalatalStop;
    @NotNull
    public static final AudioSymbol AspiratedBilabialStop;
    @NotNull
    public static final AudioSymbol AspiratedAlveolarStop;
    @NotNull
    public static final AudioSymbol AspiratedVelarStop;
    @NotNull
    public static final AudioSymbol VoicelessAlveolarApproximant;
    @NotNull
    public static final AudioSymbol UvularTrill;
    @NotNull
    public static final AudioSymbol VoicelessUvularTrill;
    @NotNull
    public static final AudioSymbol PharyngealStop;
    /**
     * Both VoicelessAlveolarTap and RetroflexTap fall back to this symbol.
     */
    @NotNull
    public static final AudioSymbol AlveolarTap;
    @NotNull
    public static final AudioSymbol VoicelessAlveolarTap;
    @NotNull
    public static final AudioSymbol RetroflexApproximant;
    @NotNull
    public static final AudioSymbol VoicelessRetroflexApproximant;
    @NotNull
    public static final AudioSymbol DentalBilabialStop;
    @NotNull
    public static final AudioSymbol DentalVoicedBilabialStop;
    @NotNull
    public static final AudioSymbol LinguolabialVoicelessStop;
    @NotNull
    public static final AudioSymbol LinguolabialVoicedStop;
    @NotNull
    public static final AudioSymbol LinguolabialTap;
    @NotNull
    public static final AudioSymbol VoicedGlottalFricative;
    @NotNull
    public static final AudioSymbol LoweredGlottalStop;
    @NotNull
    public static final AudioSymbol VoicedLabiodentalFricative;
    @NotNull
    public static final AudioSymbol VoicedDentalFricative;
    @NotNull
    public static final AudioSymbol EjectiveVelarStop;
    @NotNull
    public static final AudioSymbol EjectiveBilabialStop;
    @NotNull
    public static final AudioSymbol EjectiveAlveolarStop;
    @NotNull
    public static final AudioSymbol EjectiveAlveolarAffricate;
    @NotNull
    public static final AudioSymbol EjectiveUvularStop;
    @NotNull
    public static final AudioSymbol VoicedUvularFricative;
    @NotNull
    public static final AudioSymbol VoicelessAlveoloPalatalFricative;
    @NotNull
    public static final AudioSymbol VoicedAlveoloPalatalFricative;
    @NotNull
    public static final AudioSymbol VoicelessBilabialNasal;
    @NotNull
    public static final AudioSymbol LabiodentalNasal;
    /**
     * CentralizedCloseBackUnroundedVowel and CloseCentralUnroundedVowel fall back here, and this
     * symbol in turn falls back to the u Phoneme2.
     */
    @NotNull
    public static final AudioSymbol CloseBackUnroundedVowel;
    @NotNull
    public static final AudioSymbol LinguolabialNasal;
    /**
     * VelarApproximant, VoicelessVelarApproximant and RaisedVelarLateral all fall back to this
     * symbol, which itself falls back to VoicedVelarStop.
     */
    @NotNull
    public static final AudioSymbol VoicedVelarFricative;
    @NotNull
    public static final AudioSymbol RetroflexFricative;
    @NotNull
    public static final AudioSymbol NasalOpenFrontUnroundedVowel;
    @NotNull
    public static final AudioSymbol NasalCloseMidFrontVowel;
    @NotNull
    public static final AudioSymbol NasalOpenMidBackVowel;
    @NotNull
    public static final AudioSymbol RetroflexVoicedFricative;
    @NotNull
    public static final AudioSymbol LinguolabialThetaFricative;
    @NotNull
    public static final AudioSymbol LinguolabialEthFricative;
    @NotNull
    public static final AudioSymbol PharyngealizedVelarStop;
    @NotNull
    public static final AudioSymbol PharyngealizedVoicelessDentalFricative;
    @NotNull
    public static final AudioSymbol PharyngealizedVoicelessAlveolarFricative;
    @NotNull
    public static final AudioSymbol PharyngealizedAlveolarTrill;
    @NotNull
    public static final AudioSymbol PharyngealizedVoicedAlveolarStop;
    @NotNull
    public static final AudioSymbol PharyngealizedVoicelessAlveolarStop;
    @NotNull
    public static final AudioSymbol PharyngealizedVoicedAlveolarSibilant;
    @NotNull
    public static final AudioSymbol PharyngealizedVoicedDentalFricative;
    @NotNull
    public static final AudioSymbol VoicedBilabialFricative;
    @NotNull
    public static final AudioSymbol UvularNasal;
    @NotNull
    public static final AudioSymbol RetractedVoicelessDentalFricative;
    @NotNull
    public static final AudioSymbol RetractedVoicedDentalFricative;
    @NotNull
    public static final AudioSymbol LongRetractedAlveolarApproximant;
    @NotNull
    public static final AudioSymbol LongRetractedVoicelessApproximant;
    @NotNull
    public static final AudioSymbol LongRetroflexApproximant;
    @NotNull
    public static final AudioSymbol VoicelessAlveolarLateral;
    @NotNull
    public static final AudioSymbol VoicelessLabiodentalApproximant;
    @NotNull
    public static final AudioSymbol LabiodentalApproximant;
    @NotNull
    public static final AudioSymbol VelarApproximant;
    @NotNull
    public static final AudioSymbol VoicelessVelarApproximant;
    @NotNull
    public static final AudioSymbol VoicelessAlveolarNasal;
    /**
     * VoicelessRetroflexNasal, PalatalNasal and VoicelessPalatalNasal all fall back to this
     * symbol, so each of their chains passes through RetroflexNasal to the n Phoneme2.
     */
    @NotNull
    public static final AudioSymbol RetroflexNasal;
    @NotNull
    public static final AudioSymbol VoicelessRetroflexNasal;
    @NotNull
    public static final AudioSymbol PalatalNasal;
    @NotNull
    public static final AudioSymbol VoicelessPalatalNasal;
    @NotNull
    public static final AudioSymbol VoicelessVelarNasal;
    @NotNull
    public static final AudioSymbol RetroflexStop;
    @NotNull
    public static final AudioSymbol RetroflexVoicedStop;
    @NotNull
    public static final AudioSymbol VoicedUvularStop;
    @NotNull
    public static final AudioSymbol VoicedEpiglottalFricative;
    @NotNull
    public static final AudioSymbol EpiglottalFricative;
    @NotNull
    public static final AudioSymbol RetroflexTap;
    @NotNull
    public static final AudioSymbol VoicelessRetroflexTap;
    @NotNull
    public static final AudioSymbol VoicelessRetroflexTrill;
    @NotNull
    public static final AudioSymbol RetroflexTrill;
    @NotNull
    public static final AudioSymbol VoicelessAlveolarTrill;
    @NotNull
    public static final AudioSymbol BilabialTrill;
    @NotNull
    public static final AudioSymbol VoicelessBilabialTrill;
    @NotNull
    public static final AudioSymbol ShortEpiglottalStop;
    @NotNull
    public static final AudioSymbol EpiglottalStop;
    @NotNull
    public static final AudioSymbol ShortUvularTrill;
    @NotNull
    public static final AudioSymbol VoicedLateralFricative;
    /**
     * RaisedVoicelessPalatalLateral falls back to this symbol, which in turn falls back to the sh
     * Phoneme2.
     */
    @NotNull
    public static final AudioSymbol LongVoicelessRetroflexLateral;
    @NotNull
    public static final AudioSymbol VoicelessRetroflexLateral;
    @NotNull
    public static final AudioSymbol RetroflexLateral;
    @NotNull
    public static final AudioSymbol VoicelessPalatalLateral;
    @NotNull
    public static final AudioSymbol RaisedVoicelessPalatalLateral;
    @NotNull
    public static final AudioSymbol RaisedPalatalLateral;
    @NotNull
    public static final AudioSymbol RaisedVoicelessVelarLateral;
    @NotNull
    public static final AudioSymbol RaisedVelarLateral;
    @NotNull
    public static final AudioSymbol ShortRetroflexLateral;
    /**
     * The middle link in a chain: ShortVelarLateral falls back here, and this symbol falls back to
     * VoicelessPalatalLateral.
     */
    @NotNull
    public static final AudioSymbol ShortPalatalLateral;
    @NotNull
    public static final AudioSymbol ShortVelarLateral;
    @NotNull
    public static final AudioSymbol LoweredCloseMidBackVowel;
    @NotNull
    public static final AudioSymbol CloseCentralRoundedVowel;
    @NotNull
    public static final AudioSymbol CentralizedCloseBackUnroundedVowel;
    @NotNull
    public static final AudioSymbol CloseBackRoundedDiaeresis;
    @NotNull
    public static final AudioSymbol CloseCentralUnroundedVowel;
    @NotNull
    public static final AudioSymbol CloseMidCentralRoundedVowel;
    @NotNull
    public static final AudioSymbol LoweredCloseMidFrontVowel;
    @NotNull
    public static final AudioSymbol LoweredCloseMidFrontRoundedVowel;
    @NotNull
    public static final AudioSymbol OpenMidFrontRoundedVowel;
    @NotNull
    public static final AudioSymbol OpenMidCentralVowel;
    @NotNull
    public static final AudioSymbol OpenMidCentralRoundedVowel;
    @NotNull
    public static final AudioSymbol CloseMidCentralUnroundedVowel;
    @NotNull
    public static final AudioSymbol CentralizedNearCloseFrontVowel;
    @NotNull
    public static final AudioSymbol NearCloseFrontRoundedVowel;
    @NotNull
    public static final AudioSymbol LoweredCloseMidBackUnroundedVowel;
    @NotNull
    public static final AudioSymbol CloseMidBackUnroundedVowel;
    @NotNull
    public static final AudioSymbol VoicedPostalveolarAffricate;
    @NotNull
    public static final AudioSymbol VoicedPalatalStop;
    @NotNull
    public static final AudioSymbol VoicelessPalatalFricative;
    /**
     * The ten fields from here to the end are each produced by nasalize$default with the base
     * serving as its own fallback.
     */
    @NotNull
    public static final AudioSymbol NasalizedNearOpenCentralVowel;
    @NotNull
    public static final AudioSymbol NasalizedOpenBackVowel;
    @NotNull
    public static final AudioSymbol NasalizedLabialVelarApproximant;
    @NotNull
    public static final AudioSymbol NasalizedOpenMidFrontVowel;
    @NotNull
    public static final AudioSymbol NasalizedCloseFrontVowel;
    @NotNull
    public static final AudioSymbol NasalizedCloseMidFrontVowel;
    @NotNull
    public static final AudioSymbol NasalizedCloseBackRoundedVowel;
    @NotNull
    public static final AudioSymbol NasalizedCloseMidBackVowel;
    @NotNull
    public static final AudioSymbol NasalizedOpenMidBackVowel;
    @NotNull
    public static final AudioSymbol NasalizedOpenMidCentralVowel;

    static {
        // Plain symbols use the six-argument constructor form: text, fallback, count, then null, 8
        // and null. The four-argument form used by RhoticSchwa and a few others puts a name string
        // in that slot instead. These first two symbols share one Phoneme2 fallback and differ
        // only in text and count (100 against 106).
        CentralVowelDiaeresis = new AudioSymbol("a\u0308", Phoneme2.ah_Open_back_unrounded_vowel, 100, null, 8, null);
        OpenBackRoundedVowel = new AudioSymbol("\u0252", Phoneme2.ah_Open_back_unrounded_vowel, 106, null, 8, null);
        // This chains to OpenBackRoundedVowel from the line above rather than to an Phoneme2, so
        // the two lines must keep this order.
        OpenBackRoundedVowelDiaeresis = new AudioSymbol("\u0252\u0308", OpenBackRoundedVowel, 102, null, 8, null);
        CloseMidFrontRoundedVowel = new AudioSymbol("\u00f8", Phoneme2.uh_Near_close_near_back_rounded_vowel, 34, null, 8, null);
        // RetractedLateralApproximant falls back to this symbol a few lines down, so this
        // assignment has to come first. VelarLateralApproximant, by contrast, falls back to the w
        // Phoneme2.
        PalatalLateralApproximant = new AudioSymbol("\u028e", Phoneme2.j_Palatal_approximant, 923, null, 8, null);
        VoicelessLateralApproximant = new AudioSymbol("\u029f\u0325", Phoneme2.j_Palatal_approximant, 925, null, 8, null);
        VelarLateralApproximant = new AudioSymbol("\u029f", Phoneme2.w_voicedLabioVelarApproximant, 927, null, 8, null);
        RetractedLateralApproximant = new AudioSymbol("\u029f\u0320", PalatalLateralApproximant, 931, null, 8, null);
        AlveolarFlapLateral = new AudioSymbol("\u027a", Phoneme2.l_Alveolar_lateral_approximant, 1423, null, 8, null);
        UvularStop = new AudioSymbol("q", Phoneme2.k_Voiceless_velar_stop, 33, null, 8, null);
        UvularFricative = new AudioSymbol("\u03c7", Phoneme2.x_voicelessVelarFricative, 545, null, 8, null);
        // Both rhotic vowels pass a name directly and so use the four-argument form. They share
        // the same name text, so only their Unicode and counts (12583078 against 12582982) tell
        // them apart.
        RhoticSchwa = new AudioSymbol("\u025a", Phoneme2.AX_Mid_central_vowel, 12583078, "r-colored schwa");
        RhoticStressedVowel = new AudioSymbol("\u025d", Phoneme2.AX_Mid_central_vowel, 12582982, "r-colored schwa");
        OpenMidBackUnroundedVowel = new AudioSymbol("\u028c", Phoneme2.AX_Mid_central_vowel, 72, null, 8, null);
        VoicedVelarStop = new AudioSymbol("\u0261", Phoneme2.k_Voiceless_velar_stop, 31, null, 8, null);
        NearCloseFrontVowel = new AudioSymbol("\u026a", Phoneme2.e_Close_mid_front_unrounded_vowel, 128, null, 8, null);
        VoicedBilabialStop = new AudioSymbol("b", Phoneme2.p_Voiceless_bilabial_stop, 3, null, 8, null);
        VoicedAlveolarStop = new AudioSymbol("d", Phoneme2.t_Voiceless_alveolar_stop, 15, null, 8, null);
        VoicedPostalveolarFricative = new AudioSymbol("\u0292", Phoneme2.sh_Voiceless_palato_alveolar_sibilant, 1299, null, 8, null);
        NearOpenFrontVowel = new AudioSymbol("\u00e6", Phoneme2.epsilon_Open_mid_front_unrounded_vowel, 192, null, 8, null);
        // Java rejects a read of a blank static final before it is assigned. That is why
        // OpenFrontRoundedVowel can only come after NearOpenFrontVowel, its fallback.
        OpenFrontRoundedVowel = new AudioSymbol("\u0276", NearOpenFrontVowel, 98, null, 8, null);
        NearOpenCentralVowel = new AudioSymbol("\u0250", Phoneme2.epsilon_Open_mid_front_unrounded_vowel, 452, null, 8, null);
        VoicelessLateralFricative = new AudioSymbol("\u026c", Phoneme2.sh_Voiceless_palato_alveolar_sibilant, 653, null, 8, null);
        VoicelessPharyngealFricative = new AudioSymbol("\u0127", Phoneme2.h_Voiceless_glottal_fricative, 549, null, 8, null);
        VoicelessBilabialFricative = new AudioSymbol("\u0278", Phoneme2.f_Voiceless_labiodental_fricative, 513, null, 8, null);
        // The fallback is an inline IpaSequence of the t stop followed by the sh sibilant. The
        // next two lines reuse this affricate as their fallback, so VoicelessPalatalStop's chain
        // runs from itself to the affricate and on to the two-part sequence.
        VoicelessPostalveolarAffricate = new AudioSymbol("\u02a7", new IpaSequence("Voiceless_postalveolar_affricate", new ExtendedTarget[]{Phoneme2.t_Voiceless_alveolar_stop, Phoneme2.sh_Voiceless_palato_alveolar_sibilant}), 1553, null, 8, null);
        PalatalizedAffricate = new AudioSymbol("\u02a8", VoicelessPostalveolarAffricate, 1617, null, 8, null);
        VoicelessPalatalStop = new AudioSymbol("c", VoicelessPostalveolarAffricate, 25, null, 8, null);
        // Built before the labialized h because the next line passes it as that symbol's explicit
        // fallback, instead of letting the fallback default to h itself.
        VoicelessLabialVelarFricative = new AudioSymbol("\u028d", Phoneme2.w_voicedLabioVelarApproximant, 813, null, 8, null);
        // Resolves to the two-argument labialize. The text becomes h's Unicode plus U+02B7, the
        // fallback is VoicelessLabialVelarFricative, and the count is h's count ORed with 2097152.
        LabializedVoicelessGlottalFricative = labialize(Phoneme2.h_Voiceless_glottal_fricative, VoicelessLabialVelarFricative);
        // Each labialized stop gets an inline IpaSequence of the stop followed by the w
        // approximant as its fallback. The alveolar one passes null as the sequence name.
        LabializedVelarStop = labialize(Phoneme2.k_Voiceless_velar_stop, new IpaSequence("https___en.wikipedia.org_wiki_Labialization#Stops", new ExtendedTarget[]{Phoneme2.k_Voiceless_velar_stop, Phoneme2.w_voicedLabioVelarApproximant}));
        LabializedAlveolarStop = labialize(Phoneme2.t_Voiceless_alveolar_stop, new IpaSequence(null, new ExtendedTarget[]{Phoneme2.t_Voiceless_alveolar_stop, Phoneme2.w_voicedLabioVelarApproximant}));
        // The base here is the AudioSymbol VoicedVelarStop rather than a Phoneme2. labialize reads
        // its count of 31, giving 31 | 2097152 = 2097183, and the sequence places that same symbol
        // before w.
        LabializedVoicedVelarStop = labialize(VoicedVelarStop, new IpaSequence("https___en.wikipedia.org_wiki_Labialization#Stops (1)", new ExtendedTarget[]{VoicedVelarStop, Phoneme2.w_voicedLabioVelarApproximant}));
        // palatalize takes no fallback, so the k Phoneme2 is both the text source and the
        // fallback, and U+02B2 is added after its text.
        PalatalizedVelarStop = palatalize(Phoneme2.k_Voiceless_velar_stop);
        JaCombination = new IpaSequence("ja_combo", new ExtendedTarget[]{Phoneme2.j_Palatal_approximant, Phoneme2.a_Open_front_unrounded_vowel});
        // prefixPalatalize puts U+02B2 before the a vowel's text and ORs 9437184 into its count.
        // Passing JaCombination makes the j-then-a sequence the fallback instead of the bare
        // vowel.
        PalatalizedJaCombination = prefixPalatalize(Phoneme2.a_Open_front_unrounded_vowel, JaCombination);
        // Mask 2 tells the bridge that the fallback was left out, so the base Phoneme2 becomes its
        // own fallback. The null passed in the fallback slot is never used.
        PalatalizedAlveolarStop = prefixPalatalize$default(Phoneme2.t_Voiceless_alveolar_stop, null, 2, null);
        PalatalizedCloseFrontVowel = prefixPalatalize$default(Phoneme2.i_Close_front_unrounded_vowel, null, 2, null);
        // VoicedVelarStop has count 31, so the result's count is 31 | 9437184 = 9437215, and
        // VoicedVelarStop is also its fallback.
        PalatalizedVoicedVelarStop = palatalize(VoicedVelarStop);
        // Each aspirated symbol is the base text plus U+02B0, with the base as its fallback and
        // 16777216 ORed into the count. VoicelessPalatalStop's count of 25 becomes 16777241.
        AspiratedPalatalStop = aspirate(VoicelessPalatalStop, "c_Aspirated_consonant");
        AspiratedBilabialStop = aspirate(Phoneme2.p_Voiceless_bilabial_stop, "Aspirated_consonant");
        AspiratedAlveolarStop = aspirate(Phoneme2.t_Voiceless_alveolar_stop, "Aspirated_consonant (1)");
        AspiratedVelarStop = aspirate(Phoneme2.k_Voiceless_velar_stop, "Aspirated_consonant (2)");
        VoicelessAlveolarApproximant = new AudioSymbol("\u0279\u0325", Phoneme2.urr_Alveolar_approximant, 781, null, 8, null);
        UvularTrill = new AudioSymbol("\u0280", Phoneme2.r_Alveolar_trill, 291, null, 8, null);
        // In the voiced and voiceless pairs set by hand in this block, the voiceless count is two
        // below the voiced one. For example, UvularTrill is 291 and VoicelessUvularTrill is 289;
        // AlveolarTap is 399 and VoicelessAlveolarTap is 397.
        VoicelessUvularTrill = new AudioSymbol("\u0280\u0325", UvularTrill, 289, null, 8, null);
        // VoicedEpiglottalFricative, assigned later, falls back to this symbol, so this line must
        // stay ahead of it.
        PharyngealStop = new AudioSymbol("\u0295", Phoneme2.r_Alveolar_trill, 551, null, 8, null);
        AlveolarTap = new AudioSymbol("\u027e", Phoneme2.r_Alveolar_trill, 399, null, 8, null);
        VoicelessAlveolarTap = new AudioSymbol("\u027e\u0325", AlveolarTap, 397, null, 8, null);
        RetroflexApproximant = new AudioSymbol("\u027b", Phoneme2.urr_Alveolar_approximant, 791, null, 8, null);
        VoicelessRetroflexApproximant = new AudioSymbol("\u027b\u030a", Phoneme2.urr_Alveolar_approximant, 789, null, 8, null);
        DentalBilabialStop = new AudioSymbol("p\u032a", Phoneme2.p_Voiceless_bilabial_stop, 5, null, 8, null);
        DentalVoicedBilabialStop = new AudioSymbol("b\u032a", VoicedBilabialStop, 7, null, 8, null);
        LinguolabialVoicelessStop = new AudioSymbol("t\u033c", Phoneme2.t_Voiceless_alveolar_stop, 65, null, 8, null);
        LinguolabialVoicedStop = new AudioSymbol("d\u033c", VoicedAlveolarStop, 67, null, 8, null);
        // A three-step chain: LinguolabialTap falls back to LinguolabialVoicedStop, which falls
        // back to VoicedAlveolarStop, which falls back to the t Phoneme2. These assignments must
        // keep this relative order.
        LinguolabialTap = new AudioSymbol("\u027e\u033c", LinguolabialVoicedStop, 451, null, 8, null);
        VoicedGlottalFricative = new AudioSymbol("\u0266", Phoneme2.h_Voiceless_glottal_fricative, 555, null, 8, null);
        LoweredGlottalStop = new AudioSymbol("\u0294\u031e", Phoneme2.ahgh_glottal_stop, 268436265, null, 8, null);
        VoicedLabiodentalFricative = new AudioSymbol("v", Phoneme2.f_Voiceless_labiodental_fricative, 519, null, 8, null);
        VoicedDentalFricative = new AudioSymbol("\u00f0", Phoneme2.th_Voiceless_dental_fricative, 523, null, 8, null);
        // Ejective counts are set by hand rather than through a helper. Where the plain symbol's
        // count is shown, the ejective adds 6144 to it; for example, EjectiveUvularStop's 6177 is
        // 6144 plus UvularStop's 33.
        EjectiveVelarStop = new AudioSymbol("k\u02bc", Phoneme2.k_Voiceless_velar_stop, 6173, null, 8, null);
        EjectiveBilabialStop = new AudioSymbol("p\u02bc", Phoneme2.p_Voiceless_bilabial_stop, 6145, null, 8, null);
        EjectiveAlveolarStop = new AudioSymbol("t\u02bc", Phoneme2.t_Voiceless_alveolar_stop, 6157, null, 8, null);
        // This ejective falls back to EjectiveAlveolarStop, which is assigned two lines up, not to
        // a base Phoneme2.
        EjectiveAlveolarAffricate = new AudioSymbol("\u0288\u02bc", EjectiveAlveolarStop, 6165, null, 8, null);
        EjectiveUvularStop = new AudioSymbol("q\u02bc", UvularStop, 6177, null, 8, null);
        VoicedUvularFricative = new AudioSymbol("\u0281", UvularFricative, 547, null, 8, null);
        VoicelessAlveoloPalatalFricative = new AudioSymbol("\u0255", Phoneme2.sh_Voiceless_palato_alveolar_sibilant, 1361, null, 8, null);
        VoicedAlveoloPalatalFricative = new AudioSymbol("\u0291", VoicedPostalveolarFricative, 1363, null, 8, null);
        VoicelessBilabialNasal = new AudioSymbol("m\u0325", Phoneme2.m_Bilabial_nasal, 129, null, 8, null);
        LabiodentalNasal = new AudioSymbol("\u0271", Phoneme2.m_Bilabial_nasal, 135, null, 8, null);
        // The value 8 appears twice here. The third argument is this symbol's count; the fifth is
        // the same constant that every six-argument call passes.
        CloseBackUnroundedVowel = new AudioSymbol("\u026f", Phoneme2.u_Close_back_rounded_vowel, 8, null, 8, null);
        LinguolabialNasal = new AudioSymbol("n\u033c", Phoneme2.m_Bilabial_nasal, 195, null, 8, null);
        VoicedVelarFricative = new AudioSymbol("\u0263", VoicedVelarStop, 543, null, 8, null);
        RetroflexFricative = new AudioSymbol("\u0282", Phoneme2.s_Voiceless_alveolar_fricative, 1301, null, 8, null);
        // These three nasal vowels are built by hand with names instead of through nasalize. Their
        // counts already hold the bits nasalize ORs in: 7340128 = 7340032 + 96, 7340064 = 7340032
        // + 32 and 7340106 = 7340032 + 74. NasalizedCloseMidFrontVowel, built later from the same
        // e Phoneme2 through nasalize, is a separate object.
        NasalOpenFrontUnroundedVowel = new AudioSymbol("\u0251\u0303", Phoneme2.AX_Mid_central_vowel, 7340128, "Nasal open front unrounded vowel");
        NasalCloseMidFrontVowel = new AudioSymbol("e\u0303", Phoneme2.e_Close_mid_front_unrounded_vowel, 7340064, "Nasal close-mid front unrounded vowel");
        NasalOpenMidBackVowel = new AudioSymbol("\u0254\u0303", Phoneme2.oh_Open_mid_back_rounded_vowel, 7340106, "Nasal open-mid back rounded vowel");
        RetroflexVoicedFricative = new AudioSymbol("\u0290", Phoneme2.z_Voiced_alveolar_sibilant, 1303, null, 8, null);
        LinguolabialThetaFricative = new AudioSymbol("\u03b8\u033c", Phoneme2.th_Voiceless_dental_fricative, 577, null, 8, null);
        LinguolabialEthFricative = new AudioSymbol("\u00f0\u033c", VoicedDentalFricative, 579, null, 8, null);
        // Each pharyngealized symbol is its base's text plus U+02E4, with the base itself as the
        // fallback. Two of the bases here, VoicedAlveolarStop and VoicedDentalFricative, are
        // AudioSymbols built earlier in this block.
        PharyngealizedVelarStop = pharyngealize(Phoneme2.k_Voiceless_velar_stop);
        PharyngealizedVoicelessDentalFricative = pharyngealize(Phoneme2.th_Voiceless_dental_fricative);
        PharyngealizedVoicelessAlveolarFricative = pharyngealize(Phoneme2.s_Voiceless_alveolar_fricative);
        PharyngealizedAlveolarTrill = pharyngealize(Phoneme2.r_Alveolar_trill);
        // VoicedAlveolarStop's count of 15 gives 15 | 4194304 = 4194319 for this symbol.
        PharyngealizedVoicedAlveolarStop = pharyngealize(VoicedAlveolarStop);
        PharyngealizedVoicelessAlveolarStop = pharyngealize(Phoneme2.t_Voiceless_alveolar_stop);
        PharyngealizedVoicedAlveolarSibilant = pharyngealize(Phoneme2.z_Voiced_alveolar_sibilant);
        PharyngealizedVoicedDentalFricative = pharyngealize(VoicedDentalFricative);
        VoicedBilabialFricative = new AudioSymbol("\u03b2", VoicedLabiodentalFricative, 515, null, 8, null);
        UvularNasal = new AudioSymbol("\u0274", Phoneme2.ng_Velar_nasal, 163, null, 8, null);
        RetractedVoicelessDentalFricative = new AudioSymbol("\u03b8\u0320", Phoneme2.th_Voiceless_dental_fricative, 525, null, 8, null);
        RetractedVoicedDentalFricative = new AudioSymbol("\u00f0\u0320", VoicedDentalFricative, 527, null, 8, null);
        // The long approximants form chains: LongRetractedVoicelessApproximant falls back to the
        // symbol on this line, and LongRetroflexApproximant falls back to RetroflexApproximant.
        LongRetractedAlveolarApproximant = new AudioSymbol("\u0279\u0320\u02d4", Phoneme2.urr_Alveolar_approximant, 531, null, 8, null);
        LongRetractedVoicelessApproximant = new AudioSymbol("\u0279\u0320\u030a\u02d4", LongRetractedAlveolarApproximant, 529, null, 8, null);
        LongRetroflexApproximant = new AudioSymbol("\u027b\u02d4", RetroflexApproximant, 535, null, 8, null);
        VoicelessAlveolarLateral = new AudioSymbol("l\u0325", Phoneme2.l_Alveolar_lateral_approximant, 909, null, 8, null);
        VoicelessLabiodentalApproximant = new AudioSymbol("\u028b\u0325", Phoneme2.f_Voiceless_labiodental_fricative, 773, null, 8, null);
        LabiodentalApproximant = new AudioSymbol("\u028b", VoicedLabiodentalFricative, 775, null, 8, null);
        VelarApproximant = new AudioSymbol("\u0270", VoicedVelarFricative, 799, null, 8, null);
        VoicelessVelarApproximant = new AudioSymbol("\u0270\u030a", VoicedVelarFricative, 797, null, 8, null);
        VoicelessAlveolarNasal = new AudioSymbol("n\u0325", Phoneme2.n_Alveolar_nasal, 141, null, 8, null);
        RetroflexNasal = new AudioSymbol("\u0273", Phoneme2.n_Alveolar_nasal, 151, null, 8, null);
        VoicelessRetroflexNasal = new AudioSymbol("\u0273\u030a", RetroflexNasal, 149, null, 8, null);
        // The palatal nasals fall back to RetroflexNasal rather than to a palatal symbol, so their
        // chains run through RetroflexNasal to the n Phoneme2.
        PalatalNasal = new AudioSymbol("\u0272", RetroflexNasal, 155, null, 8, null);
        VoicelessPalatalNasal = new AudioSymbol("\u0272\u030a", RetroflexNasal, 153, null, 8, null);
        VoicelessVelarNasal = new AudioSymbol("\u014b\u030a", Phoneme2.ng_Velar_nasal, 157, null, 8, null);
        RetroflexStop = new AudioSymbol("\u0288", Phoneme2.t_Voiceless_alveolar_stop, 21, null, 8, null);
        RetroflexVoicedStop = new AudioSymbol("\u0256", VoicedAlveolarStop, 23, null, 8, null);
        VoicedUvularStop = new AudioSymbol("\u0262", VoicedVelarStop, 35, null, 8, null);
        VoicedEpiglottalFricative = new AudioSymbol("\u02a2", PharyngealStop, 295, null, 8, null);
        EpiglottalFricative = new AudioSymbol("\u029c", UvularFricative, 293, null, 8, null);
        RetroflexTap = new AudioSymbol("\u027d", AlveolarTap, 407, null, 8, null);
        VoicelessRetroflexTap = new AudioSymbol("\u027d\u030a", RetroflexTap, 405, null, 8, null);
        // The text of each retroflex trill repeats the tap letter twice. RetroflexTrill passes a
        // name and uses the four-argument form; the voiceless trill passes none.
        VoicelessRetroflexTrill = new AudioSymbol("\u027d\u030a\u027d\u030a", Phoneme2.r_Alveolar_trill, 277, null, 8, null);
        RetroflexTrill = new AudioSymbol("\u027d\u027d", Phoneme2.r_Alveolar_trill, 279, "Retroflex trill");
        VoicelessAlveolarTrill = new AudioSymbol("r\u0325", Phoneme2.r_Alveolar_trill, 269, null, 8, null);
        BilabialTrill = new AudioSymbol("\u0299", VoicedBilabialStop, 259, null, 8, null);
        VoicelessBilabialTrill = new AudioSymbol("\u0299\u0325", BilabialTrill, 257, null, 8, null);
        // Both epiglottal stops fall back to the glottal stop Phoneme2. They differ in text, where
        // the short one adds U+0306, and in count (423 against 37).
        ShortEpiglottalStop = new AudioSymbol("\u02a1\u0306", Phoneme2.ahgh_glottal_stop, 423, null, 8, null);
        EpiglottalStop = new AudioSymbol("\u02a1", Phoneme2.ahgh_glottal_stop, 37, null, 8, null);
        ShortUvularTrill = new AudioSymbol("\u0262\u0306", Phoneme2.r_Alveolar_trill, 419, null, 8, null);
        VoicedLateralFricative = new AudioSymbol("\u026e", VoicedPostalveolarFricative, 655, null, 8, null);
        LongVoicelessRetroflexLateral = new AudioSymbol("\u026d\u030a\u02d4", Phoneme2.sh_Voiceless_palato_alveolar_sibilant, 661, null, 8, null);
        VoicelessRetroflexLateral = new AudioSymbol("\u026d\u030a", Phoneme2.l_Alveolar_lateral_approximant, 917, null, 8, null);
        RetroflexLateral = new AudioSymbol("\u026d", Phoneme2.l_Alveolar_lateral_approximant, 919, null, 8, null);
        VoicelessPalatalLateral = new AudioSymbol("\u028e\u0325", Phoneme2.l_Alveolar_lateral_approximant, 921, null, 8, null);
        // RaisedVoicelessPalatalLateral falls back to LongVoicelessRetroflexLateral, built a few
        // lines above, whose own fallback is the sh Phoneme2 rather than a lateral.
        RaisedVoicelessPalatalLateral = new AudioSymbol("\u028e\u031d\u030a", LongVoicelessRetroflexLateral, 665, null, 8, null);
        RaisedPalatalLateral = new AudioSymbol("\u028e\u031d", VoicedPostalveolarFricative, 667, null, 8, null);
        RaisedVoicelessVelarLateral = new AudioSymbol("\u029f\u031d\u030a", Phoneme2.x_voicelessVelarFricative, 669, null, 8, null);
        RaisedVelarLateral = new AudioSymbol("\u029f\u031d", VoicedVelarFricative, 671, null, 8, null);
        ShortRetroflexLateral = new AudioSymbol("\u026d\u0306", VoicelessRetroflexLateral, 1431, null, 8, null);
        ShortPalatalLateral = new AudioSymbol("\u028e\u0306", VoicelessPalatalLateral, 1435, null, 8, null);
        // ShortVelarLateral's chain runs through ShortPalatalLateral and VoicelessPalatalLateral
        // to the l Phoneme2. All three lines must stay in this order.
        ShortVelarLateral = new AudioSymbol("\u029f\u0306", ShortPalatalLateral, 1439, null, 8, null);
        LoweredCloseMidBackVowel = new AudioSymbol("o\u031e", Phoneme2.o_Close_mid_back_rounded_vowel, 170, null, 8, null);
        CloseCentralRoundedVowel = new AudioSymbol("\u0289", Phoneme2.u_Close_back_rounded_vowel, 6, null, 8, null);
        CentralizedCloseBackUnroundedVowel = new AudioSymbol("\u026f\u033d", CloseBackUnroundedVowel, 136, null, 8, null);
        CloseBackRoundedDiaeresis = new AudioSymbol("\u028a\u0308", Phoneme2.u_Close_back_rounded_vowel, 134, null, 8, null);
        CloseCentralUnroundedVowel = new AudioSymbol("\u0268", CloseBackUnroundedVowel, 4, null, 8, null);
        CloseMidCentralRoundedVowel = new AudioSymbol("\u0275", CloseMidFrontRoundedVowel, 38, null, 8, null);
        LoweredCloseMidFrontVowel = new AudioSymbol("e\u031e", Phoneme2.e_Close_mid_front_unrounded_vowel, 1476395040, null, 8, null);
        LoweredCloseMidFrontRoundedVowel = new AudioSymbol("\u00f8\u031e", CloseMidFrontRoundedVowel, 162, null, 8, null);
        OpenMidFrontRoundedVowel = new AudioSymbol("\u0153", LoweredCloseMidFrontRoundedVowel, 66, null, 8, null);
        OpenMidCentralVowel = new AudioSymbol("\u025c", Phoneme2.AX_Mid_central_vowel, 68, null, 8, null);
        // A four-step chain: this symbol falls back to OpenMidFrontRoundedVowel, then
        // LoweredCloseMidFrontRoundedVowel, then CloseMidFrontRoundedVowel, and finally the uh
        // Phoneme2.
        OpenMidCentralRoundedVowel = new AudioSymbol("\u025e", OpenMidFrontRoundedVowel, 70, null, 8, null);
        CloseMidCentralUnroundedVowel = new AudioSymbol("\u0258", Phoneme2.y_Close_front_rounded_vowel, 36, null, 8, null);
        // This symbol falls back to CloseCentralUnroundedVowel, then to CloseBackUnroundedVowel,
        // and finally to the u Phoneme2.
        CentralizedNearCloseFrontVowel = new AudioSymbol("\u026a\u0308", CloseCentralUnroundedVowel, 132, null, 8, null);
        NearCloseFrontRoundedVowel = new AudioSymbol("\u028f", Phoneme2.y_Close_front_rounded_vowel, 130, null, 8, null);
        LoweredCloseMidBackUnroundedVowel = new AudioSymbol("\u0264\u031e", OpenMidBackUnroundedVowel, 168, null, 8, null);
        CloseMidBackUnroundedVowel = new AudioSymbol("\u0264", Phoneme2.AX_Mid_central_vowel, 40, null, 8, null);
        // The inline sequence holds two AudioSymbols from this block, VoicedAlveolarStop and
        // VoicedPostalveolarFricative. Both must already be assigned, and VoicedPalatalStop on the
        // next line uses this affricate as its fallback.
        VoicedPostalveolarAffricate = new AudioSymbol("\u02a4", new IpaSequence("Voiced_postalveolar_affricate", new ExtendedTarget[]{VoicedAlveolarStop, VoicedPostalveolarFricative}), 1555, null, 8, null);
        VoicedPalatalStop = new AudioSymbol("\u025f", VoicedPostalveolarAffricate, 27, null, 8, null);
        // VoicelessPalatalFricative falls back to VoicelessPalatalStop, then to
        // VoicelessPostalveolarAffricate, and then to its two-part sequence.
        VoicelessPalatalFricative = new AudioSymbol("\u00e7", VoicelessPalatalStop, 537, null, 8, null);
        // With mask 2, the bridge makes NearOpenCentralVowel its own fallback. The text becomes
        // U+0250 followed by U+0303, and the count becomes 452 | 7340032 = 7340484.
        NasalizedNearOpenCentralVowel = nasalize$default(NearOpenCentralVowel, null, 2, null);
        NasalizedOpenBackVowel = nasalize$default(Phoneme2.ah_Open_back_unrounded_vowel, null, 2, null);
        NasalizedLabialVelarApproximant = nasalize$default(Phoneme2.w_voicedLabioVelarApproximant, null, 2, null);
        NasalizedOpenMidFrontVowel = nasalize$default(Phoneme2.epsilon_Open_mid_front_unrounded_vowel, null, 2, null);
        NasalizedCloseFrontVowel = nasalize$default(Phoneme2.i_Close_front_unrounded_vowel, null, 2, null);
        NasalizedCloseMidFrontVowel = nasalize$default(Phoneme2.e_Close_mid_front_unrounded_vowel, null, 2, null);
        NasalizedCloseBackRoundedVowel = nasalize$default(Phoneme2.u_Close_back_rounded_vowel, null, 2, null);
        NasalizedCloseMidBackVowel = nasalize$default(Phoneme2.o_Close_mid_back_rounded_vowel, null, 2, null);
        NasalizedOpenMidBackVowel = nasalize$default(Phoneme2.oh_Open_mid_back_rounded_vowel, null, 2, null);
        // The last assignment in the block. It nasalizes the same AX Phoneme2 that several
        // hand-built vowels above use as their fallback.
        NasalizedOpenMidCentralVowel = nasalize$default(Phoneme2.AX_Mid_central_vowel, null, 2, null);
    }

    /**
     * Every getter returns its field directly, so each call returns the same instance created in
     * the static block. The first call also triggers that block if the class has not yet been
     * initialised.
     */
    @NotNull
    public static final AudioSymbol getCentralVowelDiaeresis() {
        return CentralVowelDiaeresis;
    }

    @NotNull
    public static final AudioSymbol getOpenBackRoundedVowel() {
        return OpenBackRoundedVowel;
    }

    /**
     * The symbol returned here falls back to OpenBackRoundedVowel, not to a Phoneme2.
     */
    @NotNull
    public static final AudioSymbol getOpenBackRoundedVowelDiaeresis() {
        return OpenBackRoundedVowelDiaeresis;
    }

    @NotNull
    public static final AudioSymbol getCloseMidFrontRoundedVowel() {
        return CloseMidFrontRoundedVowel;
    }

    @NotNull
    public static final AudioSymbol getPalatalLateralApproximant() {
        return PalatalLateralApproximant;
    }

    @NotNull
    public static final AudioSymbol getVoicelessLateralApproximant() {
        return VoicelessLateralApproximant;
    }

    @NotNull
    public static final AudioSymbol getVelarLateralApproximant() {
        return VelarLateralApproximant;
    }

    @NotNull
    public static final AudioSymbol getRetractedLateralApproximant() {
        return RetractedLateralApproximant;
    }

    @NotNull
    public static final AudioSymbol getAlveolarFlapLateral() {
        return AlveolarFlapLateral;
    }

    @NotNull
    public static final AudioSymbol getUvularStop() {
        return UvularStop;
    }

    @NotNull
    public static final AudioSymbol getUvularFricative() {
        return UvularFricative;
    }

    /**
     * RhoticSchwa and RhoticStressedVowel carry the same name text, so callers must tell them
     * apart by text or count.
     */
    @NotNull
    public static final AudioSymbol getRhoticSchwa() {
        return RhoticSchwa;
    }

    @NotNull
    public static final AudioSymbol getRhoticStressedVowel() {
        return RhoticStressedVowel;
    }

    @NotNull
    public static final AudioSymbol getOpenMidBackUnroundedVowel() {
        return OpenMidBackUnroundedVowel;
    }

    @NotNull
    public static final AudioSymbol getVoicedVelarStop() {
        return VoicedVelarStop;
    }

    @NotNull
    public static final AudioSymbol getNearCloseFrontVowel() {
        return NearCloseFrontVowel;
    }

    @NotNull
    public static final AudioSymbol getVoicedBilabialStop() {
        return VoicedBilabialStop;
    }

    @NotNull
    public static final AudioSymbol getVoicedAlveolarStop() {
        return VoicedAlveolarStop;
    }

    @NotNull
    public static final AudioSymbol getVoicedPostalveolarFricative() {
        return VoicedPostalveolarFricative;
    }

    @NotNull
    public static final AudioSymbol getNearOpenFrontVowel() {
        return NearOpenFrontVowel;
    }

    @NotNull
    public static final AudioSymbol getOpenFrontRoundedVowel() {
        return OpenFrontRoundedVowel;
    }

    @NotNull
    public static final AudioSymbol getNearOpenCentralVowel() {
        return NearOpenCentralVowel;
    }

    @NotNull
    public static final AudioSymbol getVoicelessLateralFricative() {
        return VoicelessLateralFricative;
    }

    @NotNull
    public static final AudioSymbol getVoicelessPharyngealFricative() {
        return VoicelessPharyngealFricative;
    }

    @NotNull
    public static final AudioSymbol getVoicelessBilabialFricative() {
        return VoicelessBilabialFricative;
    }

    @NotNull
    public static final AudioSymbol getVoicelessPostalveolarAffricate() {
        return VoicelessPostalveolarAffricate;
    }

    /**
     * The returned symbol's fallback is VoicelessPostalveolarAffricate, whose own fallback is the
     * t-then-sh sequence.
     */
    @NotNull
    public static final AudioSymbol getPalatalizedAffricate() {
        return PalatalizedAffricate;
    }

    @NotNull
    public static final AudioSymbol getVoicelessPalatalStop() {
        return VoicelessPalatalStop;
    }

    @NotNull
    public static final AudioSymbol getVoicelessLabialVelarFricative() {
        return VoicelessLabialVelarFricative;
    }

    /**
     * Returns the labialize result whose fallback is VoicelessLabialVelarFricative rather than the
     * h Phoneme2.
     */
    @NotNull
    public static final AudioSymbol getLabializedVoicelessGlottalFricative() {
        return LabializedVoicelessGlottalFricative;
    }

    @NotNull
    public static final AudioSymbol getLabializedVelarStop() {
        return LabializedVelarStop;
    }

    @NotNull
    public static final AudioSymbol getLabializedAlveolarStop() {
        return LabializedAlveolarStop;
    }

    @NotNull
    public static final AudioSymbol getLabializedVoicedVelarStop() {
        return LabializedVoicedVelarStop;
    }

    @NotNull
    public static final AudioSymbol getPalatalizedVelarStop() {
        return PalatalizedVelarStop;
    }

    /**
     * The only getter typed IpaSequence; it returns the j-then-a sequence itself.
     */
    @NotNull
    public static final IpaSequence getJaCombination() {
        return JaCombination;
    }

    /**
     * The returned symbol's text begins with U+02B2, and its fallback is JaCombination.
     */
    @NotNull
    public static final AudioSymbol getPalatalizedJaCombination() {
        return PalatalizedJaCombination;
    }

    /**
     * Returns the prefixPalatalize result that is its own fallback, because the bridge substitutes
     * the base t Phoneme2.
     */
    @NotNull
    public static final AudioSymbol getPalatalizedAlveolarStop() {
        return PalatalizedAlveolarStop;
    }

    @NotNull
    public static final AudioSymbol getPalatalizedCloseFrontVowel() {
        return PalatalizedCloseFrontVowel;
    }

    @NotNull
    public static final AudioSymbol getPalatalizedVoicedVelarStop() {
        return PalatalizedVoicedVelarStop;
    }

    /**
     * The returned symbol's count is 16777241, the 25 of VoicelessPalatalStop ORed with 16777216.
     */
    @NotNull
    public static final AudioSymbol getAspiratedPalatalStop() {
        return AspiratedPalatalStop;
    }

    @NotNull
    public static final AudioSymbol getAspiratedBilabialStop() {
        return AspiratedBilabialStop;
    }

    @NotNull
    public static final AudioSymbol getAspiratedAlveolarStop() {
        return AspiratedAlveolarStop;
    }

    @NotNull
    public static final AudioSymbol getAspiratedVelarStop() {
        return AspiratedVelarStop;
    }

    @NotNull
    public static final AudioSymbol getVoicelessAlveolarApproximant() {
        return VoicelessAlveolarApproximant;
    }

    @NotNull
    public static final AudioSymbol getUvularTrill() {
        return UvularTrill;
    }

    @NotNull
    public static final AudioSymbol getVoicelessUvularTrill() {
        return VoicelessUvularTrill;
    }

    @NotNull
    public static final AudioSymbol getPharyngealStop() {
        return PharyngealStop;
    }

    @NotNull
    public static final AudioSymbol getAlveolarTap() {
        return AlveolarTap;
    }

    @NotNull
    public static final AudioSymbol getVoicelessAlveolarTap() {
        return VoicelessAlveolarTap;
    }

    @NotNull
    public static final AudioSymbol getRetroflexApproximant() {
        return RetroflexApproximant;
    }

    @NotNull
    public static final AudioSymbol getVoicelessRetroflexApproximant() {
        return VoicelessRetroflexApproximant;
    }

    @NotNull
    public static final AudioSymbol getDentalBilabialStop() {
        return DentalBilabialStop;
    }

    @NotNull
    public static final AudioSymbol getDentalVoicedBilabialStop() {
        return DentalVoicedBilabialStop;
    }

    @NotNull
    public static final AudioSymbol getLinguolabialVoicelessStop() {
        return LinguolabialVoicelessStop;
    }

    @NotNull
    public static final AudioSymbol getLinguolabialVoicedStop() {
        return LinguolabialVoicedStop;
    }

    /**
     * The returned tap sits at the end of a three-step fallback chain that ends at the t Phoneme2.
     */
    @NotNull
    public static final AudioSymbol getLinguolabialTap() {
        return LinguolabialTap;
    }

    @NotNull
    public static final AudioSymbol getVoicedGlottalFricative() {
        return VoicedGlottalFricative;
    }

    @NotNull
    public static final AudioSymbol getLoweredGlottalStop() {
        return LoweredGlottalStop;
    }

    @NotNull
    public static final AudioSymbol getVoicedLabiodentalFricative() {
        return VoicedLabiodentalFricative;
    }

    @NotNull
    public static final AudioSymbol getVoicedDentalFricative() {
        return VoicedDentalFricative;
    }

    @NotNull
    public static final AudioSymbol getEjectiveVelarStop() {
        return EjectiveVelarStop;
    }

    @NotNull
    public static final AudioSymbol getEjectiveBilabialStop() {
        return EjectiveBilabialStop;
    }

    @NotNull
    public static final AudioSymbol getEjectiveAlveolarStop() {
        return EjectiveAlveolarStop;
    }

    /**
     * Returns the ejective whose fallback is EjectiveAlveolarStop.
     */
    @NotNull
    public static final AudioSymbol getEjectiveAlveolarAffricate() {
        return EjectiveAlveolarAffricate;
    }

    @NotNull
    public static final AudioSymbol getEjectiveUvularStop() {
        return EjectiveUvularStop;
    }

    @NotNull
    public static final AudioSymbol getVoicedUvularFricative() {
        return VoicedUvularFricative;
    }

    @NotNull
    public static final AudioSymbol getVoicelessAlveoloPalatalFricative() {
        return VoicelessAlveoloPalatalFricative;
    }

    @NotNull
    public static final AudioSymbol getVoicedAlveoloPalatalFricative() {
        return VoicedAlveoloPalatalFricative;
    }

    @NotNull
    public static final AudioSymbol getVoicelessBilabialNasal() {
        return VoicelessBilabialNasal;
    }

    @NotNull
    public static final AudioSymbol getLabiodentalNasal() {
        return LabiodentalNasal;
    }

    @NotNull
    public static final AudioSymbol getCloseBackUnroundedVowel() {
        return CloseBackUnroundedVowel;
    }

    @NotNull
    public static final AudioSymbol getLinguolabialNasal() {
        return LinguolabialNasal;
    }

    @NotNull
    public static final AudioSymbol getVoicedVelarFricative() {
        return VoicedVelarFricative;
    }

    @NotNull
    public static final AudioSymbol getRetroflexFricative() {
        return RetroflexFricative;
    }

    /**
     * Returns the named, hand-built nasal vowel, which is a different object from the nasalize
     * results returned near the end of this list.
     */
    @NotNull
    public static final AudioSymbol getNasalOpenFrontUnroundedVowel() {
        return NasalOpenFrontUnroundedVowel;
    }

    @NotNull
    public static final AudioSymbol getNasalCloseMidFrontVowel() {
        return NasalCloseMidFrontVowel;
    }

    @NotNull
    public static final AudioSymbol getNasalOpenMidBackVowel() {
        return NasalOpenMidBackVowel;
    }

    @NotNull
    public static final AudioSymbol getRetroflexVoicedFricative() {
        return RetroflexVoicedFricative;
    }

    @NotNull
    public static final AudioSymbol getLinguolabialThetaFricative() {
        return LinguolabialThetaFricative;
    }

    @NotNull
    public static final AudioSymbol getLinguolabialEthFricative() {
        return LinguolabialEthFricative;
    }

    /**
     * The returned symbol's fallback is the k Phoneme2 itself, set inside pharyngealize.
     */
    @NotNull
    public static final AudioSymbol getPharyngealizedVelarStop() {
        return PharyngealizedVelarStop;
    }

    @NotNull
    public static final AudioSymbol getPharyngealizedVoicelessDentalFricative() {
        return PharyngealizedVoicelessDentalFricative;
    }

    @NotNull
    public static final AudioSymbol getPharyngealizedVoicelessAlveolarFricative() {
        return PharyngealizedVoicelessAlveolarFricative;
    }

    @NotNull
    public static final AudioSymbol getPharyngealizedAlveolarTrill() {
        return PharyngealizedAlveolarTrill;
    }

    @NotNull
    public static final AudioSymbol getPharyngealizedVoicedAlveolarStop() {
        return PharyngealizedVoicedAlveolarStop;
    }

    @NotNull
    public static final AudioSymbol getPharyngealizedVoicelessAlveolarStop() {
        return PharyngealizedVoicelessAlveolarStop;
    }

    @NotNull
    public static final AudioSymbol getPharyngealizedVoicedAlveolarSibilant() {
        return PharyngealizedVoicedAlveolarSibilant;
    }

    @NotNull
    public static final AudioSymbol getPharyngealizedVoicedDentalFricative() {
        return PharyngealizedVoicedDentalFricative;
    }

    @NotNull
    public static final AudioSymbol getVoicedBilabialFricative() {
        return VoicedBilabialFricative;
    }

    @NotNull
    public static final AudioSymbol getUvularNasal() {
        return UvularNasal;
    }

    @NotNull
    public static final AudioSymbol getRetractedVoicelessDentalFricative() {
        return RetractedVoicelessDentalFricative;
    }

    @NotNull
    public static final AudioSymbol getRetractedVoicedDentalFricative() {
        return RetractedVoicedDentalFricative;
    }

    @NotNull
    public static final AudioSymbol getLongRetractedAlveolarApproximant() {
        return LongRetractedAlveolarApproximant;
    }

    @NotNull
    public static final AudioSymbol getLongRetractedVoicelessApproximant() {
        return LongRetractedVoicelessApproximant;
    }

    @NotNull
    public static final AudioSymbol getLongRetroflexApproximant() {
        return LongRetroflexApproximant;
    }

    @NotNull
    public static final AudioSymbol getVoicelessAlveolarLateral() {
        return VoicelessAlveolarLateral;
    }

    @NotNull
    public static final AudioSymbol getVoicelessLabiodentalApproximant() {
        return VoicelessLabiodentalApproximant;
    }

    @NotNull
    public static final AudioSymbol getLabiodentalApproximant() {
        return LabiodentalApproximant;
    }

    @NotNull
    public static final AudioSymbol getVelarApproximant() {
        return VelarApproximant;
    }

    @NotNull
    public static final AudioSymbol getVoicelessVelarApproximant() {
        return VoicelessVelarApproximant;
    }

    @NotNull
    public static final AudioSymbol getVoicelessAlveolarNasal() {
        return VoicelessAlveolarNasal;
    }

    @NotNull
    public static final AudioSymbol getRetroflexNasal() {
        return RetroflexNasal;
    }

    @NotNull
    public static final AudioSymbol getVoicelessRetroflexNasal() {
        return VoicelessRetroflexNasal;
    }

    /**
     * The returned symbol falls back to RetroflexNasal.
     */
    @NotNull
    public static final AudioSymbol getPalatalNasal() {
        return PalatalNasal;
    }

    @NotNull
    public static final AudioSymbol getVoicelessPalatalNasal() {
        return VoicelessPalatalNasal;
    }

    @NotNull
    public static final AudioSymbol getVoicelessVelarNasal() {
        return VoicelessVelarNasal;
    }

    @NotNull
    public static final AudioSymbol getRetroflexStop() {
        return RetroflexStop;
    }

    @NotNull
    public static final AudioSymbol getRetroflexVoicedStop() {
        return RetroflexVoicedStop;
    }

    @NotNull
    public static final AudioSymbol getVoicedUvularStop() {
        return VoicedUvularStop;
    }

    /**
     * Returns a symbol whose fallback is PharyngealStop, which in turn falls back to the r
     * Phoneme2.
     */
    @NotNull
    public static final AudioSymbol getVoicedEpiglottalFricative() {
        return VoicedEpiglottalFricative;
    }

    @NotNull
    public static final AudioSymbol getEpiglottalFricative() {
        return EpiglottalFricative;
    }

    @NotNull
    public static final AudioSymbol getRetroflexTap() {
        return RetroflexTap;
    }

    @NotNull
    public static final AudioSymbol getVoicelessRetroflexTap() {
        return VoicelessRetroflexTap;
    }

    @NotNull
    public static final AudioSymbol getVoicelessRetroflexTrill() {
        return VoicelessRetroflexTrill;
    }

    /**
     * Returns one of the two retroflex trills; this is the one that carries a name.
     */
    @NotNull
    public static final AudioSymbol getRetroflexTrill() {
        return RetroflexTrill;
    }

    @NotNull
    public static final AudioSymbol getVoicelessAlveolarTrill() {
        return VoicelessAlveolarTrill;
    }

    @NotNull
    public static final AudioSymbol getBilabialTrill() {
        return BilabialTrill;
    }

    @NotNull
    public static final AudioSymbol getVoicelessBilabialTrill() {
        return VoicelessBilabialTrill;
    }

    @NotNull
    public static final AudioSymbol getShortEpiglottalStop() {
        return ShortEpiglottalStop;
    }

    @NotNull
    public static final AudioSymbol getEpiglottalStop() {
        return EpiglottalStop;
    }

    @NotNull
    public static final AudioSymbol getShortUvularTrill() {
        return ShortUvularTrill;
    }

    @NotNull
    public static final AudioSymbol getVoicedLateralFricative() {
        return VoicedLateralFricative;
    }

    @NotNull
    public static final AudioSymbol getLongVoicelessRetroflexLateral() {
        return LongVoicelessRetroflexLateral;
    }

    @NotNull
    public static final AudioSymbol getVoicelessRetroflexLateral() {
        return VoicelessRetroflexLateral;
    }

    @NotNull
    public static final AudioSymbol getRetroflexLateral() {
        return RetroflexLateral;
    }

    @NotNull
    public static final AudioSymbol getVoicelessPalatalLateral() {
        return VoicelessPalatalLateral;
    }

    /**
     * The returned symbol falls back to LongVoicelessRetroflexLateral.
     */
    @NotNull
    public static final AudioSymbol getRaisedVoicelessPalatalLateral() {
        return RaisedVoicelessPalatalLateral;
    }

    @NotNull
    public static final AudioSymbol getRaisedPalatalLateral() {
        return RaisedPalatalLateral;
    }

    @NotNull
    public static final AudioSymbol getRaisedVoicelessVelarLateral() {
        return RaisedVoicelessVelarLateral;
    }

    @NotNull
    public static final AudioSymbol getRaisedVelarLateral() {
        return RaisedVelarLateral;
    }

    @NotNull
    public static final AudioSymbol getShortRetroflexLateral() {
        return ShortRetroflexLateral;
    }

    @NotNull
    public static final AudioSymbol getShortPalatalLateral() {
        return ShortPalatalLateral;
    }

    /**
     * Returns the last link of the lateral chain, whose fallback is ShortPalatalLateral.
     */
    @NotNull
    public static final AudioSymbol getShortVelarLateral() {
        return ShortVelarLateral;
    }

    @NotNull
    public static final AudioSymbol getLoweredCloseMidBackVowel() {
        return LoweredCloseMidBackVowel;
    }

    @NotNull
    public static final AudioSymbol getCloseCentralRoundedVowel() {
        return CloseCentralRoundedVowel;
    }

    @NotNull
    public static final AudioSymbol getCentralizedCloseBackUnroundedVowel() {
        return CentralizedCloseBackUnroundedVowel;
    }

    @NotNull
    public static final AudioSymbol getCloseBackRoundedDiaeresis() {
        return CloseBackRoundedDiaeresis;
    }

    @NotNull
    public static final AudioSymbol getCloseCentralUnroundedVowel() {
        return CloseCentralUnroundedVowel;
    }

    @NotNull
    public static final AudioSymbol getCloseMidCentralRoundedVowel() {
        return CloseMidCentralRoundedVowel;
    }

    @NotNull
    public static final AudioSymbol getLoweredCloseMidFrontVowel() {
        return LoweredCloseMidFrontVowel;
    }

    @NotNull
    public static final AudioSymbol getLoweredCloseMidFrontRoundedVowel() {
        return LoweredCloseMidFrontRoundedVowel;
    }

    @NotNull
    public static final AudioSymbol getOpenMidFrontRoundedVowel() {
        return OpenMidFrontRoundedVowel;
    }

    @NotNull
    public static final AudioSymbol getOpenMidCentralVowel() {
        return OpenMidCentralVowel;
    }

    /**
     * Returns the start of the four-step chain that ends at the uh Phoneme2.
     */
    @NotNull
    public static final AudioSymbol getOpenMidCentralRoundedVowel() {
        return OpenMidCentralRoundedVowel;
    }

    @NotNull
    public static final AudioSymbol getCloseMidCentralUnroundedVowel() {
        return CloseMidCentralUnroundedVowel;
    }

    @NotNull
    public static final AudioSymbol getCentralizedNearCloseFrontVowel() {
        return CentralizedNearCloseFrontVowel;
    }

    @NotNull
    public static final AudioSymbol getNearCloseFrontRoundedVowel() {
        return NearCloseFrontRoundedVowel;
    }

    @NotNull
    public static final AudioSymbol getLoweredCloseMidBackUnroundedVowel() {
        return LoweredCloseMidBackUnroundedVowel;
    }

    @NotNull
    public static final AudioSymbol getCloseMidBackUnroundedVowel() {
        return CloseMidBackUnroundedVowel;
    }

    /**
     * The returned affricate's fallback is a sequence of two AudioSymbols from this class.
     */
    @NotNull
    public static final AudioSymbol getVoicedPostalveolarAffricate() {
        return VoicedPostalveolarAffricate;
    }

    @NotNull
    public static final AudioSymbol getVoicedPalatalStop() {
        return VoicedPalatalStop;
    }

    @NotNull
    public static final AudioSymbol getVoicelessPalatalFricative() {
        return VoicelessPalatalFricative;
    }

    /**
     * The nasalized getters from here to the end each return a nasalize result whose fallback is
     * its own base.
     */
    @NotNull
    public static final AudioSymbol getNasalizedNearOpenCentralVowel() {
        return NasalizedNearOpenCentralVowel;
    }

    @NotNull
    public static final AudioSymbol getNasalizedOpenBackVowel() {
        return NasalizedOpenBackVowel;
    }

    @NotNull
    public static final AudioSymbol getNasalizedLabialVelarApproximant() {
        return NasalizedLabialVelarApproximant;
    }

    @NotNull
    public static final AudioSymbol getNasalizedOpenMidFrontVowel() {
        return NasalizedOpenMidFrontVowel;
    }

    @NotNull
    public static final AudioSymbol getNasalizedCloseFrontVowel() {
        return NasalizedCloseFrontVowel;
    }

    @NotNull
    public static final AudioSymbol getNasalizedCloseMidFrontVowel() {
        return NasalizedCloseMidFrontVowel;
    }

    @NotNull
    public static final AudioSymbol getNasalizedCloseBackRoundedVowel() {
        return NasalizedCloseBackRoundedVowel;
    }

    @NotNull
    public static final AudioSymbol getNasalizedCloseMidBackVowel() {
        return NasalizedCloseMidBackVowel;
    }

    @NotNull
    public static final AudioSymbol getNasalizedOpenMidBackVowel() {
        return NasalizedOpenMidBackVowel;
    }

    /**
     * NasalizedOpenMidCentralVowel's count is the AX Phoneme2's count ORed with 7340032.
     */
    @NotNull
    public static final AudioSymbol getNasalizedOpenMidCentralVowel() {
        return NasalizedOpenMidCentralVowel;
    }

    // synthetic default-argument bridge: bit 2 of mask means "fallback omitted"
    public static AudioSymbol nasalize$default(Measurable p, KeySource fallback, int mask, Object marker) {
        // Only bit value 2 is tested, and the other mask bits and the marker are ignored. When the
        // bit is set, p is cast to KeySource, which throws ClassCastException if p's runtime class
        // does not implement KeySource. Every call in this class passes 2 with a null fallback.
        if ((mask & 2) != 0) {
            fallback = (KeySource)p;
        }

        // Delegates to the two-argument form, so the bridge only picks the fallback; the text and
        // count are built there.
        return nasalize(p, (KeySource)fallback);
    }

    /**
     * Appends U+0303 to the base text and ORs 7340032 into the base count. OR never clears bits,
     * so marks already in the count survive. Example: a base count of 452 gives 7340484. Unlike
     * the bridge, this form uses whatever fallback the caller passes, not p.
     */
    @NotNull
    public static final AudioSymbol nasalize(@NotNull Measurable p, @NotNull KeySource fallback) {
        return new AudioSymbol(p.getUnicode() + '\u0303', fallback, p.getCount() | 7340032, null, 8, null);
    }

    // synthetic default-argument bridge: bit 2 of mask means "fallback omitted"
    public static AudioSymbol labialize(Measurable p, KeySource fallback, int mask, Object marker) {
        if ((mask & 2) != 0) {
            fallback = (KeySource)p;
        }

        return labialize(p, (KeySource)fallback);
    }

    /**
     * Appends U+02B7 and ORs in 2097152. Since 7340032 = 1048576 + 2097152 + 4194304, nasalize's
     * mask includes this bit and also pharyngealize's 4194304.
     */
    @NotNull
    public static final AudioSymbol labialize(@NotNull Measurable p, @NotNull KeySource fallback) {
        return new AudioSymbol(p.getUnicode() + '\u02b7', fallback, p.getCount() | 2097152, null, 8, null);
    }

    /**
     * There is no fallback parameter; the base supplies both the text and the fallback. The count
     * ORs in 4194304, so VoicedAlveolarStop's 15 becomes 4194319.
     */
    @NotNull
    public static final AudioSymbol pharyngealize(@NotNull Measurable root) {
        return new AudioSymbol(root.getUnicode() + '\u02e4', root, root.getCount() | 4194304, null, 8, null);
    }

    /**
     * Gives the same text and fallback as pharyngealize for the same base. Only the count differs:
     * it ORs in 671088640, so a count of 15 becomes 671088655.
     */
    @NotNull
    public static final AudioSymbol pharyngealizeVariant(@NotNull Measurable root) {
        return new AudioSymbol(root.getUnicode() + '\u02e4', root, root.getCount() | 671088640, null, 8, null);
    }

    /**
     * Appends U+02B2 after the base text. prefixPalatalize ORs the same 9437184 but puts the
     * modifier first, so for one base the two give equal counts but different text.
     */
    @NotNull
    public static final AudioSymbol palatalize(@NotNull Measurable p) {
        return new AudioSymbol(p.getUnicode() + '\u02b2', p, p.getCount() | 9437184, null, 8, null);
    }

    // synthetic default-argument bridge: bit 2 of mask means "deg omitted"
    public static AudioSymbol prefixPalatalize$default(Measurable p, KeySource deg, int mask, Object marker) {
        // Both callers in the static block pass 2 and null, so the base becomes its own fallback;
        // for example, PalatalizedAlveolarStop falls back to the t Phoneme2.
        if ((mask & 2) != 0) {
            deg = (KeySource)p;
        }

        return prefixPalatalize(p, (KeySource)deg);
    }

    @NotNull
    public static final AudioSymbol prefixPalatalize(@NotNull Measurable p, @NotNull KeySource deg) {
        // The expression is string concatenation because the right operand is a String, so the
        // char leads the text rather than being added as a number. Swapping the operands would
        // give palatalize's order.
        return new AudioSymbol('\u02b2' + p.getUnicode(), deg, p.getCount() | 9437184, null, 8, null);
    }

    @NotNull
    public static final AudioSymbol aspirate(@NotNull Measurable p) {
        // Passes null for the name; the result matches the two-argument form called with any name.
        return aspirate(p, null);
    }

    // the name argument is accepted but not used
    @NotNull
    public static final AudioSymbol aspirate(@NotNull Measurable p, String name) {
        // Appends U+02B0 with the base as fallback and ORs in 16777216. For example, a count of 25
        // becomes 16777241.
        return new AudioSymbol(p.getUnicode() + 'ʰ', p, p.getCount() | 16777216, null, 8, null);
    }

    // The symbols as the Latin-letter lookup of IpaSymbols lists them: by letter and place in
    // that letter's list.
    public static final AudioSymbol aSymbol3() { return CentralVowelDiaeresis; }
    /**
     * Index numbers skip values, such as aSymbol9 and aSymbol10; this class defines no accessor
     * for those places.
     */
    public static final AudioSymbol aSymbol4() { return OpenBackRoundedVowel; }
    public static final AudioSymbol aSymbol5() { return OpenBackRoundedVowelDiaeresis; }
    public static final AudioSymbol aSymbol6() { return NearOpenCentralVowel; }
    public static final AudioSymbol aSymbol7() { return OpenFrontRoundedVowel; }
    /**
     * Returns a nasalize result, so its text is the ah Phoneme2's text plus U+0303.
     */
    public static final AudioSymbol aSymbol8() { return NasalizedOpenBackVowel; }
    /**
     * Listed under the letter a, but it returns the lowered glottal stop.
     */
    public static final AudioSymbol aSymbol11() { return LoweredGlottalStop; }
    public static final AudioSymbol aeSymbol1() { return NearOpenFrontVowel; }
    /**
     * The same instance is also reachable through getVoicedBilabialStop, so the two access paths
     * always agree.
     */
    public static final AudioSymbol bSymbol1() { return VoicedBilabialStop; }
    public static final AudioSymbol bSymbol3() { return DentalVoicedBilabialStop; }
    public static final AudioSymbol bSymbol4() { return VoicedBilabialFricative; }
    public static final AudioSymbol bSymbol5() { return BilabialTrill; }
    public static final AudioSymbol bSymbol8() { return VoicelessBilabialTrill; }
    public static final AudioSymbol cSymbol1() { return VoicelessPalatalStop; }
    public static final AudioSymbol cSymbol3() { return VoicelessPalatalFricative; }
    public static final AudioSymbol cSymbol4() { return AspiratedPalatalStop; }
    public static final AudioSymbol chSymbol1() { return VoicelessPostalveolarAffricate; }
    public static final AudioSymbol chSymbol2() { return PalatalizedAffricate; }
    public static final AudioSymbol dSymbol1() { return VoicedAlveolarStop; }
    public static final AudioSymbol dSymbol2() { return LinguolabialVoicedStop; }
    public static final AudioSymbol dSymbol7() { return RetroflexVoicedStop; }
    /**
     * Returns the pharyngealize result built on VoicedAlveolarStop.
     */
    public static final AudioSymbol dSymbol10() { return PharyngealizedVoicedAlveolarStop; }
    public static final AudioSymbol dSymbol11() { return VoicedDentalFricative; }
    public static final AudioSymbol dSymbol12() { return LinguolabialEthFricative; }
    public static final AudioSymbol dSymbol13() { return RetractedVoicedDentalFricative; }
    public static final AudioSymbol dSymbol14() { return PharyngealizedVoicedDentalFricative; }
    public static final AudioSymbol dzjSymbol1() { return VoicedPostalveolarAffricate; }
    public static final AudioSymbol eSymbol4() { return LoweredCloseMidFrontVowel; }
    public static final AudioSymbol eSymbol5() { return NasalCloseMidFrontVowel; }
    public static final AudioSymbol eSymbol6() { return OpenMidCentralVowel; }
    public static final AudioSymbol eSymbol7() { return NasalizedOpenMidFrontVowel; }
    public static final AudioSymbol fSymbol4() { return VoicelessBilabialFricative; }
    public static final AudioSymbol gSymbol1() { return VoicedVelarStop; }
    public static final AudioSymbol gSymbol2() { return VoicedVelarFricative; }
    public static final AudioSymbol gSymbol5() { return VoicedUvularStop; }
    public static final AudioSymbol gSymbol7() { return VoicedUvularFricative; }
    /**
     * Listed under g, but it returns UvularFricative, whose text is U+03C7.
     */
    public static final AudioSymbol gSymbol8() { return UvularFricative; }
    public static final AudioSymbol gSymbol10() { return VelarApproximant; }
    public static final AudioSymbol gSymbol13() { return LabializedVoicedVelarStop; }
    public static final AudioSymbol gSymbol14() { return PalatalizedVoicedVelarStop; }
    public static final AudioSymbol gSymbol15() { return RaisedVelarLateral; }
    public static final AudioSymbol hSymbol4() { return VoicelessPharyngealFricative; }
    public static final AudioSymbol hSymbol5() { return VoicedGlottalFricative; }
    public static final AudioSymbol hSymbol7() { return EpiglottalFricative; }
    public static final AudioSymbol hSymbol8() { return LabializedVoicelessGlottalFricative; }
    public static final AudioSymbol hSymbol9() { return VoicelessLabialVelarFricative; }
    public static final AudioSymbol iSymbol2() { return NearCloseFrontVowel; }
    public static final AudioSymbol iSymbol3() { return CloseCentralUnroundedVowel; }
    public static final AudioSymbol iSymbol4() { return CentralizedNearCloseFrontVowel; }
    public static final AudioSymbol iSymbol5() { return NasalizedCloseFrontVowel; }
    public static final AudioSymbol jSymbol2() { return VoicedPalatalStop; }
    public static final AudioSymbol jSymbol4() { return PalatalLateralApproximant; }
    public static final AudioSymbol jSymbol5() { return VoicelessLateralApproximant; }
    public static final AudioSymbol jSymbol8() { return VoicelessPalatalLateral; }
    public static final AudioSymbol jSymbol9() { return RaisedPalatalLateral; }
    public static final AudioSymbol jSymbol10() { return RaisedVoicelessPalatalLateral; }
    public static final AudioSymbol jSymbol11() { return ShortPalatalLateral; }
    /**
     * The returned symbol's fallback is the j-then-a IpaSequence, not a single key.
     */
    public static final AudioSymbol jSymbol12() { return PalatalizedJaCombination; }
    public static final AudioSymbol kSymbol2() { return AspiratedVelarStop; }
    public static final AudioSymbol kSymbol3() { return EjectiveVelarStop; }
    public static final AudioSymbol kSymbol6() { return LabializedVelarStop; }
    public static final AudioSymbol kSymbol8() { return PalatalizedVelarStop; }
    public static final AudioSymbol kSymbol10() { return PharyngealizedVelarStop; }
    public static final AudioSymbol lSymbol3() { return AlveolarFlapLateral; }
    public static final AudioSymbol lSymbol4() { return VoicelessAlveolarLateral; }
    public static final AudioSymbol lSymbol5() { return VoicelessLateralFricative; }
    public static final AudioSymbol lSymbol6() { return VelarLateralApproximant; }
    public static final AudioSymbol lSymbol7() { return RetroflexLateral; }
    public static final AudioSymbol lSymbol8() { return VoicelessRetroflexLateral; }
    public static final AudioSymbol lSymbol9() { return ShortRetroflexLateral; }
    public static final AudioSymbol lzjSymbol1() { return VoicedLateralFricative; }
    public static final AudioSymbol mSymbol2() { return VoicelessBilabialNasal; }
    public static final AudioSymbol mSymbol3() { return LabiodentalNasal; }
    public static final AudioSymbol ngSymbol2() { return VoicelessVelarNasal; }
    public static final AudioSymbol ngSymbol5() { return UvularNasal; }
    /**
     * Listed under ng, but it returns the voiceless alveolar nasal, whose fallback is the n
     * Phoneme2.
     */
    public static final AudioSymbol ngSymbol6() { return VoicelessAlveolarNasal; }
    public static final AudioSymbol ngSymbol7() { return LinguolabialNasal; }
    public static final AudioSymbol ngSymbol8() { return RetroflexNasal; }
    public static final AudioSymbol ngSymbol9() { return VoicelessRetroflexNasal; }
    public static final AudioSymbol ngSymbol10() { return PalatalNasal; }
    public static final AudioSymbol ngSymbol11() { return VoicelessPalatalNasal; }
    public static final AudioSymbol oSymbol3() { return LoweredCloseMidBackVowel; }
    public static final AudioSymbol oSymbol4() { return CloseMidCentralRoundedVowel; }
    public static final AudioSymbol oSymbol5() { return LoweredCloseMidFrontRoundedVowel; }
    public static final AudioSymbol oSymbol6() { return OpenMidFrontRoundedVowel; }
    public static final AudioSymbol oSymbol7() { return OpenMidCentralRoundedVowel; }
    /**
     * oSymbol8 returns the named, hand-built nasal vowel, and oSymbol9 returns a nasalize result;
     * they are distinct objects.
     */
    public static final AudioSymbol oSymbol8() { return NasalOpenMidBackVowel; }
    public static final AudioSymbol oSymbol9() { return NasalizedCloseMidBackVowel; }
    public static final AudioSymbol oSymbol10() { return CloseMidBackUnroundedVowel; }
    public static final AudioSymbol oeSymbol1() { return CloseMidFrontRoundedVowel; }
    public static final AudioSymbol pSymbol2() { return DentalBilabialStop; }
    public static final AudioSymbol pSymbol3() { return EjectiveBilabialStop; }
    public static final AudioSymbol pSymbol4() { return AspiratedBilabialStop; }
    public static final AudioSymbol qSymbol1() { return UvularStop; }
    public static final AudioSymbol qSymbol4() { return EjectiveUvularStop; }
    public static final AudioSymbol rSymbol3() { return VoicelessAlveolarApproximant; }
    public static final AudioSymbol rSymbol4() { return UvularTrill; }
    public static final AudioSymbol rSymbol5() { return VoicelessUvularTrill; }
    public static final AudioSymbol rSymbol6() { return PharyngealStop; }
    public static final AudioSymbol rSymbol7() { return AlveolarTap; }
    public static final AudioSymbol rSymbol8() { return VoicelessAlveolarTap; }
    public static final AudioSymbol rSymbol10() { return RetroflexApproximant; }
    public static final AudioSymbol rSymbol11() { return VoicelessRetroflexApproximant; }
    public static final AudioSymbol rSymbol12() { return LinguolabialTap; }
    public static final AudioSymbol rSymbol13() { return PharyngealizedAlveolarTrill; }
    public static final AudioSymbol rSymbol14() { return LongRetractedAlveolarApproximant; }
    public static final AudioSymbol rSymbol15() { return LongRetractedVoicelessApproximant; }
    public static final AudioSymbol rSymbol16() { return LongRetroflexApproximant; }
    public static final AudioSymbol rSymbol17() { return RetroflexTap; }
    public static final AudioSymbol rSymbol18() { return VoicelessRetroflexTap; }
    public static final AudioSymbol rSymbol19() { return VoicelessRetroflexTrill; }
    public static final AudioSymbol rSymbol20() { return RetroflexTrill; }
    public static final AudioSymbol rSymbol21() { return VoicelessAlveolarTrill; }
    public static final AudioSymbol rSymbol22() { return ShortUvularTrill; }
    public static final AudioSymbol rSymbol23() { return VoicedEpiglottalFricative; }
    /**
     * Both rhotic accessors return symbols that carry the same name text.
     */
    public static final AudioSymbol rSymbol24() { return RhoticSchwa; }
    public static final AudioSymbol rSymbol25() { return RhoticStressedVowel; }
    public static final AudioSymbol vSymbol1() { return VoicedLabiodentalFricative; }
    /**
     * The last accessor; its symbol falls back to the y Phoneme2, as CloseMidCentralUnroundedVowel
     * does.
     */
    public static final AudioSymbol ySymbol2() { return NearCloseFrontRoundedVowel; }
}
