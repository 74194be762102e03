/*
 * Builds a fixed table of Cyrillic letters as static constants, each created once in the static
 * initializer. Each letter gets a lowercase and an uppercase character, a Latin-script string, one
 * or two name entries from RuleFactory.createRule, and sound entries from Phoneme2, IpaSymbols2,
 * IpaSymbols, PhonemeCombos or AffricateSymbols. Letters come in three types: BasicLetter,
 * PhonemeMapping2 and NumberedLetter, which adds an integer numeral value as its first argument.
 * ALL_LETTERS gathers every constant into one Mapping array after all are built. The shared
 * INSTANCE exposes the same constants through plain getters and through a second set of
 * get<Name>Letter aliases that delegate to them.
 */
package unnamed;

/**
 * Final with no explicit constructor, so Java supplies a public no-argument one; INSTANCE is the
 * only instance created here.
 */
public final class CyrillicAlphabet {

    /**
     * Created before the static block runs, while every letter field is still null. That is
     * harmless because the class has no instance fields, and each getter reads its static field
     * only when called, after class initialization has assigned it.
     */
    public static final CyrillicAlphabet INSTANCE = new CyrillicAlphabet();

    /**
     * The BasicLetter constants run from BE to YA. Like the other two groups they are blank static
     * finals, so Java requires the static block to assign each exactly once and rejects a path
     * that skips or repeats one.
     */
    public static final BasicLetter BE;

    public static final BasicLetter ZHE;

    public static final BasicLetter SHORT_I;

    public static final BasicLetter SHA;

    public static final BasicLetter SHCHA;

    public static final BasicLetter HARD_SIGN;

    public static final BasicLetter YERY;

    public static final BasicLetter SOFT_SIGN;

    public static final BasicLetter E;

    public static final BasicLetter YU;

    public static final BasicLetter YA;

    /**
     * All 22 PhonemeMapping2 constants use the constructor form whose last argument is -1. Each
     * passes a second, Cyrillic-script name entry, except DZHE and TE_WITH_DESCENDER, which pass
     * null there.
     */
    public static final PhonemeMapping2 GHAYN;

    public static final PhonemeMapping2 GHE_WITH_UPTURN;

    public static final PhonemeMapping2 DJE;

    public static final PhonemeMapping2 YI;

    public static final PhonemeMapping2 JE;

    public static final PhonemeMapping2 LJE;

    public static final PhonemeMapping2 NJE;

    public static final PhonemeMapping2 TSHE;

    public static final PhonemeMapping2 DZHE;

    public static final PhonemeMapping2 YO;

    public static final PhonemeMapping2 UKRAINIAN_YE;

    public static final PhonemeMapping2 YAT;

    public static final PhonemeMapping2 IZHITSA;

    public static final PhonemeMapping2 BIG_YUS;

    public static final PhonemeMapping2 LITTLE_YUS;

    public static final PhonemeMapping2 IOTIFIED_BIG_YUS;

    public static final PhonemeMapping2 IOTIFIED_LITTLE_YUS;

    public static final PhonemeMapping2 KA_WITH_VERTICAL_STROKE;

    public static final PhonemeMapping2 KA_WITH_STROKE;

    public static final PhonemeMapping2 PE_WITH_DESCENDER;

    public static final PhonemeMapping2 TE_WITH_DESCENDER;

    public static final PhonemeMapping2 PALOCHKA;

    /**
     * The numeral values given to NumberedLetter constants are all distinct, from 1 to 900, but
     * not in declaration order. For example, DZE gets 6, DOTTED_I 10 and CHE 90, although each is
     * declared after letters with larger values.
     */
    public static final NumberedLetter A;

    public static final NumberedLetter VE;

    public static final NumberedLetter GE;

    public static final NumberedLetter DE;

    public static final NumberedLetter YE;

    public static final NumberedLetter ZE;

    public static final NumberedLetter I;

    public static final NumberedLetter KA;

    public static final NumberedLetter EL;

    public static final NumberedLetter EM;

    public static final NumberedLetter EN;

    public static final NumberedLetter O;

    public static final NumberedLetter PE;

    public static final NumberedLetter ER;

    public static final NumberedLetter ES;

    public static final NumberedLetter TE;

    public static final NumberedLetter U;

    public static final NumberedLetter EF;

    public static final NumberedLetter KHA;

    public static final NumberedLetter TSE;

    public static final NumberedLetter CHE;

    public static final NumberedLetter DOTTED_I;

    public static final NumberedLetter FITA;

    public static final NumberedLetter DZE;

    public static final NumberedLetter KSI;

    public static final NumberedLetter PSI;

    public static final NumberedLetter OMEGA;

