/*
 * Pairs a UnicodeSymbol2 with a Suggestion through two read-only accessors.
 */
package unnamed;

public interface ChartTemplate {
    public UnicodeSymbol2 getFirst();
    public Suggestion getSecond();
}
