package unnamed;

/**
 * Read-only collection base of ImmutableList: iteration goes through unmodifiableListIterator and
 * bulk copies through copyIntoArray.
 */
public abstract class ImmutableCollection<E> extends ReadOnlyCollection<E> {
    public abstract ReadOnlyIterator<E> unmodifiableListIterator();

    public abstract ImmutableList<E> asImmutableList();

    @Override
    public ReadOnlyIterator<E> createIterator() {
        // Iteration always goes through unmodifiableListIterator, so subclasses supply only that
        // one iterator.
        return unmodifiableListIterator();
    }

    /** Copies the elements into dst from offset on and returns the next free index. */
    public abstract int copyIntoArray(Object[] dst, int offset);

    @Override
    public int copyInto(Object[] dst, int offset) {
        // Subclasses implement only copyIntoArray. The result is the next free index: copying 3
        // elements at offset 2 returns 5.
        return copyIntoArray(dst, offset);
    }
}
