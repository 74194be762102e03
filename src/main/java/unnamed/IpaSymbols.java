/*
 * Builds, once at class load, a fixed set of IPA modifier keys and the tables that map Latin
 * letter strings to lists of candidate IPA sounds, and exposes them through static fields and
 * getters. The static block works in a set order: first the shared reference groups, then the keys
 * that point at those groups, then allSymbols, which gathers the keys, and last the one-, two- and
 * three-letter lookup maps. Most keys come from the create* factories. Their WithDefaults variants
 * take a bit mask that blanks optional arguments before handing off to createSymbol or
 * createDiacriticEntry. Separate helpers turn a language code into a LanguageSelector and map
 * fixed numeric indices to negative ids through switch tables.
 */
package unnamed;

import java.util.Map;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

// IPA diacritics, suprasegmentals and tone marks, plus lookup tables from Latin letters to IPA symbols.
public final class IpaSymbols extends IpaSymbols2 {
    /**
     * A single SymbolReference that groups the stress, length, break and linking marks; the static
     * block assigns it before any key, so the keys below can pass it as their references.
     */
    public static final KeyDescriptions.SymbolReference[] stressAndLengthMarks;
    /**
     * Group for the level tones, downstep and upstep, passed as references to those tone keys.
     */
    public static final KeyDescriptions.SymbolReference[] toneMarks;
    /**
     * Group for the contour and global tone marks; unlike the other two groups, its items carry
     * display names instead of numeric ids.
     */
    public static final KeyDescriptions.SymbolReference[] contourTones;
    public static final CharacterKey primaryStress;
    public static final CharacterKey secondaryStress;
    public static final CharacterKey halfLong;
    public static final CharacterKey extraShort;
    /**
     * One English phrase used as the example for both minorBreak and majorBreak.
     */
    public static final LanguageExample jackExample;
    public static final CharacterKey minorBreak;
    public static final CharacterKey majorBreak;
    public static final CharacterKey linking;
    public static final CharacterKey wordBoundary;
    public static final CharacterKey phraseBoundary;
    public static final CharacterKey prosodicBoundary;
    public static final CharacterKey tense;
    public static final CharacterKey nonSyllabic;
    public static final CharacterKey extraHighTone;
    public static final CharacterKey highTone;
    public static final CharacterKey midTone;
    public static final CharacterKey lowTone;
    public static final CharacterKey extraLowTone;
    public static final CharacterKey downstep;
    public static final CharacterKey upstep;
    public static final CharacterKey separator;
    public static final CharacterKey indeterminate;
    public static final CharacterKey risingTone;
    public static final CharacterKey fallingTone;
    public static final CharacterKey highRising;
    public static final CharacterKey lowRising;
    public static final CharacterKey risingFalling;
    public static final CharacterKey globalRise;
    public static final CharacterKey globalFall;
    public static final CharacterKey voiceless;
    public static final CharacterKey voiced;
    public static final CharacterKey breathyVoiced;
    public static final CharacterKey creakyVoiced;
    public static final CharacterKey dental;
    public static final CharacterKey apical;
    public static final CharacterKey advanced;
    public static final CharacterKey centralized;
    public static final CharacterKey linguolabial;
    public static final CharacterKey laminal;
    public static final CharacterKey retracted;
    public static final CharacterKey midCentralized;
    public static final CharacterKey lowered;
    public static final CharacterKey ejective;
    public static final CharacterKey pharyngealized;
    public static final CharacterKey advancedTongueRoot;
    public static final CharacterKey velarized;
    public static final CharacterKey nasalized;
    public static final CharacterKey labializedFull;
    public static final CharacterKey labialized;
    public static final CharacterKey lessRounded;
    public static final CharacterKey velarizedOrPharyngealized;
    public static final CharacterKey retractedTongueRoot;
    public static final CharacterKey rhotacized;
    public static final CharacterKey aspirated;
    public static final CharacterKey nasalRelease;
    public static final CharacterKey voicelessDentalRelease;
    public static final CharacterKey midCentralRelease;
    public static final CharacterKey noRelease;
    public static final CharacterKey lateralRelease;
    public static final CharacterKey voicelessVelarRelease;
    /**
     * SymbolCategory fields sit in allSymbols beside the CharacterKey fields, which the
     * CharacterKey[] element type allows only because SymbolCategory is a CharacterKey.
     */
    public static final SymbolCategory palatalized;
    public static final SymbolCategory longMark;
    public static final SymbolCategory syllabic;
    public static final SymbolCategory raised;
    public static final SymbolCategory syllableBreak;
    /**
     * Holds every CharacterKey and SymbolCategory field this class declares, in the order the
     * static block lists them; jackExample is the only static field of the block left out.
     */
    public static final CharacterKey[] allSymbols;
    /**
     * Has one key for each lowercase letter from a to z and no uppercase keys, so a lookup with
     * "A" finds nothing. Some sounds appear under more than one letter, such as the mid central
     * vowel under both "e" and "u".
     */
    public static final Map<String, Measurable[]> singleLetterMappings;
    /**
     * Two-letter keys only; each one begins with a letter that also has an entry in
     * singleLetterMappings, so the same text can match in both maps.
     */
    public static final Map<String, Measurable[]> digraphMappings;
    /**
     * Three-letter keys only; "dzj" and "tsh" begin with strings that are also digraph keys ("dz"
     * and "ts" is not one, but "ts" starts "tsh" while "tl" does not), so checking the longer map
     * first gives a different result than checking the shorter one first.
     */
    public static final Map<String, Measurable[]> trigraphMappings;

    /**
     * These getters hand out the shared static objects themselves, so each call returns the same
     * instance.
     */
    public static final CharacterKey getLabialized() {
        return labialized;
    }

