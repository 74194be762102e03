package unnamed;

/**
 * Shared instance built from SpainLocale's Latin American rules (seseo and yeísmo) under the name
 * "SpanishLatinAmerica".
 */
public final class SpanishLatinAmericaAlphabet extends RuleTransliterator {
    public static final SpanishLatinAmericaAlphabet instance = new SpanishLatinAmericaAlphabet();

    public SpanishLatinAmericaAlphabet() {
        // The name and the rules are fixed here. Every instance, shared or new, is built the same
        // way.
        super("SpanishLatinAmerica", SpainLocale.INSTANCE, SpainLocale.INSTANCE.getLatinAmericaRules());
    }
}
