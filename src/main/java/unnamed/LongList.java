package unnamed;

/** A repeated int64 field of a bundled protobuf-lite message. */
public interface LongList extends ProtobufList<Long> {
}