    /**
     * Named getLong rather than getLongMark; it returns the longMark category.
     */
    public static final SymbolCategory getLong() {
        return longMark;
    }

    public static final SymbolCategory getPalatalized() {
        return palatalized;
    }

    public static final SymbolCategory getRaised() {
        return raised;
    }

    public static final SymbolCategory getSyllabic() {
        return syllabic;
    }

    /**
     * Returns the array itself, not a copy, so a write into it by any caller is seen by every
     * other caller.
     */
    public static final CharacterKey[] getAllSymbols() {
        return allSymbols;
    }

    // The affricates and other sounds the ejectives and the romanizer name here; all but the long
    // sibilant are the ones AudioSymbols, PhonemeCombos and IpaSymbols2 already build.
    public static final AudioSymbol getRetroflexAffricate() {
        return AudioSymbols.symbolD;
    }

    public static final AudioSymbol getVelarAffricate() {
        return AudioSymbols.symbolCC;
    }

    public static final AudioSymbol getUvularAffricate() {
        return AudioSymbols.symbolEE;
    }

    public static final AudioSymbol getLateralFricative() {
        return IpaSymbols2.VoicelessLateralFricative;
    }

    public static final AudioSymbol getPalatalLateralAffricate() {
        return AudioSymbols.symbolM;
    }

    public static final AudioSymbol getVelarLateralAffricate() {
        return AudioSymbols.symbolX;
    }

    public static final AudioSymbol getAlternateRhotic() {
        return IpaSymbols2.RetroflexApproximant;
    }

    // German "st" said as sh + t.
    public static final IpaSequence getStCluster() {
        return PhonemeCombos.shtCombo;
    }

    // No sound file (count -1), so it carries its title.
    private static final AudioSymbol longSibilant =
            new AudioSymbol("s\u02d0", Phoneme2.s_Voiceless_alveolar_fricative, -1, "Long voiceless alveolar sibilant");

    public static final AudioSymbol getLongSibilant() {
        return longSibilant;
    }

    /**
     * Maps a multiple of 32 from 0 to 192 to a negative id, and the match is exact:
     * flagForIndex(160) gives -131192, while flagForIndex(161), or any value outside the table,
     * gives -1. The ids do not follow index order. For example, 128 maps to -131190, which falls
     * between the values for 0 (-131189) and 32 (-131191).
     */
    public static final int flagForIndex(int index) {
        switch (index) {
            case 0:
                return -131189;
            case 32:
                return -131191;
            case 64:
                return -131193;
            case 96:
                return -131195;
            case 128:
                return -131190;
            case 160:
                return -131192;
            case 192:
                return -131194;
            default:
                return -1;
        }
    }

    /**
     * An exact-match lookup over 0, 4 and the multiples of 128 up to 1792, with no rounding or
     * masking first. For example, codeForIndex(4) gives -131173, codeForIndex(1152) gives -131205,
     * and codeForIndex(130) gives -1.
     */
    public static final int codeForIndex(int index) {
        switch (index) {
            case 0:
                return -131199;
            case 4:
                return -131173;
            case 128:
                return -131200;
            case 256:
                return -131201;
            case 384:
                return -131202;
            case 512:
                return -131203;
            case 640:
                return -131204;
            case 768:
                return -131206;
            case 896:
                return -131207;
            case 1024:
                return -131208;
            case 1152:
                return -131205;
            case 1280:
                return -131209;
            case 1408:
                return -131210;
            case 1536:
                return -131211;
            case 1664:
                return -131213;
            case 1792:
                return -131212;
            default:
                return -1;
        }
    }

    public static final SymbolCategory getSyllableBreak() {
        return syllableBreak;
    }

