/*
 * Builds the 22 Phoenician letter objects once, in a static initializer, and exposes them as
 * constants and as the letters array in block order. Joined with the block's numerals and word
 * separator, the same letters form the items of a ConstantSizeMatcher. Each letter pairs a
 * code-point string with a KeyCodes entry, a phoneme derived from a Phoneme2 or IpaSymbols2 value,
 * and a RuleFactory result built from a name string. findByUnicode turns text into a letter
 * through PhoenicianBlock's index, while getTypeByUnicode hands lookups to the block's numeral
 * search. The static fields can be relied on only once class initialization is complete, because
 * INSTANCE is created before any letter exists.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Serves both as the matcher over the Phoenician block and as the provider of the item array that
 * getItems returns.
 */
public final class LetterTable extends ConstantSizeMatcher<LetterKind> implements ItemArrayProvider<LetterKind> {
    /**
     * Shared instance, created first in the static block; the public constructor still allows more
     * instances, and all of them return the same static arrays.
     */
    public static final LetterTable INSTANCE;
    public static final PhoenicianLetter alf;
    public static final PhoenicianLetter bet;
    public static final PhoenicianLetter gaml;
    public static final PhoenicianLetter delt;
    public static final PhoenicianLetter he;
    public static final PhoenicianLetter waw;
    public static final PhoenicianLetter zen;
    public static final PhoenicianLetter het;
    public static final PhoenicianLetter tet;
    public static final PhoenicianLetter yod;
    public static final PhoenicianLetter kap;
    public static final PhoenicianLetter lamd;
    public static final PhoenicianLetter mem;
    public static final PhoenicianLetter nun;
    public static final PhoenicianLetter semk;
    public static final PhoenicianLetter en;
    public static final PhoenicianLetter pe;
    public static final PhoenicianLetter sade;
    public static final PhoenicianLetter qop;
    public static final PhoenicianLetter resh;
    public static final PhoenicianLetter shin;
    public static final PhoenicianLetter taw;
    /**
     * The 22 letters in declaration order. findByUnicode reads position i here for index i from
     * PhoenicianBlock.indexOf, so reordering this array changes which letter a given character
     * resolves to.
     */
    public static final PhoenicianLetter[] letters;
    /**
     * The letters, followed by the block's numerals and then its word separator, in that argument
     * order; getItems returns this array.
     */
    public static final LetterKind[] letterTypes;
    /**
     * Read from getItems at the end of the static block, so it refers to the same array object as
     * letterTypes.
     */
    public static final LetterKind[] defaultLetterTypes;

