/*
 * Static integer helpers that test bits or keep one bit field of a value, using division and
 * remainder instead of shifts and masks.
 */
package unnamed;

public final class BitMathKt {
    public static final boolean isOdd(int value) {
        return value % 2 == 1;
    }

    public static final boolean isSameBlock2048(int value, int other) {
        return (value / 2048) % 4 == other / 2048;
    }

    /**
     * For non-negative input this keeps bits 19 to 22 and clears the rest, e.g. 9 * 524288 + 5
     * gives 9 * 524288.
     */
    public static final int floorTo512KiBBlock(int value) {
        return ((value / 524288) % 16) * 524288;
    }

    public static final int floorTo128ByteBlock(int value) {
        return ((value / 128) % 16) * 128;
    }

    public static final int floorTo128MiBBlock(int value) {
        return ((value / 134217728) % 8) * 134217728;
    }

    public static final int floorTo4ByteBlock(int value) {
        return ((value / 4) % 32) * 4;
    }

    public static final boolean isBitOneSet(int value) {
        return (value / 2) % 2 == 1;
    }
}
