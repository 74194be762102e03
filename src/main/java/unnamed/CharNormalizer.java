/*
 * Reduces marked transliteration letters to plain forms. fold works on one character at a time,
 * and stripDigraphs rewrites a whole string into one variant. Both roles, DiacriticFolder and
 * WordVariantProvider, are served by one shared INSTANCE.
 */
package unnamed;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import java.util.Collection;

public final class CharNormalizer implements DiacriticFolder, WordVariantProvider {
    public static final CharNormalizer INSTANCE = new CharNormalizer();
    
    @Override
    public char fold(char ch) {
        // Only the ten listed letters change: both ṣ and š become s, ʕ becomes an apostrophe, and
        // any other char, plain letters included, comes back unchanged.
        switch (ch) {
            case 'ṭ':
                return 't';
            case 'ḍ':
                return 'd';
            case 'ḥ':
                return 'h';
            case 'ẓ':
                return 'z';
            case 'ʷ':
                return 'w';
            case 'ʕ':
                return '\'';
            case 'ɣ':
                return 'g';
            case 'ṣ':
                return 's';
            case 'š':
                return 's';
            case 'ṛ':
                return 'r';
        }
        return ch;
    }
    
    @Override
    public Collection<String> stripDigraphs(String str) {
        Intrinsics.checkNotNull(str, "str");
        // Eleven case-insensitive replacements run innermost first, each on the previous output,
        // so reordering them can change the result; the returned list always holds exactly one
        // string.
        return kotlin.collections.CollectionsKt.listOf(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(str, "", "ss", true), "", "", true), "", "dd", true), "", "hh", true), "", "'", true), "", "", true), "", "rr", true), "", "", true), "", "tt", true), "", "zz", true), "", "", true));
    }
}
