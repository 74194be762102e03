/*
 * Holds two fixed BigInteger bounds, set once when the class loads and read through static
 * getters. Because BigInteger is immutable, every caller shares the same instances.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.math.BigInteger;

public final class BoundaryValues {

    public static final BigInteger maxInt;
    public static final BigInteger maxFourDigit;

    public static final BigInteger getMaxFourDigit() {
        return maxFourDigit;
    }

    public static final BigInteger getMaxInt() {
        return maxInt;
    }

    static {
        // Integer.MAX_VALUE is 2^31 − 1, so maxInt is 2147483647.
        BigInteger integer = BigInteger.valueOf(Integer.MAX_VALUE);
        Intrinsics.checkNotNullExpressionValue(integer, "BigInteger.valueOf(this.toLong())");
        maxInt = integer;
        Intrinsics.checkNotNullExpressionValue(BigInteger.valueOf(0), "BigInteger.valueOf(this.toLong())");
        maxFourDigit = new BigInteger("9999");
    }
}
