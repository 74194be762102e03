package unnamed;

import android.view.MotionEvent;

/**
 * A view that can be told that the gesture it was following has been taken over by another view.
 */
public interface TouchCancellable {

    /** Ends the gesture of event in this view as if it had been cancelled. */
    void cancelTouch(MotionEvent event);
}
