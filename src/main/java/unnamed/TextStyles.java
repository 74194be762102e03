package unnamed;

/** Styles for laid-out output text. */
public final class TextStyles {

    private TextStyles() {
    }

    /**
     * Character styles (e.g. a colour or size span) laid over the whole of a laid-out text, on top
     * of the typeface of each piece.
     */
    public static final class SpanStyle {
        private final Object[] spans;

        public SpanStyle(Object... spans) {
            // Kept as given, not copied; called with no spans it holds an empty array.
            this.spans = spans;
        }

        public Object[] getSpans() {
            return this.spans;
        }
    }
}
