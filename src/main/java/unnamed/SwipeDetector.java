/*
 * Counts a move as a swipe when detection is enabled, the move is at least as wide as tall, and
 * the accumulated distance reaches a threshold derived from the key size. Callers set the last
 * point and add or reset distance between checks.
 */
package unnamed;

/**
 * Tracks horizontal swipe gestures.
 */
public final class SwipeDetector {

    public final boolean enabled;

    public int lastX;
    public int lastY;
    public int accumulatedDistance;
    public int distanceThreshold;

    public SwipeDetector(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isSwipeGesture(int x, int y) {
        // A tie counts as horizontal, so dx 5 with dy 5 passes.
        return enabled && Math.abs(x - lastX) >= Math.abs(y - lastY)
                && accumulatedDistance >= distanceThreshold;
    }

    public void setLastPoint(int x, int y) {
        lastX = x;
        lastY = y;
    }

    public void resetAccumulated() {
        accumulatedDistance = 0;
    }

    public void accumulate(int moveDistance) {
        accumulatedDistance += moveDistance;
    }

    public void updateThreshold(int keyWidth, int keyHeight) {
        // Uses 0.53 of the key diagonal, truncated: a 60 by 80 key gives hypot 100, so a threshold
        // of 53.
        distanceThreshold = (int) ((float) Math.hypot(keyWidth, keyHeight) * 0.53f);
    }
}
