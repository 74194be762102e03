/*
 * Builds, once at class load, a fixed table of letters, each holding an upper/lower char pair, a
 * name, a transliteration and a short array of sound variants, plus one number-only entry. The
 * static block makes sound specs with the builder helpers, reuses some of them across letters, and
 * gathers the letters into allLetters, letterArray and a lookup built from allLetters. The three
 * static helpers turn a bit mask into given-or-null arguments. createLetterVariant and
 * createPhonemeKindInstance then pick a plain written-as reference, BasicSymbol, AltSymbol or
 * DoubleAltSymbol by which alternatives are non-null.
 */
package unnamed;

import java.util.Arrays;

public final class PhonemeTable2 {
    /**
     * Declared before the other static fields because static initialisers run in textual order;
     * the static block and createLetterVariant call through INSTANCE, which would still be null if
     * this line moved below them.
     */
    public static final PhonemeTable2 INSTANCE = new PhonemeTable2();
    /**
     * tagV fills the second and third of veta's four variant slots, so both slots hold the same
     * object.
     */
    public static final CharacterRef tagV = PhonemeBuilderKt.div(IpaSymbols2.getVoicedBilabialFricative(), "v");
    public static final CharacterRef tagVAlt = PhonemeBuilderKt.div(IpaSymbols2.getVoicedLabiodentalFricative(), "v");
    public static final CharacterRef tagB = PhonemeBuilderKt.div(IpaSymbols2.getVoicedBilabialStop(), "b");
    /**
     * Built directly rather than through createSymbolWithDefaults: alt is the indexed phoneme, ipa
     * is the voiced bilabial stop, and transliteration and transcription are both "b"; it is
     * veta's first variant.
     */
    public static final BasicSymbol tagVDefault = new BasicSymbol(
            PhonemeBuilderKt.phonemeWithTransliterationsIndexed(IpaSymbols2.getVoicedLabiodentalFricative(), -5712837, "v"),
            IpaSymbols2.getVoicedBilabialStop(), "b", "b");
    public static final CharacterRef openF;
    public static final CharacterRef openB;
    public static final CharacterRef kTag;
    public static final SymbolSpec labioVelarV;
    public static final CharacterRef velarG;
    public static final SymbolSpec dentalD;
    public static final CharacterRef alveolarT;
    public static final CharacterRef midE;
    public static final CharacterRef ehatTag;
    public static final SymbolSpec ehatSymbol;
    public static final RuleWithTranscription iTag;
    public static final CharacterRef thTag;
    public static final SymbolSpec iSymbolTag;
    public static final SymbolSpec iAltSymbol;
    public static final PhonemeLetter alphaLetter;
    public static final PhonemeLetter vetaLetter;
    public static final PhonemeLetter gammaLetter;
    public static final PhonemeLetter daldaLetter;
    public static final PhonemeLetter eiLetter;
    public static final PhonemeLetter soouLetter;
    public static final PhonemeLetter zitaLetter;
    public static final PhonemeLetter etaLetter;
    public static final PhonemeLetter thLetter;
    public static final PhonemeLetter iauLetter;
    public static final PhonemeLetter kapLetter;
    public static final PhonemeLetter laudaLetter;
    public static final PhonemeLetter meLetter;
    public static final PhonemeLetter neLetter;
    public static final PhonemeLetter ksiLetter;
    public static final PhonemeLetter ouLetter;
    public static final PhonemeLetter piLetter;
    public static final PhonemeLetter faiLetter;
    public static final PhonemeLetter roLetter;
    public static final PhonemeLetter simaLetter;
    public static final PhonemeLetter tauLetter;
    public static final PhonemeLetter heLetter;
    public static final PhonemeLetter phiLetter;
    public static final PhonemeLetter khiLetter;
    public static final PhonemeLetter psiLetter;
    public static final PhonemeLetter oAuLetter;
    public static final Letter nineHundredLetter;
    public static final PhonemeLetter shLetter;
    public static final PhonemeLetter xLetter;
    public static final PhonemeLetter hLetter;
    public static final PhonemeLetter janjiaLetter;
    public static final PhonemeLetter cimaLetter;
    public static final PhonemeLetter tiLetter;
    /**
     * Holds all thirty-three entries, including nineHundredLetter, the only one that is not a
     * PhonemeLetter.
     */
    public static final Letter[] allLetters;
    public static final PhonemeLetter[] letterArray;
    /**
     * Built from allLetters at the end of the static block, so it covers the number-only entry
     * too.
     */
    public static final CharacterMatcher<Letter> letterList;

