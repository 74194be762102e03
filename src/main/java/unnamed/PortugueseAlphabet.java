package unnamed;

/**
 * Shared instance built from PortugueseRules' letter-to-phoneme rules under the name
 * "Portuguese"; the Brazilian and European names are read with it too.
 */
public final class PortugueseAlphabet extends RuleTransliterator {
    public static final PortugueseAlphabet instance = new PortugueseAlphabet();

    public PortugueseAlphabet() {
        // The same PortugueseRules instance is both the character folder and the source of the
        // rule tables.
        super("Portuguese", PortugueseRules.INSTANCE, PortugueseRules.INSTANCE.getRules());
    }
}
