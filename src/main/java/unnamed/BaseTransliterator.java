/*
 * A rule-based transliterator that also serves as a LanguageMapper, handing back one fixed
 * dictionary pair whatever languages are asked for.
 */
package unnamed;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseTransliterator extends RuleTransliterator implements LanguageMapper {
    public final Pair<String, String> dictionary;

    public BaseTransliterator(String alphabet, DiacriticFolder normalizer, PhonemeRule[][] rules,
        Pair<String, String> dict) {
        // Java requires the super call first, so the null checks below run only after the
        // RuleTransliterator constructor has already received the arguments.
        super(alphabet, normalizer, rules);
        Intrinsics.checkNotNullParameter(alphabet, "alphabet");
        Intrinsics.checkNotNullParameter(normalizer, "normalizer");
        Intrinsics.checkNotNullParameter(rules, "rules");
        Intrinsics.checkNotNullParameter(dict, "dict");
        this.dictionary = dict;
    }

    @Override
    public Pair<String, String> resolveSource(String from, String to) {
        Intrinsics.checkNotNullParameter(from, "from");
        Intrinsics.checkNotNullParameter(to, "to");
        // The from and to values only pass the null check and are otherwise ignored, so every pair
        // of languages gets the same dictionary.
        return this.dictionary;
    }

    /**
     * The flag is ignored and nothing changes; subclasses may override this.
     */
    @Override
    public void setEnabled(boolean strict) {
    }
}