    static {
        // Each ReferenceItem carries as its two ids the label id and the description id of the
        // matching key built below. For example, the primary stress item holds -131102 and
        // -131103, which primaryStress receives as labelId and descriptionId. The long and
        // half-long items share -131166 as their second id. Keep each pair in step with its key.
        stressAndLengthMarks = new KeyDescriptions.SymbolReference[]{new KeyDescriptions.SymbolReference(-131101,
                new ReferenceItem("\u02c8", "phonetic", -131102, -131103),
                new ReferenceItem("\u02cc", "phonetic", -131104, -131105),
                new ReferenceItem("\u02d0", "phonetic", -131106, -131166),
                new ReferenceItem("\u02d1", "phonetic", -131114, -131166),
                new ReferenceItem("\u0306", "phonetic", -131116, -131115),
                new ReferenceItem("|", "phonetic", -131118, -131117),
                new ReferenceItem("\u2016", "phonetic", -131120, -131119),
                new ReferenceItem(".", "phonetic", -131170, -131171),
                new ReferenceItem("\u203f", "phonetic", -131122, -131121))};
        // The first id of each tone item reappears on the matching tone key below, either as its
        // label (extraHighTone, -1413216) or as its description (extraLowTone, -1413213); every
        // item takes the same trailing 0, 8, null.
        toneMarks = new KeyDescriptions.SymbolReference[]{new KeyDescriptions.SymbolReference(-131107,
                new ReferenceItem("\u030b", "phonetic", -1413216, 0, 8, null),
                new ReferenceItem("\u0301", "phonetic", -1413215, 0, 8, null),
                new ReferenceItem("\u0304", "phonetic", -131192, 0, 8, null),
                new ReferenceItem("\u0300", "phonetic", -1413214, 0, 8, null),
                new ReferenceItem("\u030f", "phonetic", -1413213, 0, 8, null),
                new ReferenceItem("\ua71c", "phonetic", -1413212, 0, 8, null),
                new ReferenceItem("\ua71b", "phonetic", -1413211, 0, 8, null))};
        // Each contour item names its mark with the same text the matching key gets as its name.
        // None of those keys has a numeric id to point at.
        contourTones = new KeyDescriptions.SymbolReference[]{new KeyDescriptions.SymbolReference(-131108,
                new ReferenceItem("\u030c", "phonetic", "Rising (generic)", 0, 8, null),
                new ReferenceItem("\u0302", "phonetic", "Falling (generic)", 0, 8, null),
                new ReferenceItem("\u1dc4", "phonetic", "High rising", 0, 8, null),
                new ReferenceItem("\u1dc5", "phonetic", "Low rising", 0, 8, null),
                new ReferenceItem("\u1dc8", "phonetic", "Rising falling", 0, 8, null),
                new ReferenceItem("\u2197", "phonetic", "Global rise", 0, 8, null),
                new ReferenceItem("\u2198", "phonetic", "Global fall", 0, 8, null))};
        // Mask 224 is 0x80 | 0x40 | 0x20, so createSymbolWithDefaults nulls sound, altSymbol and
        // secondaryText but keeps flags at -1 and keeps the stressAndLengthMarks group.
        primaryStress = createSymbolWithDefaults("\u02c8", -131103, -131102, "Primary stress", -1, null, null, null, stressAndLengthMarks, 224, null);
        secondaryStress = createSymbolWithDefaults("\u02cc", -131105, -131104, "Secondary stress", -1, null, null, null, stressAndLengthMarks, 224, null);
        halfLong = createSymbolWithDefaults("\u02d1", -131166, -131114, "Half-long", -1, null, null, null, stressAndLengthMarks, 224, null);
        extraShort = createSymbolWithDefaults("\u0306", -131115, -131116, "Extra short", -1, null, null, null, stressAndLengthMarks, 224, null);
        // The transcription marks each line break of the text with | and ends with ‖, so one
        // example covers both break symbols.
        jackExample = example("en-US", "Jack,\npreparing the way,\nwent on.", "\u02c8d\u0292\u00e6k | p\u0279\u0259\u02ccp\u025b\u0259\u0279\u026a\u014b \u00f0\u0259 \u02c8we\u026a | w\u025bnt \u02c8\u0252n \u2016");
        // Built with the CharacterKey constructor directly because the factories accept no
        // examples. Its ShortcutProvider[] mixes a FontKey and a LanguageExample, so both types
        // are ShortcutProviders.
        minorBreak = new CharacterKey("|", new ShortcutProvider[]{createConstraint(-131117), jackExample}, -131118, "Minor (foot) break", 0, null, null, null, stressAndLengthMarks, 240, null);
        majorBreak = new CharacterKey("\u2016", new ShortcutProvider[]{createConstraint(-131119), jackExample}, -131120, "Major (intonation) break", 0, null, null, null, stressAndLengthMarks, 240, null);
        // Gives two examples in different languages, each joining two words with the linking mark.
        linking = new CharacterKey("\u203f", new ShortcutProvider[]{createConstraint(-131121), createEnglishExample("hot dog", "\u02c8h\u0252t\u203fd\u0252\u0261"), example("fr", "les amis", "le.z\u203fa.mi")}, -131122, "Linked", 0, null, null, null, stressAndLengthMarks, 240, null);
        // Mask 240 is 0xF0, which includes the 0x10 bit, so the flags argument 0 is replaced with
        // -1. As a result, wordBoundary and prosodicBoundary end up with flags -1, like
        // phraseBoundary, which passes -1 under mask 224.
        wordBoundary = createSymbolWithDefaults("#", -1, -131123, "Word boundary", 0, null, null, null, stressAndLengthMarks, 240, null);
        phraseBoundary = createSymbolWithDefaults("$", -1, -131124, "Phrase boundary", -1, null, null, null, stressAndLengthMarks, 224, null);
        prosodicBoundary = createSymbolWithDefaults("%", -131295, -131125, "Prosodic boundary", 0, null, null, null, stressAndLengthMarks, 240, null);
        // Mask 48 is 0x30, so createDiacriticWithDefaults drops sound and altSymbol. That method
        // never masks references, so the stressAndLengthMarks group passes through.
        tense = createDiacriticWithDefaults("\u0348", -1, "tense", -1, null, null, stressAndLengthMarks, 48, null);
        nonSyllabic = new CharacterKey("\u032f", new ShortcutProvider[]{createConstraint(-131128), example("en-US", "fly", "fla\u026a\u032f"), example("en-US", "yes", "i\u032f\u02d0\u025bs"), example("en-US", "west", "u\u032f\u02d0\u025bst")}, -131129, "Non-syllabic", 0, null, null, null, stressAndLengthMarks, 240, null);
        extraHighTone = createSymbolWithDefaults("\u030b", -1, -1413216, "Extra high / top", -1, null, null, null, toneMarks, 224, null);
        highTone = createSymbolWithDefaults("\u0301", -1, -1413215, "High", -1, null, null, null, toneMarks, 224, null);
        midTone = createSymbolWithDefaults("\u0304", -1, -131192, "Mid", -1, null, null, null, toneMarks, 224, null);
        lowTone = createSymbolWithDefaults("\u0300", -1, -1413214, "Low", -1, null, null, null, toneMarks, 224, null);
        // From this key on, the tone keys use createDiacriticWithDefaults. The tone id therefore
        // moves from labelId to descriptionId and becomes a one-element FontKey description.
        extraLowTone = createDiacriticWithDefaults("\u030f", -1413213, "Extra low / bottom", -1, null, null, toneMarks, 48, null);
        downstep = createDiacriticWithDefaults("\ua71c", -1413212, "Downstep", -1, null, null, toneMarks, 48, null);
        upstep = createDiacriticWithDefaults("\ua71b", -1413211, "Upstep", -1, null, null, toneMarks, 48, null);
        // createDiacritic wraps descriptionId in a FontKey without testing for -1, unlike
        // createSymbol and createDiacriticEntry. So separator and indeterminate each get a
        // one-element description with id -1.
        separator = createDiacritic("\u200b", -1, "Separator", -1);
        indeterminate = createDiacritic("\u25ef", -1, "Indeterminate", -1);
        // The contour keys pass descriptionId -1, so createDiacriticEntry takes its branch without
        // a description and passes the trailing constant 32.
        risingTone = createDiacriticWithDefaults("\u030c", -1, "Rising (generic)", -1, null, null, contourTones, 48, null);
        fallingTone = createDiacriticWithDefaults("\u0302", -1, "Falling (generic)", -1, null, null, contourTones, 48, null);
        highRising = createDiacriticWithDefaults("\u1dc4", -1, "High rising", -1, null, null, contourTones, 48, null);
        lowRising = createDiacriticWithDefaults("\u1dc5", -1, "Low rising", -1, null, null, contourTones, 48, null);
        risingFalling = createDiacriticWithDefaults("\u1dc8", -1, "Rising falling", -1, null, null, contourTones, 48, null);
        globalRise = createDiacriticWithDefaults("\u2197", -1, "Global rise", -1, null, null, contourTones, 48, null);
        globalFall = createDiacriticWithDefaults("\u2198", -1, "Global fall", -1, null, null, contourTones, 48, null);
        // Keys that carry examples call the CharacterKey constructor directly. The trailing 480
        // therefore goes to CharacterKey itself and not through the bit table of
        // createSymbolWithDefaults.
        voiceless = new CharacterKey("\u0325", new ShortcutProvider[]{createConstraint(-3911), example("en-US", "peculiar", "p\u02b0\u0259\u0325\u02c8kj\u030au\u02d0li\u025a"), example("ja", "\u3059\u304d\u713c\u304d", "s\u026f\u0325kijaki")}, -131130, "Voiceless", 0, null, null, null, null, 480, null);
        voiced = new CharacterKey("\u032c", new ShortcutProvider[]{createConstraint(-131131)}, -131132, "Voiced", 2, null, null, null, null, 480, null);
        // The diacritic flags from here on are small counts shifted into separate bit ranges. For
        // example, advanced's 402653184 is 3 << 27, pharyngealized's 4194304 is 4 << 20, and
        // nasalRelease's 33554432 is 2 << 24. breathyVoiced and dental both use 1 << 27, and
        // creakyVoiced and apical both use 2 << 27, so a flag value alone does not tell those keys
        // apart.
        breathyVoiced = new CharacterKey("\u0324", new ShortcutProvider[]{createConstraint(-131133), example("es-ES", "todos los cisnes son blancos", "\u02c8t\u032ao\u031e\u00f0o\u031e\u02b1 lo\u031e \u02c8\u03b8i\u02b1ne\u031e \u02c8s\u00f5\u031em \u02c8bl\u00e3\u014bko\u031e")}, -131134, "Breathy voiced", 134217728, null, null, null, null, 480, null);
        creakyVoiced = new CharacterKey("\u0330", new ShortcutProvider[]{createConstraint(-131135)}, -131136, "Creaky voiced", 268435456, null, null, null, null, 480, null);
        dental = new CharacterKey("\u032a", new ShortcutProvider[]{createConstraint(-131137), example("es-ES", "alto", "al\u032at\u032ao"), example("ru", "\u0431\u0430\u043d\u043a", "ban\u032ak"), example("ar", "\u062f\u064a\u0646", "d\u032ai\u02d0n")}, -131138, "Dental", 134217728, null, null, null, null, 480, null);
        apical = new CharacterKey("\u033a", new ShortcutProvider[]{createConstraint(-131139), example("es-ES", "alto", "al\u032at\u032ao"), example("ru", "\u0431\u0430\u043d\u043a", "ban\u032ak"), example("ar", "\u062f\u064a\u0646", "d\u032ai\u02d0n")}, -131140, "Apical", 268435456, null, null, null, null, 480, null);
        advanced = createDiacritic("\u031f", -131141, "Advanced", 402653184);
        centralized = createSymbolWithDefaults("\u0308", -1, -131142, "Centralized", 536870912, null, null, null, null, 480, null);
        linguolabial = createSymbolWithDefaults("\u033c", -1, -131143, "Linguolabial", 805306368, null, null, null, null, 480, null);
        laminal = createDiacritic("\u033b", -131144, "Laminal", 939524096);
        // Mask 384 is 0x100 | 0x80, so references become an empty array and secondaryText becomes
        // null. altSymbol keeps its alternative form, and flags keep 1207959552, which is 9 << 27.
        retracted = createSymbolWithDefaults("\u0320", -1, -131145, "Retracted", 1207959552, null, "\u02d7", null, null, 384, null);
        midCentralized = createSymbolWithDefaults("\u033d", -1, -131146, "Mid-centralized", 1342177280, null, null, null, null, 480, null);
        lowered = createDiacritic("\u031e", -131147, "Lowered", 1476395008);
        // 6144 is 3 << 11, below the bit ranges from 20 to 30 that the other diacritic flags use.
        ejective = createDiacritic("\u02bc", -131148, "Ejective", 6144);
        pharyngealized = createDiacritic("\u02e4", -131149, "Pharyngealized", 4194304);
        advancedTongueRoot = createDiacritic("\u0318", -131150, "Advanced tongue root", 5242880);
        velarized = createDiacritic("\u02e0", -131151, "Velarized", 3145728);
        nasalized = createDiacritic("\u0303", -131152, "Nasalized", 7340032);
        labializedFull = createDiacritic("\u0339", -131153, "More rounded", 1048576);
        // Mask 448 is 0x100 | 0x80 | 0x40 and leaves the 0x20 bit clear, so the sound argument
        // Phoneme2.w_voicedLabioVelarApproximant survives. Passing it as a KeySource means
        // Phoneme2 is a KeySource.
        labialized = createSymbolWithDefaults("\u02b7", -1, -131154, "Labialized", 2097152, Phoneme2.w_voicedLabioVelarApproximant, null, null, null, 448, null);
        lessRounded = createDiacritic("\u031c", -131155, "Less rounded", 8388608);
        velarizedOrPharyngealized = createDiacritic("\u0334", -131156, "Velarized or pharyngealized", 10485760);
        retractedTongueRoot = createDiacritic("\u0319", -131157, "Retracted tongue root", 11534336);
        rhotacized = createDiacritic("\u02de", -131158, "Rhotic", 12582912);
        // The release-type flags step through 1 << 24 up to 7 << 24, one count per key, ending
        // with voicelessVelarRelease.
        aspirated = createDiacritic("\u02b0", -131159, "Aspirated", 16777216);
        nasalRelease = createDiacritic("\u207f", -131160, "Nasal release", 33554432);
        voicelessDentalRelease = createDiacritic("\u1dbf", -131161, "Voiceless dental fricative release", 50331648);
        midCentralRelease = createDiacritic("\u1d4a", -131162, "Mid central vowel release", 67108864);
        noRelease = createDiacritic("\u031a", -131163, "No audible release", 83886080);
        lateralRelease = createDiacritic("\u02e1", -131164, "Lateral release", 100663296);
        voicelessVelarRelease = createDiacritic("\u02e3", -131165, "Voiceless velar fricative release", 117440512);
        // palatalized's 9437184 is 9 << 20, which sits in the run between lessRounded (8 << 20)
        // and velarizedOrPharyngealized (10 << 20).
        palatalized = new SymbolCategory("\u02b2", "Palatalized", 9437184, null, null, null, null, new FontKey[]{new FontKey(-131168, 0, 0, 6, null)}, 0, 376, null);
        // The description id -131166 is also halfLong's description and the second id of both
        // length reference items, so long and half-long point at one description.
        longMark = new SymbolCategory("\u02d0", "Long", -1, null, null, null, null, new ShortcutProvider[]{createConstraint(-131166), createEnglishExample("feet", "fi\u02d0t"), createEnglishExample("fit", "f\u026at")}, 0, 376, null);
        // syllabic passes flags 0 and a trailing 380, where palatalized, longMark and raised pass
        // 376; SymbolCategory's constructor receives both numbers unchanged.
        syllabic = new SymbolCategory("\u0329", "Syllabic", 0, null, null, null, null, new ShortcutProvider[]{createConstraint(-131167), example("en-US", "rhythm,", "\u02c8\u0279\u026a\u00f0m\u0329"), createEnglishExample("shh!", "\u0283\u0329")}, 0, 380, null);
        // 671088640 is 5 << 27, which fills the gap between centralized (4 << 27) and linguolabial
        // (6 << 27).
        raised = new SymbolCategory("\u031d", "Raised", 671088640, null, null, null, null, new FontKey[]{new FontKey(-131169, 0, 0, 6, null)}, 0, 376, null);
        // Uses a different SymbolCategory constructor that also takes the reference group. It ends
        // with -131170, the first id of the "." reference item.
        syllableBreak = new SymbolCategory(".", "Syllable break", -1, null, null, null, stressAndLengthMarks, new ShortcutProvider[]{createConstraint(-131171), example("en-US", "astronomical", "\u02cc\u00e6s.tr\u0259\u02c8n\u0252m.\u026ak.\u0259l")}, -131170);
        // Reads every key and category field, so it must stay after all of their assignments in
        // this block.
        allSymbols = new CharacterKey[]{voiceless, voiced, breathyVoiced, creakyVoiced, dental, apical, advanced, centralized, raised, linguolabial, laminal, retracted, midCentralized, lowered, ejective, pharyngealized, advancedTongueRoot, velarized, nasalized, labializedFull, labialized, lessRounded, palatalized, velarizedOrPharyngealized, retractedTongueRoot, rhotacized, aspirated, nasalRelease, voicelessDentalRelease, midCentralRelease, noRelease, lateralRelease, voicelessVelarRelease, primaryStress, secondaryStress, longMark, halfLong, separator, indeterminate, extraShort, syllableBreak, linking, minorBreak, majorBreak, globalRise, globalFall, extraHighTone, highTone, midTone, lowTone, extraLowTone, upstep, downstep, risingTone, lowRising, highRising, fallingTone, risingFalling, wordBoundary, phraseBoundary, prosodicBoundary, tense, syllabic, nonSyllabic};
        // Each Latin letter maps to an array of candidate IPA symbols. The arrays differ in
        // element type (Measurable, AudioSymbol, Phoneme2) and are stored as Measurable[] through
        // Java array covariance, so writing a value of another Measurable type into one of them
        // can throw ArrayStoreException.
        singleLetterMappings = MapsKt.mapOf(new Pair[]{TuplesKt.to("a", new Measurable[]{Phoneme2.a_Open_front_unrounded_vowel, Phoneme2.ah_Open_back_unrounded_vowel, IpaSymbols2.aSymbol3(), IpaSymbols2.aSymbol4(), IpaSymbols2.aSymbol5(), IpaSymbols2.aSymbol6(), IpaSymbols2.aSymbol7(), IpaSymbols2.aSymbol8(), Phoneme2.ahgh_glottal_stop, AudioSymbols.aSymbol10(), IpaSymbols2.aSymbol11()}), TuplesKt.to("b", new AudioSymbol[]{IpaSymbols2.bSymbol1(), ExtraConsonants.bSymbol2(), IpaSymbols2.bSymbol3(), IpaSymbols2.bSymbol4(), IpaSymbols2.bSymbol5(), ExtraConsonants.bSymbol6(), AudioSymbols.bSymbol7(), IpaSymbols2.bSymbol8(), AudioSymbols.bSymbol9()}), TuplesKt.to("c", new AudioSymbol[]{IpaSymbols2.cSymbol1(), EjectiveConsonants.cSymbol2(), IpaSymbols2.cSymbol3(), IpaSymbols2.cSymbol4(), ExtraConsonants.cSymbol5(), AudioSymbols.cSymbol6(), AudioSymbols.cSymbol7()}), TuplesKt.to("d", new AudioSymbol[]{IpaSymbols2.dSymbol1(), IpaSymbols2.dSymbol2(), AudioSymbols.dSymbol3(), AudioSymbols.dSymbol4(), ExtraConsonants.dSymbol5(), ExtraConsonants.dSymbol6(), IpaSymbols2.dSymbol7(), AudioSymbols.dSymbol8(), AudioSymbols.dSymbol9(), IpaSymbols2.dSymbol10(), IpaSymbols2.dSymbol11(), IpaSymbols2.dSymbol12(), IpaSymbols2.dSymbol13(), IpaSymbols2.dSymbol14()}), TuplesKt.to("e", new Measurable[]{Phoneme2.e_Close_mid_front_unrounded_vowel, Phoneme2.epsilon_Open_mid_front_unrounded_vowel, Phoneme2.AX_Mid_central_vowel, IpaSymbols2.eSymbol4(), IpaSymbols2.eSymbol5(), IpaSymbols2.eSymbol6(), IpaSymbols2.eSymbol7()}), TuplesKt.to("f", new Measurable[]{Phoneme2.f_Voiceless_labiodental_fricative, EjectiveConsonants.fSymbol2(), AudioSymbols.fSymbol3(), IpaSymbols2.fSymbol4(), AudioSymbols.fSymbol5()}), TuplesKt.to("g", new AudioSymbol[]{IpaSymbols2.gSymbol1(), IpaSymbols2.gSymbol2(), ExtraConsonants.gSymbol3(), EjectiveConsonants.gSymbol4(), IpaSymbols2.gSymbol5(), AudioSymbols.gSymbol6(), IpaSymbols2.gSymbol7(), IpaSymbols2.gSymbol8(), ExtraConsonants.gSymbol9(), IpaSymbols2.gSymbol10(), AudioSymbols.gSymbol11(), ExtraConsonants.gSymbol12(), IpaSymbols2.gSymbol13(), IpaSymbols2.gSymbol14(), IpaSymbols2.gSymbol15(), AudioSymbols.gSymbol16(), AudioSymbols.gSymbol17()}), TuplesKt.to("h", new Measurable[]{Phoneme2.h_Voiceless_glottal_fricative, AudioSymbols.hSymbol2(), AudioSymbols.hSymbol3(), IpaSymbols2.hSymbol4(), IpaSymbols2.hSymbol5(), AudioSymbols.hSymbol6(), IpaSymbols2.hSymbol7(), IpaSymbols2.hSymbol8(), IpaSymbols2.hSymbol9()}), TuplesKt.to("i", new Measurable[]{Phoneme2.i_Close_front_unrounded_vowel, IpaSymbols2.iSymbol2(), IpaSymbols2.iSymbol3(), IpaSymbols2.iSymbol4(), IpaSymbols2.iSymbol5()}), TuplesKt.to("j", new Measurable[]{Phoneme2.j_Palatal_approximant, IpaSymbols2.jSymbol2(), ExtraConsonants.jSymbol3(), IpaSymbols2.jSymbol4(), IpaSymbols2.jSymbol5(), AudioSymbols.jSymbol6(), AudioSymbols.jSymbol7(), IpaSymbols2.jSymbol8(), IpaSymbols2.jSymbol9(), IpaSymbols2.jSymbol10(), IpaSymbols2.jSymbol11(), IpaSymbols2.jSymbol12()}), TuplesKt.to("k", new Measurable[]{Phoneme2.k_Voiceless_velar_stop, IpaSymbols2.kSymbol2(), IpaSymbols2.kSymbol3(), EjectiveConsonants.kSymbol4(), AudioSymbols.kSymbol5(), IpaSymbols2.kSymbol6(), ExtraConsonants.kSymbol7(), IpaSymbols2.kSymbol8(), AudioSymbols.kSymbol9(), IpaSymbols2.kSymbol10(), EjectiveConsonants.kSymbol11(), AudioSymbols.kSymbol12()}), TuplesKt.to("l", new Measurable[]{Phoneme2.l_Alveolar_lateral_approximant, AudioSymbols.lSymbol2(), IpaSymbols2.lSymbol3(), IpaSymbols2.lSymbol4(), IpaSymbols2.lSymbol5(), IpaSymbols2.lSymbol6(), IpaSymbols2.lSymbol7(), IpaSymbols2.lSymbol8(), IpaSymbols2.lSymbol9(), EjectiveConsonants.lSymbol10(), EjectiveConsonants.lSymbol11()}), TuplesKt.to("m", new Measurable[]{Phoneme2.m_Bilabial_nasal, IpaSymbols2.mSymbol2(), IpaSymbols2.mSymbol3()}), TuplesKt.to("n", new Phoneme2[]{Phoneme2.n_Alveolar_nasal}), TuplesKt.to("o", new Measurable[]{Phoneme2.o_Close_mid_back_rounded_vowel, Phoneme2.oh_Open_mid_back_rounded_vowel, IpaSymbols2.oSymbol3(), IpaSymbols2.oSymbol4(), IpaSymbols2.oSymbol5(), IpaSymbols2.oSymbol6(), IpaSymbols2.oSymbol7(), IpaSymbols2.oSymbol8(), IpaSymbols2.oSymbol9(), IpaSymbols2.oSymbol10()}), TuplesKt.to("p", new Measurable[]{Phoneme2.p_Voiceless_bilabial_stop, IpaSymbols2.pSymbol2(), IpaSymbols2.pSymbol3(), IpaSymbols2.pSymbol4()}), TuplesKt.to("q", new AudioSymbol[]{IpaSymbols2.qSymbol1(), AudioSymbols.qSymbol2(), EjectiveConsonants.qSymbol3(), IpaSymbols2.qSymbol4(), AudioSymbols.qSymbol5()}), TuplesKt.to("r", new Measurable[]{Phoneme2.r_Alveolar_trill, Phoneme2.urr_Alveolar_approximant, IpaSymbols2.rSymbol3(), IpaSymbols2.rSymbol4(), IpaSymbols2.rSymbol5(), IpaSymbols2.rSymbol6(), IpaSymbols2.rSymbol7(), IpaSymbols2.rSymbol8(), AudioSymbols.rSymbol9(), IpaSymbols2.rSymbol10(), IpaSymbols2.rSymbol11(), IpaSymbols2.rSymbol12(), IpaSymbols2.rSymbol13(), IpaSymbols2.rSymbol14(), IpaSymbols2.rSymbol15(), IpaSymbols2.rSymbol16(), IpaSymbols2.rSymbol17(), IpaSymbols2.rSymbol18(), IpaSymbols2.rSymbol19(), IpaSymbols2.rSymbol20(), IpaSymbols2.rSymbol21(), IpaSymbols2.rSymbol22(), IpaSymbols2.rSymbol23(), IpaSymbols2.rSymbol24(), IpaSymbols2.rSymbol25()}), TuplesKt.to("s", new Phoneme2[]{Phoneme2.s_Voiceless_alveolar_fricative}), TuplesKt.to("t", new Phoneme2[]{Phoneme2.t_Voiceless_alveolar_stop}), TuplesKt.to("u", new Phoneme2[]{Phoneme2.u_Close_back_rounded_vowel, Phoneme2.uh_Near_close_near_back_rounded_vowel, Phoneme2.AX_Mid_central_vowel}), TuplesKt.to("v", new AudioSymbol[]{IpaSymbols2.vSymbol1()}), TuplesKt.to("w", new Phoneme2[]{Phoneme2.w_voicedLabioVelarApproximant}), TuplesKt.to("x", new Phoneme2[]{Phoneme2.x_voicelessVelarFricative}), TuplesKt.to("y", new Measurable[]{Phoneme2.y_Close_front_rounded_vowel, IpaSymbols2.ySymbol2(), Phoneme2.i_Close_front_unrounded_vowel}), TuplesKt.to("z", new Phoneme2[]{Phoneme2.z_Voiced_alveolar_sibilant})});
        // The pairs keep their given order, since Kotlin's mapOf with pairs keeps insertion order.
        // A repeated key would keep only its last value.
        digraphMappings = MapsKt.mapOf(new Pair[]{TuplesKt.to("ae", new AudioSymbol[]{IpaSymbols2.aeSymbol1()}), TuplesKt.to("ch", new AudioSymbol[]{IpaSymbols2.chSymbol1(), IpaSymbols2.chSymbol2()}), TuplesKt.to("dr", new AudioSymbol[]{AudioSymbols.drSymbol1(), AudioSymbols.drSymbol2()}), TuplesKt.to("dz", new AudioSymbol[]{AudioSymbols.dzSymbol1()}), TuplesKt.to("oe", new AudioSymbol[]{IpaSymbols2.oeSymbol1()}), TuplesKt.to("ng", new Measurable[]{Phoneme2.ng_Velar_nasal, IpaSymbols2.ngSymbol2(), AudioSymbols.ngSymbol3(), AudioSymbols.ngSymbol4(), IpaSymbols2.ngSymbol5(), IpaSymbols2.ngSymbol6(), IpaSymbols2.ngSymbol7(), IpaSymbols2.ngSymbol8(), IpaSymbols2.ngSymbol9(), IpaSymbols2.ngSymbol10(), IpaSymbols2.ngSymbol11()}), TuplesKt.to("sh", new Phoneme2[]{Phoneme2.sh_Voiceless_palato_alveolar_sibilant}), TuplesKt.to("th", new Phoneme2[]{Phoneme2.th_Voiceless_dental_fricative}), TuplesKt.to("tl", new AudioSymbol[]{AudioSymbols.tlSymbol1()})});
        // "tsh" lists the same two chSymbol values as "ch" in the digraph map, so both spellings
        // yield the same candidates in the same order.
        trigraphMappings = MapsKt.mapOf(new Pair[]{TuplesKt.to("dzj", new AudioSymbol[]{IpaSymbols2.dzjSymbol1(), AudioSymbols.dzjSymbol2()}), TuplesKt.to("lzj", new AudioSymbol[]{IpaSymbols2.lzjSymbol1()}), TuplesKt.to("tsh", new AudioSymbol[]{IpaSymbols2.chSymbol1(), IpaSymbols2.chSymbol2()})});
    }

