/*
 * Gives the amount to add to l to reach a multiple of to; for example, l=10 and to=4 give 2.
 */
package unnamed;

public final class RoundingUtil {

    public static final int getPaddingToMultiple(int l, int to) {
        int rem = l % to;
        return rem == 0 ? 0 : (to - rem);
    }

}
