/*
 * Defines the Phoenician script block as one shared instance holding 22 letters, six numerals and
 * a word separator, and finds characters by their position in a combined item array. The static
 * initializer first builds every letter from its key code, a phoneme with transliterations and a
 * name rule, then the numerals, then the separator. Only after that does it join them into
 * allCharacters in the order letters, numerals, separator. That order fixes the index ranges the
 * lookups rely on: 0 to 21 for letters, 22 to 27 for numerals and 28 for the separator. Both
 * lookups go through the inherited indexOf.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The Phoenician block: 22 letters, six numerals and the word separator.
 */
public final class PhoenicianBlock extends ConstantSizeMatcher<LetterKind> implements ItemArrayProvider<LetterKind> {

    /**
     * Only hands the matcher base its script block; all data is static, so any instance shares the
     * same arrays.
     */
    public PhoenicianBlock() {
        super(ScriptBlock.PHOENICIAN);
    }

    public final CodePointEntry getNumeralOne() {
        return numeralOne;
    }

    public final CodePointEntry getNumeralHundred() {
        return numeralHundred;
    }

    public final PhoenicianLetter getPe() {
        return pe;
    }

    /**
     * The anonymous separator item, whose label is a single space.
     */
    public final LetterKind getWordSeparator() {
        return wordSeparator;
    }

    /**
     * Transcriber built over the six numerals in the static initializer.
     */
    public final Transcriber2<CodePointEntry> getNumeralSet() {
        return numeralSet;
    }

    public final PhoenicianLetter getQoph() {
        return qoph;
    }

    public final PhoenicianLetter getResh() {
        return resh;
    }

    public final PhoenicianLetter getSamekh() {
        return samekh;
    }

    public final PhoenicianLetter getShin() {
        return shin;
    }

    public final PhoenicianLetter getTaw() {
        return taw;
    }

    public final CodePointEntry getNumeralTen() {
        return numeralTen;
    }

    public final PhoenicianLetter getTeth() {
        return teth;
    }

    public final CodePointEntry getNumeralThree() {
        return numeralThree;
    }

    public final PhoenicianLetter getSadhe() {
        return sadhe;
    }

    public final CodePointEntry getNumeralTwenty() {
        return numeralTwenty;
    }

    public final CodePointEntry getNumeralTwo() {
        return numeralTwo;
    }

    public final PhoenicianLetter getWaw() {
        return waw;
    }

    public final PhoenicianLetter getZayin() {
        return zayin;
    }

    public final PhoenicianLetter getYodh() {
        return yodh;
    }

    /**
     * Returns the same array as getItems, all 29 items, not only the separator.
     */
    @NotNull
    public final LetterKind[] getSeparators() {
        return separators;
    }

    /**
     * Numerals in order of value, 1, 2, 3, 10, 20 and 100, matching indexes 22 to 27 of the item
     * array.
     */
    @NotNull
    public final CodePointEntry[] getNumerals() {
        return numerals;
    }

    /**
     * The 22 letters in alphabet order, aleph at 0 through taw at 21.
     */
    @NotNull
    public final PhoenicianLetter[] getLetters() {
        return letters;
    }

    @NotNull
    public final PhoenicianLetter getBeth() {
        return beth;
    }

    @NotNull
    public final PhoenicianLetter getDaleth() {
        return daleth;
    }

    @NotNull
    public final PhoenicianLetter getGimel() {
        return gimel;
    }

    @NotNull
    public final PhoenicianLetter getHe() {
        return he;
    }

    @NotNull
    public final PhoenicianLetter getHeth() {
        return heth;
    }

    @NotNull
    public final PhoenicianLetter getKaph() {
        return kaph;
    }

    @NotNull
    public final PhoenicianLetter getLamedh() {
        return lamedh;
    }

    @NotNull
    public final PhoenicianLetter getMem() {
        return mem;
    }

    @NotNull
    public final PhoenicianLetter getNun() {
        return nun;
    }

