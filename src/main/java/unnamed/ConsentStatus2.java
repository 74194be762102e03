/*
 * Holds a consent outcome as an int code, an optional reason and a delay, and prints readable
 * labels for known codes. Equality and hashing look at the code and reason but not the delay. The
 * mask constructor supplies defaults for reason and delay only, so the code is always passed
 * through as given.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.Objects;

public final class ConsentStatus2 {
    public final int code;
    public final String reason;
    public final int delay;

    public ConsentStatus2(int a, String reason, int b) {
        this.code = a;
        this.reason = reason;
        this.delay = b;
    }

    // fills in defaults for the parameters flagged in mask
    public ConsentStatus2(int a, String reason, int b, int mask, DefaultConstructorMarker marker) {
        // Bit 2 of the mask drops the reason to null and bit 4 sets the delay to -2; no bit
        // replaces the code.
        this(a, (mask & 2) != 0 ? null : reason, (mask & 4) != 0 ? -2 : b);
    }

    public final int getCode() {
        return this.code;
    }

    public final String getReason() {
        return this.reason;
    }

    public final int getDelay() {
        return this.delay;
    }

    @Override
    public boolean equals(Object other) {
        // The delay is left out, so two statuses that differ only in delay are equal.
        return other instanceof ConsentStatus2 &&
            ((ConsentStatus2) other).code == code &&
            Objects.equals(((ConsentStatus2) other).reason, reason);
    }

    @Override
    public int hashCode() {
        // Equal statuses always share a code, so hashing on the code alone stays consistent with
        // equals.
        return this.code;
    }

    @Override
    public String toString() {
        String str;
        switch (this.code) {
            case -3:
                str = "failed";
                break;
            case -2:
                str = "unset";
                break;
            case -1:
                str = "unknown";
                break;
            case 0:
                str = "personalized";
                break;
            case 1:
                str = "nonPersonalized";
                break;
            case 69:
                str = "adFreePlease";
                break;
            default:
                str = String.valueOf(this.code);
                break;
        }
        // The reason is added in parentheses only when present: code 0 with reason "x" gives
        // "personalized (x)", while an unlisted code 5 with no reason gives "5".
        return str +
            (this.reason == null ? "" : (" (" + this.reason + ')'));
    }
}
