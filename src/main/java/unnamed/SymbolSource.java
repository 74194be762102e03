/*
 * Supplies a single character symbol.
 */
package unnamed;

public interface SymbolSource {

	char getSymbol();
}
