package unnamed;

import java.util.NoSuchElementException;

/** Iterator over exactly one element (the bundled Guava's singleton iterator). */
public final class ot2<E> extends ReadOnlyIterator<E> {
    private boolean done;
    private final E value;

    public ot2(E value) {
        this.value = value;
    }

    @Override
    public boolean hasNext() {
        return !done;
    }

    @Override
    public E next() {
        if (done) {
            throw new NoSuchElementException();
        }
        // Set before returning, so hasNext turns false and a second next throws.
        done = true;
        return value;
    }
}
