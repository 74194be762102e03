package unnamed;

import android.util.SparseIntArray;

/**
 * Bookkeeping done for each key added to a keyboard being built.
 */
public final class KeyboardParamsUtils {
    private KeyboardParamsUtils() {
    }

    /**
     * Counts the key's height and width; the most frequent height and width become the keyboard's
     * current (most common) key height and width.
     */
    public static void registerKey(KeyboardParams params, KeyModel2 key) {
        int height = key.getHeight() + params.getVerticalGap();
        // The count goes up before the comparison. With counts 50:3 and 48:3 and current 50, a 48
        // key makes 4 > 3, so 48 becomes current; a tie keeps the current value.
        if (increment(params.getHeightHistogram(), height) > params.getHeightHistogram().get(params.getCurrentHeight())
                || params.getCurrentHeight() == height) {
            params.setCurrentHeight(height);
        }
        int width = key.getWidth() + params.getKeyGapX();
        if (increment(params.getWidthHistogram(), width) > params.getWidthHistogram().get(params.getCurrentWidth())
                || params.getCurrentWidth() == width) {
            params.setCurrentWidth(width);
        }
    }

    private static int increment(SparseIntArray histogram, int value) {
        // SparseIntArray.get gives 0 for an uncounted value, so the first key always becomes
        // current.
        int count = histogram.get(value) + 1;
        histogram.put(value, count);
        return count;
    }
}
