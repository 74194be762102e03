package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * One recorded point of a drawn stroke (DrawView): its time in ms from the stroke's first event,
 * x and y as fractions of the view's size, and a scale. A ScaledBox is the point where the pen
 * lifts.
 */
public class MovePoint {
    public final int time;
    public final float x;
    public final float y;
    public final float scale;

    public MovePoint(int time, float x, float y, float scale) {
        this.time = time;
        this.x = x;
        this.y = y;
        this.scale = scale;
    }

    /**
     * Default-argument constructor: bits 2, 4 and 8 of mask give x 0, y 0 and scale 1.
     */
    public MovePoint(int time, float x, float y, float scale, int mask, DefaultConstructorMarker marker) {
        // Example: mask 8 keeps x and y and sets scale to 1, and mask 14 gives x 0, y 0 and scale
        // 1. Time is never defaulted.
        this(time, (mask & 2) != 0 ? 0.0f : x, (mask & 4) != 0 ? 0.0f : y, (mask & 8) != 0 ? 1.0f : scale);
    }
}
