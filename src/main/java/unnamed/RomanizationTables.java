package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The Cyrillic letters of the three Russian spellings, from which the Russian tables index the
 * letters by their sounds: the modern alphabet, the letters dropped when the civil script was set
 * (1708 to the 1750s) and the letters dropped in the 1918 reform. An older spelling looks in its
 * own letters first and then in the later ones.
 */
public final class RomanizationTables {
    /**
     * 33 letters in alphabet order. Moving one changes the position of every letter after it.
     */
    private static final Mapping[] MODERN = {
            CyrillicAlphabet.A, CyrillicAlphabet.BE, CyrillicAlphabet.VE, CyrillicAlphabet.GE,
            CyrillicAlphabet.DE, CyrillicAlphabet.YE, CyrillicAlphabet.YO, CyrillicAlphabet.ZHE,
            CyrillicAlphabet.ZE, CyrillicAlphabet.I, CyrillicAlphabet.SHORT_I, CyrillicAlphabet.KA,
            CyrillicAlphabet.EL, CyrillicAlphabet.EM, CyrillicAlphabet.EN, CyrillicAlphabet.O,
            CyrillicAlphabet.PE, CyrillicAlphabet.ER, CyrillicAlphabet.ES, CyrillicAlphabet.TE,
            CyrillicAlphabet.U, CyrillicAlphabet.EF, CyrillicAlphabet.KHA, CyrillicAlphabet.TSE,
            CyrillicAlphabet.CHE, CyrillicAlphabet.SHA, CyrillicAlphabet.SHCHA, CyrillicAlphabet.HARD_SIGN,
            CyrillicAlphabet.YERY, CyrillicAlphabet.SOFT_SIGN, CyrillicAlphabet.E, CyrillicAlphabet.YU,
            CyrillicAlphabet.YA};

    /**
     * Unmodifiable wrapper: add, remove or set throws UnsupportedOperationException.
     */
    private static final List<Mapping> BEFORE_1750 = Collections.unmodifiableList(Arrays.<Mapping>asList(
            CyrillicAlphabet.DZE, CyrillicAlphabet.KSI, CyrillicAlphabet.PSI, CyrillicAlphabet.OMEGA,
            CyrillicAlphabet.BIG_YUS, CyrillicAlphabet.LITTLE_YUS, CyrillicAlphabet.IOTIFIED_BIG_YUS,
            CyrillicAlphabet.IOTIFIED_LITTLE_YUS));

    /**
     * Four letters, wrapped the same unmodifiable way.
     */
    private static final List<Mapping> BEFORE_1917 = Collections.unmodifiableList(Arrays.<Mapping>asList(
            CyrillicAlphabet.DOTTED_I, CyrillicAlphabet.YAT, CyrillicAlphabet.FITA, CyrillicAlphabet.IZHITSA));

    private RomanizationTables() {
    }

    /** The letters of the modern alphabet (since 1918); the same array on every call. */
    public static Mapping[] getArray() {
        // Returns the array itself, so a write into it changes the letters every later caller
        // sees.
        return MODERN;
    }

    /** The letters used before the civil script reform and dropped by 1750. */
    public static List<Mapping> getCollectionA() {
        return BEFORE_1750;
    }

    /** The letters used until the 1918 reform and dropped in it. */
    public static List<Mapping> getCollectionB() {
        return BEFORE_1917;
    }
}
