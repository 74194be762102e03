package unnamed;

/**
 * Shared instance built from PhonemeTables' English letter-to-phoneme rules under the name
 * "English".
 */
public final class EnglishAlphabet extends RuleTransliterator {
    /**
     * Built once when the class loads, and PhonemeTables.INSTANCE must already exist by then.
     */
    public static final EnglishAlphabet INSTANCE = new EnglishAlphabet();

    public EnglishAlphabet() {
        super("English", PhonemeTables.INSTANCE, PhonemeTables.INSTANCE.getRuleTable());
    }
}
