package unnamed;

/**
 * Case facts about single code points.
 */
public final class CaseCodePoints {
    private CaseCodePoints() {
    }

    /**
     * True when upper-casing can change the code point: it has a simple upper-case mapping, or it
     * is a lower-case letter whose upper-case form is longer (U+00DF becomes "SS").
     */
    public static boolean hasUpperCaseMapping(int codePoint) {
        // isLowerCase catches letters like U+00DF whose simple mapping is themselves but whose
        // full upper-case form differs.
        return Character.toUpperCase(codePoint) != codePoint || Character.isLowerCase(codePoint);
    }
}
