package unnamed;

/**
 * On each match, emits a match event pairing the matched text with the fixed IPA key.
 */
public final class IpaMatcher implements MatchHandler {
   public final KeySource ipa;

   @Override
   public void onMatch(String matchedString, TransliterationSink soFar) {
      Preconditions.checkNotNullParameter(matchedString, "matchedString");
      Preconditions.checkNotNullParameter(soFar, "soFar");
      soFar.processEvent(EventFactory.createMatchEvent(matchedString, this.ipa));
   }

   public IpaMatcher(KeySource ipa) {
      Preconditions.checkNotNullParameter(ipa, "ipa");
      this.ipa = ipa;
   }
}
