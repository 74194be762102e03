/*
 * A DelegatingCharSequence that carries an int code alongside its delegate text.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SpannedSuggestion extends DelegatingCharSequence {
    public int code;

    public final int getCode() {
        return this.code;
    }

    /**
     * Equal only when both code and delegate match. hashCode ignores code, which stays consistent
     * because equal delegates give equal hashes.
     */
    public boolean equals(Object obj) {
        if (!(obj instanceof SpannedSuggestion)) {
            return false;
        }
        int i = this.code;
        SpannedSuggestion textInputCode = (SpannedSuggestion) obj;
        return i == textInputCode.code && Intrinsics.areEqual(textInputCode.getDelegate(), getDelegate());
    }

    public int hashCode() {
        return getDelegate().hashCode();
    }

    public String toString() {
        return getDelegate().toString();
    }

}