    static {
        // Kept in a local because the open front vowel is used twice: by openF here and by
        // ehatSymbol's alternative further down.
        Phoneme2 openFrontVowel = Phoneme2.a_Open_front_unrounded_vowel;
        openF = PhonemeBuilderKt.writtenAs(openFrontVowel, "a");
        openB = PhonemeBuilderKt.writtenAs(Phoneme2.ah_Open_back_unrounded_vowel, "a");
        Phoneme2 velarStop = Phoneme2.k_Voiceless_velar_stop;
        kTag = PhonemeBuilderKt.writtenAs(velarStop, "k");
        // Mask 28 sets bits 4, 8 and 16, so alt2 and alt3 become null and the transcription
        // becomes "v"; createPhonemeKindInstance sees alt2 null and returns a BasicSymbol whose
        // alt is the written-as-when-default bilabial stop.
        labioVelarV = createSymbolWithDefaults(INSTANCE, Phoneme2.w_voicedLabioVelarApproximant, "v",
                PhonemeBuilderKt.writtenAsWhenDefault(IpaSymbols2.getVoicedBilabialStop(), "b", -57127114, null, 4, null),
                null, null, null, 28, null);
        // Mask 8 clears only alt3, so createLetterVariant gets two tagged alternatives (velar stop
        // and velar nasal); with alt2 set and alt3 null it yields an AltSymbol on the voiced velar
        // fricative, transliterated and transcribed "g".
        velarG = createVariantWithDefaults(INSTANCE, "g", IpaSymbols2.getVoicedVelarFricative(),
                INSTANCE.createTagged("g", IpaSymbols2.getVoicedVelarStop(), -571240121),
                INSTANCE.createTagged("g", Phoneme2.ng_Velar_nasal, -571290125), null, 8, null);
        // Same mask-28 path as labioVelarV: a BasicSymbol on the voiced dental fricative with the
        // alveolar stop as its only alternative.
        dentalD = createSymbolWithDefaults(INSTANCE, IpaSymbols2.getVoicedDentalFricative(), "d",
                PhonemeBuilderKt.writtenAsWhenDefault(IpaSymbols2.getVoicedAlveolarStop(), "d", -571214114, null, 4, null),
                null, null, null, 28, null);
        Phoneme2 alveolarStop = Phoneme2.t_Voiceless_alveolar_stop;
        alveolarT = PhonemeBuilderKt.writtenAs(alveolarStop, "t");
        midE = PhonemeBuilderKt.writtenAs(IpaSymbols2.getLoweredCloseMidFrontVowel(), "e");
        ehatTag = PhonemeBuilderKt.writtenAs(Phoneme2.e_Close_mid_front_unrounded_vowel, "\u00ea");
        Phoneme2 closeFrontVowel = Phoneme2.i_Close_front_unrounded_vowel;
        // Close front vowel as main sound and the open front vowel as the single alternative, both
        // written "ê"; mask 28 makes it a BasicSymbol, and it fills eta's last slot.
        ehatSymbol = createSymbolWithDefaults(INSTANCE, closeFrontVowel, "\u00ea",
                PhonemeBuilderKt.writtenAsWhenDefault(openFrontVowel, "\u00ea", -57124173, null, 4, null),
                null, null, null, 28, null);
        // Shared by iSymbolTag and iAltSymbol as their alt, so both hold the same object.
        iTag = PhonemeBuilderKt.writtenAsWhenDefault(Phoneme2.j_Palatal_approximant, "i", -5712837, null, 4, null);
        thTag = PhonemeBuilderKt.writtenAs(Phoneme2.th_Voiceless_dental_fricative, "th");
        iSymbolTag = createSymbolWithDefaults(INSTANCE, closeFrontVowel, "i", iTag, null, null, null, 28, null);
        // Mask 24 sets bits 8 and 16 but not 4, so the near-close front vowel stays as alt2 while
        // alt3 is null, giving an AltSymbol; that extra alt2 is the only difference from
        // iSymbolTag.
        iAltSymbol = createSymbolWithDefaults(INSTANCE, closeFrontVowel, "i", iTag,
                PhonemeBuilderKt.writtenAsWhenDefault(IpaSymbols2.getNearCloseFrontVowel(), "i", -571241712, null, 4, null),
                null, null, 24, null);
        // createLetter copies the varargs and passes the number 1; openB fills the first slot and
        // openF the other three.
        alphaLetter = INSTANCE.createLetter('\u2c80', '\u2c81', 1, "alpha", "a", openB, openF, openF, openF);
        // Mixes three kinds of variant: the directly built BasicSymbol, the div-built tagV twice,
        // and the labioVelarV BasicSymbol.
        vetaLetter = INSTANCE.createLetter('\u2c82', '\u2c83', 2, "v\u00eata, vida", "v", tagVDefault, tagV, tagV,
                labioVelarV);
        // Only two variants, unlike the four-slot letters; kTag is the same object kap repeats in
        // all four of its slots.
        gammaLetter = INSTANCE.createLetter('\u2c84', '\u2c85', 3, "gamma", "g", velarG, kTag);
        daldaLetter = INSTANCE.createLetter('\u2c86', '\u2c87', 4, "dalda", "d", dentalD, alveolarT);
        Phoneme2 openMidFrontVowel = Phoneme2.epsilon_Open_mid_front_unrounded_vowel;
        Phoneme2 midCentralVowel = Phoneme2.AX_Mid_central_vowel;
        // Local because eiLetter uses it in two slots; mask 28 gives a BasicSymbol with the mid
        // central vowel as its alternative.
        SymbolSpec openMidE = createSymbolWithDefaults(INSTANCE, openMidFrontVowel, "e",
                PhonemeBuilderKt.writtenAsWhenDefault(midCentralVowel, "e", -57124173, null, 4, null),
                null, null, null, 28, null);
        // openMidE fills the middle two slots; openF in the last slot is the same object alpha
        // uses.
        eiLetter = INSTANCE.createLetter('\u2c88', '\u2c89', 5, "ei", "e", midE, openMidE, openMidE, openF);
        // A single variant whose sound is the st combination from PhonemeCombos, using the same
        // character as its transliteration.
        soouLetter = INSTANCE.createLetter('\u2c8a', '\u2c8b', 6, "soou", "\ufb06",
                PhonemeBuilderKt.writtenAs(PhonemeCombos.getStCombo(), "\ufb06"));
        // Two variants on the same "z" transliteration: the voiced sibilant first, then the
        // voiceless s.
        CharacterRef[] zitaVariants = new CharacterRef[2];
        zitaVariants[0] = PhonemeBuilderKt.writtenAs(Phoneme2.z_Voiced_alveolar_sibilant, "z");
        // Kept as a local because the voiceless s is used again in the ksi and psi sequences and
        // in sima's variants.
        Phoneme2 sibilantS = Phoneme2.s_Voiceless_alveolar_fricative;
        zitaVariants[1] = PhonemeBuilderKt.writtenAs(sibilantS, "z");
        zitaLetter = INSTANCE.createLetter('\u2c8c', '\u2c8d', 7, "z\u00eata, zita", "z", zitaVariants);
        // ehatTag fills the middle two slots and ehatSymbol the last.
        etaLetter = INSTANCE.createLetter('\u2c8e', '\u2c8f', 8, "\u00ea(i)ta, h\u00eata", "\u00ea",
                PhonemeBuilderKt.writtenAs(closeFrontVowel, "\u00ea"), ehatTag, ehatTag, ehatSymbol);
        // thTag is repeated in the first two slots; the last two hold the aspirated and the plain
        // alveolar stop, both written "th".
        thLetter = INSTANCE.createLetter('\u2c90', '\u2c91', 9, "th\u00eata, thita", "th", thTag, thTag,
                PhonemeBuilderKt.writtenAs(IpaSymbols2.getAspiratedAlveolarStop(), "th"),
                PhonemeBuilderKt.writtenAs(alveolarStop, "th"));
        // iAltSymbol comes first, then iSymbolTag three times; the two share the close front vowel
        // and iTag and differ only in iAltSymbol's alt2.
        iauLetter = INSTANCE.createLetter('\u2c92', '\u2c93', 10, "i\u00f4ta, iauda", "i", iAltSymbol, iSymbolTag,
                iSymbolTag, iSymbolTag);
        // From here letters are built with the IndexedPhonemeLetter constructor directly, passing
        // what createLetter would; quadruple gives four references to kTag, and copyOf makes a
        // fresh array holding those same references.
        CharacterRef[] kappaVariants = INSTANCE.quadruple(kTag);
        kapLetter = new IndexedPhonemeLetter('\u2c94', '\u2c95', 20, "kap(p)a", "k",
                Arrays.copyOf(kappaVariants, kappaVariants.length));
        // Mask 6 clears both alternatives, so createLetterVariant falls back to writtenAs(l, "l")
        // and quadruple repeats that one object four times; me, ne, fai, sima, sh, x and h follow
        // the same path.
        CharacterRef[] laudaVariants = createVariantsWithDefaults(INSTANCE, "l",
                Phoneme2.l_Alveolar_lateral_approximant, null, null, 6, null);
        laudaLetter = new IndexedPhonemeLetter('\u2c96', '\u2c97', 30, "lauda, laula", "l",
                Arrays.copyOf(laudaVariants, laudaVariants.length));
        CharacterRef[] meVariants = createVariantsWithDefaults(INSTANCE, "m", Phoneme2.m_Bilabial_nasal, null, null,
                6, null);
        meLetter = new IndexedPhonemeLetter('\u2c98', '\u2c99', 40, "m\u00ea, me, mi", "m",
                Arrays.copyOf(meVariants, meVariants.length));
        CharacterRef[] neVariants = createVariantsWithDefaults(INSTANCE, "n", Phoneme2.n_Alveolar_nasal, null, null,
                6, null);
        neLetter = new IndexedPhonemeLetter('\u2c9a', '\u2c9b', 50, "ne, ni, nn\u00ea", "n",
                Arrays.copyOf(neVariants, neVariants.length));
        // Mask 12 clears alt2 and alt3 but keeps the tagged lowered-vowel, k, s sequence as alt,
        // so createLetterVariant builds a BasicSymbol on the ks combination with transcription
        // "ks"; that one object fills all four slots.
        CharacterRef[] ksiVariants = INSTANCE.quadruple(createVariantWithDefaults(INSTANCE, "ks",
                PhonemeCombos.getKsCombo(),
                INSTANCE.createTagged("ks", new IpaSequence(null, IpaSymbols2.getLoweredCloseMidFrontVowel(),
                        velarStop, sibilantS), -1011015),
                null, null, 12, null));
        ksiLetter = new IndexedPhonemeLetter('\u2c9c', '\u2c9d', 60, "ksi", "ks",
                Arrays.copyOf(ksiVariants, ksiVariants.length));
        // Mask 14 clears all three alternatives, so createLetterVariant skips the symbol branch
        // and returns writtenAs(open-mid back vowel, "o"); every mask-14 call in this block takes
        // that same plain path.
        CharacterRef openMidO = createVariantWithDefaults(INSTANCE, "o", Phoneme2.oh_Open_mid_back_rounded_vowel,
                null, null, null, 14, null);
        // Slot 0 is a BasicSymbol on the lowered back vowel with the close back vowel as
        // alternative, slots 1 and 2 share openMidO, and slot 3 is a plain close back vowel.
        CharacterRef[] ouVariants = new CharacterRef[4];
        KeySource loweredBackVowel = IpaSymbols2.getLoweredCloseMidBackVowel();
        Phoneme2 closeBackVowel = Phoneme2.u_Close_back_rounded_vowel;
        ouVariants[0] = createVariantWithDefaults(INSTANCE, "o", loweredBackVowel,
                INSTANCE.createTagged("o", closeBackVowel, -57121410), null, null, 12, null);
        ouVariants[1] = openMidO;
        ouVariants[2] = openMidO;
        ouVariants[3] = createVariantWithDefaults(INSTANCE, "o", closeBackVowel, null, null, null, 14, null);
        ouLetter = new IndexedPhonemeLetter('\u2c9e', '\u2c9f', 70, "ou, o", "o", Arrays.copyOf(ouVariants, 4));
        Phoneme2 bilabialStop = Phoneme2.p_Voiceless_bilabial_stop;
        // One plain object reused for pi's first three slots; the fourth is the voiced bilabial
        // stop, still written "p".
        CharacterRef piSound = createVariantWithDefaults(INSTANCE, "p", bilabialStop, null, null, null, 14, null);
        piLetter = new IndexedPhonemeLetter('\u2ca0', '\u2ca1', 80, "pi", "p", Arrays.copyOf(new CharacterRef[]{
                piSound, piSound, piSound,
                createVariantWithDefaults(INSTANCE, "p", IpaSymbols2.getVoicedBilabialStop(), null, null, null, 14,
                        null)}, 4));
        Phoneme2 labiodentalF = Phoneme2.f_Voiceless_labiodental_fricative;
        CharacterRef[] faiVariants = createVariantsWithDefaults(INSTANCE, "f", labiodentalF, null, null, 6, null);
        faiLetter = new IndexedPhonemeLetter('\u03e4', '\u03e5', 90, "fai, f\u00eaei, fei", "f",
                Arrays.copyOf(faiVariants, faiVariants.length));
        // The trill fills ro's last three slots; the first is the alveolar tap.
        CharacterRef trill = createVariantWithDefaults(INSTANCE, "r", Phoneme2.r_Alveolar_trill, null, null, null, 14,
                null);
        roLetter = new IndexedPhonemeLetter('\u2ca2', '\u2ca3', 100, "ro, hro, r\u00f4", "r",
                Arrays.copyOf(new CharacterRef[]{
                        createVariantWithDefaults(INSTANCE, "r", IpaSymbols2.getAlveolarTap(), null, null, null, 14,
                                null),
                        trill, trill, trill}, 4));
        CharacterRef[] simaVariants = createVariantsWithDefaults(INSTANCE, "s", sibilantS, null, null, 6, null);
        simaLetter = new IndexedPhonemeLetter('\u2ca4', '\u2ca5', 200, "sima, summa, s\u00eama", "s",
                Arrays.copyOf(simaVariants, simaVariants.length));
        // alveolarT is the same object dalda uses as its second variant; slot 3 is a BasicSymbol
        // on the voiced alveolar stop with the voiceless stop as alternative (mask 12).
        CharacterRef[] tauVariants = new CharacterRef[4];
        tauVariants[0] = alveolarT;
        tauVariants[1] = alveolarT;
        tauVariants[2] = alveolarT;
        tauVariants[3] = createVariantWithDefaults(INSTANCE, "t", IpaSymbols2.getVoicedAlveolarStop(),
                INSTANCE.createTagged("t", alveolarStop, -57127114), null, null, 12, null);
        tauLetter = new IndexedPhonemeLetter('\u2ca6', '\u2ca7', 300, "tau", "t", Arrays.copyOf(tauVariants, 4));
        Phoneme2 labioVelar = Phoneme2.w_voicedLabioVelarApproximant;
        CharacterRef uSound = createVariantWithDefaults(INSTANCE, "u", labioVelar, null, null, null, 14, null);
        // he has three slots, not four, and its copyOf uses length 3 to match.
        CharacterRef[] heVariants = new CharacterRef[3];
        // Called directly with three non-null alternatives, so createPhonemeKindInstance receives
        // alt2 and alt3 both set and returns a DoubleAltSymbol on the close front vowel; no other
        // call in this block reaches that case, since every other path clears alt3.
        heVariants[0] = INSTANCE.createLetterVariant("u", closeFrontVowel,
                INSTANCE.createTagged("u", labioVelar, -57121400),
                INSTANCE.createTagged("u", IpaSymbols2.getVoicedLabiodentalFricative(), -57121443),
                INSTANCE.createTagged("u", closeBackVowel, -57121410));
        heVariants[1] = uSound;
        heVariants[2] = uSound;
        heLetter = new IndexedPhonemeLetter('\u2ca8', '\u2ca9', 400, "he, ue", "u", Arrays.copyOf(heVariants, 3));
        CharacterRef aspiratedP = createVariantWithDefaults(INSTANCE, "ph", IpaSymbols2.getAspiratedBilabialStop(),
                null, null, null, 14, null);
        // Slot 0 is the labiodental f, slots 1 and 2 share the aspirated bilabial stop, and slot 3
        // is the sequence voiced bilabial stop plus f.
        phiLetter = new IndexedPhonemeLetter('\u2caa', '\u2cab', 500, "phi", "ph", Arrays.copyOf(new CharacterRef[]{
                createVariantWithDefaults(INSTANCE, "ph", labiodentalF, null, null, null, 14, null),
                aspiratedP, aspiratedP,
                createVariantWithDefaults(INSTANCE, "ph",
                        new IpaSequence(null, IpaSymbols2.getVoicedBilabialStop(), labiodentalF),
                        null, null, null, 14, null)}, 4));
        CharacterRef aspiratedK = createVariantWithDefaults(INSTANCE, "kh", IpaSymbols2.getAspiratedVelarStop(),
                null, null, null, 14, null);
        CharacterRef[] khiVariants = new CharacterRef[4];
        Phoneme2 velarFricative = Phoneme2.x_voicelessVelarFricative;
        // Mask 8 keeps two tagged alternatives, the velar fricative and the uvular stop, so slot 0
        // becomes an AltSymbol on the velar stop.
        khiVariants[0] = createVariantWithDefaults(INSTANCE, "kh", velarStop,
                INSTANCE.createTagged("kh", velarFricative, -17512335),
                INSTANCE.createTagged("kh", IpaSymbols2.getUvularStop(), -571240121), null, 8, null);
        khiVariants[1] = aspiratedK;
        khiVariants[2] = aspiratedK;
        khiVariants[3] = createVariantWithDefaults(INSTANCE, "kh", velarStop, null, null, null, 14, null);
        khiLetter = new IndexedPhonemeLetter('\u2cac', '\u2cad', 600, "khi", "kh", Arrays.copyOf(khiVariants, 4));
        // Same shape as ksi: one BasicSymbol on the ps combination with a tagged lowered-vowel, p,
        // s sequence as alternative, repeated in all four slots.
        CharacterRef[] psiVariants = INSTANCE.quadruple(createVariantWithDefaults(INSTANCE, "ps",
                PhonemeCombos.getPsCombo(),
                INSTANCE.createTagged("ps", new IpaSequence(null, IpaSymbols2.getLoweredCloseMidFrontVowel(),
                        bilabialStop, sibilantS), -175170110),
                null, null, 12, null));
        psiLetter = new IndexedPhonemeLetter('\u2cae', '\u2caf', 700, "psi", "ps",
                Arrays.copyOf(psiVariants, psiVariants.length));
        CharacterRef closeMidO = createVariantWithDefaults(INSTANCE, "\u00f4", Phoneme2.o_Close_mid_back_rounded_vowel,
                null, null, null, 14, null);
        // Slots 1 and 2 share closeMidO; the outer slots are the lowered close-mid and the close
        // back vowel, all written "ô".
        oAuLetter = new IndexedPhonemeLetter('\u2cb0', '\u2cb1', 800, "\u00f4, au", "\u00f4",
                Arrays.copyOf(new CharacterRef[]{
                        createVariantWithDefaults(INSTANCE, "\u00f4", IpaSymbols2.getLoweredCloseMidBackVowel(), null,
                                null, null, 14, null),
                        closeMidO, closeMidO,
                        createVariantWithDefaults(INSTANCE, "\u00f4", closeBackVowel, null, null, null, 14, null)},
                        4));
        // This entry has a number but no sound variants. It is a NumeralLetter rather than a
        // PhonemeLetter, which is why it appears in allLetters but not in letterArray.
        nineHundredLetter = INSTANCE.createLetterEntry('\u2cc0', '\u2cc1', 900, "900", "900");
        Phoneme2 palatoAlveolar = Phoneme2.sh_Voiceless_palato_alveolar_sibilant;
        CharacterRef[] shVariants = createVariantsWithDefaults(INSTANCE, "\u0161", palatoAlveolar, null, null, 6,
                null);
        // From here the letters are plain PhonemeLetter objects, built without a number argument.
        shLetter = new PhonemeLetter('\u03e2', '\u03e3', "\u0161ai, \u0161ei", "\u0161",
                Arrays.copyOf(shVariants, shVariants.length));
        CharacterRef[] xVariants = createVariantsWithDefaults(INSTANCE, "x", velarFricative, null, null, 6, null);
        xLetter = new PhonemeLetter('\u03e6', '\u03e7', "xai, xei", "x", Arrays.copyOf(xVariants, xVariants.length));
        CharacterRef[] hVariants = createVariantsWithDefaults(INSTANCE, "h", Phoneme2.h_Voiceless_glottal_fricative,
                null, null, 6, null);
        hLetter = new PhonemeLetter('\u03e8', '\u03e9', "hori, h\u00f4rei", "h",
                Arrays.copyOf(hVariants, hVariants.length));
        // Four distinct variants written "j": a BasicSymbol on the voiced velar stop with the
        // palatal stop as alternative, then three plain affricate and fricative sounds.
        janjiaLetter = new PhonemeLetter('\u03ea', '\u03eb', "janjia", "j", Arrays.copyOf(new CharacterRef[]{
                createVariantWithDefaults(INSTANCE, "j", IpaSymbols2.getVoicedVelarStop(),
                        INSTANCE.createTagged("j", IpaSymbols2.getVoicedPalatalStop(), -571240121), null, null, 12,
                        null),
                createVariantWithDefaults(INSTANCE, "j", IpaSymbols2.getVoicedPostalveolarAffricate(), null, null,
                        null, 14, null),
                createVariantWithDefaults(INSTANCE, "j", IpaSymbols2.getVoicedPostalveolarFricative(), null, null,
                        null, 14, null),
                createVariantWithDefaults(INSTANCE, "j", AffricateSymbols.voicedAlveoloPalatalAffricate(), null, null,
                        null, 14, null)}, 4));
        // Slot 0 is a BasicSymbol on the voiceless postalveolar affricate with a tagged
        // lowered-vowel-plus-affricate sequence as alternative; the other three slots are plain.
        cimaLetter = new PhonemeLetter('\u03ec', '\u03ed', "cima", "c", Arrays.copyOf(new CharacterRef[]{
                createVariantWithDefaults(INSTANCE, "c", IpaSymbols2.getVoicelessPostalveolarAffricate(),
                        INSTANCE.createTagged("c", new IpaSequence(null,
                                IpaSymbols2.getLoweredCloseMidFrontVowel(),
                                IpaSymbols2.getVoicelessPostalveolarAffricate()), -175170110),
                        null, null, 12, null),
                createVariantWithDefaults(INSTANCE, "c", IpaSymbols2.getAspiratedPalatalStop(), null, null,
                        null, 14, null),
                createVariantWithDefaults(INSTANCE, "c", IpaSymbols2.getVoicelessPalatalStop(), null, null, null, 14,
                        null),
                createVariantWithDefaults(INSTANCE, "c", palatoAlveolar, null, null, null, 14, null)}, 4));
        // Each ti variant is a two-sound sequence: alveolar stop plus close front vowel here,
        // alveolar stop plus mid central vowel in the third slot.
        CharacterRef tiSound = createVariantWithDefaults(INSTANCE, "ti",
                new IpaSequence(null, alveolarStop, Phoneme2.i_Close_front_unrounded_vowel), null, null, null, 14,
                null);
        // Three slots, with tiSound repeated in the first two.
        tiLetter = new PhonemeLetter('\u03ee', '\u03ef', "ti, \u2020ei", "ti", Arrays.copyOf(new CharacterRef[]{
                tiSound, tiSound,
                createVariantWithDefaults(INSTANCE, "ti", new IpaSequence(null, alveolarStop, midCentralVowel),
                        null, null, null, 14, null)}, 3));
        // Both arrays read the letter fields assigned above, so any letter built after this point
        // would be stored here as null.
        allLetters = new Letter[]{alphaLetter, vetaLetter, gammaLetter, daldaLetter, eiLetter, soouLetter, zitaLetter,
                etaLetter, thLetter, iauLetter, kapLetter, laudaLetter, meLetter, neLetter, ksiLetter, ouLetter,
                piLetter, faiLetter, roLetter, simaLetter, tauLetter, heLetter, phiLetter, khiLetter, psiLetter,
                oAuLetter, nineHundredLetter, shLetter, xLetter, hLetter, janjiaLetter, cimaLetter, tiLetter};
        // Same letters without the number-only entry
        letterArray = new PhonemeLetter[]{alphaLetter, vetaLetter, gammaLetter, daldaLetter, eiLetter, soouLetter,
                zitaLetter, etaLetter, thLetter, iauLetter, kapLetter, laudaLetter, meLetter, neLetter, ksiLetter,
                ouLetter, piLetter, faiLetter, roLetter, simaLetter, tauLetter, heLetter, phiLetter, khiLetter,
                psiLetter, oAuLetter, shLetter, xLetter, hLetter, janjiaLetter, cimaLetter, tiLetter};
        // Must follow the assignment of allLetters, since it receives that same array.
        letterList = LookupTables.createLookupFromArray(allLetters);
    }

