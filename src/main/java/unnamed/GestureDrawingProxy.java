package unnamed;

/**
 * What the pointer timers ask of the keyboard view: the while-typing state, a delayed key press
 * and cancelling the gesture preview.
 */
public interface GestureDrawingProxy {
    /** 1 when typing starts (keys fade to their while-typing look), 0 when it ends. */
    void onKeyAction(int typingState);

    /** A delayed press of key is shown now. */
    void onKeyPress(KeyModel2 key, boolean withPreview);

    /**
     * Removes the preview of the current gesture from the keyboard view.
     */
    void onGestureCancel();
}
