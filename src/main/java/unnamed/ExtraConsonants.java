package unnamed;

/**
 * The implosive consonants the Latin-letter lookup of IpaSymbols offers. Each is built once: its
 * IPA text, falling back to the plain stop (or, for a voiceless one, the voiced implosive). They
 * have no sound file (count -1), so each carries its title.
 */
public final class ExtraConsonants {
    /**
     * Each voiced implosive falls back to the voiced stop at the same place of articulation.
     */
    private static final AudioSymbol bilabialImplosive = new AudioSymbol("\u0253", IpaSymbols2.VoicedBilabialStop, -1, "Voiced bilabial implosive");
    /**
     * A voiceless implosive falls back to its voiced implosive, so that field must be declared
     * above it. A static field read before its initializer runs is still null.
     */
    private static final AudioSymbol voicelessBilabialImplosive = new AudioSymbol("\u0253\u0325", bilabialImplosive, -1, "Voiceless bilabial implosive");
    private static final AudioSymbol alveolarImplosive = new AudioSymbol("\u0257", IpaSymbols2.VoicedAlveolarStop, -1, "Voiced alveolar implosive");
    private static final AudioSymbol voicelessAlveolarImplosive = new AudioSymbol("\u0257\u0325", alveolarImplosive, -1, "Voiceless alveolar implosive");
    private static final AudioSymbol palatalImplosive = new AudioSymbol("\u0284", IpaSymbols2.VoicedPalatalStop, -1, "Voiced palatal implosive");
    private static final AudioSymbol voicelessPalatalImplosive = new AudioSymbol("\u0284\u030a", palatalImplosive, -1, "Voiceless palatal implosive");
    private static final AudioSymbol velarImplosive = new AudioSymbol("\u0260", IpaSymbols2.VoicedVelarStop, -1, "Voiced velar implosive");
    private static final AudioSymbol voicelessVelarImplosive = new AudioSymbol("\u0260\u030a", velarImplosive, -1, "Voiceless velar implosive");
    private static final AudioSymbol uvularImplosive = new AudioSymbol("\u029b", IpaSymbols2.VoicedUvularStop, -1, "Voiced uvular implosive");
    private static final AudioSymbol voicelessUvularImplosive = new AudioSymbol("\u029b\u0325", uvularImplosive, -1, "Voiceless uvular implosive");

    private ExtraConsonants() {
    }

    /**
     * Each accessor hands out the same shared instance on every call.
     */
    public static AudioSymbol bSymbol2() {
        return bilabialImplosive;
    }

    public static AudioSymbol bSymbol6() {
        return voicelessBilabialImplosive;
    }

    public static AudioSymbol cSymbol5() {
        return voicelessPalatalImplosive;
    }

    public static AudioSymbol dSymbol5() {
        return alveolarImplosive;
    }

    public static AudioSymbol dSymbol6() {
        return voicelessAlveolarImplosive;
    }

    public static AudioSymbol gSymbol3() {
        return velarImplosive;
    }

    public static AudioSymbol gSymbol9() {
        return uvularImplosive;
    }

    public static AudioSymbol gSymbol12() {
        return voicelessUvularImplosive;
    }

    public static AudioSymbol jSymbol3() {
        return palatalImplosive;
    }

    public static AudioSymbol kSymbol7() {
        return voicelessVelarImplosive;
    }
}
