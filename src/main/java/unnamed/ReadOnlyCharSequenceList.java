/*
 * Presents a List of CharSequence as a read-only Java List: reads, searches, iteration, sublists
 * and toArray pass through to the wrapped delegate, while every mutating method throws
 * UnsupportedOperationException. The untyped List overrides check the element type and forward to
 * typed helpers such as indexOfElement and containsElement, which null-check their argument before
 * reaching the delegate. A separate constructor fills in defaults through a bit mask, giving
 * offset 0 and an empty ArrayList when the no-argument constructor is used.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.CollectionToArray;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.function.Predicate;
import java.util.function.UnaryOperator;

public final class ReadOnlyCharSequenceList implements List, KMappedMarker {
   public final List<CharSequence> delegate;
   /**
    * Stored and returned by getOffset only; get, subList and the iterators use indices exactly as
    * given, without adding offset.
    */
   public final int offset;

   public ReadOnlyCharSequenceList(int offset, List<? extends CharSequence> delegate) {
      super();
      Intrinsics.checkNotNullParameter(delegate, "delegate");
      this.offset = offset;
      this.delegate = (List<CharSequence>)delegate;
   }

   public int indexOfElement(CharSequence element) {
      Intrinsics.checkNotNullParameter(element, "element");
      return this.delegate.indexOf(element);
   }

   public int lastIndexOfElement(CharSequence element) {
      Intrinsics.checkNotNullParameter(element, "element");
      return this.delegate.lastIndexOf(element);
   }

   public boolean containsElement(CharSequence element) {
      Intrinsics.checkNotNullParameter(element, "element");
      return this.delegate.contains(element);
   }

   public boolean addElement(CharSequence element) {
      Intrinsics.checkNotNullParameter(element, "element");
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   public void insertAt(int index, CharSequence element) {
      Intrinsics.checkNotNullParameter(element, "element");
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   public boolean removeElement(CharSequence element) {
      Intrinsics.checkNotNullParameter(element, "element");
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   public CharSequence removeAt(int index) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   public CharSequence setElement(int index, CharSequence element) {
      Intrinsics.checkNotNullParameter(element, "element");
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   public int count() {
      return this.delegate.size();
   }

   public final int getOffset() {
      return this.offset;
   }

   public ReadOnlyCharSequenceList() {
      this(0, null, 3, null);
   }

   public ReadOnlyCharSequenceList(int offset, List delegate, int mask, DefaultConstructorMarker marker) {
      // Bit 1 of the mask replaces offset with 0 and bit 2 replaces delegate with a new ArrayList
      // of capacity 10; the no-argument constructor passes 3, so both defaults apply and the null
      // delegate is never used.
      this((mask & 1) != 0 ? 0 : offset, (mask & 2) != 0 ? (List)(new ArrayList(10)) : delegate);
   }

   @Override
   public void add(int index, Object element) {
      insertAt(index, (CharSequence) element);
      // insertAt always throws, so this line is never reached; the same holds for the throw after
      // addElement, removeAt, removeElement and setElement.
      throw null;
   }

   @Override
   public boolean add(Object element) {
      addElement((CharSequence) element);
      throw null;
   }

   @Override
   public boolean addAll(int index, Collection elements) {
      Intrinsics.checkNotNullParameter(elements, "elements");
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public boolean addAll(Collection elements) {
      Intrinsics.checkNotNullParameter(elements, "elements");
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public void clear() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final boolean contains(Object element) {
      // A non-CharSequence element, including null, is answered with false before the cast, so it
      // never reaches the non-null check in containsElement; indexOf and lastIndexOf return -1 the
      // same way.
      if (!(element instanceof CharSequence)) {
         return false;
      }
      return containsElement((CharSequence) element);
   }

   @Override
   public boolean containsAll(Collection elements) {
      Intrinsics.checkNotNullParameter(elements, "elements");
      // Unlike contains, the collection goes straight to the delegate with no per-element type
      // check.
      return this.delegate.containsAll(elements);
   }

   @Override
   public CharSequence get(int index) {
      // Out-of-range indices are reported by the delegate's own get.
      return this.delegate.get(index);
   }

   @Override
   public final int indexOf(Object element) {
      if (!(element instanceof CharSequence)) {
         return -1;
      }
      return indexOfElement((CharSequence) element);
   }

   @Override
   public boolean isEmpty() {
      return this.delegate.isEmpty();
   }

   @Override
   public Iterator<CharSequence> iterator() {
      return this.delegate.iterator();
   }

   @Override
   public final int lastIndexOf(Object element) {
      if (!(element instanceof CharSequence)) {
         return -1;
      }
      return lastIndexOfElement((CharSequence) element);
   }

   @Override
   public ListIterator<CharSequence> listIterator() {
      return this.delegate.listIterator();
   }

   @Override
   public ListIterator<CharSequence> listIterator(int index) {
      return this.delegate.listIterator(index);
   }

   @Override
   public Object remove(int index) {
      removeAt(index);
      throw null;
   }

   @Override
   public final boolean remove(Object element) {
      // Removing something that is not a CharSequence returns false instead of throwing; a
      // CharSequence always throws, even if the list does not contain it.
      if (element instanceof CharSequence) {
         removeElement((CharSequence) element);
         throw null;
      }
      return false;
   }

   @Override
   public boolean removeAll(Collection elements) {
      Intrinsics.checkNotNullParameter(elements, "elements");
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public boolean removeIf(Predicate filter) {
      Intrinsics.checkNotNullParameter(filter, "");
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public void replaceAll(UnaryOperator operator) {
      Intrinsics.checkNotNullParameter(operator, "");
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public boolean retainAll(Collection elements) {
      Intrinsics.checkNotNullParameter(elements, "elements");
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public Object set(int index, Object element) {
      setElement(index, (CharSequence) element);
      throw null;
   }

   @Override
   public final int size() {
      return count();
   }

   @Override
   public void sort(Comparator comparator) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public List<CharSequence> subList(int fromIndex, int toIndex) {
      // The sublist comes from the delegate and is not wrapped in this read-only class.
      return this.delegate.subList(fromIndex, toIndex);
   }

   @Override
   public Object[] toArray() {
      // Builds the array from this list's own size and iterator, which both pass through to the
      // delegate.
      return CollectionToArray.toArray(this);
   }

   @Override
   public Object[] toArray(Object[] array) {
      Intrinsics.checkNotNullParameter(array, "array");
      return CollectionToArray.toArray(this, array);
   }
}
