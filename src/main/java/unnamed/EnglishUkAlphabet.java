package unnamed;

/**
 * Shared instance built from PhonemeTables' English rules with the alternative rule sets, under
 * the name "EnglishUK".
 */
public final class EnglishUkAlphabet extends RuleTransliterator {
    public static final EnglishUkAlphabet INSTANCE = new EnglishUkAlphabet();

    public EnglishUkAlphabet() {
        // Differs from EnglishAlphabet only in its name and in taking getAllRuleSets instead of
        // getRuleTable.
        super("EnglishUK", PhonemeTables.INSTANCE, PhonemeTables.INSTANCE.getAllRuleSets());
    }
}
