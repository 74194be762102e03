package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps four parallel series that must always hold the same number of entries; getSize reads only
 * the x series.
 */
public final class GestureTrail {

    public final int capacity;
    public final GestureSeries xCoordinates;
    public final GestureSeries yCoordinates;
    public final GestureSeries pointerIds;
    public final GestureSeries times;
    
    public GestureTrail(int capacity) {
        this.capacity = capacity;
        this.xCoordinates = new GestureSeries(capacity);
        this.yCoordinates = new GestureSeries(capacity);
        this.pointerIds = new GestureSeries(capacity);
        this.times = new GestureSeries(capacity);
    }

    /**
     * Appends points to the trail, recording the pointer id for each of them.
     *
     * @param pointerId The pointer id stored for each appended point.
     * @param times The event times to copy from.
     * @param xCoords The x-coordinates to copy from.
     * @param yCoords The y-coordinates to copy from.
     * @param start The starting index in the series to begin reading from (inclusive).
     * @param count The number of elements to read from each series starting at {@code start}.
     */
    public final void addPoints(
            final int pointerId,
            final GestureSeries times,
            final GestureSeries xCoords,
            final GestureSeries yCoords,
            final int start,
            final int count) {
        Intrinsics.checkNotNullParameter(times, "times");
        Intrinsics.checkNotNullParameter(xCoords, "xCoordinates");
        Intrinsics.checkNotNullParameter(yCoords, "yCoordinates");

        // An empty append leaves all four series untouched.
        if (count == 0) {
            return;
        }

        xCoordinates.append(xCoords, start, count);
        yCoordinates.append(yCoords, start, count);

        // The pointer id is filled starting at the current end, so it lines up with the points
        // just appended.
        final int n = pointerIds.getSize();
        pointerIds.fill(pointerId, n, count);
        this.times.append(times, start, count);
    }

    public final int getSize() {
        return xCoordinates.getSize();
    }

    /**
     * Clears each series to the original capacity.
     */
    public final void reset() {
        this.xCoordinates.reset(capacity);
        this.yCoordinates.reset(capacity);
        this.pointerIds.reset(capacity);
        this.times.reset(capacity);
    }

    @Override
    public String toString() {
        return "size=" + getSize() +
                " id=" + pointerIds +
                " time=" + times +
                " x=" + xCoordinates +
                " y=" + yCoordinates;
    }
}
