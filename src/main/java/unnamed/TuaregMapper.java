package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Tifinagh mapper for the Tuareg letters, backed by the shared Tifinagh alphabet instance.
 */
public final class TuaregMapper extends SubstitutionRule {
    /**
     * This is the shared instance. Its constructor builds the symbol index from the alphabet's
     * Tuareg symbols.
     */
    public static final TuaregMapper INSTANCE = new TuaregMapper();
    /**
     * This is the plain alphabet matcher, the same one getMap returns for a transcription that is
     * not stressed.
     */
    public static final CharacterMatcher<LabeledItem> defaultMap = TifinaghAlphabet.INSTANCE.getTuaregAlphabetMatcher();

    public TuaregMapper() {
        // The superclass gets the symbol matcher together with an index built from the symbol
        // collection.
        super(TifinaghAlphabet.INSTANCE.getTuaregSymbolMatcher(), AlphabetIndexKt.buildIndexFromCollection(TifinaghAlphabet.INSTANCE.getTuaregSymbols()));
    }

    public CharacterMatcher<LabeledItem> getDefaultMap() {
        return defaultMap;
    }

    public CharacterMatcher<LabeledItem> getMap(Transcription opts) {
        Intrinsics.checkNotNullParameter(opts, "opts");
        // As for the other Tifinagh mappers: a stressed transcription selects the ligature matcher.
        return opts.isStressed() ? TifinaghAlphabet.INSTANCE.getTuaregLigatureMatcher() : TifinaghAlphabet.INSTANCE.getTuaregAlphabetMatcher();
    }
}
