/*
 * Extension-style builders that attach written forms to a phoneme key source. div and writtenAs
 * wrap one transliteration in IpaTransliterations, while minus and phonemeWithTransliterations
 * pass a vararg array. The writtenAsWhen variants build a RuleWithTranscription that also carries
 * a condition. writtenAsWhenDefault is the default-argument entry that fills omitted strings
 * before delegating to writtenAsWhen.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PhonemeBuilderKt {
   public static final CharacterRef div(KeySource $this$div, String transliteration) {
      Intrinsics.checkNotNullParameter($this$div, "$this$div");
      Intrinsics.checkNotNullParameter(transliteration, "transliteration");
      // div is an operator alias for writtenAs.
      return writtenAs($this$div, transliteration);
   }

   public static final CharacterRef minus(KeySource $this$minus, String transliteration) {
      Intrinsics.checkNotNullParameter($this$minus, "$this$minus");
      Intrinsics.checkNotNullParameter(transliteration, "transliteration");
      // minus is an operator alias that takes exactly one transliteration.
      return phonemeWithTransliterations($this$minus, transliteration);
   }

   public static final CharacterRef phonemeWithTransliterations(KeySource $this$phonemeWithTransliteration, String... transliterations) {
      Intrinsics.checkNotNullParameter($this$phonemeWithTransliteration, "$this$phonemeWithTransliteration");
      Intrinsics.checkNotNullParameter(transliterations, "transliterations");
      // The same array is passed for both constructor arguments, so the listed transliterations
      // serve in both roles.
      return new IpaTransliterations($this$phonemeWithTransliteration, transliterations, transliterations);
   }

   public static final MultiRule phonemeWithTransliterationsIndexed(KeySource $this$phonemeWithTransliteration, int condition, String... transliterations) {
      Intrinsics.checkNotNullParameter($this$phonemeWithTransliteration, "$this$phonemeWithTransliteration");
      Intrinsics.checkNotNullParameter(transliterations, "transliterations");
      // As above, one array fills both string roles, here together with the condition.
      return new RuleWithTranscription($this$phonemeWithTransliteration, transliterations, transliterations, condition);
   }

   public static final CharacterRef writtenAs(KeySource $this$writtenAs, String transliteration) {
      Intrinsics.checkNotNullParameter($this$writtenAs, "$this$writtenAs");
      Intrinsics.checkNotNullParameter(transliteration, "transliteration");
      return new IpaTransliterations($this$writtenAs, transliteration);
   }

   public static final RuleWithTranscription writtenAsWhen(KeySource $this$writtenAsWhen, String transliteration, int condition, String transcription) {
      Intrinsics.checkNotNullParameter($this$writtenAsWhen, "$this$writtenAsWhen");
      Intrinsics.checkNotNullParameter(transliteration, "transliteration");
      Intrinsics.checkNotNullParameter(transcription, "transcription");
      return new RuleWithTranscription($this$writtenAsWhen, transliteration, transcription, condition);
   }

   // Missing transliteration defaults to the phoneme's text, missing transcription to the transliteration.
   public static RuleWithTranscription writtenAsWhenDefault(KeySource phoneme, String transliteration, int condition, String transcription, int mask, Object marker) {
      String resolvedTransliteration = transliteration;
      if ((mask & 1) != 0) {
         resolvedTransliteration = phoneme.getUnicode();
      }

      String resolvedTranscription = transcription;
      // Bit 4 is checked after bit 1, so with mask 5 and a phoneme whose unicode is "x", both
      // strings become "x"; no bit replaces the condition, which is always passed on as given.
      if ((mask & 4) != 0) {
         resolvedTranscription = resolvedTransliteration;
      }

      return writtenAsWhen(phoneme, resolvedTransliteration, condition, resolvedTranscription);
   }
}