    /**
     * Holds all 60 letter constants, each exactly once, in declaration order: 11 BasicLetter, then
     * 22 PhonemeMapping2, then 27 NumberedLetter entries. An entry's position reflects neither
     * alphabetical order nor numeral value.
     */
    public static final Mapping[] ALL_LETTERS;

    /**
     * Each plain getter returns the reference held in the static field, so every caller gets the
     * same object. The getters follow neither field order nor alphabetical order, so search for
     * them by name.
     */
    public final PhonemeMapping2 getJe() {
        return JE;
    }

    public final NumberedLetter getKa() {
        return KA;
    }

    public final PhonemeMapping2 getKaWithStroke() {
        return KA_WITH_STROKE;
    }

    public final PhonemeMapping2 getKaWithVerticalStroke() {
        return KA_WITH_VERTICAL_STROKE;
    }

    public final NumberedLetter getKha() {
        return KHA;
    }

    public final NumberedLetter getKsi() {
        return KSI;
    }

    public final PhonemeMapping2 getLittleYus() {
        return LITTLE_YUS;
    }

    public final PhonemeMapping2 getLje() {
        return LJE;
    }

    public final PhonemeMapping2 getNje() {
        return NJE;
    }

    public final NumberedLetter getO() {
        return O;
    }

    public final NumberedLetter getOmega() {
        return OMEGA;
    }

    public final PhonemeMapping2 getPalochka() {
        return PALOCHKA;
    }

    public final NumberedLetter getPe() {
        return PE;
    }

    public final PhonemeMapping2 getPeWithDescender() {
        return PE_WITH_DESCENDER;
    }

    public final NumberedLetter getPsi() {
        return PSI;
    }

    public final BasicLetter getSha() {
        return SHA;
    }

    public final BasicLetter getShcha() {
        return SHCHA;
    }

    public final BasicLetter getShortI() {
        return SHORT_I;
    }

    public final BasicLetter getSoftSign() {
        return SOFT_SIGN;
    }

    public final NumberedLetter getTe() {
        return TE;
    }

    public final PhonemeMapping2 getTeWithDescender() {
        return TE_WITH_DESCENDER;
    }

    public final NumberedLetter getTse() {
        return TSE;
    }

    public final PhonemeMapping2 getTshe() {
        return TSHE;
    }

    public final NumberedLetter getU() {
        return U;
    }

    public final NumberedLetter getVe() {
        return VE;
    }

    public final BasicLetter getYa() {
        return YA;
    }

    public final NumberedLetter getA() {
        return A;
    }

    public final PhonemeMapping2 getYat() {
        return YAT;
    }

    /**
     * Returns the shared ALL_LETTERS array itself, so writing into it changes what every later
     * caller of this getter sees.
     */
    public final Mapping[] getAllLetters() {
        return ALL_LETTERS;
    }

    public final NumberedLetter getYe() {
        return YE;
    }

    public final BasicLetter getBe() {
        return BE;
    }

    public final PhonemeMapping2 getUkrainianYe() {
        return UKRAINIAN_YE;
    }

    public final PhonemeMapping2 getBigYus() {
        return BIG_YUS;
    }

    public final BasicLetter getYery() {
        return YERY;
    }

    public final NumberedLetter getChe() {
        return CHE;
    }

    public final PhonemeMapping2 getYi() {
        return YI;
    }

    public final NumberedLetter getDe() {
        return DE;
    }

    public final PhonemeMapping2 getYo() {
        return YO;
    }

    public final PhonemeMapping2 getDje() {
        return DJE;
    }

    public final BasicLetter getYu() {
        return YU;
    }

    public final NumberedLetter getDottedI() {
        return DOTTED_I;
    }

    public final NumberedLetter getZe() {
        return ZE;
    }

    public final NumberedLetter getDze() {
        return DZE;
    }

    public final BasicLetter getZhe() {
        return ZHE;
    }

    public final PhonemeMapping2 getDzhe() {
        return DZHE;
    }

    public final BasicLetter getE() {
        return E;
    }

    public final NumberedLetter getEf() {
        return EF;
    }

    public final NumberedLetter getEl() {
        return EL;
    }

    public final NumberedLetter getEm() {
        return EM;
    }

    public final NumberedLetter getEn() {
        return EN;
    }

    public final NumberedLetter getEr() {
        return ER;
    }

    public final NumberedLetter getEs() {
        return ES;
    }

    public final NumberedLetter getFita() {
        return FITA;
    }

    public final NumberedLetter getGe() {
        return GE;
    }

    public final PhonemeMapping2 getGhayn() {
        return GHAYN;
    }

    public final PhonemeMapping2 getGheWithUpturn() {
        return GHE_WITH_UPTURN;
    }

    public final BasicLetter getHardSign() {
        return HARD_SIGN;
    }

    public final NumberedLetter getI() {
        return I;
    }

