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
        String decomposed = decomposeUnicode(charSeq);
        return DiacriticPattern.getRegex().replace(decomposed, "");
    }
}
