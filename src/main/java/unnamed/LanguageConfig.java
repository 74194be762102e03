/*
 * Source event whose texts all come from one romanized form of a phoneme. The constructor converts
 * the phoneme to Latin and normalizes it with a flag taken from the source. It then reuses that
 * string as unicode, label and display text, and builds the result from it and the root event from
 * the source. The alphabet name is always "English".
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageConfig implements SourceEvent<SourceEvent<?, ?>, SourceChar> {
   public final String name;
   public final String displayName;
   public final SourceEvent<?, ?> source;
   public final String label;
   public final UnicodeSymbol ipaFormat;
   public final SourceChar ipaMapping;
   public final String title;

   @Override
   public String getLabel() {
      return this.label;
   }

   @Override
   public SourceChar getRootEvent() {
      return this.ipaMapping;
   }

   @Override
   public UnicodeSymbol getResult() {
      return this.ipaFormat;
   }

   @Override
   public SourceEvent<?, ?> getSource() {
      return this.source;
   }

   @Override
   public String getAlphabet() {
      return this.name;
   }

   @Override
   public String getDisplayText() {
      return this.title;
   }

   @Override
   public String getUnicode() {
      return this.displayName;
   }

   public LanguageConfig(Phoneme2 ph, SourceEvent<?, ?> sourceForTransliteration) {
      Intrinsics.checkNotNullParameter(ph, "ph");
      Intrinsics.checkNotNullParameter(sourceForTransliteration, "sourceForTransliteration");
      // Must be assigned first because the next steps read it through getSource; likewise
      // displayName must be set before the getUnicode calls below, or they would read null.
      this.source = sourceForTransliteration;
      this.name = "English";
      // The flag passed is true unless the source's first letter is a lower-cased phoneme.
      this.displayName = TextNormalizer.normalize(PhonemeRomanizer.letterToLatin(ph), !PhonemeUtilsKt.isFirstLetterLowerCasedPhoneme(this.getSource()));
      this.label = this.getUnicode();
      this.ipaFormat = EventFactory.textOf(this.getUnicode());
      this.ipaMapping = SourceNormalizer.normalize(this.getSource());
      this.title = this.getUnicode();
   }
}
