package unnamed;

/**
 * A repeated field of a bundled protobuf-lite message: a list that can be frozen, and copied into a
 * mutable one with room to grow.
 */
public interface ProtobufList<E> extends ByteUtil.ProtobufList<E> {
    /**
     * Narrows the return type so that a copy is still this interface, not only the ByteUtil one.
     */
    @Override
    ProtobufList<E> mutableCopyWithCapacity(int capacity);

    /** {@link #isModifiable()} under the short name the message pieces call. */
    default boolean a() {
        return isModifiable();
    }
}
