/*
 * Holds one shared AudioSymbol per ejective consonant, built once when the class initializes and
 * then handed out by getters. Each entry pairs an IPA transcription ending in U+02BC, the modifier
 * apostrophe that marks ejectives, with a base sound from IpaSymbols, IpaSymbols2, Phoneme2 or a
 * composed IpaSequence, plus an integer code. The getters and the letter-named aliases return
 * these same instances, so callers comparing by identity see one object per sound.
 */
package unnamed;

public final class EjectiveConsonants {
    /**
     * Most entries use this six-argument form, with null in the fourth and sixth places and 8 in
     * the fifth.
     */
    public static final AudioSymbol ejectivePalatalStop =
            new AudioSymbol("c\u02bc", IpaSymbols2.getVoicelessPalatalStop(), 6169, null, 8, null);

    public static final AudioSymbol ejectivePharyngealStop =
            new AudioSymbol("\u02a1\u02bc", IpaSymbols2.getEpiglottalStop(), 6181, null, 8, null);

    public static final AudioSymbol ejectiveDentalFricative =
            new AudioSymbol("\u03b8\u02bc", Phoneme2.th_Voiceless_dental_fricative, 6665, null, 8, null);

    /**
     * The IpaSequence reads the ejectiveDentalFricative field during static initialization, so
     * that field must stay declared above this one; if it were moved below, it would still be null
     * here. U+0361 is the tie bar joining t and theta in the transcription.
     */
    public static final AudioSymbol ejectiveDentalAffricate =
            new AudioSymbol("t\u0361\u03b8\u02bc", new IpaSequence(null, Phoneme2.t_Voiceless_alveolar_stop, EjectiveConsonants.ejectiveDentalFricative), 7177, "Dental ejective affricate");

    public static final AudioSymbol ejectivePostAlveolarFricative =
            new AudioSymbol("\u0283\u02bc", Phoneme2.sh_Voiceless_palato_alveolar_sibilant, 7441, null, 8, null);

    /**
     * This is one of two entries that use the four-argument form, passing a description string
     * where the others pass null.
     */
    public static final AudioSymbol ejectivePostAlveolarAffricate =
            new AudioSymbol("t\u0283\u02bc", IpaSymbols2.getVoicelessPostalveolarAffricate(), 7185, "Palato-alveolar ejective affricate");

    public static final AudioSymbol ejectiveRetroflexFricative =
            new AudioSymbol("\u0282\u02bc", IpaSymbols2.getRetroflexFricative(), 7445, null, 8, null);

    /**
     * The base sound here comes from IpaSymbols rather than IpaSymbols2, as it does for the velar,
     * uvular and lateral affricates below.
     */
    public static final AudioSymbol ejectiveRetroflexAffricate =
            new AudioSymbol("\u0288\u0282\u02bc", IpaSymbols.getRetroflexAffricate(), 7189, null, 8, null);

    public static final AudioSymbol ejectiveVelarAffricate =
            new AudioSymbol("kx\u02bc", IpaSymbols.getVelarAffricate(), 7197, null, 8, null);

    public static final AudioSymbol ejectiveUvularAffricate =
            new AudioSymbol("q\u03c7\u02bc", IpaSymbols.getUvularAffricate(), 7201, null, 8, null);

    public static final AudioSymbol ejectiveAlveoloPalatalFricative =
            new AudioSymbol("\u0255\u02bc", IpaSymbols2.getVoicelessAlveoloPalatalFricative(), 7505, null, 8, null);

    public static final AudioSymbol ejectiveVelarFricative =
            new AudioSymbol("x\u02bc", Phoneme2.x_voicelessVelarFricative, 6685, null, 8, null);

    public static final AudioSymbol ejectiveUvularFricative =
            new AudioSymbol("\u03c7\u02bc", IpaSymbols2.getUvularFricative(), 6689, null, 8, null);

    public static final AudioSymbol ejectiveLabiodentalFricative =
            new AudioSymbol("f\u02bc", Phoneme2.f_Voiceless_labiodental_fricative, 6661, null, 8, null);

    public static final AudioSymbol ejectiveAlveolarFricative =
            new AudioSymbol("s\u02bc", Phoneme2.s_Voiceless_alveolar_fricative, 7437, null, 8, null);

    /**
     * This entry shares its base sound, IpaSymbols.getLateralFricative(), with
     * ejectiveLateralFricative. Only the transcription and the code differ between the two.
     */
    public static final AudioSymbol ejectiveLateralAffricate =
            new AudioSymbol("t\u026c\u02bc", IpaSymbols.getLateralFricative(), 7309, null, 8, null);