    /**
     * Joins two arrays and one trailing item into a new array, keeping the order a, then b, then
     * c.
     */
    @NotNull
    public final LetterKind[] concatCharacters(@NotNull LetterKind[] a, @NotNull LetterKind[] b, @NotNull LetterKind c) {
        Intrinsics.checkNotNull(a, "a");
        Intrinsics.checkNotNull(b, "b");
        Intrinsics.checkNotNull(c, "c");
        // One extra slot for the single item c; for example, an a of 22 and a b of 6 give 29
        // slots.
        int mainSize = a.length + b.length + 1;
        LetterKind[] result = new LetterKind[mainSize];

        for (int index = 0; index < mainSize; ++index) {
            // Takes from a first, then from b shifted back by a.length, and c fills the last slot;
            // with an a of 22, index 22 takes b[0] and index 28 takes c.
            LetterKind item = index < a.length ? a[index] : index - a.length < b.length ? b[index - a.length] : c;
            result[index] = item;
        }

        return result;
    }

    @NotNull
    public final PhoenicianLetter getAleph() {
        return aleph;
    }

    @NotNull
    public final PhoenicianLetter getAyin() {
        return ayin;
    }

    /**
     * Returns the static combined array itself, not a copy, so its index layout is the one
     * findLetter and findNumeral depend on.
     */
    @NotNull
    @Override
    public LetterKind[] getItems() {
        return allCharacters;
    }

    @Nullable
    public final PhoenicianLetter findLetter(@NotNull CharSequence unicode) {
        Intrinsics.checkNotNull(unicode, "unicode");
        // A negative index is treated as not found and gives null below.
        int tIndex = this.indexOf(unicode);
        // This indexes letters directly by the item index, so it relies on the letters sitting
        // first in the item array, at 0 to 21. An index of 22 or more, such as a numeral or the
        // separator, gives null.
        return tIndex < 0 || tIndex >= letters.length ? null : letters[tIndex];
    }

    /**
     * Numerals occupy indexes 22 to 27 of the item array.
     */
    @Nullable
    public final CodePointEntry findNumeral(@NotNull CharSequence unicode) {
        Intrinsics.checkNotNull(unicode, "unicode");
        int tIndex = this.indexOf(unicode);
        // A not-found result and every letter index fall below 22 and give null, and the separator
        // at 28 is above 27; for example, index 25 maps to numerals[3], the ten.
        return tIndex < 22 ? null : (tIndex > 27 ? null : numerals[tIndex - 22]);
    }

    /**
     * The one instance made first in the static block; the last two steps of that block call
     * methods on it.
     */
    public static final PhoenicianBlock INSTANCE;

    public static final PhoenicianLetter aleph;

    public static final PhoenicianLetter beth;

    public static final PhoenicianLetter gimel;

    public static final PhoenicianLetter daleth;

    public static final PhoenicianLetter he;

    public static final PhoenicianLetter waw;

    public static final PhoenicianLetter zayin;

    public static final PhoenicianLetter heth;

    public static final PhoenicianLetter teth;

    public static final PhoenicianLetter yodh;

    public static final PhoenicianLetter kaph;

    public static final PhoenicianLetter lamedh;

    public static final PhoenicianLetter mem;

    public static final PhoenicianLetter nun;

    public static final PhoenicianLetter samekh;

    public static final PhoenicianLetter ayin;

    public static final PhoenicianLetter pe;

    public static final PhoenicianLetter sadhe;

    public static final PhoenicianLetter qoph;

    public static final PhoenicianLetter resh;

    public static final PhoenicianLetter shin;

    public static final PhoenicianLetter taw;

    public static final CodePointEntry numeralOne;

    public static final CodePointEntry numeralTwo;

    public static final CodePointEntry numeralThree;

    public static final CodePointEntry numeralTen;

    public static final CodePointEntry numeralTwenty;

    public static final CodePointEntry numeralHundred;

    public static final LetterKind wordSeparator;

    @NotNull
    public static final CodePointEntry[] numerals;

    /**
     * Letters, numerals and separator joined in that order, 29 entries, forming the item array
     * behind every index lookup.
     */
    @NotNull
    public static final LetterKind[] allCharacters;

    public static final Transcriber2<CodePointEntry> numeralSet;

    /**
     * Assigned from getItems, so it is the same 29-item array as allCharacters.
     */
    @NotNull
    public static final LetterKind[] separators;

    @NotNull
    public static final PhoenicianLetter[] letters;

