package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * A milestone where letters of several scripts meet: spelling i is written in script (token) i.
 * The combo type says how they meet, as CharacterViewHolder2 shows it: 0 added together, 1
 * swapped, anything else merged.
 */
public class ComboMilestone implements Lexicon {
    public final String[] alternateSpellings;
    public final AlphabetEntry2[] tokens;
    public final int priority;
    public final String symbol;
    public final int comboType;

    /**
     * alternateSpellings and tokens are read in pairs by index, so spelling i goes with token i.
     */
    public ComboMilestone(String[] alternateSpellings, AlphabetEntry2[] tokens, int priority, String symbol, int comboType) {
        Intrinsics.checkNotNullParameter(alternateSpellings, "alternateSpellings");
        Intrinsics.checkNotNullParameter(tokens, "tokens");
        // The arrays are kept as given, not copied, so later changes by the caller show through
        // here.
        this.alternateSpellings = alternateSpellings;
        this.tokens = tokens;
        this.priority = priority;
        // symbol is not checked and may be null.
        this.symbol = symbol;
        // Any value is accepted; values other than 0 and 1 count as merged.
        this.comboType = comboType;
    }

    @Override
    public String[] getAlternateSpellings() {
        return this.alternateSpellings;
    }

    @Override
    public AlphabetEntry2[] getTokens() {
        return this.tokens;
    }

    @Override
    public int getPriority() {
        return this.priority;
    }

    @Override
    public String getSymbol() {
        return this.symbol;
    }

    public final int getComboType() {
        return this.comboType;
    }
}
