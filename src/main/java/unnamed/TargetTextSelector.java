/*
 * Singleton one-argument function that maps a source event to its own unicode text, used as the
 * selector when joining sources into a result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TargetTextSelector extends Lambda<CharSequence> implements Function1<SourceEvent<?, ?>, CharSequence> {
   public static final TargetTextSelector instance = new TargetTextSelector();

   public TargetTextSelector() {
      super(1);
   }

   @Override
   public final CharSequence invoke(SourceEvent<?, ?> it) {
      Intrinsics.checkNotNullParameter(it, "it");
      return it.getUnicode();
   }
}
