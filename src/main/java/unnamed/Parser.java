package unnamed;

/** Parser of a bundled protobuf-lite message (the role each message hands out for GET_PARSER). */
public interface Parser<T> {
    /** Parses a whole message and checks its required fields. */
    T parseFrom(CodedInput input, ExtensionRegistry extensionRegistry);

    /** Parses a message from the reader without checking required fields. */
    Object parsePartialFrom(CodedReader reader, ExtensionRegistry extensionRegistry);
}
