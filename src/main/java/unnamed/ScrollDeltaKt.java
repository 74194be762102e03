/*
 * Turns pointer movement past a stored anchor into whole scroll steps and reports them to a
 * listener, throttled by time. ScrollState carries the anchor, timestamp, accumulated steps,
 * velocity and last reset time between calls. applyScrollDelta reads and updates these.
 * signsDiffer detects a change of direction.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.os.SystemClock;
import android.util.Log;

public final class ScrollDeltaKt {
    public static void applyScrollDelta(ScrollState scrollState, PlaybackCallback kbListener, int n, int n2) {
        Intrinsics.checkNotNullParameter(scrollState, "<this>");
        Intrinsics.checkNotNullParameter(kbListener, "kbListener");
        // Integer division truncates toward zero: with a step of 20, a move of 45 gives 2 and -45
        // gives -2. The anchor then advances by 40, keeping the remainder for later calls.
        int n3 = (n2 - scrollState.getAnchor()) / GestureTrackerUtil.getStep();
        // The interval is cut to a third. Nothing happens until that many milliseconds have passed
        // since the stored timestamp.
        n /= 3;
        long l = SystemClock.uptimeMillis();
        if (!(scrollState.getTimestamp() + (long)n < l)) {
            return;
        }
        if (n3 != 0) {
            scrollState.setDragging(true);
            scrollState.setAnchor(scrollState.getAnchor() + n3 * GestureTrackerUtil.getStep());
            scrollState.setTimestamp(l);
            // On a change of direction, accumulated and velocity are cleared, so earlier motion
            // does not damp the new direction.
            if (ScrollDeltaKt.signsDiffer(scrollState.getAccumulated(), n3)) {
                scrollState.setVelocity(0);
                scrollState.setAccumulated(0);
            }
            n = scrollState.getAccumulated() - scrollState.getVelocity();
            n2 = n3;
            // Damping drops one step when accumulated is non-zero and within 6 of velocity.
            // Example: accumulated 3 and velocity 2 give a difference of 1, which is no more than
            // 4, so a move of 2 steps is reported as 1. The result never crosses zero.
            if (Math.abs(n) <= 6) {
                n2 = n3;
                if (scrollState.getAccumulated() != 0) {
                    n2 = n3;
                    if (n3 > 0) {
                        n2 = n3;
                        if (n <= scrollState.getVelocity() * 2) {
                            n2 = Math.max(0, n3 - 1);
                        }
                    } else {
                        n2 = n3;
                        if (n3 < 0) {
                            n2 = n3;
                            if (n >= scrollState.getVelocity() * 2) {
                                n2 = Math.min(0, n3 + 1);
                            }
                        }
                    }
                }
            }
            scrollState.setVelocity(scrollState.getVelocity() + n2);
            scrollState.setAccumulated(scrollState.getAccumulated() + n3);
            // A move damped to zero is not reported, though the anchor, timestamp and counters
            // have already advanced.
            if (n2 != 0) {
                kbListener.setMode(n2);
                return;
            }
            Log.e("dropped", "dropped");
            return;
        }
        // With no whole step, the counters reset only if the last reset time is more than 300 ms
        // in the past.
        if (scrollState.getLastReset() + 300L >= l) return;
        scrollState.setAccumulated(0);
        scrollState.setVelocity(0);
        scrollState.setTimestamp(l);
    }

    /**
     * True only when one argument is strictly positive and the other strictly negative. A zero on
     * either side gives false.
     */
    public static boolean signsDiffer(int n, int n2) {
        if (n > 0) {
            if (n2 >= 0) return false;
            return true;
        }
        if (n >= 0) return false;
        if (n2 <= 0) return false;
        return true;
    }
}
