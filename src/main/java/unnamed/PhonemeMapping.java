/*
 * Context-sensitive phoneme rule: a middle character sequence, between required left and right
 * context sequences, maps to an array of key sources. The name is the middle part joined into one
 * string. equals, hashCode and toString cover all five fields and treat a null middle part
 * separately from the non-null arrays.
 */
package unnamed;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import java.util.Arrays;

public class PhonemeMapping implements PhonemeRule {
   public final char[] leftPart;
   public final char[] middlePart;
   public final char[] rightPart;
   public final KeySource[] output;
   public final String name;

   public PhonemeMapping(KeySource[] output, char[] leftPart, char[] middlePart, char[] rightPart) {
      Intrinsics.checkNotNullParameter(output, "output");
      Intrinsics.checkNotNullParameter(leftPart, "leftPart");
      Intrinsics.checkNotNullParameter(rightPart, "rightPart");
      this.leftPart = leftPart;
      this.middlePart = middlePart;
      this.rightPart = rightPart;
      this.output = output;
      String joined;
      // without a middle part the mapping is named after the unknown phoneme
      if (middlePart == null || (joined = ArraysKt.joinToString(middlePart, "", "", "", -1, "...", null)) == null) {
         joined = Phoneme2.UNKNOWN.getUnicode();
      }
      this.name = joined;
   }

   public final boolean equalArrays(char[] str1, char[] str2) {
      // Two nulls are equal, a null and a non-null never are, and otherwise contents are compared
      // element by element.
      return str1 == null && str2 == null || str1 != null && str2 != null && Arrays.equals(str1, str2);
   }

   @Override
   public boolean equals(Object other) {
      if (other instanceof PhonemeMapping) {
         char[] middlePart = this.middlePart;
         PhonemeMapping mapping = (PhonemeMapping) other;
         if (this.equalArrays(middlePart, mapping.middlePart) && this.equalArrays(this.leftPart, mapping.leftPart) && this.equalArrays(this.rightPart, mapping.rightPart) && Arrays.equals(this.output, mapping.output) && Intrinsics.areEqual(this.name, mapping.name)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public int hashCode() {
      // A null middle part adds 0 to the hash, matching equalArrays treating two nulls as equal.
      int result = Arrays.hashCode(this.leftPart) * 31;
      char[] middlePart = this.middlePart;
      return (((result + (middlePart != null ? Arrays.hashCode(middlePart) : 0)) * 31 + Arrays.hashCode(this.rightPart)) * 31 + Arrays.hashCode(this.output)) * 31 + this.name.hashCode();
   }

   @Override
   public final String getName() {
      return this.name;
   }

   @Override
   public final KeySource[] getOutput() {
      return this.output;
   }

   @Override
   public final char[] getLeftPart() {
      return this.leftPart;
   }

   @Override
   public String toString() {
      // Format is left, ')', middle, '(', right, " -> ", output, e.g. "a)b(c -> X"; a null middle
      // part prints as "null".
      StringBuilder builder = new StringBuilder().append(ArraysKt.joinToString(this.leftPart, "", "", "", -1, "...", null)).append(')');
      char[] middlePart = this.middlePart;
      return builder.append(middlePart != null ? ArraysKt.joinToString(middlePart, "", "", "", -1, "...", null) : null).append('(')
            .append(ArraysKt.joinToString(this.rightPart, "", "", "", -1, "...", null)).append(" -> ")
            .append(ArraysKt.joinToString(this.output, "", "", "", -1, "...", null)).toString();
   }

   @Override
   public final char[] getRightPart() {
      return this.rightPart;
   }

   @Override
   public final char[] getMiddlePart() {
      return this.middlePart;
   }
}
