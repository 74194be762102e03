/*
 * Exposes an array of name/value pairs as a read-only list of descriptors, creating a new
 * CharacterSlot from the pair at an index each time an element is read. The size is fixed at
 * construction from the array length, the iterator walks indices through get, and adding or
 * checking containsAll throws ReadOnlyCollectionException.
 */
package unnamed;

import kotlin.Pair;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Collection;
import java.util.Iterator;

/**
 * Read-only list of descriptors built from name/value pairs.
 */
public final class ReadOnlyEntryList extends ReadOnlyItemList2<Descriptor<? extends Transliterable>> {
   public final Pair<String, Transliterable>[] sources;

   public ReadOnlyEntryList(Pair<String, ? extends Transliterable>[] src) {
      // src.length is read for the super call before the null check below runs, so a null array
      // fails with NullPointerException instead of the named-parameter check.
      super(src.length);
      Intrinsics.checkNotNullParameter(src, "src");
      this.sources = (Pair<String, Transliterable>[]) src;
   }

   @Override
   public Descriptor<? extends Transliterable> getElement(int index) {
      Pair entry = (Pair)this.sources[index];
      String key = (String)entry.getFirst();
      // A new slot is made on every call, so two reads of the same index yield equal data but
      // distinct objects; only the pair's first value as key and second as payload come from the
      // array.
      return new CharacterSlot<>(key, (Transliterable)entry.getSecond(), (short) 0, 0, null, false, 60, null);
   }

   @Override
   public boolean containsAll(Collection<? extends Object> elements) {
      Intrinsics.checkNotNullParameter(elements, "elements");
      // Throws for every input, including an empty collection.
      throw new ReadOnlyCollectionException((String)null, 1, (DefaultConstructorMarker)null);
   }

   public boolean rejectAdd(Descriptor<? extends Transliterable> element) {
      Intrinsics.checkNotNullParameter(element, "element");
      throw new ReadOnlyCollectionException((String)null, 1, (DefaultConstructorMarker)null);
   }

   @Override
   public boolean isEmpty() {
      return this.size() == 0;
   }

   @Override
   public Iterator<Descriptor<? extends Transliterable>> iterator() {
      final class EntryIterator implements Iterator<Descriptor<? extends Transliterable>>, KMappedMarker {
         public int index;

         @Override
         public Descriptor<? extends Transliterable> next() {
            // The index advances even if get throws, and next gives no NoSuchElementException
            // check of its own beyond what get does past the size.
            return (Descriptor)ReadOnlyEntryList.this.get(this.index++);
         }

         @Override
         public boolean hasNext() {
            return this.index < ReadOnlyEntryList.this.size();
         }

         @Override
         public void remove() {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
         }
      }
      return new EntryIterator();
   }

   @Override
   public boolean add(Descriptor<? extends Transliterable> element) {
      rejectAdd((Descriptor) element);
      throw null;
   }
}
