package unnamed;

/**
 * Reads a point kept as an int[2] of x and y.
 */
public final class CoordinateUtils {
    private CoordinateUtils() {
    }

    public static int x(int[] coords) {
        return coords[0];
    }

    public static int y(int[] coords) {
        return coords[1];
    }

    /** Copies the x and y of source into destination. */
    public static void copyCoords(int[] source, int[] destination) {
        // Both arrays must hold at least two ints. A shorter one throws
        // ArrayIndexOutOfBoundsException.
        destination[0] = source[0];
        destination[1] = source[1];
    }
}
