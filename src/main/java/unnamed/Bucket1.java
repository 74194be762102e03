package unnamed;

/** Parser of a bundled protobuf-lite message, under the name Profile declares it with. */
public interface Bucket1<T> {
}
