/*
 * Immutable pair of an integer index and a value of any type. Equality compares both fields, and
 * toString prints them as "(index, value)".
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class KeyboardProvider<T> {
    public final int index;
    public final T value;

    public KeyboardProvider(int n, T t) {
        this.index = n;
        this.value = t;
    }

    public final int getIndex() {
        return this.index;
    }

    public final T getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object object) {
        if (object instanceof KeyboardProvider) {
            KeyboardProvider other = (KeyboardProvider)object;
            // Intrinsics.areEqual treats two null values as equal, so (1, null) equals (1, null).
            if (other.index == this.index && Intrinsics.areEqual(other.value, this.value)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashing on the index alone agrees with equals, since equal pairs share an index. Pairs
        // that differ only in value share a hash.
        return this.index;
    }

    @Override
    public String toString() {
        return "(" + this.index + ", " + this.value + ")";
    }
}
