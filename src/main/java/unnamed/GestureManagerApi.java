package unnamed;

import java.util.List;

/**
 * What the pointer trackers of a keyboard view share: the trackers themselves, the gesture stroke
 * log and data, the drawing and recognition parameters, and where the keys go.
 */
public interface GestureManagerApi {
    GestureDrawingProxy getDrawingProxy();

    GestureStrokeLog getStrokeLog();

    PointerTrackerParams getPointerTrackerParams();

    /** The pointer trackers, indexed by pointer id. */
    List<PointerTracker> getStrokePoints();

    /**
     * GestureTrackerUtil.suspend sets this to false to end any gesture while a more-keys panel
     * takes the touches.
     */
    void setGestureInProgress(boolean inProgress);

    boolean isGestureInProgress();

    GestureTrailParams getTrailParams();

    GestureStrokeDrawingParams getStrokeDrawingParams();

    PlaybackCallback getKeyboardActionListener();

    GestureEnabler getGestureEnabler();

    void setKeyboardActionListener(PlaybackCallback listener);

    /**
     * Fixed at construction: the minimum stroke time and the tracker noise threshold, both in ms.
     */
    GestureStrokeData getStrokeData();

    GestureStrokeRecognitionParams getStrokeRecognitionParams();
}