    /**
     * The transcription stacks U+031D (raised) and U+030A (voiceless ring) on the palatal lateral
     * before the apostrophe.
     */
    public static final AudioSymbol ejectivePalatalLateral =
            new AudioSymbol("c\u028e\u031d\u030a\u02bc", IpaSymbols.getPalatalLateralAffricate(), 7321, null, 8, null);

    /**
     * This follows the same diacritic pattern as the palatal lateral, applied to the velar lateral
     * letter U+029F.
     */
    public static final AudioSymbol ejectiveVelarLateral =
            new AudioSymbol("k\u029f\u031d\u030a\u02bc", IpaSymbols.getVelarLateralAffricate(), 7325, null, 8, null);

    public static final AudioSymbol ejectiveLateralFricative =
            new AudioSymbol("\u026c\u02bc", IpaSymbols.getLateralFricative(), 6797, null, 8, null);

    public static final AudioSymbol getEjectivePalatalStop() {
        // Returns the shared field itself rather than a new object, as every getter in this class
        // does.
        return ejectivePalatalStop;
    }

    public static final AudioSymbol getEjectivePalatalLateral() {
        return ejectivePalatalLateral;
    }

    public static final AudioSymbol getEjectiveLateralFricative() {
        return ejectiveLateralFricative;
    }

    public static final AudioSymbol getEjectiveUvularFricative() {
        return ejectiveUvularFricative;
    }

    public static final AudioSymbol getEjectiveLabiodentalFricative() {
        return ejectiveLabiodentalFricative;
    }

    public static final AudioSymbol getEjectivePharyngealStop() {
        return ejectivePharyngealStop;
    }

    public static final AudioSymbol getEjectiveVelarLateral() {
        return ejectiveVelarLateral;
    }

    public static final AudioSymbol getEjectiveVelarAffricate() {
        return ejectiveVelarAffricate;
    }

    public static final AudioSymbol getEjectiveUvularAffricate() {
        return ejectiveUvularAffricate;
    }

    public static final AudioSymbol getEjectiveAlveolarFricative() {
        return ejectiveAlveolarFricative;
    }

    public static final AudioSymbol getEjectiveAlveoloPalatalFricative() {
        return ejectiveAlveoloPalatalFricative;
    }

    public static final AudioSymbol getEjectivePostAlveolarFricative() {
        return ejectivePostAlveolarFricative;
    }

    public static final AudioSymbol getEjectiveRetroflexFricative() {
        return ejectiveRetroflexFricative;
    }

    public static final AudioSymbol getEjectiveDentalAffricate() {
        return ejectiveDentalAffricate;
    }

    public static final AudioSymbol getEjectivePostAlveolarAffricate() {
        return ejectivePostAlveolarAffricate;
    }

    public static final AudioSymbol getEjectiveLateralAffricate() {
        return ejectiveLateralAffricate;
    }

    public static final AudioSymbol getEjectiveDentalFricative() {
        return ejectiveDentalFricative;
    }

    public static final AudioSymbol getEjectiveRetroflexAffricate() {
        return ejectiveRetroflexAffricate;
    }

    public static final AudioSymbol getEjectiveVelarFricative() {
        return ejectiveVelarFricative;
    }

    // The ejectives as the Latin-letter lookup of IpaSymbols lists them, named by letter and place.
    public static final AudioSymbol cSymbol2() {
        // Returns the same object as getEjectivePalatalStop(), so the two accessors can be used
        // interchangeably.
        return ejectivePalatalStop;
    }

    public static final AudioSymbol fSymbol2() {
        return ejectiveLabiodentalFricative;
    }

    public static final AudioSymbol gSymbol4() {
        return ejectiveUvularFricative;
    }

    public static final AudioSymbol kSymbol4() {
        return ejectiveVelarAffricate;
    }

    /**
     * kSymbol11 returns the velar lateral, while kSymbol4 returns the velar affricate.
     */
    public static final AudioSymbol kSymbol11() {
        return ejectiveVelarLateral;
    }

    /**
     * lSymbol10 and lSymbol11 split the lateral affricate and the lateral fricative, which share
     * one base sound.
     */
    public static final AudioSymbol lSymbol10() {
        return ejectiveLateralAffricate;
    }

    public static final AudioSymbol lSymbol11() {
        return ejectiveLateralFricative;
    }

    public static final AudioSymbol qSymbol3() {
        return ejectiveUvularAffricate;
    }
}
