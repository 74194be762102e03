package unnamed;

/**
 * Describes a symbol by the index of its description text.
 */
public interface SymbolDescription {
    int getSymbolIndex();
}
