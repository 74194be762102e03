/*
 * A horizontal scroll view that feeds each touch event to an optional scale gesture detector and
 * replays the first move of each gesture as a down event before normal scrolling. lastTouchY holds
 * the Y of the latest move and is reset to -1 on up, on cancel or by cancelTouch, so -1 means no
 * gesture is in progress. cancelTouch lets outside code end a gesture by giving the scroller a
 * cancel copy of an event.
 */
package net.lorbetix.util.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.HorizontalScrollView;

import unnamed.TouchCancellable;

public final class ColdStartHorizontalScrollView extends HorizontalScrollView implements TouchCancellable {
  public ColdStartHorizontalScrollView(final Context context, final AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * -1 is the reset value that onTouchEvent reads as "no move seen yet in this gesture".
   */
  public float lastTouchY = -1;

  @Override public void cancelTouch(final MotionEvent event) {
    lastTouchY = -1;
    if (event != null) {
      this.dispatchAction(event,  MotionEvent.ACTION_CANCEL);
    }
  }

  @SuppressLint("Recycle")
  public final boolean dispatchAction(final MotionEvent ev, final int action) {
    // Works on a copy so the caller's event keeps its own action. The copy is recycled once the
    // base scroller has handled it, and the base result is returned.
    final MotionEvent event = MotionEvent.obtain(ev);
    event.setAction(action);
    // Calls the base handler directly, not this class's override, so the synthetic event never
    // reaches the scale detector and never changes lastTouchY.
    final boolean dsp = super.onTouchEvent(event);
    event.recycle();
    return dsp;
  }

  public ScaleGestureDetector scaleDetector;
  public final ScaleGestureDetector getScaleDetector() { return scaleDetector; }
  public final void setScaleDetector(final ScaleGestureDetector detector) { this.scaleDetector = detector; }

  @SuppressLint({ "Recycle", "ClickableViewAccessibility" })
  @Override public boolean onTouchEvent(final MotionEvent ev) {
    if (scaleDetector != null) {
      scaleDetector.onTouchEvent(ev);
    }
    switch (ev.getActionMasked()) {
      case MotionEvent.ACTION_MOVE: {
        final float y = ev.getY();
        final boolean firstRecognition = lastTouchY == -1;
        lastTouchY = y;
        // The first move of a gesture is replayed as a down event.
        if (firstRecognition) {
          // Example: a gesture whose down was handled elsewhere first arrives here as a move.
          // lastTouchY is -1, so this move goes on as a down and is not passed as a move. The next
          // move finds lastTouchY set and scrolls normally.
          return dispatchAction(ev, MotionEvent.ACTION_DOWN);
        }
      } break;
      case MotionEvent.ACTION_CANCEL: {
        lastTouchY = -1;
      } break;
      case MotionEvent.ACTION_UP: {
        lastTouchY = -1;
      } break;
    }
    return super.onTouchEvent(ev);
  }
}
