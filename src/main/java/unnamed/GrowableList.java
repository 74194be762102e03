/*
 * Keeps elements in an array whose length can exceed the logical size, which is the only count the
 * index checks use. Each mutator first calls ensureMutable, then bumps modCount after changing the
 * contents. A full array grows to size * 3 / 2 + 1. The shared EMPTY instance is frozen in the
 * static block, so emptyList hands out one list that rejects changes.
 */
package unnamed;

import java.util.Arrays;
import java.util.RandomAccess;

public final class GrowableList<E> extends AbstractProtobufList<E> implements RandomAccess {
    public static final GrowableList<Object> EMPTY = new GrowableList<>(new Object[0], 0);
    public E[] elements;
    public int size;

    static {
        EMPTY.makeImmutable();
    }

    public GrowableList(E[] items, int i) {
        this.elements = items;
        this.size = i;
    }

    public final void ensureIndexInRange(int i) {
        if (i < 0 || i >= this.size) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(i));
        }
    }

    @SuppressWarnings("unchecked")
    public static <E> GrowableList<E> emptyList() {
        // The unchecked cast works for any element type because EMPTY holds no elements and cannot
        // be changed.
        return (GrowableList<E>) EMPTY;
    }

    public final String outOfBoundsMessage(int i) {
        return "Index:" + i + ", Size:" + this.size;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void add(int i, E obj) {
        ensureMutable();
        // Unlike get, this accepts i equal to size, which appends at the end.
        if (i < 0 || i > this.size) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(i));
        }
        if (this.size < this.elements.length) {
            // With spare capacity, the tail from i onward moves one slot to the right to open a
            // gap at i.
            System.arraycopy(this.elements, i, this.elements, i + 1, this.size - i);
        } else {
            // Growth is size * 3 / 2 + 1: size 4 gives 7, and size 0 gives 1, so even the
            // zero-length EMPTY array can grow.
            Object newArray = new Object[(((this.size * 3) / 2) + 1)];
            // The prefix and the tail are copied into the new array on either side of the empty
            // slot at i.
            System.arraycopy(this.elements, 0, newArray, 0, i);
            System.arraycopy(this.elements, i, newArray, i + 1, this.size - i);
            this.elements = (E[]) newArray;
        }
        this.elements[i] = obj;
        this.size++;
        this.modCount++;
    }

    @Override
    public final boolean add(E e) {
        ensureMutable();
        if (this.size == this.elements.length) {
            this.elements = Arrays.copyOf(this.elements, ((this.size * 3) / 2) + 1);
        }
        E[] objArr = this.elements;
        int i = this.size;
        this.size = i + 1;
        objArr[i] = e;
        this.modCount++;
        return true;
    }

    @Override
    public final E get(int i) {
        ensureIndexInRange(i);
        return this.elements[i];
    }

    @Override
    public final MutableStringList mutableCopy(int i) {
        // The requested capacity must be at least the current size; Arrays.copyOf pads the extra
        // slots with null, and a smaller value throws IllegalArgumentException.
        if (i >= this.size) {
            return new GrowableList<>(Arrays.copyOf(this.elements, i), this.size);
        }
        throw new IllegalArgumentException();
    }

    @Override
    public final E remove(int index) {
        ensureMutable();
        ensureIndexInRange(index);
        E result = this.elements[index];
        if (index < this.size - 1) {
            // Only the elements after index move left by one; removing the last element needs no
            // copy.
            System.arraycopy(this.elements, index + 1, this.elements, index, (this.size - index) - 1);
        }
        this.size--;
        this.modCount++;
        return result;
    }

    @Override
    public final E set(int index, E item) {
        ensureMutable();
        ensureIndexInRange(index);
        E result = this.elements[index];
        this.elements[index] = item;
        this.modCount++;
        return result;
    }

    @Override
    public final int size() {
        return this.size;
    }
}
