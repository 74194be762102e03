package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Fixed set of 21 named symbols, A through U. Implementations must return a non-null entry for
 * every one of them.
 */
public interface SymbolSet {
    @NotNull
    PhoenicianLetterData getSymbolA();

    @NotNull
    PhoenicianLetterData getSymbolB();

    @NotNull
    PhoenicianLetterData getSymbolC();

    @NotNull
    PhoenicianLetterData getSymbolD();

    @NotNull
    PhoenicianLetterData getSymbolE();

    @NotNull
    PhoenicianLetterData getSymbolF();

    @NotNull
    PhoenicianLetterData getSymbolG();

    @NotNull
    PhoenicianLetterData getSymbolH();

    @NotNull
    PhoenicianLetterData getSymbolI();

    @NotNull
    PhoenicianLetterData getSymbolJ();

    @NotNull
    PhoenicianLetterData getSymbolK();

    @NotNull
    PhoenicianLetterData getSymbolL();

    @NotNull
    PhoenicianLetterData getSymbolM();

    @NotNull
    PhoenicianLetterData getSymbolN();

    @NotNull
    PhoenicianLetterData getSymbolO();

    @NotNull
    PhoenicianLetterData getSymbolP();

    @NotNull
    PhoenicianLetterData getSymbolQ();

    @NotNull
    PhoenicianLetterData getSymbolR();

    @NotNull
    PhoenicianLetterData getSymbolS();

    @NotNull
    PhoenicianLetterData getSymbolT();

    @NotNull
    PhoenicianLetterData getSymbolU();
}
