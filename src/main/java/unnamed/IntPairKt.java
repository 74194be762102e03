/*
 * Treats an int array as a pair of values at indexes 0 and 1, with helpers to read, write, copy
 * and zero them. Callers must pass arrays of at least two elements, or the indexed accesses throw
 * ArrayIndexOutOfBoundsException.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class IntPairKt {
   public static final void copyInto(int[] $this$copyInto, int[] destination) {
      Intrinsics.checkNotNullParameter($this$copyInto, "<this>");
      Intrinsics.checkNotNullParameter(destination, "destination");
      destination[0] = $this$copyInto[0];
      destination[1] = $this$copyInto[1];
   }

   public static final int first(int[] $this$first) {
      Intrinsics.checkNotNullParameter($this$first, "<this>");
      return $this$first[0];
   }

   public static final int second(int[] $this$second) {
      Intrinsics.checkNotNullParameter($this$second, "<this>");
      return $this$second[1];
   }

   /**
    * Zeros every element, not just the first two. The length check skips the do-while loop for an
    * empty array.
    */
   public static final void clear(int[] $this$clear) {
      Intrinsics.checkNotNullParameter($this$clear, "<this>");
      int length = $this$clear.length;
      int index = 0;
      if (length > 0) {
         do {
            int i = index++;
            $this$clear[i] = 0;
         } while (index < length);
      }
   }

   public static final void set(int[] $this$set, int first, int second) {
      Intrinsics.checkNotNullParameter($this$set, "<this>");
      $this$set[0] = first;
      $this$set[1] = second;
   }
}