    // Default-argument helper: a set bit in mask means the matching argument takes its default
    public static CharacterRef[] createVariantsWithDefaults(PhonemeTable2 table, String transliteration, KeySource ipa,
            MultiRule alt, MultiRule alt2, int mask, Object marker) {
        // Worked example: mask 6 sets bits 2 and 4, so both alternatives reach createVariants as
        // null whatever the caller passed; mask 0 would keep both.
        return table.createVariants(transliteration, ipa, (mask & 2) != 0 ? null : alt, (mask & 4) != 0 ? null : alt2);
    }

    // Default-argument helper: a set bit in mask means the matching argument takes its default
    public static CharacterRef createVariantWithDefaults(PhonemeTable2 table, String transliteration, KeySource ipa,
            MultiRule alt, MultiRule alt2, MultiRule alt3, int mask, Object marker) {
        // Bits 2, 4 and 8 map to alt, alt2 and alt3; mask 12 keeps alt and nulls the other two,
        // while mask 14 nulls all three and so leads to a plain writtenAs result.
        return table.createLetterVariant(transliteration, ipa, (mask & 2) != 0 ? null : alt,
                (mask & 4) != 0 ? null : alt2, (mask & 8) != 0 ? null : alt3);
    }

    // Default-argument helper: a set bit in mask means the matching argument takes its default
    public static SymbolSpec createSymbolWithDefaults(PhonemeTable2 table, KeySource ipa, String transliteration,
            MultiRule alt, MultiRule alt2, MultiRule alt3, String transcription, int mask, Object marker) {
        // Here alt always passes through; bits 4 and 8 null alt2 and alt3, and bit 16 replaces the
        // transcription with the transliteration, so mask 24 = 8 + 16 keeps alt2, clears alt3 and
        // copies the transliteration.
        return table.createPhonemeKindInstance(ipa, transliteration, alt, (mask & 4) != 0 ? null : alt2,
                (mask & 8) != 0 ? null : alt3, (mask & 0x10) != 0 ? transliteration : transcription);
    }

