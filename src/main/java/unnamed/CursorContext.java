package unnamed;

public class CursorContext {
    /**
     * Each of the three segments must be non-null.
     */
    public CursorContext(TextSegment textBeforeCursor, TextSegment textAfterCursor, TextSegment selectedText) {
        Preconditions.checkNotNullParameter(textBeforeCursor, "textBeforeCursor");
        Preconditions.checkNotNullParameter(textAfterCursor, "textAfterCursor");
        Preconditions.checkNotNullParameter(selectedText, "selectedText");
    }
}
