package unnamed;

/** Read side of a bundled protobuf-lite message or its builder (a marker: the pieces call nothing on it). */
public interface MessageOrBuilder {
}
