package unnamed;

import java.util.Arrays;

/**
 * A growable array of ints (coordinates, times or pointer ids of a gesture).
 */
public final class GestureSeries {
    /**
     * Only the first size entries belong to the series; the rest is spare capacity that always
     * holds 0.
     */
    public int[] values;
    public int size;

    public GestureSeries(int capacity) {
        reset(capacity);
    }

    public int getSize() {
        return size;
    }

    /**
     * Checked against size, not capacity, so reading past the last value throws even when the
     * array has room.
     */
    public int get(int index) {
        if (index < 0 || index >= size) {
            throw new ArrayIndexOutOfBoundsException("index=" + index + "; length=" + size);
        }
        return values[index];
    }

    public void add(int value) {
        ensureCapacity(size + 1);
        values[size++] = value;
    }

    /** Empties the series with room for capacity values. */
    public void reset(int capacity) {
        // Puts in a new zeroed array instead of clearing the old one. Capacity 0 is allowed and
        // grows on the first add.
        values = new int[capacity];
        size = 0;
    }

    /** Appends count values of src from start. */
    public void append(GestureSeries src, int start, int count) {
        if (count == 0) {
            return;
        }
        ensureCapacity(size + count);
        // start + count must lie within src's array, or arraycopy throws.
        System.arraycopy(src.values, start, values, size, count);
        size += count;
    }

    /** Sets count values from position to value; the series grows when they reach past its end. */
    public void fill(int value, int position, int count) {
        if (position < 0 || count < 0) {
            throw new IllegalArgumentException("startPos=" + position + "; length=" + count);
        }
        int end = position + count;
        ensureCapacity(end);
        // fill may leave a gap. With size 2, fill(7, 5, 1) makes size 6, and indexes 2 to 4 join
        // the series as 0.
        Arrays.fill(values, position, end, value);
        if (size < end) {
            size = end;
        }
    }

    private void ensureCapacity(int minimum) {
        if (minimum > values.length) {
            // Doubling keeps repeated add cheap. Length 4 and minimum 5 give 8; length 4 and
            // minimum 20 give 20.
            values = Arrays.copyOf(values, Math.max(minimum, values.length * 2));
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < size; i++) {
            if (i != 0) {
                sb.append(',');
            }
            sb.append(values[i]);
        }
        return "[" + sb + "]";
    }
}
