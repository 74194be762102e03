/*
 * Supplies the basic Tifinagh alphabet to the substitution machinery. The constructor hands
 * SubstitutionRule the basic symbol matcher plus an index built from the basic singles, and the
 * getters choose which letter matcher callers see.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DefaultItemsSource extends SubstitutionRule {
    /**
     * INSTANCE is created before defaultItems is assigned, so the constructor must not read
     * defaultItems or it would see null.
     */
    public static final DefaultItemsSource INSTANCE = new DefaultItemsSource();
    
    public static final CharacterMatcher<LabeledItem> defaultItems = TifinaghAlphabet.instance.getBasicAlphabetMatcher();
    
    public DefaultItemsSource() {
        super(TifinaghAlphabet.instance.getBasicSymbolMatcher(), AlphabetIndexKt.buildIndexFromCollection(TifinaghAlphabet.instance.getBasicSingles()));
    }
    
    public CharacterMatcher<LabeledItem> getItems() {
        return defaultItems;
    }
    
    public CharacterMatcher<LabeledItem> getItemsFor(Transcription opts) {
        Intrinsics.checkNotNull(opts, "opts");
        // Stressed transcriptions get the ligature matcher; all others get the same alphabet
        // matcher that getItems returns.
        return opts.isStressed() ? TifinaghAlphabet.instance.getBasicLigatureMatcher() : TifinaghAlphabet.instance.getBasicAlphabetMatcher();
    }
}
