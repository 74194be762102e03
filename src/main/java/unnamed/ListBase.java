package unnamed;

import java.util.AbstractList;

/**
 * A read-only list of a fixed size whose elements are made on request by getElement.
 */
public abstract class ListBase<T> extends AbstractList<T> {
    public final int size;

    public ListBase(int size) {
        this.size = size;
    }

    public abstract T getElement(int index);

    @Override
    public T get(int index) {
        // Checked here, so getElement only sees 0 <= index < size; with size 3, both 3 and -1 are
        // rejected.
        if (index < 0 || index >= this.size) {
            throw new IndexOutOfBoundsException("Index " + index + " of " + this.size);
        }
        return getElement(index);
    }

    @Override
    public int size() {
        return this.size;
    }
}
