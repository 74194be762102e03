/*
 * Supplies a source of a SourceChar subtype chosen by the implementer.
 */
package unnamed;

public interface SourceProvider<T extends SourceChar> {
	T getSource();
}
