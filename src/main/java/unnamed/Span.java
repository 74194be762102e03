package unnamed;

/** A range of a bundled protobuf-lite field set, as Moment extends it (the pieces call nothing on it). */
public interface Span {
}
