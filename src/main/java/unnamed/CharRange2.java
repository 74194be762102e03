/*
 * Tests whether a character lies between two bounds, both ends included; the title argument is
 * checked for null but is not stored.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public class CharRange2 implements CharPredicate {
   public final char start;
   public final char end;

   public CharRange2(String title, char start, char end) {
      Intrinsics.checkNotNullParameter(title, "title");
      this.start = start;
      this.end = end;
   }

   @Override
   public boolean contains(char c) {
      char first = this.start;
      char last = this.end;
      boolean b;
      // With start 'a' and end 'c', both 'a' and 'c' match; if start is above end, nothing
      // matches.
      if (first <= c && last >= c) {
         b = true;
      } else {
         b = false;
      }

      return b;
   }
}
