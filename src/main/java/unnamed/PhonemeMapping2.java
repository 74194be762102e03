/*
 * Builds one character mapping from a pair of characters, a transcription, up to three titled
 * entries and up to three key sources. The constructor resolves a main entry and a fallback entry
 * from the three titled entries. It looks the first character up in the Cyrillic-to-Latin table to
 * pick the transcription used for the phonemes, then wraps each present key source with that
 * transcription. The fields set in the constructor are exposed through getters.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PhonemeMapping2 implements Mapping {
   public final char firstChar;
   public final char secondChar;
   public final String transcription;
   public final TitledEntry first;
   public final TitledEntry second;
   public final TitledEntry third;
   public final int flags;
   public final int order;
   public final TitledEntry resolved;
   public final TitledEntry fallback;
   public final String title;
   public final String charKey;
   public final String secondCharKey;
   public final String transcriptionOverride;
   public final CharacterRef phoneme;
   public final CharacterRef secondaryPhoneme;
   public final CharacterRef tertiaryPhoneme;
   public CharacterRef fallbackPhoneme;

   public PhonemeMapping2(char firstChar, char secondChar, String transcription, TitledEntry first, TitledEntry second, KeySource phoneme, KeySource secondarySource, KeySource tertiarySource, TitledEntry third, int flags) {
      Intrinsics.checkNotNullParameter(transcription, "transcription");
      Intrinsics.checkNotNullParameter(phoneme, "phoneme");
      this.firstChar = firstChar;
      this.secondChar = secondChar;
      this.transcription = transcription;
      this.first = first;
      this.second = second;
      this.third = third;
      this.flags = flags;
      // The order is the second character's code, so 'b' gives 98; getIndex returns the same
      // number.
      this.order = secondChar;
      TitledEntry entry;
      // The main entry prefers second, then first, then third; checkNotNull throws if all three
      // are null.
      if (second != null) {
         entry = second;
      } else {
         entry = first;
      }

      if (entry == null) {
         entry = third;
      }

      Intrinsics.checkNotNull(entry);
      this.resolved = entry;
      CharacterRef noPhoneme = null;
      TitledEntry fallbackEntry;
      // The fallback follows the same preference. With first A, second B and third C, the main
      // entry is B and the fallback is A. With no second it is third, and with neither first nor
      // second it is null.
      if (second == null) {
         if (first == null) {
            fallbackEntry = null;
         } else {
            fallbackEntry = third;
         }
      } else if (first == null) {
         fallbackEntry = third;
      } else {
         fallbackEntry = first;
      }

      this.fallback = fallbackEntry;
      this.title = this.resolved.getTitle();
      this.charKey = String.valueOf(firstChar);
      this.secondCharKey = String.valueOf(secondChar);
      // A table hit on the first character replaces the transcription passed in;
      // getTransliteration still returns the original, while getTranscriptionOverride and all
      // three phonemes use the replacement.
      String override = (String)TransliterationTable2.getCyrillicToLatin().getTable().get(this.charKey);
      if (override != null) {
         transcription = override;
      }

      this.transcriptionOverride = transcription;
      this.phoneme = PhonemeBuilderKt.phonemeWithTransliterations(phoneme, transcription);
      // Secondary and tertiary phonemes are null when their key source is null.
      this.secondaryPhoneme = secondarySource != null ? PhonemeBuilderKt.phonemeWithTransliterations(secondarySource, transcription) : null;
      this.tertiaryPhoneme = tertiarySource != null ? PhonemeBuilderKt.phonemeWithTransliterations(tertiarySource, transcription) : noPhoneme;
   }

   @Override
   public final TitledEntry getResolved() {
      return this.resolved;
   }

   @Override
   public final String getCharKey() {
      return this.charKey;
   }

   @Override
   public String getTitle() {
      return this.title;
   }

   @Override
   public final CharacterRef getPhoneme() {
      return this.phoneme;
   }

   @Override
   public final CharacterRef getSecondaryPhoneme() {
      return this.secondaryPhoneme;
   }

   @Override
   public int getOrder() {
      return this.order;
   }

   @Override
   public int getIndex() {
      return this.order;
   }

   @Override
   public String getTransliteration() {
      return this.transcription;
   }

   @Override
   public final String getTranscriptionOverride() {
      return this.transcriptionOverride;
   }

   @Override
   public final CharacterRef getPhonemeFallback() {
      return this.fallbackPhoneme;
   }

   @Override
   public final CharacterRef getTertiaryPhoneme() {
      return this.tertiaryPhoneme;
   }

   @Override
   public final TitledEntry getFallback() {
      return this.fallback;
   }

   @Override
   public final String getUnicode() {
      return this.secondCharKey;
   }

   @Override
   public final int getFlags() {
      return this.flags;
   }
}
