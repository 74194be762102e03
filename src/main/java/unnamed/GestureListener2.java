package unnamed;

import java.util.List;

/**
 * Told by a GestureSession how the gesture stroke goes. Points are {x, y, pointer id, time}, the
 * time in ms from the gesture's first down event.
 */
public interface GestureListener2 {
    /** The stroke got new points: recognition should run again soon. */
    void onStrokeChanged();

    /** The points so far, to recognise while the gesture goes on. */
    void onStrokeUpdated(List<int[]> points, long time);

    /** The gesture ended with these points. */
    void onStrokeCommitted(List<int[]> points, long time);

    /** A new gesture starts: the points of the last one are gone. */
    void onStrokesCleared();
}
