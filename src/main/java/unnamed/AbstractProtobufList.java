package unnamed;

/**
 * {@link FreezableList} as GrowableList and LazyStringArrayList extend it: the same freezable
 * list, with the check also under the names ensureMutable and isMutable, and the copy also under
 * the name mutableCopy. A list overrides one of mutableCopy and mutableCopyWithCapacity; each of
 * them hands the request on to the other.
 */
public abstract class AbstractProtobufList<E> extends FreezableList<E> implements MutableStringList<E> {

    /** Throws when the list has been frozen. */
    protected final void ensureMutable() {
        checkMutable();
    }

    /**
     * True until the list is frozen.
     */
    protected final boolean isMutable() {
        return isModifiable();
    }

    @Override
    public MutableStringList<E> mutableCopy(int capacity) {
        // A subclass must override one of this pair; with neither, the two calls go on calling
        // each other until StackOverflowError.
        return mutableCopyWithCapacity(capacity);
    }

    @Override
    public MutableStringList<E> mutableCopyWithCapacity(int capacity) {
        return mutableCopy(capacity);
    }
}
