/*
 * A RecyclerView that makes each gesture it handles start with a down event. It records whether a
 * down has been seen since the last up or cancel. When a move arrives without one, it feeds the
 * parent a copy of that move turned into a down.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public final class GuardedRecyclerView extends RecyclerView {
    /**
     * True from a down, real or synthetic, until the next up or cancel.
     */
    public boolean pendingDown;

    @Override
    @SuppressLint({"Recycle", "ClickableViewAccessibility"})
    public boolean onTouchEvent(MotionEvent event) {
        if (event == null) {
            return super.onTouchEvent(event);
        }
        // Masking with 0xff drops the pointer-index bits, so the action is compared by its base
        // code alone.
        int action = event.getAction() & 0xff;
        if (action == MotionEvent.ACTION_DOWN) {
            pendingDown = true;
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            pendingDown = false;
        } else if (action == MotionEvent.ACTION_MOVE && !pendingDown) {
            // A move without a preceding down is replayed as a down so the gesture starts tracking.
            pendingDown = true;
            MotionEvent syntheticDown = MotionEvent.obtain(event);
            syntheticDown.setAction(MotionEvent.ACTION_DOWN);
            // The synthetic down is handled in place of the move and its result is returned; the
            // move itself is not passed to the parent.
            boolean handled = super.onTouchEvent(syntheticDown);
            // obtain gives a pooled copy, so it is recycled once the parent has used it.
            syntheticDown.recycle();
            return handled;
        }
        return super.onTouchEvent(event);
    }

    protected GuardedRecyclerView() {
        super(null, null);
    }
}
