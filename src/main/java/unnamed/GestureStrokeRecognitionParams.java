package unnamed;

/**
 * When a gesture stroke counts for recognition: how long it must last and how fast it must move.
 * The values are the keyboard defaults (times in milliseconds, speed in key widths per second).
 */
public final class GestureStrokeRecognitionParams {
    public final int recognitionMinimumTime;
    public final float recognitionSpeedThreshold;
    public final int staticTimeThresholdAfterFastTyping;

    public GestureStrokeRecognitionParams() {
        // A stroke shorter than 100 ms is not recognised.
        this.recognitionMinimumTime = 100;
        this.recognitionSpeedThreshold = 5.5f;
        this.staticTimeThresholdAfterFastTyping = 350;
    }

    /** What the gesture stroke data takes from these params: the recognition minimum time. */
    public int getRecognitionConfig() {
        // Only the minimum time goes to the stroke data; the speed and static thresholds stay
        // here.
        return this.recognitionMinimumTime;
    }
}
