package unnamed;

/**
 * Holds and lets go of a keyboard's pointer trackers while a more-keys panel over it takes the
 * touches.
 */
public final class GestureTrackerUtil {
    private GestureTrackerUtil() {
    }

    /** The distance in pixels a drag moves for one cursor step: 10 dp of the screen's density. */
    public static int getStep() {
        // At density 2.0 a step is 20 px. The max with 1 keeps a step from rounding down to 0 px.
        return Math.max(1, Math.round(10 * android.content.res.Resources.getSystem().getDisplayMetrics().density));
    }

    /**
     * Ends any gesture and stops every pointer: the keys under them show released and are not typed
     * when the pointers go up.
     */
    public static void suspend(GestureManagerApi gestureTracker) {
        gestureTracker.setGestureInProgress(false);
        for (PointerTracker tracker : gestureTracker.getStrokePoints()) {
            tracker.cancel();
            KeyModel2 key = tracker.getCurrentKey();
            if (key != null) {
                // Cleared so that the key is drawn released while the panel holds the touches.
                key.pressed = false;
            }
        }
    }

    /** The pointers track and type keys again. */
    public static void resume(GestureManagerApi gestureTracker) {
        for (PointerTracker tracker : gestureTracker.getStrokePoints()) {
            // Only the processed flag is cleared; resume does not set the gesture back in
            // progress.
            tracker.keyAlreadyProcessed = false;
        }
    }
}
