/*
 * Immutable result pairing an output text with its laid-out character sequence and a wrapped flag.
 * Equality compares only output and wrapped and ignores laidOut. hashCode and toString use output
 * alone, so two results that differ only in layout are equal and hash alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class LaidOutResult {
   public final TextSource3 output;
   public final CharSequence laidOut;
   public final boolean wrapped;

   public final boolean isWrapped() {
      return this.wrapped;
   }

   public final CharSequence getLaidOut() {
      return this.laidOut;
   }

   public final TextSource3 getOutput() {
      return this.output;
   }

   @Override
   public boolean equals(Object other) {
      if (other instanceof LaidOutResult) {
         LaidOutResult result = (LaidOutResult) other;
         if (Intrinsics.areEqual(result.output, this.output) && result.wrapped == this.wrapped) {
            return true;
         }
      }

      return false;
   }

   @Override
   public int hashCode() {
      // Hashing output alone stays consistent with equals, because equal results always have equal
      // outputs.
      return this.output.hashCode();
   }

   @Override
   public String toString() {
      return this.output.toString();
   }

   public LaidOutResult(TextSource3 output, CharSequence laidOut, boolean wrapped) {
      Intrinsics.checkNotNullParameter(output, "output");
      Intrinsics.checkNotNullParameter(laidOut, "laidOut");
      this.output = output;
      this.laidOut = laidOut;
      this.wrapped = wrapped;
   }
}
