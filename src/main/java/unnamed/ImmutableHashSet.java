/*
 * Immutable set that keeps its elements in two arrays. The elements array keeps iteration order
 * and is what copying and the list view read. The open-addressed table is searched by contains
 * with a mixed hash and linear probing. The hash code is stored when the set is built, so hashCode
 * does no work.
 */
package unnamed;

import java.util.Iterator;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class ImmutableHashSet<E> extends BaseImmutableSet<E> {
   /**
    * The empty set has a null table, so contains returns false without probing.
    */
   public static final ImmutableHashSet<Object> EMPTY = new ImmutableHashSet<>(new Object[0], 0, null, 0, 0);
   public final transient Object[] elements;
   public final transient Object[] table;
   /**
    * Applied with & to every probe index, so it must keep indices inside the table; for a table of
    * length 8 the mask 7 sends index 9 to slot 1.
    */
   public final transient int mask;
   public final transient int hash;
   public final transient int size;

   public ImmutableHashSet(Object[] elements, int hash, Object[] table, int mask, int size) {
      this.elements = elements;
      this.table = table;
      this.mask = mask;
      this.hash = hash;
      this.size = size;
   }

   @Override
   public final boolean contains(@NullableDecl Object object) {
      Object[] table = this.table;
      // Null is never a member, and a null table means there is nothing to search.
      if (object != null && table != null) {
         int index = HashMixer.mix(object == null ? 0 : object.hashCode());
         // linear probing until an empty slot ends the search
         while (true) {
            index &= this.mask;
            Object candidate = table[index];
            // The table must keep at least one null slot; otherwise a lookup of an absent object
            // would loop forever.
            if (candidate == null) {
               return false;
            }
            if (candidate.equals(object)) {
               return true;
            }
            index++;
         }
      }
      return false;
   }

   @Override
   public final int copyIntoArray(Object[] dst, int offset) {
      // Copies only the first size entries, so dst needs room for size elements from offset;
      // returns the next free index, e.g. offset 3 and size 4 give 7.
      System.arraycopy(this.elements, 0, dst, offset, this.size);
      return offset + this.size;
   }

   @Override
   public final ReadOnlyIterator<E> readOnlyIterator() {
      return (ReadOnlyIterator<E>) this.asList().iterator();
   }

   @Override
   public final Object[] internalArray() {
      return this.elements;
   }

   @Override
   public final int internalArrayStart() {
      return 0;
   }

   @Override
   public final int hashCode() {
      return this.hash;
   }

   @Override
   public final Iterator<E> iterator() {
      return this.readOnlyIterator();
   }

   @Override
   public final int internalArrayEnd() {
      return this.size;
   }

   @Override
   public final boolean isPartialView() {
      return false;
   }

   @Override
   public final boolean isHashCodeFast() {
      return true;
   }

   @Override
   public final ImmutableSortedSet<E> createAsList() {
      return ImmutableSortedSet.asImmutableList(this.elements, this.size);
   }

   @Override
   public final int size() {
      return this.size;
   }
}