    /**
     * These instance getters read static fields, so INSTANCE serves only as a handle and every
     * call returns the same shared object.
     */
    public final PhonemeLetter getPsLetter() {
        return psiLetter;
    }

    public final PhonemeLetter getRLetter() {
        return roLetter;
    }

    public final PhonemeLetter getShLetter() {
        return shLetter;
    }

    public final PhonemeLetter getSLetter() {
        return simaLetter;
    }

    public final PhonemeLetter getSoouLetter() {
        return soouLetter;
    }

    public final PhonemeLetter getTauLetter() {
        return tauLetter;
    }

    public final PhonemeLetter getThLetter() {
        return thLetter;
    }

    public final PhonemeLetter getTiLetter() {
        return tiLetter;
    }

    public final PhonemeLetter getVetaLetter() {
        return vetaLetter;
    }

    /**
     * Returns the static array itself, not a copy, so a write by a caller changes it for every
     * user of the table.
     */
    public final PhonemeLetter[] getLetterArray() {
        return letterArray;
    }

    public final PhonemeLetter getXLetter() {
        return xLetter;
    }

    public final PhonemeLetter getZitaLetter() {
        return zitaLetter;
    }

    /**
     * Copies the varargs array so the letter holds its own array even when a caller passes one
     * explicitly; the variant objects inside are shared, not copied.
     */
    public final PhonemeLetter createLetter(char upper, char lower, int number, String name, String transliteration,
            CharacterRef... variants) {
        return new IndexedPhonemeLetter(upper, lower, number, name, transliteration,
                Arrays.copyOf(variants, variants.length));
    }

