/*
 * A set of exactly one element. size is 1, membership is equality with the element, iteration and
 * copying yield only that element, and the hash code is the element's own hash, cached after first
 * use.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Iterator;

public final class SingletonImmutableSet<E> extends BaseImmutableSet<E> {

  public final transient E value;
  public transient int cachedHashCode;

  public SingletonImmutableSet(E value) {
    Intrinsics.checkNotNull(value);
    this.value = value;
  }

  /**
   * Skips the null check and presets the cached hash, which must equal value.hashCode() for the
   * set to hash consistently.
   */
  public SingletonImmutableSet(E value, int cachedHashCode) {
    this.value = value;
    this.cachedHashCode = cachedHashCode;
  }

  @Override
  public final int size() {
    return 1;
  }

  @Override
  public final boolean contains(Object target) {
    return this.value.equals(target);
  }

  @Override
  public final int copyIntoArray(Object[] dst, int offset) {
    dst[offset] = this.value;
    return offset + 1;
  }

  @Override
  public final ReadOnlyIterator<E> readOnlyIterator() {
    E value = this.value;
    return new ot2(value);
  }

  @Override
  public final int hashCode() {
    int hash = this.cachedHashCode;
    // Zero marks an uncomputed hash, so an element whose hash is 0 is rehashed on every call, and
    // isHashCodeFast stays false.
    if (hash == 0) {
      hash = this.value.hashCode();
      this.cachedHashCode = hash;
    }
    return hash;
  }

  @Override
  public final Iterator<E> iterator() {
    return readOnlyIterator();
  }

  @Override
  public final boolean isPartialView() {
    return false;
  }

  @Override
  public final boolean isHashCodeFast() {
    return this.cachedHashCode != 0;
  }

  @Override
  public final ImmutableSortedSet<E> createAsList() {
    return ImmutableSortedSet.of(this.value);
  }

  @Override
  public final String toString() {
    String text = this.value.toString();
    // The two extra characters cover the brackets: a value whose text is "ab" gives capacity 4 and
    // the string "[ab]".
    int capacity = String.valueOf(text).length() + 2;
    return new StringBuilder(capacity).append('[').append(text).append(']').toString();
  }

}
