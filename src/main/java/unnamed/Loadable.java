package unnamed;

/**
 * An item of a letter or symbol table, known by its unicode text, its title and its index in the
 * table.
 */
public interface Loadable extends Transliterable {
    String getTitle();

    /**
     * The item's position within its table.
     */
    int getIndex();
}