    public final PhonemeMapping2 getIotifiedBigYus() {
        return IOTIFIED_BIG_YUS;
    }

    public final PhonemeMapping2 getIotifiedLittleYus() {
        return IOTIFIED_LITTLE_YUS;
    }

    public final PhonemeMapping2 getIzhitsa() {
        return IZHITSA;
    }

    static {
        // BE shows the long form most basic letters use: lowercase and uppercase character, Latin
        // string, a name entry and an optional second one (null here). Positions six to eight take
        // sound entries and position nine a further name entry, with null for any that are unused,
        // followed by three trailing arguments.
        BE = new BasicLetter('\u0431', '\u0411', "b", RuleFactory.createRule("Be", 0, false, null, 0, 30, null), null, IpaSymbols2.getVoicedBilabialStop(), null, null, null, 0, 960, null);
        ZHE = new BasicLetter('\u0436', '\u0416', "ž", RuleFactory.createRule("Zhe", 0, false, null, 0, 30, null), null, IpaSymbols2.getVoicedPostalveolarFricative(), null, null, null, 0, 960, null);
        TitledEntry shortIName = RuleFactory.createRule("Short I", 0, false, null, 0, 30, null);
        RuleFactory.identity(-1);
        TitledEntry shortIRussianName = RuleFactory.createRule("И краткое", -1, false, null, 0, 24, null);
        RuleFactory.identity(-1);
        TitledEntry shortIBulgarianName = RuleFactory.createRule("И кратко", -1, false, null, 0, 28, null);
        // SHORT_I passes the English-script name first, one Cyrillic name in the second slot and
        // the other in the ninth slot; these are the three entries built into locals just above.
        SHORT_I = new BasicLetter('\u0439', '\u0419', "j", shortIName, shortIRussianName, Phoneme2.j_Palatal_approximant, null, null, shortIBulgarianName, 0, 512, null);
        SHA = new BasicLetter('\u0448', '\u0428', "š", RuleFactory.createRule("Sha", 0, false, null, 0, 30, null), null, Phoneme2.sh_Voiceless_palato_alveolar_sibilant, null, null, null, 0, 960, null);
        // SHCHA is the only basic letter that fills all three sound slots: a combination, a single
        // alveolo-palatal fricative and a second combination. Its ninth slot holds a second
        // Latin-script name, Shta.
        SHCHA = new BasicLetter('\u0449', '\u0429', "ŝ", RuleFactory.createRule("Shcha", 0, false, null, 0, 30, null), null, PhonemeCombos.getShchCombo(), IpaSymbols2.getVoicelessAlveoloPalatalFricative(), PhonemeCombos.getShtCombo(), RuleFactory.createRule("Shta", 0, false, null, 0, 30, null), 0, 512, null);
        TitledEntry hardSignName = RuleFactory.createRule("Hard sign", 0, false, null, 0, 30, null);
        RuleFactory.identity(-1);
        TitledEntry hardSignRussianName = RuleFactory.createRule("ѥръ", -1, false, "jerŭ", 0, 16, null);
        RuleFactory.identity(-1);
        // HARD_SIGN, like YERY and SOFT_SIGN, uses the shorter constructor form ending in -1
        // instead of the three trailing arguments. Its sound slot holds Phoneme2.Silent rather
        // than null.
        HARD_SIGN = new BasicLetter('\u044a', '\u042a', "ʺ", hardSignName, hardSignRussianName, Phoneme2.Silent, null, null, RuleFactory.createRule("ер голям", -1, false, "er golyam", 0, 16, null), -1);
        TitledEntry yeryName = RuleFactory.createRule("Yery", -1, false, "Yeru", 0, 16, null);
        RuleFactory.identity(-1);
        // YERY shares Phoneme2.i_Close_front_unrounded_vowel with I, DOTTED_I and IZHITSA, so that
        // sound alone does not identify a letter.
        YERY = new BasicLetter('\u044b', '\u042b', "y", yeryName, RuleFactory.createRule("еры", -1, false, "yerý", 0, 16, null), Phoneme2.i_Close_front_unrounded_vowel, null, null, null, -1);
        TitledEntry softSignName = RuleFactory.createRule("Soft sign", 0, false, null, 0, 30, null);
        RuleFactory.identity(-1);
        TitledEntry softSignRussianName = RuleFactory.createRule("мягкий знак", -1, false, "myagkiy znak", 0, 16, null);
        // SOFT_SIGN's sound slot gets a SymbolCategory from IpaSymbols.getPalatalized(). It is the
        // only letter here whose sound comes from IpaSymbols rather than IpaSymbols2, Phoneme2,
        // PhonemeCombos or AffricateSymbols.
        SymbolCategory palatalization = IpaSymbols.getPalatalized();
        RuleFactory.identity(-1);
        SOFT_SIGN = new BasicLetter('\u044c', '\u042c', "ʹ", softSignName, softSignRussianName, palatalization, null, null, RuleFactory.createRule("ер малък", -1, false, "er malâk", 0, 16, null), -1);
        TitledEntry eName = RuleFactory.createRule("E", 0, false, null, 0, 30, null);
        RuleFactory.identity(-1);
        E = new BasicLetter('\u044d', '\u042d', "e", eName, RuleFactory.createRule("Э оборо\u0301тное", -1, false, "e oborótnoye", 0, 16, null), Phoneme2.e_Close_mid_front_unrounded_vowel, Phoneme2.epsilon_Open_mid_front_unrounded_vowel, null, null, 0, 896, null);
        // YU pairs the ju combination with PhonemeCombos.getSingleCombo() as its second sound. The
        // ju combination returns as BIG_YUS's second sound and IOTIFIED_BIG_YUS's only sound.
        YU = new BasicLetter('\u044e', '\u042e', "û", RuleFactory.createRule("Yu", 0, false, null, 0, 30, null), null, PhonemeCombos.getJuCombo(), PhonemeCombos.getSingleCombo(), null, null, 0, 896, null);
        // The ja combination used first here is also the only sound of LITTLE_YUS and
        // IOTIFIED_LITTLE_YUS. YA's second sound comes from IpaSymbols2 instead.
        YA = new BasicLetter('\u044f', '\u042f', "â", RuleFactory.createRule("Ya", 0, false, null, 0, 30, null), null, PhonemeCombos.getJaCombo(), IpaSymbols2.getPalatalizedJaCombination(), null, null, 0, 896, null);
        TitledEntry ghaynName = RuleFactory.createRule("Ghayn", -1, false, "Ayn", 0, 16, null);
        RuleFactory.identity(-1);
        // Case pairs follow Unicode offsets that differ by block, so no single formula maps one
        // case to the other. BE and the other basic letters differ by 0x20 (0x431, 0x411). DJE,
        // YI, JE, LJE, NJE, TSHE, DZHE, YO, UKRAINIAN_YE, DOTTED_I and DZE differ by 0x50. GHAYN
        // and most remaining letters differ by 1 (0x493, 0x492).
        GHAYN = new PhonemeMapping2('\u0493', '\u0492', "ǧ", ghaynName, RuleFactory.createRule("Г со штрихом", -1, false, null, 0, 28, null), IpaSymbols2.getVoicedVelarFricative(), IpaSymbols2.getVoicedUvularFricative(), null, null, -1);
        GHE_WITH_UPTURN = new PhonemeMapping2('\u0491', '\u0490', "g\u0300", RuleFactory.createRule("Ghe with upturn", 0, false, null, 0, 30, null), RuleFactory.createRule("Г со подъемом", 0, false, null, 0, 30, null), IpaSymbols2.getVoicedVelarStop(), null, null, null, -1);
        DJE = new PhonemeMapping2('\u0452', '\u0402', "đ", RuleFactory.createRule("Dje", 0, false, null, 0, 30, null), RuleFactory.createRule("Джье", 0, false, null, 0, 30, null), AffricateSymbols.voicedAlveoloPalatalAffricate(), null, null, null, -1);
        YI = new PhonemeMapping2('\u0457', '\u0407', "yi", RuleFactory.createRule("Yi", 0, false, null, 0, 30, null), RuleFactory.createRule("Иже десятеричное с тремой", 0, false, null, 0, 30, null), PhonemeCombos.getJiCombo(), null, null, null, -1);
        // JE reuses SHORT_I's Latin string j and its palatal approximant sound, so those two
        // fields alone cannot tell the letters apart. The extra string in its second name carries
        // a combining acute accent.
        JE = new PhonemeMapping2('\u0458', '\u0408', "j", RuleFactory.createRule("Je", 0, false, null, 0, 30, null), RuleFactory.createRule("йе", -1, false, "джо\u0301та", 0, 16, null), Phoneme2.j_Palatal_approximant, null, null, null, -1);
        LJE = new PhonemeMapping2('\u0459', '\u0409', "lj", RuleFactory.createRule("Lje", 0, false, null, 0, 30, null), RuleFactory.createRule("Ле", -1, false, null, 0, 16, null), IpaSymbols2.getPalatalLateralApproximant(), null, null, null, -1);
        NJE = new PhonemeMapping2('\u045a', '\u040a', "nj", RuleFactory.createRule("Nje", 0, false, null, 0, 30, null), RuleFactory.createRule("Не", -1, false, null, 0, 16, null), IpaSymbols2.getPalatalNasal(), null, null, null, -1);
        TSHE = new PhonemeMapping2('\u045b', '\u040b', "ć", RuleFactory.createRule("Tshe", 0, false, null, 0, 30, null), RuleFactory.createRule("Чье", -1, false, null, 0, 16, null), AffricateSymbols.voicelessAlveoloPalatalAffricate(), null, null, null, -1);
        DZHE = new PhonemeMapping2('\u045f', '\u040f', "dž", RuleFactory.createRule("Dzhe", -1, false, "Gea", 0, 16, null), null, IpaSymbols2.getVoicedPostalveolarAffricate(), null, null, null, -1);
        YO = new PhonemeMapping2('\u0451', '\u0401', "ë", RuleFactory.createRule("Yo", -1, false, "Yo", 0, 16, null), RuleFactory.createRule("Ё", 0, false, null, 0, 30, null), PhonemeCombos.getJoCombo(), null, null, null, -1);
        UKRAINIAN_YE = new PhonemeMapping2('\u0454', '\u0404', "e", RuleFactory.createRule("Ukrainian Ye", 0, false, null, 0, 30, null), RuleFactory.createRule("Є (кириллица)", 0, false, null, 0, 30, null), PhonemeCombos.getJeCombo(), PhonemeCombos.getJehCombo(), null, null, -1);
        // YAT's only sound is the close-mid e vowel that E and YE also list.
        YAT = new PhonemeMapping2('\u0463', '\u0462', "ě", RuleFactory.createRule("Yat", -1, false, "Jat", 0, 16, null), RuleFactory.createRule("Ять", 0, false, null, 0, 30, null), Phoneme2.e_Close_mid_front_unrounded_vowel, null, null, null, -1);
        IZHITSA = new PhonemeMapping2('\u0475', '\u0474', "i", RuleFactory.createRule("Izhitsa", 0, false, null, 0, 30, null), RuleFactory.createRule("Ижица", 0, false, null, 0, 30, null), Phoneme2.i_Close_front_unrounded_vowel, null, null, null, -1);
        // BIG_YUS takes U's plain u vowel first and the ju combination second. The iotified
        // variants below each take only one combination: ju for the big yus and ja for the little
        // one.
        BIG_YUS = new PhonemeMapping2('\u046b', '\u046a', "ǫ", RuleFactory.createRule("Big yus", 0, false, null, 0, 30, null), RuleFactory.createRule("Юсъ большой", 0, false, null, 0, 30, null), Phoneme2.u_Close_back_rounded_vowel, PhonemeCombos.getJuCombo(), null, null, -1);
        LITTLE_YUS = new PhonemeMapping2('\u0467', '\u0466', "ę", RuleFactory.createRule("Little yus", 0, false, null, 0, 30, null), RuleFactory.createRule("Юсъ малый", 0, false, null, 0, 30, null), PhonemeCombos.getJaCombo(), null, null, null, -1);
        IOTIFIED_BIG_YUS = new PhonemeMapping2('\u046d', '\u046c', "jǫ", RuleFactory.createRule("Iotified big yus", 0, false, null, 0, 30, null), RuleFactory.createRule("Юсъ большой іотированный", 0, false, null, 0, 30, null), PhonemeCombos.getJuCombo(), null, null, null, -1);
        IOTIFIED_LITTLE_YUS = new PhonemeMapping2('\u0469', '\u0468', "ję", RuleFactory.createRule("Iotified little yus", 0, false, null, 0, 30, null), RuleFactory.createRule("Юсъ малый іотированный", 0, false, null, 0, 30, null), PhonemeCombos.getJaCombo(), null, null, null, -1);
        TitledEntry kaWithVerticalStrokeName = RuleFactory.createRule("Ka with vertical stroke", 0, false, null, 0, 30, null);
        RuleFactory.identity(-1);
        // KA_WITH_VERTICAL_STROKE has the same Latin string g as GE, but its sound is a voiced
        // palatal stop from IpaSymbols2.
        KA_WITH_VERTICAL_STROKE = new PhonemeMapping2('\u049d', '\u049c', "g", kaWithVerticalStrokeName, RuleFactory.createRule("К с вертикальным штрихом", -1, false, null, 0, 28, null), IpaSymbols2.getVoicedPalatalStop(), null, null, null, -1);
        TitledEntry kaWithStrokeName = RuleFactory.createRule("Ka with stroke", 0, false, null, 0, 30, null);
        RuleFactory.identity(-1);
        // The Latin string qʼ is two characters, q and a modifier-letter apostrophe, whereas
        // PE_WITH_DESCENDER and TE_WITH_DESCENDER below end in an ASCII apostrophe.
        KA_WITH_STROKE = new PhonemeMapping2('\u049f', '\u049e', "qʼ", kaWithStrokeName, RuleFactory.createRule("К с штрихом", -1, false, null, 0, 28, null), IpaSymbols2.getEjectiveUvularStop(), null, null, null, -1);
        PE_WITH_DESCENDER = new PhonemeMapping2('\u0525', '\u0524', "p'", RuleFactory.createRule("Pe with descender", 0, false, null, 0, 30, null), RuleFactory.createRule("П со испуст", 0, false, null, 0, 30, null), IpaSymbols2.getEjectiveBilabialStop(), null, null, null, -1);
        TE_WITH_DESCENDER = new PhonemeMapping2('\u04ad', '\u04ac', "t'", RuleFactory.createRule("Te with descender", 0, false, null, 0, 30, null), null, IpaSymbols2.getEjectiveAlveolarStop(), null, null, null, -1);
        TitledEntry palochkaName = RuleFactory.createRule("Palochka", 0, false, null, 0, 30, null);
        RuleFactory.identity(-1);
        // PALOCHKA's lowercase 0x4CF and uppercase 0x4C0 are 15 apart, the only pair here with
        // that gap. Its Latin string is a lone ASCII apostrophe and its sound the glottal stop.
        PALOCHKA = new PhonemeMapping2('\u04cf', '\u04c0', "'", palochkaName, RuleFactory.createRule("палочка", -1, false, null, 0, 28, null), Phoneme2.ahgh_glottal_stop, null, null, null, -1);
        // Letters that also carry a Cyrillic numeral value
        A = new NumberedLetter(1, '\u0430', '\u0410', "a", RuleFactory.createRule("A", 0, false, null, 0, 30, null), RuleFactory.createRule("Азъ", 0, false, null, 0, 30, null), Phoneme2.a_Open_front_unrounded_vowel, null, null, null, 0, 1920, null);
        // The code assigns numerals in this sequence: A 1, VE 2, GE 3, DE 4, YE 5, then ZE 7 and I
        // 8. The skipped 6, 9 and 10 go to DZE, FITA and DOTTED_I, which are declared later.
        VE = new NumberedLetter(2, '\u0432', '\u0412', "v", RuleFactory.createRule("Ve", 0, false, null, 0, 30, null), null, IpaSymbols2.getVoicedLabiodentalFricative(), null, null, null, 0, 1920, null);
        GE = new NumberedLetter(3, '\u0433', '\u0413', "g", RuleFactory.createRule("Ge", 0, false, null, 0, 30, null), null, IpaSymbols2.getVoicedVelarStop(), null, null, null, 0, 1920, null);
        DE = new NumberedLetter(4, '\u0434', '\u0414', "d", RuleFactory.createRule("De", 0, false, null, 0, 30, null), null, IpaSymbols2.getVoicedAlveolarStop(), null, null, null, 0, 1920, null);
        // YE lists the je combination first and the plain close-mid e second, the reverse of how E
        // starts with the plain vowel.
        YE = new NumberedLetter(5, '\u0435', '\u0415', "e", RuleFactory.createRule("Ye", 0, false, null, 0, 30, null), null, PhonemeCombos.getJeCombo(), Phoneme2.e_Close_mid_front_unrounded_vowel, null, null, 0, 1792, null);
        ZE = new NumberedLetter(7, '\u0437', '\u0417', "z", RuleFactory.createRule("Ze", 0, false, null, 0, 30, null), null, Phoneme2.z_Voiced_alveolar_sibilant, null, null, null, 0, 1920, null);
        I = new NumberedLetter(8, '\u0438', '\u0418', "i", RuleFactory.createRule("I", 0, false, null, 0, 30, null), null, Phoneme2.i_Close_front_unrounded_vowel, IpaSymbols2.getNearCloseFrontVowel(), null, null, 0, 1792, null);
        // From KA the values step by tens: KA 20, EL 30, EM 40, EN 50, with 60 going to KSI, then
        // O 70 and PE 80. ER, ES, TE, U, EF and KHA then step by hundreds from 100 to 600.
        KA = new NumberedLetter(20, '\u043a', '\u041a', "k", RuleFactory.createRule("Ka", 0, false, null, 0, 30, null), null, Phoneme2.k_Voiceless_velar_stop, null, null, null, 0, 1920, null);
        EL = new NumberedLetter(30, '\u043b', '\u041b', "l", RuleFactory.createRule("El", 0, false, null, 0, 30, null), null, Phoneme2.l_Alveolar_lateral_approximant, null, null, null, 0, 1920, null);
        EM = new NumberedLetter(40, '\u043c', '\u041c', "m", RuleFactory.createRule("Em", 0, false, null, 0, 30, null), null, Phoneme2.m_Bilabial_nasal, null, null, null, 0, 1920, null);
        EN = new NumberedLetter(50, '\u043d', '\u041d', "n", RuleFactory.createRule("En", 0, false, null, 0, 30, null), null, Phoneme2.n_Alveolar_nasal, null, null, null, 0, 1920, null);
        O = new NumberedLetter(70, '\u043e', '\u041e', "o", RuleFactory.createRule("O", 0, false, null, 0, 30, null), null, Phoneme2.o_Close_mid_back_rounded_vowel, null, null, null, 0, 1920, null);
        PE = new NumberedLetter(80, '\u043f', '\u041f', "p", RuleFactory.createRule("Pe", 0, false, null, 0, 30, null), null, Phoneme2.p_Voiceless_bilabial_stop, null, null, null, 0, 1920, null);
        ER = new NumberedLetter(100, '\u0440', '\u0420', "r", RuleFactory.createRule("Er", 0, false, null, 0, 30, null), null, Phoneme2.r_Alveolar_trill, null, null, null, 0, 1920, null);
        ES = new NumberedLetter(200, '\u0441', '\u0421', "s", RuleFactory.createRule("Es", 0, false, null, 0, 30, null), null, Phoneme2.s_Voiceless_alveolar_fricative, null, null, null, 0, 1920, null);
        TE = new NumberedLetter(300, '\u0442', '\u0422', "t", RuleFactory.createRule("Te", 0, false, null, 0, 30, null), null, Phoneme2.t_Voiceless_alveolar_stop, null, null, null, 0, 1920, null);
        U = new NumberedLetter(400, '\u0443', '\u0423', "u", RuleFactory.createRule("U", 0, false, null, 0, 30, null), null, Phoneme2.u_Close_back_rounded_vowel, null, null, null, 0, 1920, null);
        EF = new NumberedLetter(500, '\u0444', '\u0424', "f", RuleFactory.createRule("Ef", 0, false, null, 0, 30, null), null, Phoneme2.f_Voiceless_labiodental_fricative, null, null, null, 0, 1920, null);
        // KHA's Latin string is h while its sound is the voiceless velar fricative from Phoneme2.
        KHA = new NumberedLetter(600, '\u0445', '\u0425', "h", RuleFactory.createRule("Kha", 0, false, null, 0, 30, null), null, Phoneme2.x_voicelessVelarFricative, null, null, null, 0, 1920, null);
        // TSE carries 900 while CHE, declared right after it, carries 90. PSI 700 and OMEGA 800
        // fill the remaining hundreds.
        TSE = new NumberedLetter(900, '\u0446', '\u0426', "c", RuleFactory.createRule("Tse", 0, false, null, 0, 30, null), null, PhonemeCombos.getTsSound(), null, null, null, 0, 1920, null);
        CHE = new NumberedLetter(90, '\u0447', '\u0427', "č", RuleFactory.createRule("Che", 0, false, null, 0, 30, null), null, IpaSymbols2.getVoicelessPostalveolarAffricate(), null, null, null, 0, 1920, null);
        TitledEntry dottedIName = RuleFactory.createRule("Dotted I", -1, false, "Decimal I", 0, 16, null);
        RuleFactory.identity(-1);
        // DOTTED_I and the five numbered letters after it use the shorter constructor form ending
        // in -1. Its two sounds are the i vowel and the palatal approximant.
        DOTTED_I = new NumberedLetter(10, '\u0456', '\u0406', "i", dottedIName, RuleFactory.createRule("И десятеричное", -1, false, null, 0, 28, null), Phoneme2.i_Close_front_unrounded_vowel, Phoneme2.j_Palatal_approximant, null, null, -1);
        // FITA shares EF's Latin string f and its sound; only the characters and the numeral, 9
        // against EF's 500, differ.
        FITA = new NumberedLetter(9, '\u0473', '\u0472', "f", RuleFactory.createRule("Fita", 0, false, null, 0, 30, null), RuleFactory.createRule("Ѳита", 0, false, null, 0, 30, null), Phoneme2.f_Voiceless_labiodental_fricative, null, null, null, -1);
        // DZE shares ZE's Latin string z and its sound, with numeral 6 against ZE's 7. Its second
        // name has a further Cyrillic string as its extra argument.
        DZE = new NumberedLetter(6, '\u0455', '\u0405', "z", RuleFactory.createRule("Dze", 0, false, null, 0, 30, null), RuleFactory.createRule("Зѣло", -1, false, "Зело", 0, 16, null), Phoneme2.z_Voiced_alveolar_sibilant, null, null, null, -1);
        // KSI's Latin string ks is two letters and its sound is the ks combination, so one
        // character maps to two sounds; its numeral is 60.
        KSI = new NumberedLetter(60, '\u046f', '\u046e', "ks", RuleFactory.createRule("Ksi", 0, false, null, 0, 30, null), RuleFactory.createRule("Кси", 0, false, null, 0, 30, null), PhonemeCombos.getKsCombo(), null, null, null, -1);
        PSI = new NumberedLetter(700, '\u0471', '\u0470', "ps", RuleFactory.createRule("Psi", 0, false, null, 0, 30, null), RuleFactory.createRule("Пси", 0, false, null, 0, 30, null), PhonemeCombos.getPsCombo(), null, null, null, -1);
        // OMEGA shares O's Latin string o and its close-mid back vowel, with numeral 800 against
        // O's 70.
        OMEGA = new NumberedLetter(800, '\u0461', '\u0460', "o", RuleFactory.createRule("Omega", 0, false, null, 0, 30, null), RuleFactory.createRule("Омега", 0, false, null, 0, 30, null), Phoneme2.o_Close_mid_back_rounded_vowel, null, null, null, -1);
        // Built last because the array initializer copies each field's current value. If it were
        // placed any earlier, slots for letters not yet assigned would hold null.
        ALL_LETTERS = new Mapping[]{BE, ZHE, SHORT_I, SHA, SHCHA, HARD_SIGN, YERY, SOFT_SIGN, E, YU, YA, GHAYN, GHE_WITH_UPTURN, DJE, YI, JE, LJE, NJE, TSHE, DZHE, YO, UKRAINIAN_YE, YAT, IZHITSA, BIG_YUS, LITTLE_YUS, IOTIFIED_BIG_YUS, IOTIFIED_LITTLE_YUS, KA_WITH_VERTICAL_STROKE, KA_WITH_STROKE, PE_WITH_DESCENDER, TE_WITH_DESCENDER, PALOCHKA, A, VE, GE, DE, YE, ZE, I, KA, EL, EM, EN, O, PE, ER, ES, TE, U, EF, KHA, TSE, CHE, DOTTED_I, FITA, DZE, KSI, PSI, OMEGA};
    }

