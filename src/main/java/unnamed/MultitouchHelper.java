/*
 * Folds multi-finger touches into a single pointer tracker so the keyboard sees one stroke at a
 * time. onTouchEvent compares each event's pointer count with the previous one held in
 * lastPointerCount. A single finger is passed straight through. A second finger ends the current
 * stroke with a synthetic up at the tracker's last position and remembers that key in lastKey.
 * Going back to one finger starts a new stroke only when it lands on a different key. The tracker
 * list is shared through the gesture tracker, and its first entry is added lazily.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.MotionEvent;

import java.util.List;

public final class MultitouchHelper
{
    public KeyModel2 lastKey;
    public final SettingsHolder2 settingsProvider;
    public final GestureTrackerHolder gestureTrackerProvider;
    public final boolean gestureEnabled;
    /**
     * Starts at 1 so that the first one-pointer event is handled as a plain single-finger touch.
     */
    public int lastPointerCount;
    /**
     * Reused buffer that getLastCoordinates fills with the tracker's last x and y.
     */
    public final int[] centerPoint;

    public MultitouchHelper(SettingsHolder2 settingsProvider, GestureTrackerHolder gestureTrackerProvider, boolean gestureEnabled)
    {
        Intrinsics.checkNotNullParameter(settingsProvider, "settingsProvider");
        Intrinsics.checkNotNullParameter(gestureTrackerProvider, "gestureTrackerProvider");
        this.settingsProvider = settingsProvider;
        this.gestureTrackerProvider = gestureTrackerProvider;
        this.gestureEnabled = gestureEnabled;
        this.lastPointerCount = 1;
        centerPoint = new int[]{0, 0};
    }

    public final void onTouchEvent(MotionEvent me, KeyboardPositioner keyDetector)
    {
        Intrinsics.checkNotNullParameter(me, "me");
        Intrinsics.checkNotNullParameter(keyDetector, "keyDetector");

        int pointerCount = me.getPointerCount();
        int oldPointerCount = lastPointerCount;
        lastPointerCount = pointerCount;

        // Nothing to do while several pointers stay down.
        if (pointerCount > 1 && oldPointerCount > 1)
        {
            // lastPointerCount has already been updated, so the next event is still compared
            // against this count.
            return;
        }

        SettingsHolder2 settings = this.settingsProvider;
        GestureTrackerHolder tracker = this.gestureTrackerProvider;

        List<PointerTracker> list = tracker.getGestureTracker().getStrokePoints();
        int size = list.size();
        // The size is never negative, so this loop runs once and adds a single tracker with index
        // 0 when the list is empty; only the first tracker is used below.
        if (size <= 0)
        {
            int i = size;
            for (;;)
            {
                int j = i + 1;
                SwipeDetector dector = new SwipeDetector(this.gestureEnabled);
                PointerTracker localPointerTracker = new PointerTracker(settings, tracker, dector, i, null, null, 48, null);
                list.add(localPointerTracker);
                if (i == 0)
                    break;
                i = j;
            }
        }

        PointerTracker pt = list.get(0);

        if (oldPointerCount == 1 && pointerCount == 1)
        {
            dispatchTouch(pt, me, keyDetector);
        }
        else if (oldPointerCount == 1 && pointerCount == 2)
        {
            handleTwoPointers(pt, me, keyDetector);
        }
        else
        {
            // Every other change, including 2 to 1 and counts above two, comes here, and only 2 to
            // 1 has any effect.
            handleGestureTransition(pt, oldPointerCount, pointerCount, me, keyDetector);
        }
    }

    public final void handleGestureTransition(PointerTracker pt, int oldPointerCount, int pointerCount, MotionEvent me, KeyboardPositioner keyDetector)
    {
        int action = me.getActionMasked();
        int actionIndex = me.getActionIndex();
        long downTime = me.getDownTime();
        long eventTime = me.getEventTime();

        // Going back from two pointers to one: restart on the remaining pointer if it left the previous key.
        if (oldPointerCount == 2 && pointerCount == 1)
        {
            int x, y;
            int index = actionIndex;
            x = (int)me.getX(index);
            y = (int)me.getY(index);
            KeyModel2 k2 = pt.getKeyAt(x, y);
            // The same key as when the second finger came down means no new stroke. Otherwise a
            // down is sent, followed at once by an up if this event is the final release.
            if (lastKey != k2)
            {
                float fx = x;
                float fy = y;
                InputUtils.dispatchMotionEvent(MotionEvent.ACTION_DOWN, fx, fy, downTime, eventTime, pt, keyDetector);
                if (action == MotionEvent.ACTION_UP)
                {
                    InputUtils.dispatchMotionEvent(MotionEvent.ACTION_UP, fx, fy, downTime, eventTime, pt, keyDetector);
                }
            }
        }
    }

    public final void dispatchTouch(PointerTracker pt, MotionEvent me, KeyboardPositioner keyDetector)
    {
        int action = me.getActionMasked();
        int actionIndex = me.getActionIndex();
        long downTime = me.getDownTime();
        long eventTime = me.getEventTime();

        if (me.getPointerId(actionIndex) == pt.getPointerId())
        {
            pt.processMotionEvent(me, keyDetector);
        }
        else
        {
            InputUtils.dispatchMotionEvent(action, me.getX(actionIndex), me.getY(actionIndex), downTime, eventTime, pt, keyDetector);
        }
    }

    public final void handleTwoPointers(PointerTracker pt, MotionEvent me, KeyboardPositioner keyDetector)
    {
        long downTime = me.getDownTime();
        long eventTime = me.getEventTime();

        pt.getLastCoordinates(centerPoint);
        int x = CoordinateUtils.x(centerPoint);
        int y = CoordinateUtils.y(centerPoint);

        lastKey = pt.getKeyAt(x, y);
        InputUtils.dispatchMotionEvent(MotionEvent.ACTION_UP, x, y, downTime, eventTime, pt, keyDetector);
    }

}
