/*
 * Function that maps a KeyboardProvider to its value's unicode string. PhonemeTable passes it to
 * joinToString.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class KeyOf extends Lambda implements Function1 {
   public static final KeyOf INSTANCE = new KeyOf();

   public KeyOf() {
      super(1);
   }

   public final CharSequence key(KeyboardProvider it) {
      Intrinsics.checkNotNullParameter(it, "it");
      return ((SourceChar)it.getValue()).getUnicode();
   }

   @Override
   public Object invoke(Object o) {
      return key((KeyboardProvider)o);
   }
}
