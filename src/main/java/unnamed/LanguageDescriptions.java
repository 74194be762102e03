/*
 * Base class that maps a conversion mode name to a string resource describing it, and hands text
 * normalization to TextNormalizer2.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import net.lorbetix.write.tifinagh.R;

public abstract class LanguageDescriptions {

    public int getDescriptionId(String a) {
        Intrinsics.checkNotNull(a, "a");
        // Stays -1 for any name not listed; matching is exact and case-sensitive, so "french" also
        // yields -1.
        int id = -1;

        // The eleven language names all share the phonetic description; only LetterToLetter gets
        // the direct conversion one.
        switch (a) {
            case "Arab":
            case "English":
            case "EnglishUK":
            case "French":
            case "German":
            case "Italian":
            case "PortugueseBrazilian":
            case "PortugueseEuropean":
            case "Russian":
            case "SpanishLatinAmerica":
            case "SpanishSpain":
                id = R.string.description_phonetic_transciption;
                break;

            case "LetterToLetter":
                id = R.string.description_direct_character_conversion;
                break;
        }

        return id;
    }

    public CharSequence normalize(CharSequence cs) {
        Intrinsics.checkNotNull(cs, "cs");
        return TextNormalizer2.normalize(cs);
    }


}
