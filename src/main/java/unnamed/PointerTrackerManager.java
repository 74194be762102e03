package unnamed;

import java.util.List;

/**
 * The pointer trackers and gesture state that the system keyboard's view shares with its trackers:
 * one for the input method, set up again by each keyboard view that is built (see
 * MainKeyboardSystemView). The key listener set on the view stays across set-ups.
 */
public final class PointerTrackerManager implements GestureManagerApi {
    /**
     * One instance is shared by every keyboard view of the input method. Each view calls
     * configure() on it rather than making its own.
     */
    public static final PointerTrackerManager INSTANCE = new PointerTrackerManager();

    /**
     * Stays null until the first configure(). Every method below calls through it, so any of them
     * throws NullPointerException before that call.
     */
    private GestureManager manager;

    private PointerTrackerManager() {
    }

    /** New trackers for the view that draws them, with its parameters and timers. */
    public void configure(PointerTrackerParams pointerTrackerParams, GestureStrokeDrawingParams drawingParams, GestureStrokeRecognitionParams recognitionParams, PointerTrackerHandler timerHandler, GestureDrawingProxy drawingProxy) {
        // The listener is taken from the manager being replaced, so a key listener set earlier
        // survives a new view. On the first set-up there is none, and a no-op listener stands in.
        PlaybackCallback listener = manager == null ? NoOpKeyboardListener.INSTANCE : manager.getKeyboardActionListener();
        // The previous manager's trackers, stroke data and gesture-in-progress flag are dropped;
        // only the listener carries over.
        manager = new GestureManager(drawingProxy, timerHandler, drawingParams, recognitionParams, pointerTrackerParams, listener);
    }

    @Override
    public GestureDrawingProxy getDrawingProxy() {
        return manager.getDrawingProxy();
    }

    @Override
    public GestureStrokeLog getStrokeLog() {
        return manager.getStrokeLog();
    }

    @Override
    public PointerTrackerParams getPointerTrackerParams() {
        return manager.getPointerTrackerParams();
    }

    @Override
    public List<PointerTracker> getStrokePoints() {
        return manager.getStrokePoints();
    }

    @Override
    public void setGestureInProgress(boolean inProgress) {
        manager.setGestureInProgress(inProgress);
    }

    @Override
    public boolean isGestureInProgress() {
        return manager.isGestureInProgress();
    }

    @Override
    public GestureTrailParams getTrailParams() {
        return manager.getTrailParams();
    }

    @Override
    public GestureStrokeDrawingParams getStrokeDrawingParams() {
        return manager.getStrokeDrawingParams();
    }

    @Override
    public PlaybackCallback getKeyboardActionListener() {
        return manager.getKeyboardActionListener();
    }

    @Override
    public GestureEnabler getGestureEnabler() {
        return manager.getGestureEnabler();
    }

    @Override
    public void setKeyboardActionListener(PlaybackCallback listener) {
        manager.setKeyboardActionListener(listener);
    }

    @Override
    public GestureStrokeData getStrokeData() {
        return manager.getStrokeData();
    }

    @Override
    public GestureStrokeRecognitionParams getStrokeRecognitionParams() {
        return manager.getStrokeRecognitionParams();
    }
}
