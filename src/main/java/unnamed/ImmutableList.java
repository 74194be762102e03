/*
 * Base for read-only random-access lists. The factories check each element and pass an array to
 * o54, and a size of zero maps to the one shared o54.instance. Every query here (contains,
 * indexOf, equals, hashCode, copyIntoArray) is built only on size() and get(i). Iteration goes
 * through listIterator(int), and sublists wrap this list with an offset and a length instead of
 * copying elements.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

/**
 * A random-access {@link List} whose contents never change; all mutating methods throw
 * {@link UnsupportedOperationException}. A list is equal to another list if they contain the
 * same elements in the same order.
 */

public abstract class ImmutableList<E> extends ImmutableCollection<E> implements List<E>, RandomAccess {

    /**
     * One iterator over the shared empty instance is reused for every empty list, since it has
     * nothing to advance over.
     */
    public static final UnmodifiableListIterator<Object> emptyListIterator = new ListItr<>(o54.instance, 0);

    public static <E> ImmutableList<E> empty() {
        return (ImmutableList<E>) o54.instance;
    }


    /**
     * Wraps the single element in a one-slot array and checks it at index 0 before building, so a
     * rejected element never reaches construct.
     */
    public static <E> ImmutableList<E> of(E element) {
        Object[] elements = {element};
        for (int i = 0; i <= 0; i++) {
            ElementValidator.checkElement(elements[0], 0); // check for nulls
        }
        ImmutableList<E> list = construct(elements, 1);

        return list;
    }

    /**
     * Clones the caller's array before checking and storing it, so later writes to the caller's
     * array cannot change the list.
     */
    public static <E> ImmutableList<E> copyOf(Object[] elements) {
        elements = elements.clone();
        for (int i = 0; i < elements.length; i++) {
            ElementValidator.checkElement(elements[i], i); // check for nulls
        }
        return construct(elements, elements.length);
    }

    /**
     * Takes the array as it is, without copying, so callers must not change it afterwards; copyOf
     * clones first for this reason. A size of 0 returns the shared empty instance whatever the
     * array holds.
     */
    public static <E> ImmutableList<E> construct(Object[] contents, int size) {

        if(size == 0) {
            return (ImmutableList<E>) o54.instance;
        } else {
            return new o54<>(contents, size);
        }

    }

    @Override
    @Deprecated
    public final void add(int index, E element) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean addAll(int index, Collection<? extends E> values) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean contains(@NullableDecl Object object) {
        return indexOf(object) >= 0;
    }

    /**
     * Writes the elements starting at dst[offset] and returns the next free slot. For example, 3
     * elements at offset 2 fill dst[2..4] and return 5. The caller must supply an array with room
     * for them.
     */
    @Override
    public int copyIntoArray(Object[] dst, int offset) {

        int size = size();
        for (int i = 0; i < size; i++) {
            dst[offset + i] = get(i);
        }

        return offset+size;
    }

    /**
     * Compares sizes first, then compares elements pairwise with Objects.equals. It uses get(i) on
     * both lists when the other list is RandomAccess, and walks an iterator otherwise so that
     * linked lists are not indexed.
     */
    @Override
    public boolean equals(@NullableDecl Object object) {

        Iterator iterator;

        Preconditions2.checkNotNull(this);

        if (object == this) {
            return true;
        }

        if (object instanceof List) {
            List list = (List) object;
            int size = size();

            if (size != list.size()) {
                return false;
            }

            if (list instanceof RandomAccess) {

                for (int i = 0; i < size; i++) {
                    if (!java.util.Objects.equals(get(i), list.get(i))) {
                        return false;
                    }
                }

                return true;

            } else {

                int thisSize = size();

                iterator = list.iterator();

                int i = 0;

                // Stops as soon as the other iterator runs out, since that list then holds fewer
                // elements than size() reported.
                while (i < thisSize) {
                    if (!iterator.hasNext()) {
                        return false;
                    }
                    Object thisElement = get(i);
                    i++;
                    Object thatElement = iterator.next();
                    if (!java.util.Objects.equals(thisElement, thatElement)) {
                        return false;
                    }
                }

                // The other iterator must be used up at the end; a leftover element means the
                // lists differ in length.
                if (!iterator.hasNext()) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final ReadOnlyIterator<E> unmodifiableListIterator() {
        return (UnmodifiableListIterator) listIterator();
    }

    @Override
    public final ImmutableList<E> asImmutableList() {
        return this;
    }

    /**
     * Uses the List hash formula. For example, [a, b] gives (31 + a.hashCode()) * 31 +
     * b.hashCode(), with int overflow wrapping. Equal lists therefore match the hashes of other
     * List implementations.
     */
    @Override
    public int hashCode() {

        int size = size();
        int hashCode = 1;

        for (int i = 0; i < size; i++) {
            hashCode = ~~(hashCode * 31 + get(i).hashCode());
        }

        return hashCode;
    }

    /**
     * A null argument returns -1 at once. Otherwise the list is scanned from the front with
     * element.equals, and the first match is returned.
     */
    @Override
    public int indexOf(@NullableDecl Object element) {

        if (element == null) {
            return -1;
        }

        int size = size();
        int i = 0;
        if (element == null) {
            while (i < size) {

                if (get(i) == null) {
                    return i;
                }

                i++;
            }

        } else {
            while (i < size) {

                if (element.equals(get(i))) {
                    return i;
                }

                i++;
            }
        }

        return -1;
    }

    @Override
    public Iterator iterator() {
        return unmodifiableListIterator();
    }

    /**
     * Scans from the last index downward with element.equals, so a duplicate yields its highest
     * position; null returns -1.
     */
    @Override
    public int lastIndexOf(@NullableDecl Object element) {

        if (element == null) {
            return -1;
        }

        if (element == null) {
            for (int i = size() - 1; i >= 0; i--) {
                if (get(i) == null) {
                    return i;
                }
            }

        } else {
            for (int i = size() - 1; i >= 0; i--) {
                if (element.equals(get(i))) {
                    return i;
                }
            }
        }

        return -1;
    }



    @Override
    public ListIterator listIterator() {
        return (UnmodifiableListIterator) listIterator(0);
    }


    /**
     * Index may range from 0 to size() inclusive; at size() the iterator starts past the end. An
     * empty list gets the shared iterator instead of a new ListItr.
     */
    @Override
    public ListIterator listIterator(int index) {
        Preconditions2.checkPositionIndex(index, size());
        return isEmpty() ? emptyListIterator : new ListItr<>(this, index);
    }

    /**
     * Checks 0 <= fromIndex <= toIndex <= size(), then avoids allocation for the full range
     * (returns this) and for the empty range. For example, (2, 5) on a 10-element list gives a
     * SubList of this list starting at 2 with length 3.
     */
    public ImmutableList<E> subListUnchecked(int fromIndex, int toIndex) {
        Preconditions2.checkPositionIndexes(fromIndex, toIndex, size());
        int subListSize = toIndex - fromIndex;
        if (subListSize == size()) {
            return this;
        }

        if (subListSize == 0) {
            return (ImmutableList<E>) o54.instance;
        }

        return new SubList(this, fromIndex, subListSize);
    }


    @Override
    @Deprecated
    public final E remove(int index) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final E set(int index, E element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public List<E> subList(int fromIndex, int toIndex) {
        return subListUnchecked(fromIndex, toIndex);
    }
}
