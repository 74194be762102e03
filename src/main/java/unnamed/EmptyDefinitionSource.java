/*
 * Both accessors throw a NullPointerException, since throw null does that, rather than returning a
 * value.
 */
package unnamed;

public final class EmptyDefinitionSource implements DefinitionSource {
    public final DefinitionRoot getRoot() {
        throw null;
    }

    @Override
    public int getTitle() {
        throw null;
    }
}
