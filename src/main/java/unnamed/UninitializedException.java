package unnamed;

/** Thrown when a bundled protobuf-lite message is built or parsed with required fields unset. */
public class UninitializedException extends RuntimeException {
    public UninitializedException(Message2 message) {
        super("Message was missing required fields.  (Lite runtime could not determine which fields were missing).");
    }

    /**
     * Parse paths that must report the checked InvalidProtocolBufferException use this, and the
     * message text carries over.
     */
    public final InvalidProtocolBufferException asInvalidProtocolBufferException() {
        return new InvalidProtocolBufferException(getMessage());
    }
}
