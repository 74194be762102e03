package unnamed;

/**
 * Language configuration whose display name, label and title are all derived from one phoneme.
 */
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
   public SourceChar getIpaMapping() {
      return this.ipaMapping;
   }

   @Override
   public UnicodeSymbol getIpaFormat() {
      return this.ipaFormat;
   }

   @Override
   public SourceEvent<?, ?> getSourceForTransliteration() {
      return this.source;
   }

   @Override
   public String getLanguageName() {
      return this.name;
   }

   @Override
   public String getTitle() {
      return this.title;
   }

   @Override
   public String getDisplayName() {
      return this.displayName;
   }

   public LanguageConfig(Phoneme2 ph, SourceEvent<?, ?> sourceForTransliteration) {
      Preconditions.checkNotNullParameter(ph, "ph");
      Preconditions.checkNotNullParameter(sourceForTransliteration, "sourceForTransliteration");
      this.source = sourceForTransliteration;
      // The language name is always "English", whatever phoneme is passed in.
      this.name = "English";
      // The source must be set before this line, because the casing decision reads it through the
      // getter.
      this.displayName = TextNormalizer3.applyCase(PhonemeRomanizer.letterToLatin(ph), !PhonemeUtilsKt.isFirstLetterLowerCasedPhoneme(this.getSourceForTransliteration()));
      // The display name must be computed before the label, IPA format and title, since they read
      // it through the getter.
      this.label = this.getDisplayName();
      this.ipaFormat = EventFactory.createIpaFormat(this.getDisplayName());
      this.ipaMapping = SourceNormalizer.toIpaMapping(this.getSourceForTransliteration());
      this.title = this.getDisplayName();
   }
}
