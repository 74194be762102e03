/*
 * Records touch samples for one gesture into a SampleBuffer and moves them into the point list
 * held by the shared GestureClock singleton. As it goes, it notifies a GestureListener2 when the
 * stroke changes, is updated, committed or cleared. Sample times are stored relative to the
 * clock's start time, which addEvent resets when softMetaState is 1, so that call sets the zero
 * point for later times. Each access to the shared point list in this class happens while
 * synchronized on that list. The clock's lastPointCount and lastTime decide when onStrokeUpdated
 * fires again.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class GestureSession {
    public final SampleBuffer buffer;

    public GestureSession(int id, GestureStrokeRecognitionParams params) {
        Intrinsics.checkNotNullParameter(params, "params");
        this.buffer =  new SampleBuffer(id, params);
    }

    /**
     * A softMetaState of 1 restarts the shared clock at this sample's time, so the sample gets
     * relative time 0 (start 1500, time 1500 gives 0). The last argument is the offset from
     * referenceTime, truncated to int.
     */
    public final void addEvent(int x, int y, long time, long referenceTime, int softMetaState) {
        if (softMetaState == 1) {
            GestureClock.INSTANCE.setStartTime(time);
        }
        int relativeTime = toRelativeTime(time);
        this.buffer.addPoint(x, y, relativeTime, (int) (time - referenceTime));
    }

    /**
     * Returns whatever tryAddPoint reports. The listener hears of a change only when the buffer's
     * event count, read before and after the call, actually grew.
     */
    public final boolean tryPushEvent(int x, int y, long time, boolean isMajorEvent, GestureListener2 listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        int previousCount = this.buffer.getEventCount();
        boolean added = this.buffer.tryAddPoint(x, y, toRelativeTime(time), isMajorEvent);
        if (this.buffer.getEventCount() > previousCount) {
            listener.onStrokeChanged();
        }
        return added;
    }

    /**
     * The cast keeps the low 32 bits, so a gap above Integer.MAX_VALUE wraps to a negative value.
     * Start 1000 and time 1250 give 250.
     */
    public final int toRelativeTime(long time) {
        // Time is synced up by taking all values the difference of the start time
        return (int) (time - GestureClock.INSTANCE.getStartTime());
    }

    /**
     * Commits the buffer's pending samples into the shared list under its lock. Only a
     * softMetaState of 1 reports the committed stroke and returns true; otherwise the commit still
     * happens, and no listener call follows.
     */
    public final boolean commitPending(long time, int softMetaState, GestureListener2 listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        GestureClock clock = GestureClock.INSTANCE;
        synchronized (clock.getPoints()) {
            this.buffer.commitTo(clock.getPoints());
            if (softMetaState == 1) {
                listener.onStrokeCommitted(clock.getPoints(), time);
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Acts only when the buffer says it should reset. It then clears the shared points and zeroes
     * the clock's last count and time, so the next updateLastTime treats any point as new. Returns
     * whether it cleared.
     */
    public final boolean stopRecording(GestureListener2 listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        if (this.buffer.shouldReset()) {
            GestureClock clock = GestureClock.INSTANCE;
            synchronized (clock.getPoints()) {
                clock.getPoints().clear();
                clock.setLastPointCount(0);
                clock.setLastTime(0);
                listener.onStrokesCleared();
                Unit unit = Unit.INSTANCE;
            }
            return true;
        }
        return false;
    }

    public final void setWindow(int right, int left) {
        this.buffer.setBounds(right, left);
    }

    /**
     * onStrokeUpdated fires only when the list has grown past the count seen at the last report
     * and shouldRecognize agrees, given the last report time. Storing the new size and time
     * afterwards throttles repeats. For example, lastPointCount 10, a list now of 12 and
     * shouldRecognize true call the listener and set lastPointCount to 12.
     */
    public final void updateLastTime(long time, GestureListener2 listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        GestureClock clock = GestureClock.INSTANCE;
        synchronized (clock.getPoints()) {
            this.buffer.appendTo(clock.getPoints());
            if (clock.getPoints().size() > clock.getLastPointCount() && this.buffer.shouldRecognize(time, clock.getLastTime())) {
                listener.onStrokeUpdated(clock.getPoints(), time);
                listener.onStrokeChanged();
                clock.setLastPointCount(clock.getPoints().size());
                clock.setLastTime(time);
            }
            Unit unit = Unit.INSTANCE;
        }
    }


    /**
     * Sets the buffer's last event time to the relative time first, so the buffer holds the new
     * time before updateLastTime runs its check.
     */
    public final void seekTo(long time, GestureListener2 listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        int relativeTime = toRelativeTime(time);
        this.buffer.setLastEventTime(relativeTime);
        this.updateLastTime(time, listener);
    }


}
