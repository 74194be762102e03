/*
 * Converts text among four case modes (0 unchanged, 1 lower, 2 each word capitalized, 3 upper),
 * detects which mode a string already has, and steps through the modes in a cycle.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

public final class TextCaseKt {
    public static final int[] caseModes = new int[]{0, 1, 2, 3};

    public static final String changeCase(String str, int mode, Locale locale, int[] separators) {
        String result;
        Intrinsics.checkNotNullParameter(str, "<this>");
        Intrinsics.checkNotNullParameter(locale, "locale");
        Intrinsics.checkNotNullParameter(separators, "sortedSeparators");
        // mode indexes caseModes, so a value outside 0 to 3 throws ArrayIndexOutOfBoundsException.
        int caseMode = caseModes[mode];

        switch (caseMode) {
            case 1:
                result = str.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(result, "(this as java.lang.String).toLowerCase(locale)");
                break;
            case 2:
                result = CapitalizationUtils.capitalizeWords(str, separators, locale);
                break;
            case 3:
                result = str.toUpperCase(locale);
                Intrinsics.checkNotNullExpressionValue(result, "(this as java.lang.String).toUpperCase(locale)");
                break;
            default:
                result = str;
                break;
        }
        return result;
    }

    public static final int nextMode(int mode) {
        int index = mode + 1;
        // Wraps around, e.g. 3 becomes 4 % 4 = 0.
        return index % caseModes.length;
    }

    public static final int[] getCaseModes() {
        return caseModes;
    }

    public static final int detectCaseMode(String string, int[] sortedSeparators) {
        Intrinsics.checkNotNullParameter(string, "string");
        Intrinsics.checkNotNullParameter(sortedSeparators, "sortedSeparators");
        // Checks all-upper first, then all-lower, then word capitals, so only a string matching
        // none of these gets 0.
        return CapitalizationUtils.isAllUpperCase(string) ? 3 : CapitalizationUtils.isAllLowerCase(string) ? 1 : CapitalizationUtils.isEachWordCapitalized(string, sortedSeparators) ? 2 : 0;
    }

    public static final int cycleCaseMode(int mode, boolean skipNone) {
        int nextCaseMode = TextCaseKt.nextMode(mode);
        int nextMode = TextCaseKt.nextMode(nextCaseMode);
        boolean isNoneMode = caseModes[nextCaseMode] == 0;
        // Example: mode 3 steps to 0, the unchanged mode; with skipNone true it returns 1 instead.
        return (isNoneMode && skipNone) ? nextMode : nextCaseMode;
    }
}
