/*
 * Stateless singleton, INSTANCE, whose only method reports whether an int is non-zero.
 */
package unnamed;

public final class NonZeroCheck {
    public final boolean isNonZero(int n) {
        return n != 0;
    }
    public static final NonZeroCheck INSTANCE = new NonZeroCheck();
}
