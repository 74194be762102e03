package unnamed;

import java.text.Normalizer;
import java.util.Locale;

public final class TextNormalizer2 {
    public static final String capitalize(String text) {
        eg5.e(text, "$this$capitalizeMe");
        String result = text;
        if (!xi5.m(text)) {
            String first = text.substring(0, 1);
            eg5.d(first, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
            String upperFirst = TextNormalizer2.toUpperEnglish(first);
            if (!eg5.a(upperFirst, first)) {
                String rest = text.substring(1);
                eg5.d(rest, "(this as java.lang.String).substring(startIndex)");
                result = upperFirst + rest;
            }
        }
        return result;
    }

    public static final byte getCharType(char c) {
        return TextNormalizer2.toByte(Character.getType(c));
    }

    public static final boolean isCombiningMark(char c) {
        int type = Character.getType(c);
        return TextNormalizer2.isNonSpacingMark(type) || TextNormalizer2.isEnclosingMark(type);
    }

    public static final boolean isEnclosingMark(int type) {
        if (eg5.g(6, type) != 0) return false;
        return true;
    }

    public static final boolean isNonSpacingMark(int type) {
        if (eg5.g(8, type) != 0) return false;
        return true;
    }

    public static final String toLowerEnglish(String str) {
        eg5.e(str, "str");
        Locale locale = Locale.ENGLISH;
        eg5.d(locale, "Locale.ENGLISH");
        str = str.toLowerCase(locale);
        eg5.d(str, "(this as java.lang.String).toLowerCase(locale)");
        return str;
    }

    public static final byte toByte(int type) {
        return (byte)type;
    }

    public static final CharSequence wrapWithDottedCircle(CharSequence text) {
        eg5.e(text, "$this$postProcessStringName");
        if (eg5.a(text, "")) {
            StringBuilder builder = new StringBuilder();
            builder.append('\u25cc');
            builder.append(text);
            builder.append('\u25cc');
            return builder.toString();
        }
        if (text.length() != 1) return text;
        if (!TextNormalizer2.isCombiningMark(text.charAt(0))) return text;
        StringBuilder builder = new StringBuilder();
        builder.append('\u25cc');
        builder.append(text);
        return builder.toString();
    }

    public static final String stripNonAscii(CharSequence text) {
        eg5.e(text, "$this$removeNonAscii");
        String normalized = Normalizer.normalize(text, Normalizer.Form.NFD);
        eg5.d(normalized, "normalize(this, NFD)");
        return TextPatterns.getNonAscii().h(normalized, "");
    }

    public static final String toUpperEnglish(String str) {
        eg5.e(str, "str");
        Locale locale = Locale.ENGLISH;
        eg5.d(locale, "Locale.ENGLISH");
        str = str.toUpperCase(locale);
        eg5.d(str, "(this as java.lang.String).toUpperCase(locale)");
        return str;
    }
}
