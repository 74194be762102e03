/*
 * A NestedScrollView that tracks whether each touch gesture began with a down event and gives a
 * down to gestures that did not.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

public class TouchInterceptScrollView extends NestedScrollView {
    /**
     * True between a down and the next up or cancel, and after a synthetic down.
     */
    public boolean touchHandled;
    public TouchInterceptScrollView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @SuppressLint({"Recycle", "ClickableViewAccessibility"})
    public boolean onTouchEvent(MotionEvent event) {
        boolean result;
        if (event == null) {
            return super.onTouchEvent(event);
        }
        // Masking with 255 drops the pointer-index bits, leaving 0 down, 1 up, 2 move, 3 cancel.
        int actionCode = event.getAction() & 255;
        if (actionCode == 0 || actionCode == 1) {
            this.touchHandled = actionCode == 0;
        } else if (actionCode != 2) {
            if (actionCode == 3) {
                this.touchHandled = false;
            }
        } else if (!this.touchHandled) {
            // A move without a preceding down: feed a synthetic down first
            this.touchHandled = true;
            MotionEvent copy = MotionEvent.obtain(event);
            copy.setAction(0);
            result = super.onTouchEvent(copy);
            copy.recycle();
            // The original move is not forwarded; the return value is what the superclass gave for
            // the synthetic down.
            return result;
        }
        result = super.onTouchEvent(event);
        return result;
    }
}
