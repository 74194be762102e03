/*
 * Base for read-only collections: every mutator throws UnsupportedOperationException, and
 * subclasses supply contains, createIterator and isPartialView. Iteration goes through
 * createIterator, and copyInto writes elements by iterating. ToArray either copies a backing array
 * that a subclass exposes through internalArray and its start and end indexes, or fills an array
 * through copyInto.
 */
package unnamed;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public abstract class ReadOnlyCollection<E> extends AbstractCollection<E> implements Serializable {

  public static final Object[] EMPTY_ARRAY = new Object[0];

  @Deprecated
  @Override
  public final boolean add(E e) {
    throw new UnsupportedOperationException();
  }

  @Deprecated
  @Override
  public final boolean addAll(Collection<? extends E> newElements) {
    throw new UnsupportedOperationException();
  }

  @Deprecated
  @Override
  public final void clear() {
    throw new UnsupportedOperationException();
  }

  @Override
  public abstract boolean contains(@NullableDecl Object o);

  /** Copies the elements into {@code dst} from {@code offset} on and returns the next free index. */
  public int copyInto(Object[] dst, int offset) {
    // The cast requires iterator(), and so createIterator, to return a ReadOnlyIterator. Dst must
    // have room from offset onward, or an ArrayIndexOutOfBoundsException is thrown; for example,
    // three elements written at offset 2 fill slots 2 to 4, and the method returns 5.
    ReadOnlyIterator<E> iterator = (ReadOnlyIterator) iterator();
    while (iterator.hasNext()) {
      dst[offset++] = iterator.next();
    }
    return offset;
  }

  public abstract ReadOnlyIterator<E> createIterator();

  @Override
  public Iterator iterator() {
    return createIterator();
  }

  /** Start index of the elements in {@link #internalArray()}; unsupported unless overridden. */
  public int internalArrayStart() {
    throw new UnsupportedOperationException();
  }

  /** End index of the elements in {@link #internalArray()}; unsupported unless overridden. */
  public int internalArrayEnd() {
    throw new UnsupportedOperationException();
  }

  /**
   * An empty collection returns the shared empty set; otherwise the elements are first copied out
   * through toArray.
   */
  public ImmutableSortedSet<E> asList() {
    if (isEmpty()) {
      return ImmutableSortedSet.empty();
    }
    return ImmutableSortedSet.asImmutableListAll(toArray());
  }

  public abstract boolean isPartialView();

  @Deprecated
  @Override
  public final boolean remove(Object object) {
    throw new UnsupportedOperationException();
  }

  @Deprecated
  @Override
  public final boolean removeAll(Collection<?> oldElements) {
    throw new UnsupportedOperationException();
  }

  @Deprecated
  @Override
  public final boolean retainAll(Collection<?> elementsToKeep) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final Object[] toArray() {
    return toArray(EMPTY_ARRAY);
  }

  @Override
  public final <T> T[] toArray(T[] others) {
    ArgumentChecks.checkNotNull(others);
    int size = size();
    // If the given array is too small, any backing array is copied between its start and end into
    // a new array of the caller's array class. If there is no backing array, a new array of the
    // same component type with exactly size slots is filled. The no-argument toArray passes a
    // zero-length array, so every non-empty collection takes this branch.
    if (others.length < size) {
      Object[] internal = internalArray();
      if (internal != null) {
        return (T[]) Arrays.copyOfRange(
            internal, internalArrayStart(), internalArrayEnd(), others.getClass());
      }
      others = (T[]) Array.newInstance(others.getClass().getComponentType(), size);
    } else if (others.length > size) {
      others[size] = null;
    }
    copyInto(others, 0);
    return others;
  }

  /** The backing array of the elements, or null if there is none. */
  @NullableDecl
  public Object[] internalArray() {
    return null;
  }
}