    // The letters under the get<Name>Letter() names the Georgian transliterator calls them by.
    public final NumberedLetter getALetter() {
        // Each alias just calls the matching plain getter, so both names yield the same static
        // constant, and a change to the plain getter carries over to its alias.
        return getA();
    }

    public final BasicLetter getBeLetter() {
        return getBe();
    }

    public final NumberedLetter getCheLetter() {
        return getChe();
    }

    public final NumberedLetter getDeLetter() {
        return getDe();
    }

    public final PhonemeMapping2 getDzheLetter() {
        return getDzhe();
    }

    public final NumberedLetter getEfLetter() {
        return getEf();
    }

    public final NumberedLetter getElLetter() {
        return getEl();
    }

    public final NumberedLetter getEmLetter() {
        return getEm();
    }

    public final NumberedLetter getEnLetter() {
        return getEn();
    }

    public final NumberedLetter getErLetter() {
        return getEr();
    }

    public final NumberedLetter getEsLetter() {
        return getEs();
    }

    public final NumberedLetter getGeLetter() {
        return getGe();
    }

    public final PhonemeMapping2 getGhaynLetter() {
        return getGhayn();
    }

    public final NumberedLetter getILetter() {
        return getI();
    }

    public final NumberedLetter getKaLetter() {
        return getKa();
    }

