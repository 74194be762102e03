/*
 * Supplies Tifinagh character matchers for a substitution rule. The base rule gets the basic
 * symbol matcher and the sorted symbol set. getMap returns the extended ligature matcher for
 * stressed transcription options and the extended alphabet matcher otherwise.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CharacterMapProvider extends SubstitutionRule {
   public static final CharacterMapProvider INSTANCE = new CharacterMapProvider();
   public static final CharacterMatcher<LabeledItem> defaultMap = TifinaghAlphabet.instance.getExtendedAlphabetMatcher();

   public CharacterMapProvider() {
      super(TifinaghAlphabet.instance.getBasicSymbolMatcher(), TifinaghAlphabet.instance.getSortedSymbolSet());
   }

   public CharacterMatcher<LabeledItem> getDefaultMap() {
      return defaultMap;
   }

   public CharacterMatcher<LabeledItem> getMap(Transcription opts) {
      Intrinsics.checkNotNullParameter(opts, "opts");
      return opts.isStressed() ? TifinaghAlphabet.instance.getExtendedLigatureMatcher() : TifinaghAlphabet.instance.getExtendedAlphabetMatcher();
   }
}
