/*
 * Helpers for letter case, Unicode character type and normalization. Case changes use
 * Locale.ENGLISH, so results do not vary with the device locale. The mark checks read
 * Character.getType. stripNonAscii and normalize use java.text.Normalizer with the NFD and NFC
 * forms.
 */
package unnamed;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import java.text.Normalizer;
import java.util.Locale;

public final class TextNormalizer2 {
    /**
     * Blank text is returned unchanged. Otherwise only the first char is upper-cased, so "abc"
     * becomes "Abc", while "Abc" comes back as the same instance because the upper-cased first
     * letter equals the original.
     */
    public static final String capitalize(String text) {
        Intrinsics.checkNotNullParameter(text, "$this$capitalizeMe");
        String result = text;
        if (!StringsKt.isBlank(text)) {
            String first = text.substring(0, 1);
            Intrinsics.checkNotNullExpressionValue(first, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
            String upperFirst = TextNormalizer2.toUpperEnglish(first);
            if (!Intrinsics.areEqual(upperFirst, first)) {
                String rest = text.substring(1);
                Intrinsics.checkNotNullExpressionValue(rest, "(this as java.lang.String).substring(startIndex)");
                result = upperFirst + rest;
            }
        }
        return result;
    }

    /**
     * Narrows the Character.getType category, a small non-negative int, to a byte.
     */
    public static final byte getCharType(char c) {
        return TextNormalizer2.toByte(Character.getType(c));
    }

    /**
     * True when Character.getType gives 6 or 8, through the two checks below.
     */
    public static final boolean isCombiningMark(char c) {
        int type = Character.getType(c);
        return TextNormalizer2.isNonSpacingMark(type) || TextNormalizer2.isEnclosingMark(type);
    }

    public static final boolean isEnclosingMark(int type) {
        if (Intrinsics.compare(6, type) != 0) return false;
        return true;
    }

    public static final boolean isNonSpacingMark(int type) {
        if (Intrinsics.compare(8, type) != 0) return false;
        return true;
    }

    public static final String toLowerEnglish(String str) {
        Intrinsics.checkNotNullParameter(str, "str");
        Locale locale = Locale.ENGLISH;
        Intrinsics.checkNotNullExpressionValue(locale, "Locale.ENGLISH");
        str = str.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(str, "(this as java.lang.String).toLowerCase(locale)");
        return str;
    }

    public static final byte toByte(int type) {
        return (byte)type;
    }

    public static final CharSequence wrapWithDottedCircle(CharSequence text) {
        Intrinsics.checkNotNullParameter(text, "$this$postProcessStringName");
        if (Intrinsics.areEqual(text, "")) {
            StringBuilder builder = new StringBuilder();
            builder.append('\u25cc');
            builder.append(text);
            builder.append('\u25cc');
            return builder.toString();
        }
        // A single char whose type is 6 or 8 gets U+25CC put before it, so a lone mark has a
        // visible base when shown. Text with two or more chars, or a single char of another type,
        // comes back unchanged.
        if (text.length() != 1) return text;
        if (!TextNormalizer2.isCombiningMark(text.charAt(0))) return text;
        StringBuilder builder = new StringBuilder();
        builder.append('\u25cc');
        builder.append(text);
        return builder.toString();
    }

    public static final String stripNonAscii(CharSequence text) {
        Intrinsics.checkNotNullParameter(text, "$this$removeNonAscii");
        // NFD first splits composed letters into a base character plus separate marks. The pattern
        // from TextPatterns.getNonAscii then removes its matches from that decomposed text.
        String normalized = Normalizer.normalize(text, Normalizer.Form.NFD);
        Intrinsics.checkNotNullExpressionValue(normalized, "normalize(this, NFD)");
        return TextPatterns.getNonAscii().replace(normalized, "");
    }

    public static final String toUpperEnglish(String str) {
        Intrinsics.checkNotNullParameter(str, "str");
        Locale locale = Locale.ENGLISH;
        Intrinsics.checkNotNullExpressionValue(locale, "Locale.ENGLISH");
        str = str.toUpperCase(locale);
        Intrinsics.checkNotNullExpressionValue(str, "(this as java.lang.String).toUpperCase(locale)");
        return str;
    }

    // The text in composed form (NFC), as it is shown and read out.
    public static final String normalize(CharSequence text) {
        Intrinsics.checkNotNullParameter(text, "text");
        return Normalizer.normalize(text, Normalizer.Form.NFC);
    }
}
