package unnamed;

public final class RegexAnchorsKt {
    /**
     * Adds a leading "^" only when the pattern lacks one, so calling it twice does not double the
     * anchor.
     */
    public static final RegexPattern anchorStart(RegexPattern compiledPatternMatcher) {
        Preconditions.checkNotNullParameter(compiledPatternMatcher, "unconsumedMatcher");
        String str = compiledPatternMatcher.getPattern();
        return StringUtils.startsWith$default(str, "^", false, 2, (Object) null) ? compiledPatternMatcher : new RegexPattern("^" + str);
    }

    /**
     * Null passes through as null; a "$" is added only when the pattern does not already end with
     * one.
     */
    public static final RegexPattern anchorEnd(RegexPattern compiledPatternMatcher) {
        if (compiledPatternMatcher == null) {
            return null;
        }
        String str = compiledPatternMatcher.getPattern();
        return StringUtils.endsWith$default(str, "$", false, 2, null) ? compiledPatternMatcher : new RegexPattern(str + '$');
    }
}
