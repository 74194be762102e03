package unnamed;

/** Argument and state checks that throw with the given message. */
public final class Checks {
    private Checks() {
    }

    public static void checkState(boolean expression, Object errorMessage) {
        if (!expression) {
            // String.valueOf turns a null message into the text "null".
            throw new IllegalStateException(String.valueOf(errorMessage));
        }
    }
}
