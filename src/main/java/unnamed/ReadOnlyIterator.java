package unnamed;

import java.util.Iterator;

/** An iterator of a read-only collection: remove is not supported. */
public abstract class ReadOnlyIterator<E> implements Iterator<E> {
    @Deprecated
    @Override
    public final void remove() {
        // Final, so no subclass can make remove change the collection.
        throw new UnsupportedOperationException();
    }
}