    static {
        // Constructed before any letter field is assigned, so code run from this constructor would
        // see those static fields as null.
        LetterTable letterTable = new LetterTable();
        INSTANCE = letterTable;
        // Unlike most letters, alf builds its phoneme with minus on a phoneme value and a literal
        // string instead of the KeyCodes transliterations. It also calls create directly with a
        // second name string and 2, where the create$default calls pass null and 0.
        alf = new PhoenicianLetter(
                "\ud802\udd00",
                KeyCodes.INSTANCE.getAlef(),
                PhonemeBuilderKt.minus(Phoneme2.ahgh_glottal_stop, "a"),
                RuleFactory.create("\u02bealf", -912034011, false, "\u02bealp", 2),
                null,
                16,
                null
        );
        // Pattern used by most letters: the KeyCodes entry is fetched twice, once as the letter's
        // key code and once for the transliterations that phonemeWithTransliterations attaches to
        // the sound value. The trailing null, 16, null arguments are identical for all 22 letters.
        bet = new PhoenicianLetter(
                "\ud802\udd01",
                KeyCodes.INSTANCE.getBet(),
                PhonemeBuilderKt.phonemeWithTransliterations(IpaSymbols2.getVoicedBilabialStop(), KeyCodes.INSTANCE.getBet().getTransliterations()),
                RuleFactory.create$default("Bet", -912034110, false, null, 0, 28, null),
                null,
                16,
                null
        );
        gaml = new PhoenicianLetter(
                "\ud802\udd02",
                KeyCodes.INSTANCE.getGimel(),
                PhonemeBuilderKt.phonemeWithTransliterations(IpaSymbols2.getVoicedVelarStop(), KeyCodes.INSTANCE.getGimel().getTransliterations()),
                RuleFactory.create$default("Gaml", -912034248, false, null, 0, 28, null),
                null,
                16,
                null
        );
        delt = new PhoenicianLetter(
                "\ud802\udd03",
                KeyCodes.INSTANCE.getDalet(),
                PhonemeBuilderKt.phonemeWithTransliterations(IpaSymbols2.getVoicedAlveolarStop(), KeyCodes.INSTANCE.getDalet().getTransliterations()),
                RuleFactory.create$default("Delt", -912034900, false, null, 0, 28, null),
                null,
                16,
                null
        );
        he = new PhoenicianLetter(
                "\ud802\udd04",
                KeyCodes.INSTANCE.getHe(),
                PhonemeBuilderKt.phonemeWithTransliterations(Phoneme2.h_Voiceless_glottal_fricative, KeyCodes.INSTANCE.getHe().getTransliterations()),
                RuleFactory.create$default("He", -912034111, false, null, 0, 28, null),
                null,
                16,
                null
        );
        waw = new PhoenicianLetter(
                "\ud802\udd05",
                KeyCodes.INSTANCE.getWaw(),
                PhonemeBuilderKt.phonemeWithTransliterations(Phoneme2.w_voicedLabioVelarApproximant, KeyCodes.INSTANCE.getWaw().getTransliterations()),
                RuleFactory.create$default("Waw", -912034116, false, null, 0, 28, null),
                null,
                16,
                null
        );
        zen = new PhoenicianLetter(
                "\ud802\udd06",
                KeyCodes.INSTANCE.getZayin(),
                PhonemeBuilderKt.phonemeWithTransliterations(Phoneme2.z_Voiced_alveolar_sibilant, KeyCodes.INSTANCE.getZayin().getTransliterations()),
                RuleFactory.create$default("Zen", -912034349, false, null, 0, 28, null),
                null,
                16,
                null
        );
        het = new PhoenicianLetter(
                "\ud802\udd07",
                KeyCodes.INSTANCE.getHet(),
                PhonemeBuilderKt.phonemeWithTransliterations(IpaSymbols2.getVoicelessPharyngealFricative(), KeyCodes.INSTANCE.getHet().getTransliterations()),
                RuleFactory.create$default("\u1e24et", -912034478, false, null, 0, 28, null),
                null,
                16,
                null
        );
        tet = new PhoenicianLetter(
                "\ud802\udd08",
                KeyCodes.INSTANCE.getTet(),
                PhonemeBuilderKt.phonemeWithTransliterations(IpaSymbols2.getPharyngealizedVoicelessAlveolarStop(), KeyCodes.INSTANCE.getTet().getTransliterations()),
                RuleFactory.create$default("\u1e6cet", -912034331, false, null, 0, 28, null),
                null,
                16,
                null
        );
        yod = new PhoenicianLetter(
                "\ud802\udd09",
                KeyCodes.INSTANCE.getYod(),
                PhonemeBuilderKt.phonemeWithTransliterations(Phoneme2.j_Palatal_approximant, KeyCodes.INSTANCE.getYod().getTransliterations()),
                RuleFactory.create$default("Yod", -912034211, false, null, 0, 28, null),
                null,
                16,
                null
        );
        kap = new PhoenicianLetter(
                "\ud802\udd0a",
                KeyCodes.INSTANCE.getKaf(),
                PhonemeBuilderKt.phonemeWithTransliterations(Phoneme2.k_Voiceless_velar_stop, KeyCodes.INSTANCE.getKaf().getTransliterations()),
                RuleFactory.create$default("Kap", -912034473, false, null, 0, 28, null),
                null,
                16,
                null
        );
        lamd = new PhoenicianLetter(
                "\ud802\udd0b",
                KeyCodes.INSTANCE.getLamed(),
                PhonemeBuilderKt.phonemeWithTransliterations(Phoneme2.l_Alveolar_lateral_approximant, KeyCodes.INSTANCE.getLamed().getTransliterations()),
                RuleFactory.create$default("Lamd", -912034904, false, null, 0, 28, null),
                null,
                16,
                null
        );
        mem = new PhoenicianLetter(
                "\ud802\udd0c",
                KeyCodes.INSTANCE.getMem(),
                PhonemeBuilderKt.phonemeWithTransliterations(Phoneme2.m_Bilabial_nasal, KeyCodes.INSTANCE.getMem().getTransliterations()),
                RuleFactory.create$default("Mem", -912034333, false, null, 0, 28, null),
                null,
                16,
                null
        );
        nun = new PhoenicianLetter(
                "\ud802\udd0d",
                KeyCodes.INSTANCE.getNun(),
                PhonemeBuilderKt.phonemeWithTransliterations(Phoneme2.n_Alveolar_nasal, KeyCodes.INSTANCE.getNun().getTransliterations()),
                RuleFactory.create$default("N\u016bn", -912034537, false, null, 0, 28, null),
                null,
                16,
                null
        );
        semk = new PhoenicianLetter(
                "\ud802\udd0e",
                KeyCodes.INSTANCE.getSamekh(),
                PhonemeBuilderKt.phonemeWithTransliterations(Phoneme2.s_Voiceless_alveolar_fricative, KeyCodes.INSTANCE.getSamekh().getTransliterations()),
                RuleFactory.create$default("Semk", -912034531, false, null, 0, 28, null),
                null,
                16,
                null
        );
        en = new PhoenicianLetter(
                "\ud802\udd0f",
                KeyCodes.INSTANCE.getAyin(),
                PhonemeBuilderKt.phonemeWithTransliterations(IpaSymbols2.getPharyngealStop(), KeyCodes.INSTANCE.getAyin().getTransliterations()),
                RuleFactory.create$default("\u02bfen", -912034456, false, null, 0, 28, null),
                null,
                16,
                null
        );
        // pe follows alf's pattern: minus with a literal string in place of the KeyCodes
        // transliterations, and create with a second name string and 2.
        pe = new PhoenicianLetter(
                "\ud802\udd10",
                KeyCodes.INSTANCE.getPe(),
                PhonemeBuilderKt.minus(Phoneme2.p_Voiceless_bilabial_stop, "p"),
                RuleFactory.create("Fi", -912034735, false, "Pi", 2),
                null,
                16,
                null
        );
        // sade is the only letter that passes true as the boolean and 24 instead of 28 as the int
        // to create$default. Like alf and pe, it gets its phoneme from minus with a literal
        // string.
        sade = new PhoenicianLetter(
                "\ud802\udd11",
                KeyCodes.INSTANCE.getTsadi(),
                PhonemeBuilderKt.minus(IpaSymbols2.getPharyngealizedVoicelessAlveolarFricative(), "\u1e63"),
                RuleFactory.create$default("Sade", -912034999, true, null, 0, 24, null),
                null,
                16,
                null
        );
        // qop and resh keep the KeyCodes transliterations but, like alf and pe, call create with a
        // second name string and 2.
        qop = new PhoenicianLetter(
                "\ud802\udd12",
                KeyCodes.INSTANCE.getQof(),
                PhonemeBuilderKt.phonemeWithTransliterations(IpaSymbols2.getUvularStop(), KeyCodes.INSTANCE.getQof().getTransliterations()),
                RuleFactory.create("Qop", -912034337, false, "Qof", 2),
                null,
                16,
                null
        );
        resh = new PhoenicianLetter(
                "\ud802\udd13",
                KeyCodes.INSTANCE.getResh(),
                PhonemeBuilderKt.phonemeWithTransliterations(Phoneme2.r_Alveolar_trill, KeyCodes.INSTANCE.getResh().getTransliterations()),
                RuleFactory.create("Ru'\u0161", -912034395, false, "Ro'\u0161", 2),
                null,
                16,
                null
        );
        shin = new PhoenicianLetter(
                "\ud802\udd14",
                KeyCodes.INSTANCE.getShin(),
                PhonemeBuilderKt.phonemeWithTransliterations(Phoneme2.sh_Voiceless_palato_alveolar_sibilant, KeyCodes.INSTANCE.getShin().getTransliterations()),
                RuleFactory.create$default("Shin", -912034007, false, null, 0, 28, null),
                null,
                16,
                null
        );
        taw = new PhoenicianLetter(
                "\ud802\udd15",
                KeyCodes.INSTANCE.getTaw(),
                PhonemeBuilderKt.phonemeWithTransliterations(Phoneme2.t_Voiceless_alveolar_stop, KeyCodes.INSTANCE.getTaw().getTransliterations()),
                RuleFactory.create$default("Taw", -912034014, false, null, 0, 28, null),
                null,
                16,
                null
        );
        // The length of this array is the cutoff that findByUnicode checks, so adding or removing
        // an entry moves that cutoff too.
        letters = new PhoenicianLetter[]{
                alf,
                bet,
                gaml,
                delt,
                he,
                waw,
                zen,
                het,
                tet,
                yod,
                kap,
                lamd,
                mem,
                nun,
                semk,
                en,
                pe,
                sade,
                qop,
                resh,
                shin,
                taw
        };
        PhoenicianBlock block = PhoenicianBlock.INSTANCE;
        // letters must already be assigned for this concatenation, and letterTypes must be
        // assigned before getItems is read on the next line; swapping these steps would leave
        // defaultLetterTypes null.
        letterTypes = block.concatCharacters(letters, block.getNumerals(), block.getWordSeparator());
        defaultLetterTypes = letterTable.getItems();
    }

