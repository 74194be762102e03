/*
 * An array-backed list in which only the first size slots hold elements; the array may be longer
 * to leave room. Adds grow the array by half plus one when it is full. Each change runs
 * checkMutable first and then bumps modCount. A single frozen empty instance is shared for every
 * element type.
 */
package unnamed;

import java.util.Arrays;
import java.util.RandomAccess;

public final class GrowableList2<E> extends FreezableList<E> implements RandomAccess {
    
    public static final GrowableList2<Object> EMPTY;
    /**
     * Capacity; slots from size onward are not elements.
     */
    public E[] array;
    public int size;
    public GrowableList2(final E[] array, final int size) {
        this.array = array;
        this.size = size;
    }
    
    /**
     * The runtime type is Object[] for every E, whatever the caller's static type says.
     */
    public static <E> E[] newArray(final int size) {
        return (E[]) new Object[size];
    }
    
    public static <E> GrowableList2<E> emptyList() {
        // The shared instance holds no elements, so the unchecked cast can never yield a
        // wrong-typed element.
        return (GrowableList2<E>) EMPTY;
    }
    
    @Override
    public void add(final int index, final E element) {
        checkMutable();
        // An index equal to size is allowed and appends at the end.
        if (index >= 0 && index <= size) {
            if (size < array.length) {
                System.arraycopy(array, index, array, (index + 1), (size - index));
            } else {
                // When the array is full, size 4 gives a new length of 7. The elements before and
                // after index are then copied around a one-slot gap, so only one copy pass is
                // needed.
                final var newLen = (size * 3 / 2) + 1;
                final E[] newArray = newArray(newLen);
                System.arraycopy(array, 0, newArray, 0, index);
                System.arraycopy(array, index, newArray, (index + 1), (size - index));
                array = newArray;
            }
            
            array[index] = element;
            ++size;
            ++modCount;
        } else {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
        }
    }
    
    @Override
    public boolean add(final E element) {
        checkMutable();
        if (size == array.length) {
            // Same growth rule; from size 0 the new length is 1.
            array = Arrays.copyOf(array, (size * 3 / 2) + 1);
        }
        
        array[size] = element;
        ++size;
        ++modCount;
        return true;
    }
    
    @Override
    public E get(final int index) {
        checkIndex(index);
        return array[index];
    }
    
    public final void checkIndex(final int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
        }
    }
    
    public final String outOfBoundsMessage(final int index) {
        return "Index:" + index + ", Size:" + size;
    }
    
    @Override
    public GrowableList2<E> mutableCopyWithCapacity(final int capacity) {
        // A capacity below size would drop elements, so it is rejected. A larger capacity pads the
        // copy: size 3 with capacity 10 gives an array of length 10 and a size of 3.
        if (capacity < size) {
            throw new IllegalArgumentException();
        } else {
            return new GrowableList2<>(Arrays.copyOf(array, capacity), size);
        }
    }
    
    @Override
    public E remove(final int index) {
        checkMutable();
        checkIndex(index);
        final var oldValue = array[index];
        final var size = this.size;
        // Removing the last element needs no shift; only size shrinks.
        if (index < size - 1) {
            System.arraycopy(array, index + 1, array, index, size - index - 1);
        }
        
        --this.size;
        ++modCount;
        return oldValue;
    }
    
    @Override
    public E set(final int index, final E element) {
        checkMutable();
        checkIndex(index);
        final var oldValue = array[index];
        array[index] = element;
        ++modCount;
        return oldValue;
    }
    
    @Override
    public int size() {
        return size;
    }
    
    static {
        // Made immutable once at class load, so every caller of emptyList shares one frozen list.
        EMPTY = new GrowableList2<>(new Object[0], 0);
        EMPTY.makeImmutable();
    }
}
