package unnamed;

import kotlin.text.Regex;

/**
 * The pattern the Georgian transliterator splits text by: one user-perceived character (a base
 * character with any combining marks after it) per match, so no part of the text is skipped.
 */
public final class PatternHolder {
    /**
     * Built once and shared by all callers.
     */
    private static final Regex pattern = new Regex("\\X");

    private PatternHolder() {
    }

    public static Regex getPattern() {
        return pattern;
    }
}