    /**
     * Every instance matches over the Phoenician block, whose index is the position in letters.
     */
    public LetterTable() {
        super(ScriptBlock.PHOENICIAN);
    }

    public final PhoenicianLetter getAlf() {
        return alf;
    }

    /**
     * Returns the same array object that getItems returns, since the static block stored that
     * reference.
     */
    public final LetterKind[] getDefaultLetterTypes() {
        return defaultLetterTypes;
    }

    public final PhoenicianLetter getResh() {
        return resh;
    }

    public final PhoenicianLetter getSade() {
        return sade;
    }

    public final PhoenicianLetter getSemk() {
        return semk;
    }

    public final PhoenicianLetter getShin() {
        return shin;
    }

    public final PhoenicianLetter getTaw() {
        return taw;
    }

    public final PhoenicianLetter getTet() {
        return tet;
    }

    public final PhoenicianLetter getWaw() {
        return waw;
    }

    public final PhoenicianLetter getYod() {
        return yod;
    }

    public final PhoenicianLetter getZen() {
        return zen;
    }

    @Override
    public LetterKind[] getItems() {
        return letterTypes;
    }

    /**
     * A null argument is rejected by checkNotNullParameter, which throws. A negative index from
     * indexOf yields null, as does any index at or beyond the letters length. Example: an index of
     * 5 returns waw, and an index of 16 returns pe.
     */
    public final PhoenicianLetter findByUnicode(CharSequence unicode) {
        Intrinsics.checkNotNullParameter(unicode, "unicode");
        // PhoenicianBlock alone decides the index; this method only bounds-checks it against
        // letters.
        int index = PhoenicianBlock.INSTANCE.indexOf(unicode);
        // Any index from 0 to 21 is a letter; a numeral or the separator, at 22 or more, gives null.
        return index < 0 || index >= letters.length ? null : letters[index];
    }