    /**
     * Fixes writtenAsWhenDefault's last three arguments and passes the sound, transliteration and
     * int code from the caller unchanged.
     */
    public final RuleWithTranscription createTagged(String transliteration, KeySource ipa, int code) {
        return PhonemeBuilderKt.writtenAsWhenDefault(ipa, transliteration, code, null, 4, null);
    }

    /**
     * Always clears alt3 (mask 8) and returns four references to one variant, so every slot of the
     * result is the same object.
     */
    public final CharacterRef[] createVariants(String transliteration, KeySource ipa, MultiRule alt, MultiRule alt2) {
        return quadruple(createVariantWithDefaults(this, transliteration, ipa, alt, alt2, null, 8, null));
    }

    /**
     * Two outcomes: with a non-null alt, a symbol spec whose transcription equals the
     * transliteration (mask 16) and whose kind depends on alt2 and alt3; with alt null, a plain
     * writtenAs reference, and alt2 and alt3 are then ignored.
     */
    public final CharacterRef createLetterVariant(String transliteration, KeySource ipa, MultiRule alt,
            MultiRule alt2, MultiRule alt3) {
        CharacterRef variant;
        if (alt != null) {
            variant = createSymbolWithDefaults(INSTANCE, ipa, transliteration, alt, alt2, alt3, null, 16, null);
            if (variant != null) {
                return variant;
            }
        }
        variant = PhonemeBuilderKt.writtenAs(ipa, transliteration);
        return variant;
    }

