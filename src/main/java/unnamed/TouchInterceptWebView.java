/*
 * WebView whose current touch gesture can be cancelled from outside and then resumes cleanly.
 * cancelTouch resets lastTouchY to -1 and sends a cancel copy of the event. onTouchEvent then
 * turns the next move into a down event, so the WebView sees a fresh gesture start.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

public class TouchInterceptWebView extends WebView implements TouchCancellable {
    /**
     * -1 means no move has been seen since the last reset, up or cancel.
     */
    public float lastTouchY = -1.0F;

    public TouchInterceptWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public void cancelTouch(MotionEvent event) {
        lastTouchY = -1;
        if (event != null) {
            dispatchTouchAction(event, MotionEvent.ACTION_CANCEL);
        }
    }

    @SuppressLint("Recycle")
    public final boolean dispatchTouchAction(MotionEvent event, int action) {
        // Works on a copy so the caller's event keeps its action; the copy is recycled once it has
        // been handled.
        MotionEvent newEvent = MotionEvent.obtain(event);
        newEvent.setAction(action);
        boolean result = super.onTouchEvent(newEvent);
        newEvent.recycle();
        return result;
    }

    @SuppressLint({"Recycle", "ClickableViewAccessibility"})
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "");

        int action = event.getAction() & MotionEvent.ACTION_MASK;
        switch (action) {
            case MotionEvent.ACTION_MOVE:
                float y = event.getY();
                // Example: after a cancel, a move at y=120 stores 120 and is delivered as a down;
                // later moves only update lastTouchY and then take the normal path.
                boolean shouldCancel = lastTouchY == -1;
                lastTouchY = y;
                if (shouldCancel) {
                    // the first move after a reset is passed on as a down event
                    return dispatchTouchAction(event, MotionEvent.ACTION_DOWN);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                lastTouchY = -1;
                break;
        }
        return super.onTouchEvent(event);
    }
}
