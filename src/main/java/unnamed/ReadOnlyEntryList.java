package unnamed;

import java.util.Collection;
import java.util.Iterator;

/**
 * Read-only list of descriptors built from name/value pairs.
 */
public final class ReadOnlyEntryList extends ReadOnlyItemList2<Descriptor<? extends Transliterable>> {
   public final Pair2<String, Transliterable>[] sources;

   public ReadOnlyEntryList(Pair2<String, ? extends Transliterable>[] src) {
      Intrinsics.checkNotNullParameter(src, "src");
      super(src.length);
      this.sources = (Pair2<String, Transliterable>[]) src;
   }

   @Override
   public Descriptor<? extends Transliterable> getElement(int index) {
      Pair2 entry = (Pair2)this.sources[index];
      String key = (String)entry.getFirst();
      return new CharacterSlot<>(key, (Transliterable)entry.getSecond(), (short) 0, 0, null, false, 60, null);
   }

   @Override
   public boolean containsAll(Collection<? extends Object> elements) {
      Intrinsics.checkNotNullParameter(elements, "elements");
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
      final class EntryIterator implements Iterator<Descriptor<? extends Transliterable>>, KotlinListMarker {
         public int index;

         @Override
         public Descriptor<? extends Transliterable> next() {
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
   public boolean appendElement(DescriptorBase element) {
      rejectAdd((Descriptor) element);
      throw null;
   }
}
