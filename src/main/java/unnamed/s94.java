package unnamed;

/** Parser of a bundled protobuf-lite message, under the name r14 declares it with. */
public interface s94<T> {
}
