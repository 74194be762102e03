/*
 * Base for named transcribers that index an array of KeyboardProvider entries in two ways. By
 * number, a SparseTable is built from parallel arrays of indices and values. By text, a KeyIndex
 * holds the unicode keys sorted in String order, each with its index. Equality and hashing cover
 * the subclass's name and both structures.
 */
package unnamed;

import kotlin.ranges.RangesKt;
import kotlin.collections.MapsKt;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class PhonemeTable<T extends SourceChar> implements Transcriber2<T> {
   public final KeyIndex lookup;
   public final SparseTable<Object> trie;

   public abstract String getName2();

   public final SparseTable<Object> getTrie() {
      return this.trie;
   }

   @Override
   public boolean equals(Object other) {
      if(other != this) {
         if(other instanceof PhonemeTable) {
            String name = this.getName2();
            PhonemeTable that = (PhonemeTable)other;
            if(Intrinsics.areEqual(name, that.getName2()) && Intrinsics.areEqual(this.trie, that.trie) && Intrinsics.areEqual(this.lookup, that.lookup)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      // Combines the same three parts that equals compares. For name, trie and lookup hashes of 1,
      // 2 and 3, the result is (1*31 + 2)*31 + 3 = 1026.
      return (this.getName2().hashCode() * 31 + this.trie.hashCode()) * 31 + this.lookup.hashCode();
   }

   public PhonemeTable(KeyboardProvider<T>[] numbers, boolean keepOrder) {
      Intrinsics.checkNotNullParameter(numbers, "numbers");
      int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(numbers.length), 16);
      Map byKey = new LinkedHashMap<>(capacity);
      for(KeyboardProvider provider : numbers) {
         byKey.put(((SourceChar)provider.getValue()).getUnicode(), (SourceChar)provider.getValue());
      }

      new Regex("(" + ArraysKt.joinToString(numbers, "|", "", "", -1, "...", KeyOf.INSTANCE) + ")+");
      // Unless keepOrder is set, the caller's own array is sorted in place by index. Arrays with
      // zero or one entry are left as they are.
      if(!keepOrder && numbers.length > 1) {
         ArraysKt.sortWith(numbers, new NumberComparator<>());
      }

      // numberValues and values are filled from the same positions, so the table pairs each index
      // with that entry's own value.
      int[] numberValues = new int[numbers.length];
      for(int index = 0; index < numbers.length; index++) {
         numberValues[index] = numbers[index].getIndex();
      }

      Object[] values = new Object[numbers.length];
      for(int index = 0; index < numbers.length; index++) {
         values[index] = numbers[index].getValue();
      }

      this.trie = new SparseTable<>(numberValues, values);

      // Entries ordered by key for the key index
      List sorted = ArraysKt.sortedWith(numbers, new KeyComparator<>());
      // sortedWith returns a new list and leaves numbers in its order. keys and keyNumbers are
      // filled from the same list, so they stay aligned by position.
      String[] keys = new String[sorted.size()];
      for(int index = 0; index < keys.length; index++) {
         keys[index] = ((SourceChar)((KeyboardProvider)sorted.get(index)).getValue()).getUnicode();
      }

      int[] keyNumbers = new int[sorted.size()];
      for(int index = 0; index < keyNumbers.length; index++) {
         keyNumbers[index] = ((KeyboardProvider)sorted.get(index)).getIndex();
      }

      this.lookup = new KeyIndex(keys, keyNumbers);
   }
}
