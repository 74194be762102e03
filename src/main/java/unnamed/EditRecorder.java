package unnamed;

import androidx.lifecycle.MutableLiveData;

/**
 * An input connection that keeps the composing region of the text being edited: where it starts
 * and ends and what it holds, as the last edit left it.
 */
public interface EditRecorder {
    /** The composing region and its text. */
    MutableLiveData<TextEditState> getState();

    /** Marks the editor's text from start to end as the composing region. */
    void setComposingRegion(int start, int end);

    /** Ends the composing region, leaving its text as it is. */
    void clearSelection();

    /** Deletes moveTo characters before the cursor and composes the stored region again. */
    void moveCursor(int moveTo);
}
