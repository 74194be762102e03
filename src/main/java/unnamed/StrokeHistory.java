package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The recorded points of the strokes drawn on a DrawView, in time order. A point is taken when it
 * comes at least minInterval ms after the last one kept (0: every point not older than the last).
 */
public final class StrokeHistory {
    public final int minInterval;
    public final List<MovePoint> points;

    public StrokeHistory(int minInterval, List<MovePoint> points) {
        this.minInterval = minInterval;
        // The list is held, not copied, so add writes into the caller's list.
        this.points = points;
    }

    /** Default-argument constructor: bit 1 of mask gives interval 0, bit 2 an empty list. */
    public StrokeHistory(int minInterval, List<MovePoint> points, int mask, DefaultConstructorMarker marker) {
        // Mask bit 1 is the first parameter and bit 2 the second. Each call gets a fresh list, so
        // defaulted histories never share one.
        this((mask & 1) != 0 ? 0 : minInterval, (mask & 2) != 0 ? new ArrayList<MovePoint>() : points);
    }

    /** Whether a point at this time (ms from the first event) is kept. */
    public boolean accepts(long elapsed) {
        // The first point is always kept. Example: last point at 100 ms, minInterval 16: 116 is
        // kept, 115 is dropped.
        return points.isEmpty() || elapsed >= points.get(points.size() - 1).time + minInterval;
    }

    public void add(MovePoint point) {
        points.add(point);
    }

    public List<MovePoint> getPoints() {
        return points;
    }
}