    // Only German and French have their own selector; every other language code falls back to the default one.
    public static final LanguageSelector languageFor(String langCode) {
        // Rejects a null code with an exception before hashing.
        Intrinsics.checkNotNullParameter(langCode, "langCode");
        LanguageSelector selector;
        // Switching on hashCode and then confirming with equals means only one string compare is
        // made. For example, "de" hashes to 100 * 31 + 101 = 3201. Matching is case-sensitive and
        // exact, so "DE" or "de-AT" falls through to the fallback.
        switch (langCode.hashCode()) {
            case 3201:
                if (langCode.equals("de")) {
                    selector = GermanSelector.INSTANCE;
                    return selector;
                }
                break;
            case 3241:
                if (langCode.equals("en")) {
                    // The three English codes return the same KeyRowRenderer instance as the
                    // fallback, so removing their cases would not change any result.
                    selector = KeyRowRenderer.INSTANCE;
                    return selector;
                }
                break;
            case 3276:
                if (langCode.equals("fr")) {
                    selector = FrenchSelector.INSTANCE;
                    return selector;
                }
                break;
            case 96598586:
                if (langCode.equals("en-UK")) {
                    selector = KeyRowRenderer.INSTANCE;
                    return selector;
                }
                break;
            case 96598594:
                if (langCode.equals("en-US")) {
                    selector = KeyRowRenderer.INSTANCE;
                    return selector;
                }
        }

        selector = KeyRowRenderer.INSTANCE;
        return selector;
    }

