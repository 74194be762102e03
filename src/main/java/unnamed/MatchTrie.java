/*
 * Looks up values by text key through an index of buckets, one for each key length, and can
 * lowercase keys first. The nested Builder gathers entries into one hash map for each string
 * length it was given. build then turns each map into a sorted bucket through LookupTables and
 * wraps them in a new matcher that keeps case by default. findAll and findMatch hand the scan to
 * MatchListKt and fold case when either the instance flag or the call's argument asks for it.
 */
package unnamed;

import kotlin.Pair;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MatchTrie<T> implements CharacterMatcher<T> {
   /**
    * Buckets are indexed by key length, so a key whose length has no bucket finds no value.
    */
   public final LengthIndex<? extends LengthBucket<? extends T>> byLength;
   public final boolean ignoreCase;

   public MatchTrie(LengthIndex<? extends LengthBucket<? extends T>> byLength, boolean ignoreCase) {
      Intrinsics.checkNotNullParameter(byLength, "byLength");
      this.byLength = byLength;
      this.ignoreCase = ignoreCase;
   }

   // Kotlin default-arguments constructor: bit 2 of the mask means ignoreCase was omitted
   public MatchTrie(LengthIndex byLength, boolean ignoreCase, int defaultsMask, DefaultConstructorMarker marker) {
      this(byLength, (defaultsMask & 2) != 0 ? false : ignoreCase);
   }

   @Override
   public List<Pair<KeyType, T>> findAll(CharSequence charSequence, boolean ignoreCase) {
      Intrinsics.checkNotNullParameter(charSequence, "");
      // The instance flag can only widen matching: a caller passing false still gets case folding
      // when the matcher was built with ignoreCase true.
      return MatchListKt.toMatchList(this, charSequence, this.ignoreCase || ignoreCase);
   }

   @Override
   public T get(CharSequence key) {
      Intrinsics.checkNotNullParameter(key, "key");
      if (this.ignoreCase) {
         // The key is lowered before its length is read, so the bucket is chosen by the length of
         // the lowered key.
         key = TextNormalizer2.toLowerEnglish(key.toString());
      }

      KeyValueLookup bucket = (LengthBucket<? extends T>)this.byLength.get(key.length());
      // When no bucket exists for this length, the result is null rather than an exception.
      return (T)(bucket != null ? bucket.get(key) : null);
   }

   @Override
   public Pair<KeyType, T> findMatch(CharSequence strToMatchAgainst, int start, boolean ignoreCase) {
      Intrinsics.checkNotNullParameter(strToMatchAgainst, "strToMatchAgainst");
      return MatchListKt.<T>matchByLength(strToMatchAgainst, (LengthIndex) this.byLength, start, this.ignoreCase || ignoreCase);
   }

   public static final class Builder<T extends SourceChar> {
      public final MatchTreeByLength<HashMap<String, T>> mapsByLength;

      /**
       * Each length passed here gets its own map, and only strings of those lengths can be put
       * later.
       */
      public Builder(int... stringLengths) {
         Intrinsics.checkNotNullParameter(stringLengths, "stringLengths");
         int length = stringLengths.length;
         HashMap[] maps = new HashMap[length];

         for (int i = 0; i < length; ++i) {
            maps[i] = new HashMap(300);
         }

         this.mapsByLength = new MatchTreeByLength(stringLengths, maps);
      }

      public final void put(String str, T obj) {
         Intrinsics.checkNotNullParameter(str, "str");
         Intrinsics.checkNotNullParameter(obj, "obj");
         Object map = this.mapsByLength.get(str.length());
         // A string whose length was not given to the constructor has no map and fails this null
         // check.
         Intrinsics.checkNotNull(map);
         ((Map)map).put(str, obj);
      }

      public final CharacterMatcher<T> build() {
         int count = this.mapsByLength.size();
         int[] lengths = new int[count];

         for (int i = 0; i < count; ++i) {
            lengths[i] = this.mapsByLength.lengthAt(i);
         }

         LengthBucket[] buckets = new LengthBucket[count];

         for (int i = 0; i < count; ++i) {
            this.mapsByLength.mapAt(i);
            HashMap map = this.mapsByLength.mapAt(i);
            buckets[i] = LookupTables.buildSortedFromMap(this.mapsByLength.lengthAt(i), map);
         }

         // Mask 2 marks ignoreCase as omitted, so the built matcher defaults to false and keeps
         // case unless a call asks otherwise.
         return new MatchTrie(new MatchTreeByLength(lengths, buckets), false, 2, null);
      }
   }
}
