package unnamed;

/**
 * The name a letter is known by, shown through its label.
 */
public interface Name {
    /**
     * The text shown to the user for this name.
     */
    String getLabel();
}