    static {
        // Must come first, since the last two steps call methods on INSTANCE and would find it
        // null if this moved below them.
        INSTANCE = new PhoenicianBlock();
        // Each letter gets its glyph, its key code entry, a phoneme carrying that key's label as
        // transliteration, and a name rule. The trailing null with mask 16 leaves the fifth
        // argument to its default. In each rule call, mask 28 sets the third, fourth and fifth
        // rule arguments to their defaults, so the false passed third does not take effect.
        aleph = new PhoenicianLetter("𐤀", KeyCodes.INSTANCE.getAlef(), PhonemeBuilderKt.phonemeWithTransliterations(Phoneme2.ahgh_glottal_stop, KeyCodes.INSTANCE.getAlef().getLabel()), RuleFactory.createRule$default("ʾālep", -912034011, false, (String) null, 0, 28, (Object) null), (TitledEntry) null, 16, (DefaultConstructorMarker) null);
        beth = new PhoenicianLetter("𐤁", KeyCodes.INSTANCE.getBet(), PhonemeBuilderKt.phonemeWithTransliterations(IpaSymbols2.getVoicedBilabialStop(), KeyCodes.INSTANCE.getBet().getLabel()), RuleFactory.createRule$default("bēt", -912034110, false, (String) null, 0, 28, (Object) null), (TitledEntry) null, 16, (DefaultConstructorMarker) null);
        gimel = new PhoenicianLetter("𐤂", KeyCodes.INSTANCE.getGimel(), PhonemeBuilderKt.phonemeWithTransliterations(IpaSymbols2.getVoicedVelarStop(), KeyCodes.INSTANCE.getGimel().getLabel()), RuleFactory.createRule$default("gīml", -912034248, false, (String) null, 0, 28, (Object) null), (TitledEntry) null, 16, (DefaultConstructorMarker) null);
        daleth = new PhoenicianLetter("𐤃", KeyCodes.INSTANCE.getDalet(), PhonemeBuilderKt.phonemeWithTransliterations(IpaSymbols2.getVoicedAlveolarStop(), KeyCodes.INSTANCE.getDalet().getLabel()), RuleFactory.createRule$default("dālet", -912034900, false, (String) null, 0, 28, (Object) null), (TitledEntry) null, 16, (DefaultConstructorMarker) null);
        he = new PhoenicianLetter("𐤄", KeyCodes.INSTANCE.getHe(), PhonemeBuilderKt.phonemeWithTransliterations(Phoneme2.h_Voiceless_glottal_fricative, KeyCodes.INSTANCE.getHe().getLabel()), RuleFactory.createRule$default("hē", -912034111, false, (String) null, 0, 28, (Object) null), (TitledEntry) null, 16, (DefaultConstructorMarker) null);
        waw = new PhoenicianLetter("𐤅", KeyCodes.INSTANCE.getWaw(), PhonemeBuilderKt.phonemeWithTransliterations(Phoneme2.w_voicedLabioVelarApproximant, KeyCodes.INSTANCE.getWaw().getLabel()), RuleFactory.createRule$default("wāw", -912034116, false, (String) null, 0, 28, (Object) null), (TitledEntry) null, 16, (DefaultConstructorMarker) null);
        zayin = new PhoenicianLetter("𐤆", KeyCodes.INSTANCE.getZayin(), PhonemeBuilderKt.phonemeWithTransliterations(Phoneme2.z_Voiced_alveolar_sibilant, KeyCodes.INSTANCE.getZayin().getLabel()), RuleFactory.createRule$default("zayin", -912034349, false, (String) null, 0, 28, (Object) null), (TitledEntry) null, 16, (DefaultConstructorMarker) null);
        heth = new PhoenicianLetter("𐤇", KeyCodes.INSTANCE.getHet(), PhonemeBuilderKt.phonemeWithTransliterations(IpaSymbols2.getVoicelessPharyngealFricative(), KeyCodes.INSTANCE.getHet().getLabel()), RuleFactory.createRule$default("ḥēt", -912034478, false, (String) null, 0, 28, (Object) null), (TitledEntry) null, 16, (DefaultConstructorMarker) null);
        teth = new PhoenicianLetter("𐤈", KeyCodes.INSTANCE.getTet(), PhonemeBuilderKt.phonemeWithTransliterations(IpaSymbols2.getPharyngealizedVoicelessAlveolarStop(), KeyCodes.INSTANCE.getTet().getLabel()), RuleFactory.createRule$default("ṭēt", -912034331, false, (String) null, 0, 28, (Object) null), (TitledEntry) null, 16, (DefaultConstructorMarker) null);
        yodh = new PhoenicianLetter("𐤉", KeyCodes.INSTANCE.getYod(), PhonemeBuilderKt.phonemeWithTransliterations(Phoneme2.j_Palatal_approximant, KeyCodes.INSTANCE.getYod().getLabel()), RuleFactory.createRule$default("yōd", -912034211, false, (String) null, 0, 28, (Object) null), (TitledEntry) null, 16, (DefaultConstructorMarker) null);
        kaph = new PhoenicianLetter("𐤊", KeyCodes.INSTANCE.getKaf(), PhonemeBuilderKt.phonemeWithTransliterations(Phoneme2.k_Voiceless_velar_stop, KeyCodes.INSTANCE.getKaf().getLabel()), RuleFactory.createRule$default("kāp", -912034473, false, (String) null, 0, 28, (Object) null), (TitledEntry) null, 16, (DefaultConstructorMarker) null);
        lamedh = new PhoenicianLetter("𐤋", KeyCodes.INSTANCE.getLamed(), PhonemeBuilderKt.phonemeWithTransliterations(Phoneme2.l_Alveolar_lateral_approximant, KeyCodes.INSTANCE.getLamed().getLabel()), RuleFactory.createRule$default("lāmed", -912034904, false, (String) null, 0, 28, (Object) null), (TitledEntry) null, 16, (DefaultConstructorMarker) null);
        mem = new PhoenicianLetter("𐤌", KeyCodes.INSTANCE.getMem(), PhonemeBuilderKt.phonemeWithTransliterations(Phoneme2.m_Bilabial_nasal, KeyCodes.INSTANCE.getMem().getLabel()), RuleFactory.createRule$default("mēm", -912034333, false, (String) null, 0, 28, (Object) null), (TitledEntry) null, 16, (DefaultConstructorMarker) null);
        nun = new PhoenicianLetter("𐤍", KeyCodes.INSTANCE.getNun(), PhonemeBuilderKt.phonemeWithTransliterations(Phoneme2.n_Alveolar_nasal, KeyCodes.INSTANCE.getNun().getLabel()), RuleFactory.createRule$default("nūn", -912034537, false, (String) null, 0, 28, (Object) null), (TitledEntry) null, 16, (DefaultConstructorMarker) null);
        // Samekh alone passes a second rule as the fifth argument, through the constructor that
        // takes no default mask.
        samekh = new PhoenicianLetter("𐤎", KeyCodes.INSTANCE.getSamekh(), PhonemeBuilderKt.phonemeWithTransliterations(Phoneme2.s_Voiceless_alveolar_fricative, KeyCodes.INSTANCE.getSamekh().getLabel()), RuleFactory.createRule$default("sāmek", -912034531, false, (String) null, 0, 28, (Object) null), RuleFactory.createRule$default("djed", -912034939, false, (String) null, 0, 28, (Object) null));
        ayin = new PhoenicianLetter("𐤏", KeyCodes.INSTANCE.getAyin(), PhonemeBuilderKt.phonemeWithTransliterations(IpaSymbols2.getPharyngealStop(), KeyCodes.INSTANCE.getAyin().getLabel()), RuleFactory.createRule$default("ʿayin", -912034456, false, (String) null, 0, 28, (Object) null), (TitledEntry) null, 16, (DefaultConstructorMarker) null);
        pe = new PhoenicianLetter("𐤐", KeyCodes.INSTANCE.getPe(), PhonemeBuilderKt.phonemeWithTransliterations(Phoneme2.p_Voiceless_bilabial_stop, KeyCodes.INSTANCE.getPe().getLabel()), RuleFactory.createRule$default("pē", -912034735, false, (String) null, 0, 28, (Object) null), (TitledEntry) null, 16, (DefaultConstructorMarker) null);
        // Sadhe's rule uses mask 24, which keeps the third argument, so its true takes effect,
        // unlike the false dropped under mask 28 for the other letters.
        sadhe = new PhoenicianLetter("𐤑", KeyCodes.INSTANCE.getTsadi(), PhonemeBuilderKt.phonemeWithTransliterations(IpaSymbols2.getPharyngealizedVoicelessAlveolarFricative(), KeyCodes.INSTANCE.getTsadi().getLabel()), RuleFactory.createRule$default("ṣādē", -912034999, true, (String) null, 0, 24, (Object) null), (TitledEntry) null, 16, (DefaultConstructorMarker) null);
        qoph = new PhoenicianLetter("𐤒", KeyCodes.INSTANCE.getQof(), PhonemeBuilderKt.phonemeWithTransliterations(IpaSymbols2.getUvularStop(), KeyCodes.INSTANCE.getQof().getLabel()), RuleFactory.createRule$default("qōp", -912034337, false, (String) null, 0, 28, (Object) null), (TitledEntry) null, 16, (DefaultConstructorMarker) null);
        resh = new PhoenicianLetter("𐤓", KeyCodes.INSTANCE.getResh(), PhonemeBuilderKt.phonemeWithTransliterations(Phoneme2.r_Alveolar_trill, KeyCodes.INSTANCE.getResh().getLabel()), RuleFactory.createRule$default("rēš", -912034395, false, (String) null, 0, 28, (Object) null), (TitledEntry) null, 16, (DefaultConstructorMarker) null);
        shin = new PhoenicianLetter("𐤔", KeyCodes.INSTANCE.getShin(), PhonemeBuilderKt.phonemeWithTransliterations(Phoneme2.sh_Voiceless_palato_alveolar_sibilant, KeyCodes.INSTANCE.getShin().getLabel()), RuleFactory.createRule$default("šīn", -912034007, false, (String) null, 0, 28, (Object) null), (TitledEntry) null, 16, (DefaultConstructorMarker) null);
        taw = new PhoenicianLetter("𐤕", KeyCodes.INSTANCE.getTaw(), PhonemeBuilderKt.phonemeWithTransliterations(Phoneme2.t_Voiceless_alveolar_stop, KeyCodes.INSTANCE.getTaw().getLabel()), RuleFactory.createRule$default("tāw", -912034014, false, (String) null, 0, 28, (Object) null), (TitledEntry) null, 16, (DefaultConstructorMarker) null);
        // This order is the index order findLetter depends on; adding or moving a letter also
        // shifts every numeral and the separator in the item array.
        letters = new PhoenicianLetter[]{aleph, beth, gimel, daleth, he, waw, zayin, heth, teth, yodh, kaph, lamedh, mem, nun, samekh, ayin, pe, sadhe, qoph, resh, shin, taw};
        // Each numeral pairs its glyph with its numeric value.
        numeralOne = new CodePointEntry("𐤖", 1);
        numeralTwo = new CodePointEntry("𐤚", 2);
        numeralThree = new CodePointEntry("𐤛", 3);
        numeralTen = new CodePointEntry("𐤗", 10);
        numeralTwenty = new CodePointEntry("𐤘", 20);
        numeralHundred = new CodePointEntry("𐤙", 100);
        numerals = new CodePointEntry[]{numeralOne, numeralTwo, numeralThree, numeralTen, numeralTwenty, numeralHundred};
        // Anonymous LetterKind whose code point is kept in a field named length and taken from the
        // first code point of its unicode. Its label is a single space, so it shows as a blank
        // while its unicode stays the separator glyph.
        wordSeparator = new LetterKind() {
            private final String unicode = "𐤟";
            private final String title = "Word separator";
            private final String display = " ";
            private final int length = unicode.codePointAt(0);

            @NotNull
            @Override
            public String getTitle() {
                return title;
            }

            @NotNull
            @Override
            public String getUnicode() {
                return unicode;
            }

            @Override
            public int getCodePoint() {
                return length;
            }

            @NotNull
            @Override
            public String getLabel() {
                return display;
            }

        };
        // Built from the numerals, with mask 2 leaving the second argument to its default.
        numeralSet = Transcriber2Helper.createTranscriber(numerals, (Character) null, 2, (Object) null);
        // Needs letters, numerals and wordSeparator assigned above; any of them still null here
        // would be copied in as null.
        allCharacters = INSTANCE.concatCharacters(letters, numerals, wordSeparator);
        // Reads allCharacters through getItems, so this must follow the line above or separators
        // would be null.
        separators = INSTANCE.getItems();
    }
}
