/*
 * Year span with an extra offset; the two String constructor arguments are dropped. Equality and
 * hashing use start, end and offset, but ordering compares start alone, so two ranges can compare
 * as 0 without being equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class YearRange implements Comparable<YearRange> {
    public final int start;
    public final int end;
    public final int offset;

    public YearRange(int i, int i2, int i3, String str, String str2) {
        this.start = i;
        this.end = i2;
        this.offset = i3;
    }

    public YearRange(int i, int i2, int i3, String str, String str2, int i4, DefaultConstructorMarker marker) {
        this(i, i2, (i4 & 4) != 0 ? 0 : i3, (i4 & 8) != 0 ? null : str, (i4 & 16) != 0 ? null : str2);
    }

    public final int getOffset() {
        return this.offset;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof YearRange) {
            YearRange yearRange = (YearRange) obj;
            return this.start == yearRange.start && this.end == yearRange.end && this.offset == yearRange.offset;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return (((this.start * 31) + this.end) * 31) + this.offset;
    }

    @Override
    public int compareTo(YearRange other) {
        Intrinsics.checkNotNullParameter(other, "other");
        return Integer.compare(this.start, other.start);
    }

    /**
     * Integer.MIN_VALUE and MAX_VALUE act as sentinels, and both ends must be one in any mix, e.g.
     * (MIN_VALUE, MAX_VALUE) is unknown.
     */
    public final boolean isUnknown() {
        return isSentinel(this.start) && isSentinel(this.end);
    }

    public final boolean isSentinel(int i) {
        return i == Integer.MAX_VALUE || i == Integer.MIN_VALUE;
    }

    public final String format() {
        StringBuilder append = new StringBuilder().append(formatYear(this.start));
        // Code point 8211 is the en dash, so -500 to 200 formats as "500 B.C.–200".
        char c = (char) 8211;
        append.append(c).append(formatYear(this.end));
        return append.toString();
    }

    public final String formatYear(int i) {
        // MIN_VALUE must be tested before the negative case, since Math.abs(Integer.MIN_VALUE)
        // overflows and stays negative.
        return i == Integer.MIN_VALUE ? "\u00a0?\u00a0" : i < 0 ? Math.abs(i) + " B.C." : i == Integer.MAX_VALUE ? (char) 160 + "\u00a0\u00a0\u00a0" : String.valueOf(i);
    }
}
