package unnamed;

import java.util.Arrays;

/**
 * Numbers stored by text key: index i of the keys belongs to index i of the numbers.
 */
public final class KeyIndex {
    public final String[] keys;
    public final int[] numbers;

    public KeyIndex(String[] keys, int[] numbers) {
        // Keeps the arrays it is given, not copies, so later changes to them change equality and
        // hash.
        this.keys = keys;
        this.numbers = numbers;
    }

    @Override
    public boolean equals(Object other) {
        // Arrays are compared by content, not by reference.
        return other instanceof KeyIndex && Arrays.equals(this.keys, ((KeyIndex) other).keys) && Arrays.equals(this.numbers, ((KeyIndex) other).numbers);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(this.keys) * 31 + Arrays.hashCode(this.numbers);
    }
}