    /**
     * Returns the shared array itself, so writing into it changes what findByUnicode returns for
     * every caller.
     */
    public final PhoenicianLetter[] getLetters() {
        return letters;
    }

    public final PhoenicianLetter getBet() {
        return bet;
    }

    public final PhoenicianLetter getDelt() {
        return delt;
    }

    public final PhoenicianLetter getEn() {
        return en;
    }

    public final PhoenicianLetter getPe() {
        return pe;
    }

    public final PhoenicianLetter getGaml() {
        return gaml;
    }

    public final PhoenicianLetter getHe() {
        return he;
    }

    public final PhoenicianLetter getHet() {
        return het;
    }

    public final PhoenicianLetter getKap() {
        return kap;
    }

    public final PhoenicianLetter getLamd() {
        return lamd;
    }

    public final PhoenicianLetter getMem() {
        return mem;
    }

    public final PhoenicianLetter getNun() {
        return nun;
    }

    public final PhoenicianLetter getQop() {
        return qop;
    }

    /**
     * Never consults letters: the result comes entirely from PhoenicianBlock.findNumeral, once
     * checkNotNullParameter has rejected null input.
     */
    public final CodePointEntry getTypeByUnicode(CharSequence unicode) {
        Intrinsics.checkNotNullParameter(unicode, "unicode");
        return PhoenicianBlock.INSTANCE.findNumeral(unicode);
    }
}
