/*
 * Singleton transliterator named SpanishSpain, configured with the SpainLocale instance and the
 * rules that locale supplies.
 */
package unnamed;

public final class SpanishSpainAlphabet extends RuleTransliterator {
    public static final SpanishSpainAlphabet INSTANCE = new SpanishSpainAlphabet();

    public SpanishSpainAlphabet() {
        super("SpanishSpain", SpainLocale.INSTANCE, SpainLocale.INSTANCE.getRules());
    }
}
