/*
 * Holds text segments around a cursor: the text before it, the text after it, and the selected
 * text. The constructor rejects a null for any of the three.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public class CursorContext {
    public CursorContext(TextSegment textBeforeCursor, TextSegment textAfterCursor, TextSegment selectedText) {
        Intrinsics.checkNotNullParameter(textBeforeCursor, "textBeforeCursor");
        Intrinsics.checkNotNullParameter(textAfterCursor, "textAfterCursor");
        Intrinsics.checkNotNullParameter(selectedText, "selectedText");
    }
}
