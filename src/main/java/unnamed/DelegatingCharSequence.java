/*
 * Presents the sequence in delegate as its own, routing charAt and length through overridable
 * hooks.
 */
package unnamed;

public abstract class DelegatingCharSequence implements CharSequence {
    /**
     * Has no initial value, so every call fails with NullPointerException until it is set.
     */
    public CharSequence delegate;

    public char delegateCharAt(int i) {
        return this.delegate.charAt(i);
    }

    public final CharSequence getDelegate() {
        return this.delegate;
    }

    public int delegateLength() {
        return this.delegate.length();
    }

    @Override
    public final char charAt(int index) {
        return delegateCharAt(index);
    }

    @Override
    public final int length() {
        return delegateLength();
    }

    @Override
    public CharSequence subSequence(int startIndex, int endIndex) {
        // Reads the delegate directly, so overrides of the two hooks do not affect the returned
        // range.
        return this.delegate.subSequence(startIndex, endIndex);
    }
}
