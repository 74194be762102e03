package unnamed;

/**
 * Shared instance built from TranslitRules' German letter-to-phoneme rules under the name
 * "German".
 */
public final class GermanAlphabet extends RuleTransliterator {
    public static final GermanAlphabet INSTANCE = new GermanAlphabet();

    public GermanAlphabet() {
        super("German", TranslitRules.INSTANCE, TranslitRules.INSTANCE.getRuleSets());
    }
}
