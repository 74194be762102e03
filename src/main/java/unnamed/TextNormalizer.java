/*
 * String helpers that apply Unicode compatibility normalization, strip diacritics after
 * decomposition, and optionally capitalize text.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.text.Normalizer;

public final class TextNormalizer {

    /**
     * Normalizes the text to Unicode NFKC form.
     */
    public static final String decomposeUnicode(CharSequence charSeq) {
        Intrinsics.checkNotNullParameter(charSeq, "$this$decomposeUnicode");
        String normalized = Normalizer.normalize(charSeq, Normalizer.Form.NFKC);
        Intrinsics.checkNotNullExpressionValue(normalized, "normalize(this, NFKC)");
        return normalized;
    }

    public static final String removeDiacritics(String charSeq) {
        Intrinsics.checkNotNullParameter(charSeq, "$this$removeDiacritics");
        // NFKD splits a precomposed letter such as é into e plus a combining acute accent, so the
        // diacritics pattern can drop the mark and leave the base letter.
        String decomposed = Normalizer.normalize(charSeq, Normalizer.Form.NFKD);
        return TextPatterns.getDiacritics().replace(decomposed, "");
    }

    // The romanized text, with its first letter capitalized when capitalize is set.
    public static final String normalize(String text, boolean capitalize) {
        Intrinsics.checkNotNullParameter(text, "text");
        // With capitalize false the input string is returned unchanged.
        return capitalize ? TextNormalizer2.capitalize(text) : text;
    }
}
