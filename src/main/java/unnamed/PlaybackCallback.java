/*
 * Declares, on top of ProcessorFactory, the calls a component receives: listener and item binding,
 * text, range and selection updates, mode, index and visibility changes, lifecycle calls such as
 * onStart, onStop and reset, and event dispatch returning a boolean, with KeyboardSettings passed
 * to dispatch and insertion.
 */
package unnamed;

public interface PlaybackCallback extends ProcessorFactory {
    void setListener(InputEvent listener);
    void updateRange(int start, int end, boolean bool);

    void onClear();
    void setText(String text);

    void setMode(int mode);
    void onStart();

    void onStop();
    void onWindowChanged();

    Keyboard2 getState();
    void reset();

    BaseKeyboardView getCursor();
    boolean isEnabled();

    boolean canHandle(int code);
    void updateSelection(int oldSel, int newSel, boolean bool);

    void setItem(GestureTrail item);
    void setIndex(int index);

    void insertText(String text, KeyboardSettings settings);
    void flush();

    boolean dispatchEvent(int event, int code, int count, int flags, KeyboardSettings settings);
    void bindItem(GestureTrail item);

    void setVisible(int pos, boolean visible);
}