    public static final LanguageExample example(String language, String text, String ipa) {
        // The LanguageExample constructor takes text, ipa, language, while this helper takes
        // language first. So example("fr", "les amis", ...) stores "fr" as the language.
        return new LanguageExample(text, ipa, language);
    }

    public static final CharacterKey createSymbol(String symbol, int descriptionId, int labelId, String name, int flags,
            KeySource sound, String altSymbol, String secondaryText, KeyDescriptions.SymbolReference[] references) {
        // A descriptionId of -1 means no description, and the key is built without a FontKey
        // array. Any other id becomes a single FontKey(descriptionId, 0, 0, 6, null). labelId and
        // the remaining arguments pass through unchanged.
        return descriptionId == -1 ? new CharacterKey(symbol, labelId, name, flags, sound, altSymbol, secondaryText, references)
                : new CharacterKey(symbol, new FontKey[]{new FontKey(descriptionId, 0, 0, 6, null)}, labelId, name, flags, sound, altSymbol, secondaryText, references);
    }

    public static final CharacterKey createDiacritic(String symbol, int descriptionId, String name, int flags) {
        // Always wraps descriptionId, takes no label id, and passes no sound, alternate symbol,
        // secondary text or references.
        return new CharacterKey(symbol, new FontKey[]{new FontKey(descriptionId, 0, 0, 6, null)}, name, flags, null, null, null, null, 240, null);
    }

