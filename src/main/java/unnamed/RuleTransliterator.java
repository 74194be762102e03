/*
 * Abstract transliterator that builds phonemes by handing texts to PhoneticRules, using the rule
 * table fixed at construction.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public abstract class RuleTransliterator extends BaseTransliterator2 {
   /**
    * A two-dimensional rule table, passed unchanged to every buildPhonemes call.
    */
   public final PhonemeRule[][] rules;

   public RuleTransliterator(String alphabet, DiacriticFolder normalizer, PhonemeRule[][] rules) {
      super(alphabet, normalizer);
      this.rules = rules;
   }

   @Override
   public List<SourceEvent<?, ?>> buildPhonemes(
      final List<String> texts,
      final DiacriticFolder normalizer,
      final String fromAlphabet,
      final Map<String, ? extends List<? extends SourceEvent<?, ?>>> interceptWords
   ) {
      // The normalizer passed in this call is forwarded, not the one given to the constructor.
      return PhoneticRules.INSTANCE.transliterateTexts(texts, normalizer, fromAlphabet, interceptWords, this.rules);
   }
}
