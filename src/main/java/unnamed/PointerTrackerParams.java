package unnamed;

/**
 * Timing settings the pointer trackers of a keyboard view share: touch noise suppression, key
 * repeat and the long press that locks shift. The values are the keyboard defaults, in milliseconds.
 */
public final class PointerTrackerParams {
    /** A second touch this soon after the last one, on another key, is taken as noise. */
    public final int touchNoiseThresholdTime;
    public final int keyRepeatStartTimeout;
    public final int keyRepeatInterval;
    public final int longPressShiftLockTimeout;

    /**
     * Fixed defaults, not read from settings. For example, a repeat starts after 400 ms and then
     * fires every 50 ms.
     */
    public PointerTrackerParams() {
        this.touchNoiseThresholdTime = 40;
        this.keyRepeatStartTimeout = 400;
        this.keyRepeatInterval = 50;
        this.longPressShiftLockTimeout = 1200;
    }

    /** What the gesture stroke data takes from the trackers: the touch noise threshold time. */
    public int getTrackerConfig() {
        // Returns only the noise threshold, 40 ms with the defaults above.
        return this.touchNoiseThresholdTime;
    }
}
