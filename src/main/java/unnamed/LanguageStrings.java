/*
 * Builds a display name for a language code from a NameLookup, adding a normalized alternative
 * name in parentheses for most codes.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageStrings {
    public static final String makeFullStringForLanguage(NameLookup $this$makeFullStringForLanguage, String value) {
        Intrinsics.checkNotNull($this$makeFullStringForLanguage, "$this$makeFullStringForLanguage");
        Intrinsics.checkNotNull(value, "value");
        String fullString = $this$makeFullStringForLanguage.getNameAt($this$makeFullStringForLanguage.indexOfName(value));
        // The seven English, Spanish and Portuguese regional codes return the looked-up name
        // alone. For any other code whose resolveName result R is non-null, the name N becomes "N
        // (normalize(R))"; when R is null it stays N.
        switch (value) {
            case "English":
                return fullString;
            case "EnglishUS":
                return fullString;
            case "EnglishUK":
                return fullString;
            case "SpanishSpain":
                return fullString;
            case "SpanishLatinAmerica":
                return fullString;
            case "PortugueseBrazilian":
                return fullString;
            case "PortugueseEuropean":
                return fullString;
            default:
                String altName = $this$makeFullStringForLanguage.resolveName(value);
                if (altName != null) {
                    String normalizedAltName = TextNormalizer2.normalize(altName);
                    fullString = fullString + " (" + normalizedAltName + ")";
                }
                return fullString;
        }
    }
}
