package unnamed;

/**
 * What a CellLayout takes from the grid it belongs to: the grid's size, and the size and margins a
 * cell gets when it gives none of its own.
 */
public interface GridParent {
    int getWidth();

    int getHeight();

    /**
     * Used for any cell that sets no width of its own.
     */
    int getDefaultWidth();

    int getDefaultHeight();

    int getDefaultMarginLeft();

    int getDefaultMarginRight();
}