    /**
     * The kind follows alt2 first: alt2 null gives a BasicSymbol even when alt3 is set, dropping
     * alt3; alt2 and alt3 both set give a DoubleAltSymbol; alt2 alone gives an AltSymbol.
     */
    public final SymbolSpec createPhonemeKindInstance(KeySource ipa, String transliteration, MultiRule alt,
            MultiRule alt2, MultiRule alt3, String transcription) {
        return alt2 != null
                ? alt3 != null
                        ? new DoubleAltSymbol(alt, alt2, alt3, ipa, transliteration, transcription)
                        : new AltSymbol(alt, alt2, ipa, transliteration, transcription)
                : new BasicSymbol(alt, ipa, transliteration, transcription);
    }

    public final Letter createLetterEntry(char upper, char lower, int number, String name, String transliteration) {
        // NumeralLetter takes its arguments in a different order (upper, number, transliteration,
        // name, lower), so this call reorders them.
        return new NumeralLetter(upper, number, transliteration, name, lower);
    }

    /**
     * Makes a new four-element array on each call, but all four elements are the same reference.
     */
    public final CharacterRef[] quadruple(CharacterRef value) {
        return new CharacterRef[]{value, value, value, value};
    }

    public final PhonemeLetter getAlphaLetter() {
        return alphaLetter;
    }

