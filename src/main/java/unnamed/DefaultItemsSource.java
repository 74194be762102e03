package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DefaultItemsSource extends SubstitutionRule {
    public static final DefaultItemsSource INSTANCE = new DefaultItemsSource();
    
    public static final CharacterMatcher<LabeledItem> defaultItems = TifinaghAlphabet.instance.getDefaultMatcher();
    
    public DefaultItemsSource() {
        super(TifinaghAlphabet.instance.getAllLetters(), AlphabetIndexKt.buildIndexFromCollection(TifinaghAlphabet.instance.getBasicSingles()));
    }
    
    @Override
    public CharacterMatcher<LabeledItem> getItems() {
        return defaultItems;
    }
    
    @Override
    public CharacterMatcher<LabeledItem> getItemsFor(Transcription opts) {
        Intrinsics.checkNotNull(opts, "opts");
        return opts.isStressed() ? TifinaghAlphabet.instance.getStressedMatcher() : TifinaghAlphabet.instance.getDefaultMatcher();
    }
}