    /**
     * Returns KA_WITH_STROKE, not KA_WITH_VERTICAL_STROKE, which has no alias here.
     */
    public final PhonemeMapping2 getKaStrokeLetter() {
        return getKaWithStroke();
    }

    public final NumberedLetter getKhaLetter() {
        return getKha();
    }

    public final NumberedLetter getOLetter() {
        return getO();
    }

    public final PhonemeMapping2 getPalochkaLetter() {
        return getPalochka();
    }

    /**
     * The descender aliases drop With from the plain getter names; this one returns
     * PE_WITH_DESCENDER.
     */
    public final PhonemeMapping2 getPeDescenderLetter() {
        return getPeWithDescender();
    }

    public final NumberedLetter getPeLetter() {
        return getPe();
    }

    public final BasicLetter getShaLetter() {
        return getSha();
    }

    public final BasicLetter getSoftSignLetter() {
        return getSoftSign();
    }

    public final PhonemeMapping2 getTeDescenderLetter() {
        return getTeWithDescender();
    }

    public final NumberedLetter getTeLetter() {
        return getTe();
    }

    public final NumberedLetter getTseLetter() {
        return getTse();
    }

    public final NumberedLetter getULetter() {
        return getU();
    }

    public final NumberedLetter getVeLetter() {
        return getVe();
    }

    public final NumberedLetter getYeLetter() {
        return getYe();
    }

    public final NumberedLetter getZeLetter() {
        return getZe();
    }

    public final BasicLetter getZheLetter() {
        // ZHE is a BasicLetter, so this alias returns BasicLetter. Alias return types vary by
        // letter: NumberedLetter for most, BasicLetter for Be, Sha, SoftSign and Zhe, and
        // PhonemeMapping2 for the rest.
        return getZhe();
    }
}
