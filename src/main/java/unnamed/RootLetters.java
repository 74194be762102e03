/*
 * Builds one PhoenicianLetterData per letter and orders letter arrays by that data. Each factory
 * takes the rule weight from its caller and combines a numeric code, a transliteration, a rule
 * made by RuleFactory around a name, and one or two phonemes tagged with the same transliteration.
 * indexByRootLetter sorts a copy of any MappedSource array by each element's mapping and returns
 * the mappings beside the sorted elements, index for index.
 */
package unnamed;

import kotlin.comparisons.ComparisonsKt;
import kotlin.collections.ArraysKt;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.Comparator;

public final class RootLetters {
    /**
     * Single-phoneme letter: only the first phoneme slot is filled and the trailing value is 224,
     * the pattern every single-phoneme factory here shares.
     */
    public static final PhoenicianLetterData createAlef(int weight) {
        return new PhoenicianLetterData(1, "ʾ",
                RuleFactory.createRule$default("ʾalpu", weight, false, null, 0, 28, null), null,
                PhonemeBuilderKt.phonemeWithTransliterations(Phoneme2.ahgh_glottal_stop, "ʾ"),
                null, null, null, 224, null);
    }

    /**
     * Same shape as createAlef, with the phoneme taken from IpaSymbols2 instead of a Phoneme2
     * constant.
     */
    public static final PhoenicianLetterData createBa(int weight) {
        return new PhoenicianLetterData(2, "b",
                RuleFactory.createRule$default("baytu", weight, false, null, 0, 28, null), null,
                PhonemeBuilderKt.phonemeWithTransliterations(IpaSymbols2.getVoicedBilabialStop(), "b"),
                null, null, null, 224, null);
    }

    public static final PhoenicianLetterData createGimel(int weight) {
        return new PhoenicianLetterData(3, "g",
                RuleFactory.createRule$default("gamlu", weight, false, null, 0, 28, null), null,
                PhonemeBuilderKt.phonemeWithTransliterations(IpaSymbols2.getVoicedVelarStop(), "g"),
                null, null, null, 224, null);
    }

    /**
     * Two-phoneme letter: the second phoneme fills the next slot and the trailing value becomes
     * 192, as in every factory here that supplies a second phoneme.
     */
    public static final PhoenicianLetterData createDal(int weight) {
        return new PhoenicianLetterData(4, "d",
                RuleFactory.createRule$default("daltu", weight, false, null, 0, 28, null), null,
                PhonemeBuilderKt.phonemeWithTransliterations(IpaSymbols2.getVoicedAlveolarStop(), "d"),
                PhonemeBuilderKt.phonemeWithTransliterations(IpaSymbols2.getVoicedDentalFricative(), "d"),
                null, null, 192, null);
    }

    public static final PhoenicianLetterData createHa(int weight) {
        return new PhoenicianLetterData(5, "h",
                RuleFactory.createRule$default("haw", weight, false, null, 0, 28, null), null,
                PhonemeBuilderKt.phonemeWithTransliterations(Phoneme2.h_Voiceless_glottal_fricative, "h"),
                null, null, null, 224, null);
    }

    /**
     * Lists the bilabial fricative before the labio-velar approximant; the phoneme slots are
     * positional, so swapping them changes which comes first.
     */
    public static final PhoenicianLetterData createWaw(int weight) {
        return new PhoenicianLetterData(6, "w",
                RuleFactory.createRule$default("wāwu", weight, false, null, 0, 28, null), null,
                PhonemeBuilderKt.phonemeWithTransliterations(IpaSymbols2.getVoicedBilabialFricative(), "w"),
                PhonemeBuilderKt.phonemeWithTransliterations(Phoneme2.w_voicedLabioVelarApproximant, "w"),
                null, null, 192, null);
    }

    public static final PhoenicianLetterData createZayin(int weight) {
        return new PhoenicianLetterData(7, "z",
                RuleFactory.createRule$default("zaynu", weight, false, null, 0, 28, null), null,
                PhonemeBuilderKt.phonemeWithTransliterations(Phoneme2.z_Voiced_alveolar_sibilant, "z"),
                null, null, null, 224, null);
    }

    /**
     * Pairs two phonemes under the single transliteration ḥ.
     */
    public static final PhoenicianLetterData createHaEmphatic(int weight) {
        return new PhoenicianLetterData(8, "ḥ",
                RuleFactory.createRule$default("ḥaytu", weight, false, null, 0, 28, null), null,
                PhonemeBuilderKt.phonemeWithTransliterations(IpaSymbols2.getVoicelessPharyngealFricative(), "ḥ"),
                PhonemeBuilderKt.phonemeWithTransliterations(Phoneme2.x_voicelessVelarFricative, "ḥ"),
                null, null, 192, null);
    }

