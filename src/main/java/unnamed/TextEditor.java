package unnamed;

import android.view.inputmethod.InputConnection;

public interface TextEditor extends TimestampHolder, EditorComponent {
    void setMode2(int i);

    CharSequence getText();

    boolean hasSelection();

    TextComposer getLayoutResult();

    void setText(CharSequence charSequence);

    int getCursorPosition();
    InputConnection getSpans();
}
