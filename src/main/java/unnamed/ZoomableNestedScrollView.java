/*
 * A NestedScrollView that passes each touch event to an optional ScaleGestureDetector before its
 * normal scroll handling; the detector is installed from outside through ScaleDetectorHolder.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.core.widget.NestedScrollView;

public class ZoomableNestedScrollView extends NestedScrollView implements ScaleDetectorHolder
{
    /**
     * Null until setScaleDetector is called; while it is null, touches only scroll.
     */
    public ScaleGestureDetector scaleDetector;
    
    public ZoomableNestedScrollView(final Context context,
                             final AttributeSet attrs)
     {
         super(context, attrs);
         Intrinsics.checkNotNullParameter(context, "context");
     }
    
    public ScaleGestureDetector getScaleDetector() {
        return scaleDetector;
    }
    
    @Override
    @SuppressLint("ClickableViewAccessibility")
     public boolean onTouchEvent(final MotionEvent event) {
         final var detector = getScaleDetector();
         if (detector != null && event != null) {
             // The detector's return value is ignored, so a pinch is seen by both the detector and
             // the scroller.
             detector.onTouchEvent(event);
         }
         return super.onTouchEvent(event);
     }
    
    @Override
    public void setScaleDetector(final ScaleGestureDetector holderParameter) {
        this.scaleDetector = holderParameter;
    }
}
