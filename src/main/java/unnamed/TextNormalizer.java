package unnamed;

import java.text.Normalizer;

public final class TextNormalizer {

    /**
     * Normalizes the text to Unicode NFKC form.
     */
    public static final String decomposeUnicode(CharSequence charSeq) {
        Preconditions.checkParameterNotNull(charSeq, "$this$decomposeUnicode");
        String normalized = Normalizer.normalize(charSeq, Normalizer.Form.NFKC);
        Preconditions.checkValueNotNull(normalized, "normalize(this, NFKC)");
        return normalized;
    }

    public static final String removeDiacritics(String charSeq) {
        Preconditions.checkParameterNotNull(charSeq, "$this$removeDiacritics");
        String decomposed = decomposeUnicode(charSeq);
        return DiacriticPattern.getRegex().replace(decomposed, "");
    }
}
