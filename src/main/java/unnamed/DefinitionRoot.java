package unnamed;

/**
 * The root a definition source hangs its entries from (see EmptyDefinitionSource.getRoot). No
 * member of it is called.
 */
public interface DefinitionRoot {
}
