package unnamed;

/**
 * A row of a detail list that tells which kind of row it is.
 */
public interface RowCountProvider extends AlphabetBase {
    int getKind();

    /**
     * The kind is the row's view type in the detail list.
     */
    @Override
    default int getViewType() {
        // Kinds are used as view types unchanged, so equal kinds share one view type.
        return getKind();
    }
}
