/*
 * Map from two-character keys to values, in two levels: branch characters for the first character,
 * and a Tables per branch keyed by the second. get checks the whole key, while lookup checks a
 * range of it. findBranch binary-searches branchChars and takes the Tables at the same index in
 * branches, so the two arrays must stay parallel.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CharTrieMap<T> extends LengthBucket<T> {
   public final Tables<T>[] branches;
   public final char[] branchChars;

   public CharTrieMap(Tables<T>[] values, char[] keys) {
      // super(2) files this map under key length 2.
      super(2);
      Intrinsics.checkNotNullParameter(values, "values");
      Intrinsics.checkNotNullParameter(keys, "keys");
      this.branches = values;
      this.branchChars = keys;
   }

   @Override
   public T get(CharSequence key) {
      Intrinsics.checkNotNullParameter(key, "key");
      return this.lookup(key, 0, key.length());
   }

   public T lookup(CharSequence key, int start, int end) {
      Intrinsics.checkNotNullParameter(key, "key");
      Object result = null;
      // Any range whose length is not exactly 2 gives null. For key "xy" with start 0 and end 2,
      // the branch for 'x' is looked up and asked for 'y'; a missing branch also gives null.
      if(end == start + 2) {
         Tables<T> branch = this.findBranch(key.charAt(start));
         if(branch != null) {
            result = branch.getValue(key.charAt(start + 1));
         }
      }

      return (T) result;
   }

   public final Tables<T> findBranch(char c) {
      int index = BinarySearchKt.binarySearchChars(this.branchChars, c);
      Tables<T> branch;
      if(index >= 0) {
         branch = this.branches[index];
      } else {
         branch = null;
      }

      return branch;
   }
}
