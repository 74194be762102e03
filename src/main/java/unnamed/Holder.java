/*
 * Pairs a value with a byte of flags; both are fixed at construction.
 */
package unnamed;

public final class Holder<T> {

    public final byte flags;

    public final T value;

    public Holder(T value, byte b) {
        this.value = value;
        this.flags = b;
    }

    public final byte getFlags() {
        return this.flags;
    }

    public final T getValue() {
        return this.value;
    }
}