    public static final PhoenicianLetterData createTetEmphatic(int weight) {
        return new PhoenicianLetterData(9, "ṭ",
                RuleFactory.createRule$default("ṭaytu", weight, false, null, 0, 28, null), null,
                PhonemeBuilderKt.phonemeWithTransliterations(IpaSymbols2.getPharyngealizedVoicelessAlveolarStop(), "ṭ"),
                PhonemeBuilderKt.phonemeWithTransliterations(IpaSymbols2.getPharyngealizedVoicelessDentalFricative(), "ṭ"),
                null, null, 192, null);
    }

    /**
     * Code 10 ends the run that rises by one; the next factory jumps to 20.
     */
    public static final PhoenicianLetterData createYod(int weight) {
        return new PhoenicianLetterData(10, "y",
                RuleFactory.createRule$default("yadu", weight, false, null, 0, 28, null), null,
                PhonemeBuilderKt.phonemeWithTransliterations(Phoneme2.j_Palatal_approximant, "y"),
                null, null, null, 224, null);
    }

    /**
     * Codes rise in tens from here through createTsadi at 90.
     */
    public static final PhoenicianLetterData createKaf(int weight) {
        return new PhoenicianLetterData(20, "k",
                RuleFactory.createRule$default("kapu", weight, false, null, 0, 28, null), null,
                PhonemeBuilderKt.phonemeWithTransliterations(Phoneme2.k_Voiceless_velar_stop, "k"),
                null, null, null, 224, null);
    }

    public static final PhoenicianLetterData createLamed(int weight) {
        return new PhoenicianLetterData(30, "l",
                RuleFactory.createRule$default("lamdu", weight, false, null, 0, 28, null), null,
                PhonemeBuilderKt.phonemeWithTransliterations(Phoneme2.l_Alveolar_lateral_approximant, "l"),
                null, null, null, 224, null);
    }

    public static final PhoenicianLetterData createMem(int weight) {
        return new PhoenicianLetterData(40, "m",
                RuleFactory.createRule$default("mayim", weight, false, null, 0, 28, null), null,
                PhonemeBuilderKt.phonemeWithTransliterations(Phoneme2.m_Bilabial_nasal, "m"),
                null, null, null, 224, null);
    }

    public static final PhoenicianLetterData createNun(int weight) {
        return new PhoenicianLetterData(50, "n",
                RuleFactory.createRule$default("naḥšu", weight, false, null, 0, 28, null), null,
                PhonemeBuilderKt.phonemeWithTransliterations(Phoneme2.n_Alveolar_nasal, "n"),
                null, null, null, 224, null);
    }

    /**
     * The only factory with a second rule: both use the name samku, flag true and trailing value
     * 24, differing only in weight, so callers pass the plain and serial weights separately.
     */
    public static final PhoenicianLetterData createSamekh(int weight, int serialWeight) {
        return new PhoenicianLetterData(60, "s",
                RuleFactory.createRule$default("samku", weight, true, null, 0, 24, null),
                RuleFactory.createRule$default("samku", serialWeight, true, null, 0, 24, null),
                PhonemeBuilderKt.phonemeWithTransliterations(Phoneme2.s_Voiceless_alveolar_fricative, "s"),
                null, null, null, 224, null);
    }

    public static final PhoenicianLetterData createAyin(int weight) {
        return new PhoenicianLetterData(70, "ʿ",
                RuleFactory.createRule$default("ʿaynu", weight, false, null, 0, 28, null), null,
                PhonemeBuilderKt.phonemeWithTransliterations(IpaSymbols2.getPharyngealStop(), "ʿ"),
                PhonemeBuilderKt.phonemeWithTransliterations(IpaSymbols2.getPalatalizedJaCombination(), "ʿ"),
                null, null, 192, null);
    }

    public static final PhoenicianLetterData createPe(int weight) {
        return new PhoenicianLetterData(80, "p",
                RuleFactory.createRule$default("pu", weight, false, null, 0, 28, null), null,
                PhonemeBuilderKt.phonemeWithTransliterations(Phoneme2.p_Voiceless_bilabial_stop, "p"),
                null, null, null, 224, null);
    }

