package unnamed;

import java.util.Set;

/**
 * Base of the read-only sets: elements are iterated with readOnlyIterator, and the list view
 * (asList) is made once by createAsList. equals and hashCode follow the Set contract.
 */
public abstract class BaseImmutableSet<E> extends ReadOnlyCollection<E> implements Set<E> {
    private static final int MAX_TABLE_SIZE = 1 << 30;
    private static final double DESIRED_LOAD_FACTOR = 0.7;
    private static final int CUTOFF = (int) (MAX_TABLE_SIZE * DESIRED_LOAD_FACTOR);

    private transient ImmutableSortedSet<E> asList;

    /**
     * A power-of-two table size for setSize elements that keeps the load at most 0.7, so an open
     * addressing table always has an empty slot.
     */
    public static int chooseTableSize(int setSize) {
        // Sizes 0 and 1 count as 2, so even an empty set gets a table of 4.
        setSize = Math.max(setSize, 2);
        if (setSize < CUTOFF) {
            // This is the smallest power of two at or above setSize, doubled while the load would
            // pass 0.7: 10 elements give 16 (11.2 >= 10), 12 give 32.
            int tableSize = Integer.highestOneBit(setSize - 1) << 1;
            while (tableSize * DESIRED_LOAD_FACTOR < setSize) {
                tableSize <<= 1;
            }
            return tableSize;
        }
        // Past CUTOFF the load limit is given up, and any size below 1 << 30 gets the largest
        // table.
        ArgumentChecks.checkArgument(setSize < MAX_TABLE_SIZE, "collection too large");
        return MAX_TABLE_SIZE;
    }

    public abstract ReadOnlyIterator<E> readOnlyIterator();

    @Override
    public ReadOnlyIterator<E> createIterator() {
        return readOnlyIterator();
    }

    /** Copies the elements into dst from offset on and returns the next free index. */
    public int copyIntoArray(Object[] dst, int offset) {
        return copyInto(dst, offset);
    }

    @Override
    public int copyInto(Object[] dst, int offset) {
        ReadOnlyIterator<E> iterator = readOnlyIterator();
        while (iterator.hasNext()) {
            // dst needs size() free slots from offset on; the result is offset plus the number
            // copied.
            dst[offset++] = iterator.next();
        }
        return offset;
    }

    /** True when hashCode is cheap enough to call while building a table. */
    public boolean isHashCodeFast() {
        return false;
    }

    @Override
    public ImmutableSortedSet<E> asList() {
        ImmutableSortedSet<E> result = asList;
        if (result == null) {
            result = createAsList();
            asList = result;
        }
        return result;
    }

    public ImmutableSortedSet<E> createAsList() {
        return ImmutableSortedSet.asImmutableListAll(toArray());
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof Set)) {
            return false;
        }
        Set<?> other = (Set<?>) object;
        if (other.size() != size()) {
            return false;
        }
        // Hash codes are compared only when both sides call them cheap; hashCode here sums every
        // element on each call.
        if (other instanceof BaseImmutableSet && ((BaseImmutableSet<?>) other).isHashCodeFast()
                && isHashCodeFast() && other.hashCode() != hashCode()) {
            return false;
        }
        return containsAll(other);
    }

    @Override
    public int hashCode() {
        int hash = 0;
        for (E element : this) {
            hash += element != null ? element.hashCode() : 0;
        }
        return hash;
    }
}
