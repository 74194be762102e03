/*
 * Exposes a symbol with its alternate spellings, tokens and int priority.
 */
package unnamed;

public interface Lexicon {
    String[] getAlternateSpellings();

    AlphabetEntry2[] getTokens();

    int getPriority();

    String getSymbol();
}
