/*
 * Maps one MotionEvent to a PointerTracker, as each implementation decides.
 */
package unnamed;

import android.view.MotionEvent;

public interface MotionEventHandler {
    public PointerTracker handleMotionEvent(MotionEvent event);
}
