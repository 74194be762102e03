/*
 * Throws on a failed check: IllegalArgumentException carrying the message, or NullPointerException
 * for null.
 */
package unnamed;

/** Argument checks used by the bundled library pieces. */
public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    public static void checkArgument(boolean expression, Object errorMessage) {
        // String.valueOf makes a null errorMessage read "null".
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
