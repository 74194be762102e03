/*
 * Interface for an editor's text, cursor and selection; its defaults forward getLayoutResult to
 * getLayoutResultComposer and getSpans to getConnection.
 */
package unnamed;

import android.view.inputmethod.InputConnection;

public interface TextEditor extends TimestampHolder, EditorComponent {
    void setMode2(int i);

    CharSequence getText();

    boolean hasSelection();

    default TextComposer getLayoutResult() { return getLayoutResultComposer(); }

    void setText(CharSequence charSequence);

    int getCursorPosition();
    default SelectionCache getSpans() { return getConnection(); }
}
