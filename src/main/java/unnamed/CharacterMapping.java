/*
 * Immutable mapping event that ties a source character to the phonetic marker chosen for it in an
 * alphabet. The constructor computes every derived value once, and the getters only return stored
 * fields.
 */
package unnamed;

public final class CharacterMapping implements SourceEvent<SourceChar, PhoneticMarker> {
   public final SourceChar normalizedSource;
   public final String outputText;

   @Override
   public String getDisplayText() {
      // This always matches getUnicode, because outputForm is copied from outputText in the
      // constructor.
      return this.outputForm;
   }

   // Annotation of the result when it is an AnnotatedMarker, otherwise null
   public final String markerAnnotation;
   // Copy of the output text taken at construction time
   public final String outputForm;

   public CharacterMapping(String alphabet, SourceChar sourceForTransliteration, PhoneticMarker result) {
      this.alphabet = alphabet;
      this.source = sourceForTransliteration;
      this.result = result;
      this.normalizedSource = SourceNormalizer.normalize(this.getSource());
      // The alternate value is used only when the result is an AlternateTarget and the normalized
      // root counts as a first-letter-lowercased phoneme; otherwise the marker's unicode is used.
      // This line must run after normalizedSource is set, because getRootEvent reads that field.
      this.outputText = this.getResult() instanceof AlternateTarget && PhonemeUtilsKt.isFirstLetterLowerCasedPhoneme(this.getRootEvent())
         ? ((AlternateTarget) this.getResult()).getAlternateValue()
         : this.getResult().getUnicode();
      PhoneticMarker marker = this.getResult();
      // The check is against Labeled2, so a marker of any other type leaves the label null.
      Labeled2 annotated = marker instanceof Labeled2 ? (Labeled2) marker : null;
      this.markerAnnotation = annotated != null ? annotated.getLabel() : null;
      // This copy must come after outputText is assigned, or getUnicode would return null here.
      this.outputForm = this.getUnicode();
   }

   public final String alphabet;
   public final SourceChar source;
   public final PhoneticMarker result;

   @Override
   public SourceChar getSource() {
      return this.source;
   }

   @Override
   public String getLabel() {
      return this.markerAnnotation;
   }

   @Override
   public PhoneticMarker getResult() {
      return this.result;
   }

   @Override
   public SourceChar getRootEvent() {
      // This returns the normalized form of the source, not the raw source field.
      return this.normalizedSource;
   }

   @Override
   public String getAlphabet() {
      return this.alphabet;
   }

   @Override
   public String getUnicode() {
      return this.outputText;
   }
}
