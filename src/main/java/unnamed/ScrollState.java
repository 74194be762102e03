package unnamed;

/**
 * A drag that moves the cursor in steps (ScrollDeltaKt.applyScrollDelta): the position the steps
 * are counted from, when a step was last sent, the steps made and sent in the current direction,
 * and when the counts were last reset.
 */
public final class ScrollState {
    private int anchor;
    private long timestamp;
    private boolean dragging;
    private int velocity;
    private int accumulated;
    private long lastReset;

    /** A drag that starts at this position at this time (uptime ms). */
    public ScrollState(int anchor, long timestamp) {
        // The counts start as if reset at the start of the drag.
        this.anchor = anchor;
        this.timestamp = timestamp;
        this.lastReset = timestamp;
    }

    public int getAnchor() {
        return anchor;
    }

    public void setAnchor(int anchor) {
        this.anchor = anchor;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setDragging(boolean dragging) {
        this.dragging = dragging;
    }

    /** The steps sent to the listener in the current direction. */
    public int getVelocity() {
        return velocity;
    }

    public void setVelocity(int velocity) {
        this.velocity = velocity;
    }

    /** The steps made in the current direction. */
    public int getAccumulated() {
        return accumulated;
    }

    /** Setting the count back to 0 records the time of the reset. */
    public void setAccumulated(int accumulated) {
        this.accumulated = accumulated;
        if (accumulated == 0) {
            // The reset takes the stored timestamp, so set the new timestamp before setting the
            // count to 0 when both change.
            this.lastReset = timestamp;
        }
    }

    public long getLastReset() {
        return lastReset;
    }
}
