/*
 * Wraps a short array as a read-only Collection of Kotlin UShort values, where each short holds
 * the bits of one unsigned 16-bit number. Each query method passes the storage field to a static
 * helper that takes the raw array, so the same logic also runs on a bare array. Every mutating
 * method throws UnsupportedOperationException. Iteration goes through the nested iterator, which
 * walks the array by index, and toArray builds on that iterator and on size.
 */
package unnamed;

import kotlin.UShort;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.CollectionToArray;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class UShortArrayCollection implements Collection, KMappedMarker {
   /**
    * Backing array; no method here copies it, and getStorage hands out this same reference, so
    * writes to its elements show through every view.
    */
   public short[] storage;

   public static boolean containsElement(short[] storage, short element) {
      return ArraysKt.contains(storage, element);
   }

   /**
    * Returns true for an empty argument even over an empty array; otherwise each element costs a
    * linear scan of storage, and the first element that is not a UShort, or is absent, yields
    * false.
    */
   public static boolean containsAllElements(short[] storage, Collection<UShort> elements) {
      Intrinsics.checkNotNullParameter(elements, "elements");
      if (elements.isEmpty()) {
         return true;
      }
      Iterator<UShort> iterator = elements.iterator();
      while (iterator.hasNext()) {
         Object element = iterator.next();
         if (!(element instanceof UShort && ArraysKt.contains(storage, UnsignedBoxes.unboxUShort(element)))) {
            return false;
         }
      }
      return true;
   }

   public static boolean storageEquals(short[] storage, Object other) {
      return other instanceof UShortArrayCollection && Intrinsics.areEqual(storage, ((UShortArrayCollection)other).getStorage());
   }

   public static int sizeOf(short[] storage) {
      return storage.length;
   }

   /**
    * Hashes by content, and gives zero for a null array.
    */
   public static int hashCodeOf(short[] storage) {
      return storage != null ? Arrays.hashCode(storage) : 0;
   }

   public static boolean isEmptyArray(short[] storage) {
      return storage.length == 0;
   }

   public static UShortIterator iteratorOf(short[] storage) {
      return new UShortArrayCollection.UShortArrayIterator(storage);
   }

   /**
    * Arrays.toString prints the signed shorts, so a stored 65535 appears as -1.
    */
   public static String toStringOf(short[] storage) {
      return "UShortArray(storage=" + Arrays.toString(storage) + ")";
   }

   @Override
   public boolean add(Object element) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public boolean addAll(Collection elements) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public void clear() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final boolean contains(Object element) {
      // Anything but a UShort, including null, gives false instead of a ClassCastException.
      if (element instanceof UShort) {
         return containsValue(UnsignedBoxes.unboxUShort(element));
      } else {
         return false;
      }
   }

   @Override
   public boolean containsAll(Collection elements) {
      return containsAllElements(this.storage, elements);
   }

   /**
    * Matches on raw bits: the unsigned value 65535 and the stored short -1 are the same element.
    */
   public boolean containsValue(short element) {
      return containsElement(this.storage, element);
   }

   @Override
   public boolean equals(Object other) {
      return storageEquals(this.storage, other);
   }

   @Override
   public int hashCode() {
      return hashCodeOf(this.storage);
   }

   @Override
   public boolean isEmpty() {
      return isEmptyArray(this.storage);
   }

   public int getSize() {
      return sizeOf(this.storage);
   }

   @Override
   public UShortIterator iterator() {
      return iteratorOf(this.storage);
   }

   public final short[] getStorage() {
      return this.storage;
   }

   @Override
   public boolean remove(Object element) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public boolean removeAll(Collection elements) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public boolean retainAll(Collection elements) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final int size() {
      return getSize();
   }

   @Override
   public Object[] toArray() {
      return CollectionToArray.toArray(this);
   }

   @Override
   public Object[] toArray(Object[] array) {
      return CollectionToArray.toArray(this, array);
   }

   @Override
   public String toString() {
      return toStringOf(this.storage);
   }

   public static final class UShortArrayIterator extends UShortIterator {
      public final short[] array;
      /**
       * Position of the next element to return; starts at zero and only grows.
       */
      public int index;

      public UShortArrayIterator(short[] array) {
         super();
         Intrinsics.checkNotNullParameter(array, "array");
         this.array = array;
      }

      @Override
      public short nextUShort() {
         // For an array of length 2, calls return elements 0 and 1, then a third call throws with
         // message 2, since the index is checked before it advances.
         int index = this.index;
         short[] array = this.array;
         if (index >= array.length) {
            throw new NoSuchElementException(String.valueOf(this.index));
         }
         this.index = index + 1;
         short value = array[index];
         return value;
      }

      @Override
      public boolean hasNext() {
         return this.index < this.array.length;
      }
   }
}
