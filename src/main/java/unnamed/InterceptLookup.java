/*
 * Turns one piece of text and its position into a KeyboardProvider that holds the position and a
 * list of events. PhoneticRules.transliterateTexts uses it as the per-item mapping function for
 * mapIndexed. The four captured fields are set once at construction and only read afterwards, so
 * one instance serves every item of a sequence.
 */
package unnamed;

import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import java.util.List;
import java.util.Map;
import org.jetbrains.annotations.NotNull;

/** Maps a text to its index and terms: a pause for blank text, an intercepted word, or transliteration. */
public final class InterceptLookup extends Lambda implements Function2 {
    public final java.util.Map $interceptWords;
    public final DiacriticFolder $normalizer;
    public final unnamed.PhonemeRule[][] $rules;
    public final java.lang.String $fromAlphabet;
    
    public InterceptLookup(java.util.Map $interceptWords, DiacriticFolder $normalizer, unnamed.PhonemeRule[][] $rules, java.lang.String $fromAlphabet) {
        super(2);
        this.$interceptWords = $interceptWords;
        this.$normalizer = $normalizer;
        this.$rules = $rules;
        this.$fromAlphabet = $fromAlphabet;
    }
    
    public final KeyboardProvider<? extends java.util.List<SourceEvent<?, ?>>> invoke(int index, @NotNull
    java.lang.String text) {
        KeyboardProvider result;
        if (StringsKt.isBlank(text)) {
            result = new KeyboardProvider<>(index, CollectionsKt.listOf(EventFactory.createPhonemeTransliteration(text, Phoneme2.Pause)));
        } else {
            // The intercept map is looked up with the raw text, before normalization, so a key
            // must match the text exactly as given. A null result falls through to rule-based
            // transliteration.
            List intercepted = (List) $interceptWords.get(text);
            List terms = intercepted == null
                    ? PhoneticRules.INSTANCE.transliterateWord(ScriptUtils.createNormalizedText(text, $normalizer), $rules, $fromAlphabet)
                    : intercepted;
            result = new KeyboardProvider<>(index, terms);
        }
        return result;
    }
    
    @Override
    public Object invoke(Object index, Object text) {
        // Bridge for the untyped Function2 interface. The index must be a Number and the text a
        // String, or the casts throw ClassCastException.
        return invoke(((Number) index).intValue(), (String) text);
    }
}
