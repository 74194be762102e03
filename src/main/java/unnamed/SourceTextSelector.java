/*
 * Singleton one-argument function that maps a source event to the unicode text of its root event,
 * used as the selector when joining sources.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SourceTextSelector extends Lambda<CharSequence> implements Function1<SourceEvent<?, ?>, CharSequence> {
   public static final SourceTextSelector instance = new SourceTextSelector();

   public SourceTextSelector() {
      super(1);
   }

   @Override
   public final CharSequence invoke(SourceEvent<?, ?> it) {
      Intrinsics.checkNotNullParameter(it, "it");
      return it.getRootEvent().getUnicode();
   }
}
