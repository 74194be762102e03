/*
 * Holds the shared state of one gesture-typing session: drawing proxy, trail, stroke-drawing and
 * recognition parameters, pointer-tracker parameters, a replaceable keyboard action listener and a
 * gesture enabler. The primary constructor rejects null for every argument except trailParams, and
 * it builds strokeData from the recognition config and tracker config it has just stored. Callers
 * reach all state through the GestureManagerApi getters. strokePoints and gestureInProgress are
 * the only state that changes after construction apart from the listener, and they are set from
 * outside.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;
import java.util.List;

public final class GestureManager implements GestureManagerApi {
    public final GestureDrawingProxy drawingProxy;
    public final GestureTrailParams trailParams;
    public final GestureStrokeDrawingParams strokeDrawingParams;
    public final GestureStrokeRecognitionParams strokeRecognitionParams;
    public final PointerTrackerParams pointerTrackerParams;
    /**
     * Not final because setKeyboardActionListener can swap it later; it is null-checked on every
     * assignment.
     */
    public PlaybackCallback keyboardActionListener;
    public final GestureEnabler gestureEnabler;
    /**
     * The same list instance is returned by getStrokePoints, so callers add and remove trackers on
     * this shared list directly.
     */
    public final List<PointerTracker> strokePoints;
    /**
     * Starts false and changes only through setGestureInProgress.
     */
    public boolean gestureInProgress;
    /**
     * Built once from the recognition and tracker configs, so it keeps the configs read at
     * construction.
     */
    public final GestureStrokeData strokeData;
    public final GestureStrokeLog strokeLog;

    public GestureManager(GestureDrawingProxy drawingProxy, GestureTrailParams trailParams, GestureStrokeDrawingParams gestureStrokeDrawingParams, GestureStrokeRecognitionParams gestureStrokeRecognitionParams, PointerTrackerParams pointerTrackerParams, PlaybackCallback keyboardActionListener, GestureEnabler gestureEnabler) {
        Intrinsics.checkNotNullParameter(drawingProxy, "drawingProxy");
        Intrinsics.checkNotNullParameter(gestureStrokeDrawingParams, "gestureStrokeDrawingParams");
        Intrinsics.checkNotNullParameter(gestureStrokeRecognitionParams, "gestureStrokeRecognitionParams");
        Intrinsics.checkNotNullParameter(pointerTrackerParams, "pointerTrackerParams");
        Intrinsics.checkNotNullParameter(keyboardActionListener, "keyboardActionListener");
        Intrinsics.checkNotNullParameter(gestureEnabler, "gestureEnabler");
        this.drawingProxy = drawingProxy;
        this.trailParams = trailParams;
        this.strokeDrawingParams = gestureStrokeDrawingParams;
        this.strokeRecognitionParams = gestureStrokeRecognitionParams;
        this.pointerTrackerParams = pointerTrackerParams;
        this.keyboardActionListener = keyboardActionListener;
        this.gestureEnabler = gestureEnabler;
        // Starts empty.
        this.strokePoints = new ArrayList();
        // Reads the parameters through the getters, which only works because those fields are
        // already assigned on the lines above.
        this.strokeData = new GestureStrokeData(getStrokeRecognitionParams().getRecognitionConfig(), getPointerTrackerParams().getTrackerConfig());
        this.strokeLog = new GestureStrokeLog();
    }

    // Without a gesture enabler, the default one is used
    public GestureManager(GestureDrawingProxy drawingProxy, GestureTrailParams trailParams, GestureStrokeDrawingParams strokeDrawingParams, GestureStrokeRecognitionParams strokeRecognitionParams, PointerTrackerParams pointerTrackerParams, PlaybackCallback keyboardActionListener) {
        // Passing mask 0x40 with a null enabler makes the defaults constructor substitute its own
        // enabler.
        this(drawingProxy, trailParams, strokeDrawingParams, strokeRecognitionParams, pointerTrackerParams, keyboardActionListener, null, 0x40, null);
    }

    // Default-argument constructor: mask bit 0x40 replaces the gesture enabler with a default one
    public GestureManager(GestureDrawingProxy drawingProxy, GestureTrailParams trailParams, GestureStrokeDrawingParams strokeDrawingParams, GestureStrokeRecognitionParams strokeRecognitionParams, PointerTrackerParams pointerTrackerParams, PlaybackCallback keyboardActionListener, GestureEnabler gestureEnabler, int defaultsMask, DefaultConstructorMarker marker) {
        this(drawingProxy, trailParams, strokeDrawingParams, strokeRecognitionParams, pointerTrackerParams, keyboardActionListener, (defaultsMask & 0x40) != 0 ? new GestureEnabler(null, false, false, false, false, 31, null) : gestureEnabler);
    }

    @Override
    public GestureDrawingProxy getDrawingProxy() {
        return this.drawingProxy;
    }

    @Override
    public GestureStrokeLog getStrokeLog() {
        return this.strokeLog;
    }

    @Override
    public PointerTrackerParams getPointerTrackerParams() {
        return this.pointerTrackerParams;
    }

    @Override
    public List<PointerTracker> getStrokePoints() {
        return this.strokePoints;
    }

    @Override
    public void setGestureInProgress(boolean z) {
        this.gestureInProgress = z;
    }

    @Override
    public boolean isGestureInProgress() {
        return this.gestureInProgress;
    }

    @Override
    public GestureTrailParams getTrailParams() {
        return this.trailParams;
    }

    @Override
    public GestureStrokeDrawingParams getStrokeDrawingParams() {
        return this.strokeDrawingParams;
    }

    @Override
    public PlaybackCallback getKeyboardActionListener() {
        return this.keyboardActionListener;
    }

    @Override
    public GestureEnabler getGestureEnabler() {
        return this.gestureEnabler;
    }

    @Override
    public void setKeyboardActionListener(PlaybackCallback playbackCallback) {
        // A null listener throws here, keeping the field non-null from construction onward.
        Intrinsics.checkNotNullParameter(playbackCallback, "<set-?>");
        this.keyboardActionListener = playbackCallback;
    }

    @Override
    public GestureStrokeData getStrokeData() {
        return this.strokeData;
    }

    @Override
    public GestureStrokeRecognitionParams getStrokeRecognitionParams() {
        return this.strokeRecognitionParams;
    }
}
