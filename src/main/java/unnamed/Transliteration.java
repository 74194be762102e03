/*
 * Immutable record of one transliteration step: the alphabet, the source character and the result.
 * Its unicode and display text both come from the result's unicode. Its label is a single space,
 * and its root event is the normalized source.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Transliteration<F extends SourceChar, T extends SourceChar> implements SourceEvent<F, T> {
   public final String alphabet;
   public final F source;
   public final T result;
   public final String separator;
   public final String key;
   public final SourceChar mapping;
   public final String lookupKey;

   @Override
   public F getSource() {
      return this.source;
   }

   @Override
   public String getLabel() {
      return this.separator;
   }

   @Override
   public SourceChar getRootEvent() {
      return this.mapping;
   }

   @Override
   public String getAlphabet() {
      return this.alphabet;
   }

   @Override
   public String getDisplayText() {
      return this.lookupKey;
   }

   @Override
   public String getUnicode() {
      return this.key;
   }

   @Override
   public T getResult() {
      return this.result;
   }

   public Transliteration(String alphabet, F sourceForTransliteration, T result) {
      Intrinsics.checkNotNullParameter(alphabet, "alphabet");
      Intrinsics.checkNotNullParameter(sourceForTransliteration, "sourceForTransliteration");
      Intrinsics.checkNotNullParameter(result, "result");
      this.alphabet = alphabet;
      this.source = sourceForTransliteration;
      this.result = result;
      this.separator = " ";
      // Reads result through getResult, so this line must follow the assignment of result; moved
      // above it, it would read null.
      this.key = this.getResult().getUnicode();
      this.mapping = SourceNormalizer.normalize(this.getSource());
      // Copies key through getUnicode, so this line must come after key is assigned.
      this.lookupKey = this.getUnicode();
   }
}
