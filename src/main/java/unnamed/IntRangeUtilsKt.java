/*
 * Reports a TapCounter as empty only when its count is above its max count, so a count equal to
 * the max is not empty.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class IntRangeUtilsKt {
   public static final boolean isEmpty(TapCounter intRange) {
      Intrinsics.checkNotNullParameter(intRange, "<this>");
      boolean b;
      if (intRange.getCount() > intRange.getMaxCount()) {
         b = true;
      } else {
         b = false;
      }

      return b;
   }
}
