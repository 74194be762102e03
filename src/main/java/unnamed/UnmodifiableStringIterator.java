/*
 * Walks an UnmodifiableLazyStringList forward by index, checking its size on each hasNext.
 */
package unnamed;

import java.util.Iterator;

/** Iterator of an UnmodifiableLazyStringList: reads its strings, refuses remove(). */
public final class UnmodifiableStringIterator implements Iterator<String> {
    private final UnmodifiableLazyStringList list;
    /**
     * Index of the next string to return; starts at 0.
     */
    private int index;

    public UnmodifiableStringIterator(UnmodifiableLazyStringList list) {
        this.list = list;
    }

    @Override
    public boolean hasNext() {
        return index < list.size();
    }

    @Override
    public String next() {
        if (!hasNext()) {
            throw new java.util.NoSuchElementException();
        }
        // Post-increment returns the current string, then advances.
        return list.get(index++);
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }
}