    /**
     * Also the shared static array, including the number-only entry.
     */
    public final Letter[] getLetters() {
        return allLetters;
    }

    public final PhonemeLetter getCLetter() {
        return cimaLetter;
    }

    public final PhonemeLetter getDaldaLetter() {
        return daldaLetter;
    }

    public final PhonemeLetter getEiLetter() {
        return eiLetter;
    }

    public final PhonemeLetter getEtaLetter() {
        return etaLetter;
    }

    public final PhonemeLetter getFaiLetter() {
        return faiLetter;
    }

    public final PhonemeLetter getGammaLetter() {
        return gammaLetter;
    }

    public final PhonemeLetter getHeLetter() {
        return heLetter;
    }

    public final PhonemeLetter getHLetter() {
        return hLetter;
    }

    public final PhonemeLetter getIauLetter() {
        return iauLetter;
    }

    public final PhonemeLetter getJanjiaLetter() {
        return janjiaLetter;
    }

    public final PhonemeLetter getKapLetter() {
        return kapLetter;
    }

    public final PhonemeLetter getKhiLetter() {
        return khiLetter;
    }

    public final PhonemeLetter getKsiLetter() {
        return ksiLetter;
    }

    public final PhonemeLetter getLaudaLetter() {
        return laudaLetter;
    }

