package unnamed;

/** Spreads a hash code's bits (multiply, rotate, multiply) so nearby codes land in distant table slots. */
public final class HashMixer {
    private static final int C1 = 0xcc9e2d51;
    private static final int C2 = 0x1b873593;

    private HashMixer() {
    }

    public static int mix(int hashCode) {
        // The multiplications wrap on overflow, and that wrapping is part of the mix.
        return C2 * Integer.rotateLeft(hashCode * C1, 15);
    }
}
