package unnamed;

/** The message role of the bundled protobuf-lite runtime as Orderable and the bundled Tink pieces name it. */
public interface Message3 {
}
