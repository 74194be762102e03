package unnamed;

/**
 * The message role of the bundled protobuf-lite runtime as ByteUtil, AbstractParser and
 * MessageSetSchema use it: a message that reports whether its required fields are set and that
 * can be turned back into a builder.
 */
public interface Message2 {
    /**
     * False while a required field is unset.
     */
    boolean isInitialized();

    Builder toBuilder();

    /** Builder of a {@link Message2}. */
    interface Builder {
        Builder mergeFrom(Message2 other);

        /** Builds without checking required fields. */
        Message2 buildPartial();
    }
}
