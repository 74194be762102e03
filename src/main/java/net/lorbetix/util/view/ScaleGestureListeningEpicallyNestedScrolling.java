/*
 * A touch-intercepting scroll view that gives each non-null touch event to an optional scale
 * gesture detector before its normal scroll handling. The detector is set from outside through
 * setScaleDetector; with null, only scrolling happens.
 */
package net.lorbetix.util.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ScaleDetectorHolder;
import unnamed.TouchInterceptScrollView;

public class ScaleGestureListeningEpicallyNestedScrolling extends TouchInterceptScrollView
  implements ScaleDetectorHolder {
  public ScaleGestureDetector scaleDetector;
  @Nullable
  public ScaleGestureDetector getScaleDetector() { return this.scaleDetector; }
  @Override
  public void setScaleDetector(@Nullable ScaleGestureDetector v) { this.scaleDetector = v; }

  public ScaleGestureListeningEpicallyNestedScrolling(@NotNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  @SuppressLint("ClickableViewAccessibility")
  @Override
  public boolean onTouchEvent(@Nullable MotionEvent ev) {
    ScaleGestureDetector detector = this.getScaleDetector();
    if (detector != null && ev != null) {
      // The detector's result is ignored, so a pinch also goes on to the scroll handling below.
      detector.onTouchEvent(ev);
    }
    return super.onTouchEvent(ev);
  }
}
