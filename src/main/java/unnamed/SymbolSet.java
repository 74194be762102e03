/*
 * Gives each of twenty-one Phoenician letters two ways in: an abstract getter under the letter's
 * name, which implementers must supply, and a lettered default getter that calls it. Because each
 * default delegates on every call, whatever an implementation returns from a named getter is also
 * what the matching lettered getter returns.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface SymbolSet {
    /**
     * For example, getSymbolA returns whatever getHe returns. An implementation that overrides
     * getSymbolA itself no longer follows getHe for that letter.
     */
    @NotNull
    default PhoenicianLetterData getSymbolA() { return getHe(); }

    @NotNull
    default PhoenicianLetterData getSymbolB() { return getDalet(); }

    @NotNull
    default PhoenicianLetterData getSymbolC() { return getGimel(); }

    @NotNull
    default PhoenicianLetterData getSymbolD() { return getHet(); }

    @NotNull
    default PhoenicianLetterData getSymbolE() { return getPe(); }

    @NotNull
    default PhoenicianLetterData getSymbolF() { return getAyin(); }

    @NotNull
    default PhoenicianLetterData getSymbolG() { return getZayin(); }

    /**
     * The lettered getters follow the declaration order of the named getters, not the names: H
     * maps to resh, and R maps to alef.
     */
    @NotNull
    default PhoenicianLetterData getSymbolH() { return getResh(); }

    @NotNull
    default PhoenicianLetterData getSymbolI() { return getTsadi(); }

    @NotNull
    default PhoenicianLetterData getSymbolJ() { return getWaw(); }

    @NotNull
    default PhoenicianLetterData getSymbolK() { return getMem(); }

    @NotNull
    default PhoenicianLetterData getSymbolL() { return getNun(); }

    @NotNull
    default PhoenicianLetterData getSymbolM() { return getLamed(); }

    @NotNull
    default PhoenicianLetterData getSymbolN() { return getTet(); }

    @NotNull
    default PhoenicianLetterData getSymbolO() { return getShin(); }

    @NotNull
    default PhoenicianLetterData getSymbolP() { return getYod(); }

    @NotNull
    default PhoenicianLetterData getSymbolQ() { return getQof(); }

    @NotNull
    default PhoenicianLetterData getSymbolR() { return getAlef(); }

    @NotNull
    default PhoenicianLetterData getSymbolS() { return getBet(); }

    @NotNull
    default PhoenicianLetterData getSymbolT() { return getTaw(); }

    @NotNull
    default PhoenicianLetterData getSymbolU() { return getKaf(); }

    // The letters under their own names (KeyCodes); getSymbolA to getSymbolU above are the same
    // letters in that order.
    PhoenicianLetterData getHe();
    PhoenicianLetterData getDalet();
    PhoenicianLetterData getGimel();
    PhoenicianLetterData getHet();
    PhoenicianLetterData getPe();
    PhoenicianLetterData getAyin();
    PhoenicianLetterData getZayin();
    PhoenicianLetterData getResh();
    PhoenicianLetterData getTsadi();
    PhoenicianLetterData getWaw();
    PhoenicianLetterData getMem();
    PhoenicianLetterData getNun();
    PhoenicianLetterData getLamed();
    PhoenicianLetterData getTet();
    PhoenicianLetterData getShin();
    PhoenicianLetterData getYod();
    PhoenicianLetterData getQof();
    PhoenicianLetterData getAlef();
    PhoenicianLetterData getBet();
    PhoenicianLetterData getTaw();
    /**
     * None of the twenty-one named getters has a default, so every implementation must supply each
     * of them, kaf included.
     */
    PhoenicianLetterData getKaf();
}
