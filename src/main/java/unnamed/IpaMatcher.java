/*
 * Match handler that sends one phoneme transliteration event to the sink for each matched string,
 * pairing that string with its fixed ipa key source.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class IpaMatcher implements MatchHandler {
   public final KeySource ipa;

   @Override
   public void handle(String matchedString, TransliterationSink soFar) {
      Intrinsics.checkNotNullParameter(matchedString, "matchedString");
      Intrinsics.checkNotNullParameter(soFar, "soFar");
      soFar.processEvent(EventFactory.INSTANCE.createPhonemeTransliteration(matchedString, this.ipa));
   }

   public IpaMatcher(KeySource ipa) {
      Intrinsics.checkNotNullParameter(ipa, "ipa");
      this.ipa = ipa;
   }
}
