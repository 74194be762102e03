/*
 * Live key view over an IndexedMap. Lookups, size, iteration, removal and clearing all go to the
 * backing map. add and addAll throw UnsupportedOperationException because the view has no value to
 * pair with a new key.
 */
package unnamed;

import kotlin.collections.AbstractMutableSet;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class MapKeySet<E> extends AbstractMutableSet<E> implements Set<E>, KMappedMarker {
    public final IndexedMap<E, ?> backing;

    public MapKeySet(IndexedMap<E, ?> backing) {
        Intrinsics.checkNotNullParameter(backing, "backing");
        this.backing = backing;
    }

    @Override
    public boolean add(E e) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean addAll(Collection<? extends E> elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        throw new UnsupportedOperationException();
    }

    @Override
    public void clear() {
        this.backing.clear();
    }

    @Override
    public boolean contains(Object element) {
        return this.backing.containsKey(element);
    }

    @Override
    public int getSize() {
        return this.backing.size();
    }

    @Override
    public boolean isEmpty() {
        return this.backing.isEmpty();
    }

    @Override
    public Iterator<E> iterator() {
        return this.backing.keyIterator();
    }

    @Override
    public boolean remove(Object element) {
        // The result of removeKey counts as a removal only when it is zero or more. A negative
        // result means the key was absent, and the method returns false.
        return this.backing.removeKey((E) element) >= 0;
    }

    @Override
    public boolean removeAll(Collection<? extends Object> elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        // checkMutable runs before the inherited bulk removal, so it is reached even when elements
        // is empty or matches no key.
        this.backing.checkMutable();
        return super.removeAll(elements);
    }

    @Override
    public boolean retainAll(Collection<? extends Object> elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        // As in removeAll, the mutability check comes first and runs even if no element would be
        // dropped.
        this.backing.checkMutable();
        return super.retainAll(elements);
    }
}