    public static final CharacterKey createDiacriticEntry(String symbol, int descriptionId, String name, int flags,
            KeySource sound, String altSymbol, KeyDescriptions.SymbolReference[] references) {
        // Applies the same -1 rule as createSymbol but takes no label id. The two branches pass
        // different trailing constants to CharacterKey: 32 without a description and 64 with one.
        return descriptionId == -1 ? new CharacterKey(symbol, name, flags, sound, altSymbol, null, references, 32, null)
                : new CharacterKey(symbol, new FontKey[]{new FontKey(descriptionId, 0, 0, 6, null)}, name, flags, sound, altSymbol, null, references, 64, null);
    }

    // Each set bit of mask replaces the matching optional argument with its default value.
    public static CharacterKey createSymbolWithDefaults(String symbol, int descriptionId, int labelId, String name,
            int flags, KeySource sound, String altSymbol, String secondaryText, KeyDescriptions.SymbolReference[] references,
            int mask, Object marker) {
        // Bits 0x10, 0x20, 0x40, 0x80 and 0x100 cover flags, sound, altSymbol, secondaryText and
        // references; lower bits are ignored. For example, mask 480 is 0x100 | 0x80 | 0x40 | 0x20,
        // so centralized keeps flags 536870912 but gets null sound, altSymbol and secondaryText,
        // and an empty references array instead of null.
        return createSymbol(symbol, descriptionId, labelId, name, (mask & 0x10) != 0 ? -1 : flags,
                (mask & 0x20) != 0 ? null : sound, (mask & 0x40) != 0 ? null : altSymbol,
                (mask & 0x80) != 0 ? null : secondaryText,
                (mask & 0x100) != 0 ? new KeyDescriptions.SymbolReference[0] : references);
    }

    // Each set bit of mask replaces the matching optional argument with its default value.
    public static CharacterKey createDiacriticWithDefaults(String symbol, int descriptionId, String name, int flags,
            KeySource sound, String altSymbol, KeyDescriptions.SymbolReference[] references, int mask, Object marker) {
        // Only two bits count here: 0x10 blanks sound and 0x20 blanks altSymbol. Flags and
        // references always pass through, and with mask 48 (0x30) both optional values become
        // null.
        return createDiacriticEntry(symbol, descriptionId, name, flags, (mask & 0x10) != 0 ? null : sound,
                (mask & 0x20) != 0 ? null : altSymbol, references);
    }

    public static final FontKey createConstraint(int descriptionId) {
        // Builds the same one-element FontKey that createSymbol wraps, so a key's description can
        // sit in one ShortcutProvider array next to its examples.
        return new FontKey(descriptionId, 0, 0, 6, null);
    }

    public static final LanguageExample createEnglishExample(String word, String ipa) {
        // Only word is checked for null; ipa is passed on unchecked, and the language is fixed to
        // en-US.
        Intrinsics.checkNotNullParameter(word, "$this$rem");
        return example("en-US", word, ipa);
    }
}
