package unnamed;

/**
 * A word and what it maps to, such as a dictionary entry.
 */
public interface KeyValuePair {
    /**
     * The word; getValue gives what it maps to.
     */
    String getKey();

    String getValue();
}
