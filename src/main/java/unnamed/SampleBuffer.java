package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The points one pointer's gesture stroke is sampled into ({x, y, time}, time in ms from the
 * gesture's first down event), and the rules that tell when the stroke is a gesture and when it
 * may be recognised again. Sizes are in key widths, set by setBounds.
 */
public final class SampleBuffer {
    /** A point closer than this to the last one (in key widths) is skipped unless it is major. */
    private static final float MIN_SAMPLING_DISTANCE = 1f / 6;
    /** A stroke is a gesture once it has gone this far (in key widths) from where it moved fast. */
    private static final float GESTURE_DISTANCE = 0.5f;
    /** The trail may go this far (in keyboard heights) above the keyboard. */
    private static final float AREA_ABOVE_KEYBOARD = 0.25f;

    private final int pointerId;
    private final GestureStrokeRecognitionParams params;
    private final List<int[]> samples = new ArrayList<>();
    /** Samples before this index were handed out already. */
    private int handedOut;
    /** The samples up to the last major event (a real touch event, not a sampled one). */
    private int majorCount;
    private int keyWidth;
    private int minY = Integer.MIN_VALUE;
    private int maxY = Integer.MAX_VALUE;
    private boolean afterFastTyping;
    /** The first sample at which the stroke moved at the recognition speed, or null. */
    private int[] fastMove;

    public SampleBuffer(int pointerId, GestureStrokeRecognitionParams params) {
        this.pointerId = pointerId;
        this.params = params;
    }

    /** The key width and the keyboard height, in pixels. */
    public void setBounds(int keyWidth, int keyboardHeight) {
        this.keyWidth = keyWidth;
        // minY is negative: a 400 px keyboard lets the trail reach y = -100.
        this.minY = -Math.round(keyboardHeight * AREA_ABOVE_KEYBOARD);
        this.maxY = keyboardHeight;
    }

    public int getEventCount() {
        return samples.size();
    }

    /** A down event starts a new stroke; one soon after typing needs longer to count as a gesture. */
    public void addPoint(int x, int y, int time, int sinceLastTyping) {
        samples.clear();
        handedOut = 0;
        fastMove = null;
        // Worked out once per stroke, at its down event.
        afterFastTyping = sinceLastTyping < params.staticTimeThresholdAfterFastTyping;
        samples.add(new int[]{x, y, time});
        majorCount = 1;
    }

    /**
     * Samples a move; false when it is off the keyboard's gesture area (it is not kept then).
     */
    public boolean tryAddPoint(int x, int y, int time, boolean isMajorEvent) {
        if (y < minY || y >= maxY) {
            return false;
        }
        // last is null only before the first addPoint, since addPoint always leaves one sample.
        int[] last = samples.isEmpty() ? null : samples.get(samples.size() - 1);
        float distance = last == null ? 0f : distanceInKeys(last, x, y);
        if (last == null || isMajorEvent || distance >= MIN_SAMPLING_DISTANCE) {
            int elapsed = last == null ? 0 : time - last[2];
            // Speed is in key widths per second: 0.5 key in 25 ms is 20 keys/s. Only the first
            // fast sample is kept; elapsed > 0 keeps a repeated time from dividing by zero.
            if (fastMove == null && elapsed > 0 && distance * 1000f / elapsed >= params.recognitionSpeedThreshold) {
                fastMove = new int[]{x, y, time};
            }
            samples.add(new int[]{x, y, time});
        }
        if (isMajorEvent) {
            // A major event fixes the hand-out end even when its own point was skipped as too
            // close; the end is then the last kept sample.
            majorCount = samples.size();
        }
        return true;
    }

    /**
     * Whether the stroke is a gesture: it moved fast, then went on far enough, and (just after
     * typing) long enough.
     */
    public boolean shouldReset() {
        if (fastMove == null || samples.isEmpty()) {
            return false;
        }
        int[] last = samples.get(samples.size() - 1);
        int sinceFastMove = last[2] - fastMove[2];
        // A time earlier than the fast move is never taken as a gesture.
        if (sinceFastMove < 0 || (afterFastTyping && sinceFastMove < params.staticTimeThresholdAfterFastTyping)) {
            return false;
        }
        return distanceInKeys(fastMove, last[0], last[1]) >= GESTURE_DISTANCE;
    }

    /** Recognition runs again only when its minimum time has passed since the last one. */
    public boolean shouldRecognize(long time, long lastTime) {
        // Strictly later: with a minimum of 100 ms, 1100 after 1000 is still too soon.
        return time > lastTime + params.recognitionMinimumTime;
    }

    /** The pointer stays where it is until this time: its last sample again, with this time. */
    public void setLastEventTime(int time) {
        if (!samples.isEmpty()) {
            int[] last = samples.get(samples.size() - 1);
            // The repeated point adds time without distance, and it counts as major, so appendTo
            // hands it out.
            samples.add(new int[]{last[0], last[1], time});
            majorCount = samples.size();
        }
    }

    /** While the stroke goes on: adds the samples not handed out yet, up to the last major event. */
    public void appendTo(List<int[]> points) {
        handOut(points, majorCount);
    }

    /** The stroke ends: all its remaining samples go to points. */
    public void commitTo(List<int[]> points) {
        handOut(points, samples.size());
    }

    /** Adds samples up to end to points, as {x, y, pointer id, time}. */
    private void handOut(List<int[]> points, int end) {
        for (int i = handedOut; i < end; i++) {
            int[] sample = samples.get(i);
            points.add(new int[]{sample[0], sample[1], pointerId, sample[2]});
        }
        // appendTo after commitTo passes a smaller end; max keeps the count from going back, so no
        // sample is handed out twice.
        handedOut = Math.max(handedOut, end);
    }

    private float distanceInKeys(int[] from, int x, int y) {
        double distance = Math.hypot(x - from[0], y - from[1]);
        // Before setBounds keyWidth is 0, so distances stay in pixels rather than being divided by
        // zero.
        return keyWidth > 0 ? (float) (distance / keyWidth) : (float) distance;
    }
}
