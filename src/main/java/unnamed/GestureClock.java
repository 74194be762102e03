package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * What the gesture sessions of all pointers share: the time of the gesture's first down event, the
 * points gathered so far ({x, y, pointer id, time}; lock on the list to use it), and how many points
 * there were and when, at the last recognition.
 */
public final class GestureClock {
    /**
     * One instance for every pointer, so all gesture sessions share the same start time and point
     * list.
     */
    public static final GestureClock INSTANCE = new GestureClock();

    /**
     * Sessions of different pointers use this list, so callers synchronize on the list itself, not
     * on the clock.
     */
    private final List<int[]> points = new ArrayList<>();
    private long startTime;
    private int lastPointCount;
    private long lastTime;

    private GestureClock() {
    }

    public List<int[]> getPoints() {
        return points;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public int getLastPointCount() {
        return lastPointCount;
    }

    public void setLastPointCount(int lastPointCount) {
        this.lastPointCount = lastPointCount;
    }

    public long getLastTime() {
        return lastTime;
    }

    public void setLastTime(long lastTime) {
        this.lastTime = lastTime;
    }
}
