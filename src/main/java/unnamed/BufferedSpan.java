/*
 * Keeps a text span's content in a mutable StringBuilder, so text passed to append builds up in
 * place and getText returns a fresh String of everything held so far. setBuilder replaces the
 * whole buffer.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BufferedSpan extends TextSpan {
   public StringBuilder builder;

   public BufferedSpan(String alphabet, String initialString) {
      super(alphabet);
      Intrinsics.checkNotNullParameter(alphabet, "alphabet");
      Intrinsics.checkNotNullParameter(initialString, "initialString");
      this.builder = new StringBuilder(initialString);
   }

   /**
    * Kotlin default-argument entry: when bit 2 of mask is set, initialString is ignored and the
    * buffer starts empty.
    */
   public BufferedSpan(String alphabet, String initialString, int mask, DefaultConstructorMarker marker) {
      this(alphabet, (mask & 2) != 0 ? "" : initialString);
   }

   @Override
   public String getText() {
      String text = this.builder.toString();
      Intrinsics.checkNotNullExpressionValue(text, "sb.toString()");
      return text;
   }

   @Override
   public void append(CharSequence it) {
      Intrinsics.checkNotNullParameter(it, "it");
      this.builder.append(it);
   }

   @Override
   public void setBuilder(StringBuilder it) {
      Intrinsics.checkNotNullParameter(it, "it");
      this.builder = it;
   }
}
