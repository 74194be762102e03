package unnamed;

/**
 * What the keyboard knows of the editor's cursor.
 */
public final class CursorUtils {

    private CursorUtils() {
    }

    /** True when both ends of the editor's selection are known (not negative). */
    public static boolean isCursorValid(SelectionCache connection) {
        // Only the sign of each end is checked, so start may still lie after end.
        return connection.getSelectionStart() >= 0 && connection.getSelectionEnd() >= 0;
    }
}