    /**
     * Single-phoneme letter whose sound comes from IpaSymbols2.
     */
    public static final PhoenicianLetterData createTsadi(int weight) {
        return new PhoenicianLetterData(90, "ṣ",
                RuleFactory.createRule$default("ṣadu", weight, false, null, 0, 28, null), null,
                PhonemeBuilderKt.phonemeWithTransliterations(IpaSymbols2.getPharyngealizedVoicelessAlveolarFricative(), "ṣ"),
                null, null, null, 224, null);
    }

    /**
     * Codes rise in hundreds from here: 100, 200, 300, then 500 for createTaw.
     */
    public static final PhoenicianLetterData createQof(int weight) {
        return new PhoenicianLetterData(100, "q",
                RuleFactory.createRule$default("qupu", weight, false, null, 0, 28, null), null,
                PhonemeBuilderKt.phonemeWithTransliterations(IpaSymbols2.getPharyngealizedVelarStop(), "q"),
                PhonemeBuilderKt.phonemeWithTransliterations(IpaSymbols2.getUvularStop(), "q"),
                null, null, 192, null);
    }

    public static final PhoenicianLetterData createResh(int weight) {
        return new PhoenicianLetterData(200, "r",
                RuleFactory.createRule$default("raʾsu", weight, false, null, 0, 28, null), null,
                PhonemeBuilderKt.phonemeWithTransliterations(Phoneme2.r_Alveolar_trill, "r"),
                PhonemeBuilderKt.phonemeWithTransliterations(IpaSymbols2.getAlveolarTap(), "r"),
                null, null, 192, null);
    }

    public static final PhoenicianLetterData createShin(int weight) {
        return new PhoenicianLetterData(300, "š",
                RuleFactory.createRule$default("šinnu", weight, false, null, 0, 28, null), null,
                PhonemeBuilderKt.phonemeWithTransliterations(Phoneme2.sh_Voiceless_palato_alveolar_sibilant, "š"),
                PhonemeBuilderKt.phonemeWithTransliterations(IpaSymbols2.getVoicelessLateralFricative(), "š"),
                null, null, 192, null);
    }

    public static final PhoenicianLetterData createTaw(int weight) {
        return new PhoenicianLetterData(500, "t",
                RuleFactory.createRule$default("tawu", weight, false, null, 0, 28, null), null,
                PhonemeBuilderKt.phonemeWithTransliterations(Phoneme2.t_Voiceless_alveolar_stop, "t"),
                PhonemeBuilderKt.phonemeWithTransliterations(Phoneme2.th_Voiceless_dental_fricative, "t"),
                null, null, 192, null);
    }

    /**
     * Sorts a copy with sortByRootLetter, then reads each element's mapping into a parallel array,
     * so letterData[i] belongs to the i-th returned element. Example: if B's mapping orders before
     * A's, input [A, B] gives ([B's mapping, A's mapping], [B, A]). An empty input yields two
     * empty arrays.
     */
    public static final <T extends MappedSource> Pair<PhoenicianLetterData[], T[]> indexByRootLetter(T[] unsorted) {
        MappedSource[] sorted = sortByRootLetter(unsorted);
        int length = sorted.length;
        PhoenicianLetterData[] letterData = new PhoenicianLetterData[length];
        for (int i = 0; i < length; i++) {
            letterData[i] = ((MappedSource) sorted[i]).getMapping();
        }
        // The unchecked cast holds because sorted is a copy of an array of T, and Arrays.copyOf
        // keeps the original's runtime component type.
        return new Pair<>(letterData, (T[]) sorted);
    }

    /**
     * Returns a sorted copy and leaves source untouched. compareValues puts a null mapping before
     * any other and otherwise uses PhoenicianLetterData's natural order; elements with equal
     * mappings keep their input order because the object sort is stable.
     */
    public static final <T extends MappedSource> T[] sortByRootLetter(T[] source) {
        T[] copy = Arrays.copyOf(source, source.length);
        Intrinsics.checkNotNullExpressionValue(copy, "java.util.Arrays.copyOf(this, size)");
        MappedSource[] sorted = (MappedSource[]) copy;
        // Arrays of zero or one element are already in order, so the comparator is never built for
        // them.
        if (sorted.length > 1) {
            ArraysKt.sortWith(sorted, new Comparator<MappedSource>() {
                public final int compare(MappedSource first, MappedSource second) {
                    return ComparisonsKt.compareValues(((MappedSource) first).getMapping(), ((MappedSource) second).getMapping());
                }
            });
        }
        return (T[]) sorted;
    }
}
