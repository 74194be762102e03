package unnamed;

/** Parser of a bundled protobuf-lite message (the role each message hands out for GET_PARSER). */
public interface MessageParser<T> {
}
