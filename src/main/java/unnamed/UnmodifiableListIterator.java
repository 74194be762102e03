package unnamed;

import java.util.ListIterator;

/** A list iterator of a read-only list: add and set are not supported. */
public abstract class UnmodifiableListIterator<E> extends ReadOnlyIterator<E> implements ListIterator<E> {
    /**
     * These are deprecated so callers are warned at compile time, and the call always throws.
     */
    @Deprecated
    @Override
    public final void add(E e) {
        throw new UnsupportedOperationException();
    }

    @Deprecated
    @Override
    public final void set(E e) {
        throw new UnsupportedOperationException();
    }
}
