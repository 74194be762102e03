/*
 * Holds one lexed symbol with its text, start and end offsets, line and column, and exposes its
 * index as the view type.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class LexicalToken implements AlphabetBase {

    public int column;
    public int end;
    public int index;

    public int line;
    public int start;
    public char symbol;
    public String text;

    public final char getSymbol() {
        return this.symbol;
    }

    public final int getStart() {
        return this.start;
    }

    public final int getEnd() {
        return this.end;
    }

    public final int getColumn() {
        return this.column;
    }

    public final int getLine() {
        return this.line;
    }

    @Override
    public boolean equals(Object other) {
        // Compares every field except index, so two tokens that differ only in index are equal.
        if (other instanceof LexicalToken) {
            LexicalToken lexicalToken = (LexicalToken) other;
            if (lexicalToken.symbol == this.symbol && lexicalToken.start == this.start && lexicalToken.end == this.end && Intrinsics.areEqual(lexicalToken.text, this.text) && lexicalToken.line == this.line && lexicalToken.column == this.column) {
                return true;
            }
        }
        return false;
    }

    public final String getText() {
        return this.text;
    }

    @Override // unnamed.AlphabetBase
    public int getViewType() {
        return this.index;
    }

    @Override
    public int hashCode() {
        // Uses only text and symbol, both of which equals also compares, so equal tokens hash
        // alike; text must be non-null here or this throws.
        return (this.text.hashCode() * 31) + Character.valueOf(this.symbol).hashCode();
    }
}
