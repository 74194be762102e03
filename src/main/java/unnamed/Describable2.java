package unnamed;

/**
 * A character with the entries that name it: its title form and an alternative one (may be
 * null).
 */
public interface Describable2 {
    TitledEntry getTitleForm();

    /**
     * Callers must check the result for null before use.
     */
    TitledEntry getAltSymbol();
}
