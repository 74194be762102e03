/*
 * An abstract BaseTransliterator subtype that passes the alphabet name, normalizer, two-level
 * PhonemeRule table and dictionary pair straight to its parent.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

/**
 * Rule-based alphabet built on {@link BaseTransliterator}.
 */
public abstract class RuleBasedAlphabet extends BaseTransliterator {

  /**
   * Adds no state or methods; all four arguments must be non-null.
   */
  public RuleBasedAlphabet(String alphabet,
                           DiacriticFolder normalizer,
                           PhonemeRule[][] rules,
                           Pair<String,String> dict) {
    super(alphabet, normalizer, rules, dict);
    Intrinsics.checkNotNullParameter(alphabet, "alphabet");
    Intrinsics.checkNotNullParameter(normalizer, "normalizer");
    Intrinsics.checkNotNullParameter(rules, "rules");
    Intrinsics.checkNotNullParameter(dict, "dict");

  }

}
