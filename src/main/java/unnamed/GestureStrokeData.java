package unnamed;

/**
 * The stroke settings a gesture manager fixes at construction: the minimum time a stroke must last
 * to be recognised and the touch noise threshold time of the trackers, both in milliseconds.
 */
public final class GestureStrokeData {
    /**
     * Minimum time in ms that a stroke must last;
     * GestureStrokeRecognitionParams.getRecognitionConfig supplies this value.
     */
    private final int recognitionConfig;
    /**
     * Touch noise threshold time of the trackers, in ms.
     */
    private final int trackerConfig;

    public GestureStrokeData(int recognitionConfig, int trackerConfig) {
        this.recognitionConfig = recognitionConfig;
        this.trackerConfig = trackerConfig;
    }

    public int getRecognitionConfig() {
        return this.recognitionConfig;
    }

    public int getTrackerConfig() {
        return this.trackerConfig;
    }
}
