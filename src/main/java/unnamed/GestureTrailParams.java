package unnamed;

/**
 * The timers pointer trackers use: long press, key repeat, double tap and the typing state.
 */
public interface GestureTrailParams {
    void cancelDoubleTap();

    void startLongPress(PointerTracker tracker);

    void cancelLongPress();

    void postDoubleTap();

    /** Posts a repeat of the tracker's key after delay milliseconds. */
    void postKeyEvent(PointerTracker tracker, int repeatCount, int delay);

    void cancelPointer(PointerTracker tracker);

    /** Posts the repeat timeout of the tracker's key after delay milliseconds. */
    void postAction(PointerTracker tracker, int delay);

    void cancelKeyAction();

    boolean isRepeating();

    /**
     * Per-tracker counterpart of cancelKeyAction: only this tracker's pending key timers.
     */
    void cancelKeyActions(PointerTracker tracker);

    void cancelLongPressFor(PointerTracker tracker);

    boolean isDoubleTapPending();

    /**
     * Called for every typed key; this drives the typing-state timer.
     */
    void onTypedKey(KeyModel2 typedKey);
}
