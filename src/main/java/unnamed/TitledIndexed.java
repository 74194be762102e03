package unnamed;

/**
 * An entry with a title and an index (a text resource id, or -1 when it has none).
 */
public interface TitledIndexed {
    String getTitle();

    /**
     * Check for -1 before using this as a resource id.
     */
    int getIndex();
}
