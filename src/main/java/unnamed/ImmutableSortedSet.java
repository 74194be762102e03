/*
 * Builds and serves an immutable, random-access List backed by an object array. The static
 * factories check each element with ElementValidator and return the shared
 * RegularImmutableList.EMPTY for zero-length input. Otherwise they wrap the array in a
 * RegularImmutableList; copyOf reuses an existing ReadOnlyCollection's list view when it can.
 * Search, copying, equality and hashing here rely only on size() and get(int), so a subclass
 * supplies storage and inherits the rest. The index-based mutators declared here always throw
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public abstract class ImmutableSortedSet<E> extends ReadOnlyCollection<E> implements List<E>, RandomAccess {
    /**
     * Shared iterator over the empty list at position 0, handed out by listIterator whenever the
     * list is empty so no new iterator is built.
     */
    public static final UnmodifiableListIterator<Object> EMPTY = new ListItr(RegularImmutableList.EMPTY, 0);

    public static <E> ImmutableSortedSet<E> of(E e) {
        Object[] objArr = {e};
        // The loop body runs exactly once, validating the single element at index 0.
        for (int i = 0; i <= 0; i++) {
            ElementValidator.checkElement(objArr[0], 0);
        }
        return asImmutableList(objArr, 1);
    }

    public static <E> ImmutableSortedSet<E> empty() {
        return (ImmutableSortedSet<E>) RegularImmutableList.EMPTY;
    }

    public static <E> ImmutableSortedSet<E> copyOfArray(E[] eArr) {
        if (eArr.length == 0) {
            return (ImmutableSortedSet<E>) RegularImmutableList.EMPTY;
        }
        // Validation and storage use a clone, so later writes to the caller's array cannot reach
        // the list.
        Object[] objArr = (Object[]) eArr.clone();
        int length = objArr.length;
        for (int i = 0; i < length; i++) {
            ElementValidator.checkElement(objArr[i], i);
        }
        return asImmutableList(objArr, objArr.length);
    }

    /**
     * Builds a list from the first i slots of objArr; a count of 0 maps to the shared EMPTY list.
     */
    public static <E> ImmutableSortedSet<E> asImmutableList(Object[] objArr, int i) {
        if (i == 0) {
            return (ImmutableSortedSet<E>) RegularImmutableList.EMPTY;
        }
        return new RegularImmutableList(objArr, i);
    }

    public static <E> ImmutableSortedSet<E> asImmutableListAll(Object[] objArr) {
        return asImmutableList(objArr, objArr.length);
    }

    public static <E> ImmutableSortedSet<E> copyOf(Iterable<? extends E> iterable) {
        Preconditions2.checkNotNull(iterable);
        if (iterable instanceof Collection) {
            Collection<E> collection = (Collection) iterable;
            // A read-only collection already has a list view; a partial view is copied into a new
            // list holding just its own elements.
            if (collection instanceof ReadOnlyCollection) {
                ImmutableSortedSet<E> asList = ((ReadOnlyCollection<E>) collection).asList();
                if (asList.isPartialView()) {
                    Object[] array = asList.toArray();
                    asList = (ImmutableSortedSet<E>) asImmutableList(array, array.length);
                }
                return asList;
            }
            // Plain collections are snapshotted with toArray and each slot is validated with its
            // index.
            Object[] array2 = collection.toArray();
            int length = array2.length;
            for (int i = 0; i < length; i++) {
                ElementValidator.checkElement(array2[i], i);
            }
            return asImmutableList(array2, array2.length);
        }
        Iterator<? extends E> it = iterable.iterator();
        if (!it.hasNext()) {
            return (ImmutableSortedSet<E>) RegularImmutableList.EMPTY;
        }
        E next = it.next();
        // A one-element iterable goes through of, skipping the builder.
        if (!it.hasNext()) {
            return of(next);
        }
        ArrayBuilder arrayBuilder = new ArrayBuilder();
        arrayBuilder.add(next);
        arrayBuilder.addAll(it);
        arrayBuilder.forceCopy = true;
        // The builder's array may be longer than its element count, so size bounds the list.
        return asImmutableList(arrayBuilder.contents, arrayBuilder.size);
    }

    /**
     * Index-based mutation is rejected; this and the other overrides marked deprecated throw
     * unconditionally.
     */
    @Override // java.util.List
    @Deprecated
    public final void add(int i, E e) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.List
    @Deprecated
    public final boolean addAll(int i, Collection<? extends E> collection) {
        throw new UnsupportedOperationException();
    }

    @Override // unnamed.ReadOnlyCollection
    public boolean contains(@NullableDecl Object obj) {
        return indexOf(obj) >= 0;
    }

    @Override // unnamed.ReadOnlyCollection
    public int copyInto(Object[] objArr, int i) {
        int size = size();
        for (int i2 = 0; i2 < size; i2++) {
            objArr[i + i2] = get(i2);
        }
        return i + size;
    }

    @Override // java.util.List, java.util.Collection
    public boolean equals(@NullableDecl Object obj) {
        Preconditions2.checkNotNull(this);
        if (obj == this) {
            return true;
        }
        // Equal only to another List of the same size whose elements match pairwise under
        // Objects.equals.
        if (obj instanceof List) {
            List list = (List) obj;
            int size = size();
            if (size == list.size()) {
                // Random-access lists are compared by index; other lists are walked with an
                // iterator instead.
                if (list instanceof RandomAccess) {
                    for (int i = 0; i < size; i++) {
                        if (!java.util.Objects.equals(get(i), list.get(i))) {
                            return false;
                        }
                    }
                    return true;
                }
                int size2 = size();
                Iterator it = list.iterator();
                int i2 = 0;
                while (i2 < size2) {
                    if (!it.hasNext()) {
                        return false;
                    }
                    E e = get(i2);
                    i2++;
                    if (!java.util.Objects.equals(e, it.next())) {
                        return false;
                    }
                }
                // The lengths already matched, so a leftover element means the other list changed
                // while being walked.
                return !it.hasNext();
            }
            return false;
        }
        return false;
    }

    @Override // unnamed.ReadOnlyCollection
    public final ReadOnlyIterator<E> createIterator() {
        return (UnmodifiableListIterator) listIterator();
    }

    @Override // java.util.List, java.util.Collection
    public int hashCode() {
        int size = size();
        int i = 1;
        for (int i2 = 0; i2 < size; i2++) {
            // Uses the List hash rule, starting at 1 and multiplying by 31 before adding each
            // element's hash; e.g. hashes 2 then 3 give (31 + 2) * 31 + 3 = 1026.
            i = ~(~((i * 31) + get(i2).hashCode()));
        }
        return i;
    }

    @Override // java.util.List
    public int indexOf(@NullableDecl Object obj) {
        // A null argument never matches and yields -1 straight away.
        if (obj == null) {
            return -1;
        }
        int size = size();
        int i = 0;
        if (obj != null) {
            while (i < size) {
                // Scans from the front, comparing with obj.equals against each element, and
                // returns the first matching position.
                if (obj.equals(get(i))) {
                    return i;
                }
                i++;
            }
        } else {
            while (i < size) {
                if (get(i) == null) {
                    return i;
                }
                i++;
            }
        }
        return -1;
    }

    @Override // java.util.Collection, java.lang.Iterable
    public Iterator iterator() {
        return createIterator();
    }

    @Override // unnamed.ReadOnlyCollection
    public final ImmutableSortedSet<E> asList() {
        return this;
    }

    @Override // java.util.List
    public int lastIndexOf(@NullableDecl Object obj) {
        if (obj == null) {
            return -1;
        }
        if (obj != null) {
            // Scans from the back, so the highest matching position is returned.
            for (int size = size() - 1; size >= 0; size--) {
                if (obj.equals(get(size))) {
                    return size;
                }
            }
            return -1;
        }
        for (int size2 = size() - 1; size2 >= 0; size2--) {
            if (get(size2) == null) {
                return size2;
            }
        }
        return -1;
    }

    @Override // java.util.List
    public ListIterator listIterator() {
        return (UnmodifiableListIterator) listIterator(0);
    }

    @Override // java.util.List
    public ListIterator listIterator(int i) {
        // A start index equal to size() passes the check, which gives an iterator positioned after
        // the last element.
        Preconditions2.checkPositionIndex(i, size());
        return isEmpty() ? EMPTY : new ListItr(this, i);
    }

    @Override // java.util.List
    @Deprecated
    public final E remove(int i) {
        throw new UnsupportedOperationException();
    }

    public ImmutableSortedSet<E> subListChecked(int i, int i2) {
        // Accepts 0 <= i <= i2 <= size(). A full range returns this list and an empty range
        // returns EMPTY; otherwise a view of length i2 - i starting at i is built, e.g. (1, 4) on
        // size 5 gives offset 1 and length 3.
        Preconditions2.checkPositionIndexes(i, i2, size());
        int i3 = i2 - i;
        if (i3 == size()) {
            return this;
        }
        return i3 == 0 ? (ImmutableSortedSet<E>) RegularImmutableList.EMPTY : new ImmutableSubList(this, i, i3);
    }

    @Override // java.util.List
    @Deprecated
    public final E set(int i, E e) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.List
    public List subList(int i, int i2) {
        return subListChecked(i, i2);
    }
}
