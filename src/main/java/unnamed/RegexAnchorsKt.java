/*
 * Returns the given Regex unchanged when its pattern already starts with ^ or ends with $, and
 * otherwise compiles a new Regex with the anchor added, e.g. "ab" becomes "^ab"; anchorEnd also
 * passes a null straight through.
 */
package unnamed;

import kotlin.text.Regex;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class RegexAnchorsKt {
    public static final Regex anchorStart(Regex compiledPatternMatcher) {
        Intrinsics.checkNotNullParameter(compiledPatternMatcher, "unconsumedMatcher");
        String str = compiledPatternMatcher.getPattern();
        return StringsKt.startsWith(str, "^", false) ? compiledPatternMatcher : new Regex("^" + str);
    }

    public static final Regex anchorEnd(Regex compiledPatternMatcher) {
        if (compiledPatternMatcher == null) {
            return null;
        }
        String str = compiledPatternMatcher.getPattern();
        return StringsKt.endsWith(str, "$", false) ? compiledPatternMatcher : new Regex(str + '$');
    }
}
