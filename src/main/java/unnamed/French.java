package unnamed;

/**
 * A single shared instance of the French language.
 */
public final class French extends Language {
   public static final French INSTANCE;

   public French() {
      super("French", LetterSets.FRENCH, LanguageTraits.FRENCH);
   }

   static {
      INSTANCE = new French();
   }
}
