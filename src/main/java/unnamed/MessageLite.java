package unnamed;

/** The message role of the bundled protobuf-lite runtime as the builder and schema pieces name it. */
public interface MessageLite {
}