    /**
     * The lookup built from allLetters in the static block.
     */
    public final CharacterMatcher<Letter> getLetterList() {
        return letterList;
    }

    public final PhonemeLetter getMeLetter() {
        return meLetter;
    }

    public final PhonemeLetter getNeLetter() {
        return neLetter;
    }

    public final PhonemeLetter getOAuLetter() {
        return oAuLetter;
    }

    public final PhonemeLetter getOuLetter() {
        return ouLetter;
    }

    /**
     * Typed as Letter because this entry is a NumeralLetter, not a PhonemeLetter.
     */
    public final Letter getNineHundredLetter() {
        return nineHundredLetter;
    }

    public final PhonemeLetter getPhiLetter() {
        return phiLetter;
    }

    public final PhonemeLetter getPiLetter() {
        return piLetter;
    }

    /**
     * Wraps one transliteration and one transcription in one-element arrays built in the
     * constructor; the getters return those arrays directly, so a write to them is seen by every
     * holder of the symbol.
     */
    public static class BasicSymbol implements SymbolSpec {
        public final MultiRule alt;
        public final KeySource ipa;
        public final String[] transcriptions;
        public final String[] transliterations;

        public BasicSymbol(MultiRule alt, KeySource ipa, String transliteration, String transcription) {
            this.alt = alt;
            this.ipa = ipa;
            transcriptions = new String[]{transcription};
            transliterations = new String[]{transliteration};
        }

        @Override
        public MultiRule getAlt() {
            return alt;
        }

        @Override
        public KeySource getIpa() {
            return ipa;
        }

        @Override
        public String[] getTransliterations() {
            return transliterations;
        }

        @Override
        public String[] getTranscriptions() {
            return transcriptions;
        }
    }

    /**
     * Adds a second alternative served through AltProvider; createPhonemeKindInstance builds one
     * when alt2 is non-null and alt3 is null.
     */
    public static class AltSymbol extends BasicSymbol implements AltProvider {
        public final MultiRule alt2;

        public AltSymbol(MultiRule alt, MultiRule alt2, KeySource ipa, String transliteration, String transcription) {
            super(alt, ipa, transliteration, transcription);
            this.alt2 = alt2;
        }

        @Override
        public MultiRule getAlt2() {
            return alt2;
        }
    }

    /**
     * Holds a third alternative on top of AltSymbol's fields; createPhonemeKindInstance picks it
     * only when both alt2 and alt3 are non-null.
     */
    public static final class DoubleAltSymbol extends AltSymbol implements AltProvider {
        public final MultiRule alt3;

        public DoubleAltSymbol(MultiRule alt, MultiRule alt2, MultiRule alt3, KeySource ipa, String transliteration,
                String transcription) {
            super(alt, alt2, ipa, transliteration, transcription);
            this.alt3 = alt3;
        }
    }
}
