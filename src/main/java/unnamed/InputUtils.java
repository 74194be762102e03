/*
 * Reads angle, dimension, count and spacing attributes from a TypedArray, each with a fallback. It
 * also feeds a synthesized motion event to a pointer tracker.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.res.TypedArray;
import android.view.MotionEvent;

public final class InputUtils {
    /** Default angle, in radians. */
    public static final double DEFAULT_ANGLE = Math.toRadians(15);

    public static final double getDefaultAngle() {
        return DEFAULT_ANGLE;
    }

    /**
     * A missing or non-positive degree value falls back to the 15-degree default. Any other value
     * is converted, e.g. 30 becomes about 0.5236 radians.
     */
    public static final double readAngle(TypedArray $this$readAngle) {
        Intrinsics.checkNotNullParameter($this$readAngle, "<this>");
        int degrees = $this$readAngle.getInteger(ResourceIds3.angleAttr, 0);
        return degrees <= 0 ? getDefaultAngle() : Math.toRadians(degrees);
    }

    /**
     * Returns 0.0 when the attribute is absent; the float result is widened to double.
     */
    public static final double readDimension(TypedArray $this$readDimension) {
        Intrinsics.checkNotNullParameter($this$readDimension, "<this>");
        return (double) $this$readDimension.getDimension(ResourceIds3.dimensionAttr, 0.0f);
    }

    /**
     * Defaults to 4 when the attribute is absent.
     */
    public static final int readCount(TypedArray $this$readCount) {
        Intrinsics.checkNotNullParameter($this$readCount, "<this>");
        return $this$readCount.getInteger(ResourceIds3.countAttr, 4);
    }

    /**
     * The float dimension widens to double; an absent attribute gives 0.0.
     */
    public static final double readSpacing(TypedArray $this$readSpacing) {
        Intrinsics.checkNotNullParameter($this$readSpacing, "<this>");
        return $this$readSpacing.getDimension(ResourceIds3.spacingAttr, 0.0f);
    }

    public static final void dispatchMotionEvent(int action, float x, float y, long downTime, long eventTime, PointerTracker tracker, KeyboardPositioner keyDetector) {
        Intrinsics.checkNotNullParameter(tracker, "tracker");
        Intrinsics.checkNotNullParameter(keyDetector, "keyDetector");
        // The obtained event has no meta state. It is recycled in the finally block, so it goes
        // back to the pool even if processing throws.
        MotionEvent motionEvent = MotionEvent.obtain(downTime, eventTime, action, x, y, 0);
        try {
            Intrinsics.checkNotNullExpressionValue(motionEvent, "");
            tracker.processMotionEvent(motionEvent, keyDetector);
        } finally {
            motionEvent.recycle();
        }
    }
}
