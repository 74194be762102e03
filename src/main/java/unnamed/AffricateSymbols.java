/*
 * Builds seven affricate symbols once, in the static initializer, and hands out the same instances
 * through one static getter each.
 */
package unnamed;

/**
 * Affricates the phonetic tables name that IpaSymbols2 does not hold. Each is built once, like
 * the affricates there: its IPA text, falling back to the stop and fricative it is made of. They
 * have no sound file (count -1), so each carries its title.
 */
public final class AffricateSymbols {
    /**
     * Each field is final and assigned exactly once in the static block, so every call to its
     * getter returns the same object.
     */
    private static final AudioSymbol voicelessAlveolarAffricate;
    private static final AudioSymbol voicedAlveolarAffricate;
    private static final AudioSymbol voicelessAlveoloPalatalAffricate;
    private static final AudioSymbol voicedAlveoloPalatalAffricate;
    private static final AudioSymbol voicelessPalatalAffricate;
    private static final AudioSymbol voicelessAlveolarApproximantAffricate;
    private static final AudioSymbol voicedAlveolarApproximantAffricate;

    static {
        // The two alveolar affricates reuse combinations already held in PhonemeCombos, while the
        // ones below build their IpaSequence inline from a stop and a fricative or approximant.
        // All of them pass -1 as the sound-file count, along with a title.
        voicelessAlveolarAffricate = new AudioSymbol("\u02a6", PhonemeCombos.tsSound, -1, "Voiceless alveolar affricate");
        voicedAlveolarAffricate = new AudioSymbol("\u02a3", PhonemeCombos.dzSound, -1, "Voiced alveolar affricate");
        // The text here is two characters, t followed by U+0255, and the sequence pairs the
        // voiceless alveolar stop with the alveolo-palatal fricative from IpaSymbols2.
        voicelessAlveoloPalatalAffricate = new AudioSymbol("t\u0255",
                new IpaSequence(null, Phoneme2.t_Voiceless_alveolar_stop, IpaSymbols2.VoicelessAlveoloPalatalFricative),
                -1, "Voiceless alveolo-palatal affricate");
        voicedAlveoloPalatalAffricate = new AudioSymbol("\u02a5",
                new IpaSequence(null, IpaSymbols2.VoicedAlveolarStop, IpaSymbols2.VoicedAlveoloPalatalFricative),
                -1, "Voiced alveolo-palatal affricate");
        voicelessPalatalAffricate = new AudioSymbol("c\u00e7",
                new IpaSequence(null, IpaSymbols2.VoicelessPalatalStop, IpaSymbols2.VoicelessPalatalFricative),
                -1, "Voiceless palatal affricate");
        // The text is t followed by U+0279 with U+031D and U+030A after it, and the sequence pairs
        // the voiceless stop with the voiceless alveolar approximant.
        voicelessAlveolarApproximantAffricate = new AudioSymbol("t\u0279\u031d\u030a",
                new IpaSequence(null, Phoneme2.t_Voiceless_alveolar_stop, IpaSymbols2.VoicelessAlveolarApproximant),
                -1, "Voiceless alveolar non-sibilant affricate");
        voicedAlveolarApproximantAffricate = new AudioSymbol("d\u0279\u031d",
                new IpaSequence(null, IpaSymbols2.VoicedAlveolarStop, Phoneme2.urr_Alveolar_approximant),
                -1, "Voiced alveolar non-sibilant affricate");
    }

    private AffricateSymbols() {
    }

    public static AudioSymbol voicelessAlveolarAffricate() {
        return voicelessAlveolarAffricate;
    }

    public static AudioSymbol voicedAlveolarAffricate() {
        return voicedAlveolarAffricate;
    }

    public static AudioSymbol voicelessAlveoloPalatalAffricate() {
        return voicelessAlveoloPalatalAffricate;
    }

    public static AudioSymbol voicedAlveoloPalatalAffricate() {
        return voicedAlveoloPalatalAffricate;
    }

    public static AudioSymbol voicelessPalatalAffricate() {
        return voicelessPalatalAffricate;
    }

    public static AudioSymbol voicelessAlveolarApproximantAffricate() {
        return voicelessAlveolarApproximantAffricate;
    }

    public static AudioSymbol voicedAlveolarApproximantAffricate() {
        return voicedAlveolarApproximantAffricate;
    }
}
