package unnamed;

/**
 * {@link FreezableList} as LazyStringArrayList2 extends it: the check under the name
 * ensureMutable and the copy under the name mutableCopy.
 */
public abstract class AbstractLazyStringList extends FreezableList<Object> implements FieldList<Object> {

    /** Throws when the list has been frozen. */
    protected final void ensureMutable() {
        // Delegates to the FreezableList check, so both names throw in the same frozen state.
        checkMutable();
    }

    /** A mutable copy with room for capacity elements. */
    public abstract FieldList mutableCopy(int capacity);

    @Override
    @SuppressWarnings("unchecked")
    public final ByteUtil.ProtobufList<Object> mutableCopyWithCapacity(int capacity) {
        // The copy from mutableCopy must also be a ByteUtil.ProtobufList, or this cast throws
        // ClassCastException.
        return (ByteUtil.ProtobufList<Object>) mutableCopy(capacity);
    }
}
