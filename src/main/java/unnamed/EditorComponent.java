package unnamed;

/**
 * The input logic's hold on the editor: the connection that edits its text, the composer of the
 * layout result, and how many deletes have come in a row (a long run deletes faster).
 */
public interface EditorComponent {
    SelectionCache getConnection();

    TextComposer getLayoutResultComposer();

    int getPendingCount();

    void setPendingCount(int count);

    /**
     * Delete count and pending count are one value: setting either changes what both return.
     */
    default int getDeleteCount() {
        return getPendingCount();
    }

    default void setDeleteCount(int count) {
        setPendingCount(count);
    }
}
