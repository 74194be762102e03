/*
 * Singleton transliterator named "French", built from the SpeechRuleSet singleton and that
 * singleton's rule sets.
 */
package unnamed;

public final class French extends RuleTransliterator {
   public static final French INSTANCE;

   public French() {
      super("French", SpeechRuleSet.INSTANCE, SpeechRuleSet.INSTANCE.getRuleSets());
   }

   static {
      INSTANCE = new French();
   }
}
