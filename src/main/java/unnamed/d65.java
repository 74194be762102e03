package unnamed;

/** Argument check of the bundled Gson (its internal Preconditions). */
public final class d65 {
    private d65() {
    }

    public static void a(boolean condition) {
        if (!condition) {
            // Throws with no message; only the stack trace tells which check failed.
            throw new IllegalArgumentException();
        }
    }
}
