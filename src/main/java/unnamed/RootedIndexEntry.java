package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * One entry of the chart index: a glyph of a chart tree (first) with the top-level tree it was
 * found in (second). Two entries are equal when both parts are equal.
 */
public final class RootedIndexEntry implements ChartTemplate {
    public final Suggestion root;
    public final UnicodeSymbol2 symbol;

    /**
     * The constructor takes root then symbol, but getFirst is the symbol and getSecond the root.
     */
    public RootedIndexEntry(Suggestion root, UnicodeSymbol2 symbol) {
        Intrinsics.checkNotNullParameter(root, "root");
        Intrinsics.checkNotNullParameter(symbol, "symbol");
        this.root = root;
        this.symbol = symbol;
    }

    @Override
    public UnicodeSymbol2 getFirst() {
        return this.symbol;
    }

    @Override
    public Suggestion getSecond() {
        return this.root;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RootedIndexEntry
                && Intrinsics.areEqual(this.root, ((RootedIndexEntry) other).root)
                && Intrinsics.areEqual(this.symbol, ((RootedIndexEntry) other).symbol);
    }

    @Override
    public int hashCode() {
        // No null check is needed because the constructor rejects null parts. It hashes the same
        // two parts equals compares.
        return this.root.hashCode() * 31 + this.symbol.hashCode();
    }

    @Override
    public String toString() {
        // Printed in pair order: symbol first, then root.
        return "(" + this.symbol + ", " + this.root + ")";
    }
}
