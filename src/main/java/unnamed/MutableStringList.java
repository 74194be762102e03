package unnamed;

/**
 * A repeated field list of the bundled protobuf-lite runtime as GrowableList, LazyStringArrayList
 * and ListFieldSchema name it (the ProtobufList role under another name).
 */
public interface MutableStringList<E> extends ByteUtil.ProtobufList<E> {
    /** A mutable copy with room for capacity elements. */
    MutableStringList<E> mutableCopy(int capacity);

    /** The list as a field value that no longer changes: an unmodifiable view. */
    default java.util.List<E> getUnmodifiableView() {
        // This is a view, not a copy: later changes to this list still show through it, and writes
        // through it throw.
        return java.util.Collections.unmodifiableList(this);
    }
}
