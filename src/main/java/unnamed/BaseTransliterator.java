package unnamed;

public abstract class BaseTransliterator extends RuleTransliterator implements LanguageMapper {
    public final KeyValue<String, String> dictionary;

    /**
     * The superclass receives the arguments before the null checks run, so a null reaches its
     * constructor first.
     */
    public BaseTransliterator(String alphabet, DiacriticFolder normalizer, PhonemeRule[][] rules,
        KeyValue<String, String> dict) {
        super(alphabet, normalizer, rules);
        eg5.e(alphabet, "alphabet");
        eg5.e(normalizer, "normalizer");
        eg5.e(rules, "rules");
        eg5.e(dict, "dict");
        this.dictionary = dict;
    }

    @Override
    public KeyValue<String, String> getDictionary(String from, String to) {
        eg5.e(from, "from");
        eg5.e(to, "to");
        return this.dictionary;
    }

    @Override
    public void setStrict(boolean strict) {
    }
}
