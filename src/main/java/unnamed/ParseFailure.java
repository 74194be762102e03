package unnamed;

/** JSON that does not match what is read: malformed text or a value of the wrong form. */
public class ParseFailure extends RuntimeException {
    public ParseFailure(String message) {
        super(message);
    }

    public ParseFailure(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * Wraps a lower-level failure; with a non-null cause, the message becomes the cause's
     * toString().
     */
    public ParseFailure(Throwable cause) {
        super(cause);
    }
}
