package unnamed;

import java.util.Arrays;

/**
 * Values stored by number: index i of the numbers belongs to index i of the values.
 */
public final class SparseTable<V> {
    public final int[] numbers;
    public final V[] values;

    public SparseTable(int[] numbers, V[] values) {
        // The arrays are held, not copied. Changing them later changes equals and hashCode, so a
        // table used as a map key must stay unchanged.
        this.numbers = numbers;
        this.values = values;
    }

    @Override
    public boolean equals(Object other) {
        // Values are compared element by element with their own equals, not deeply.
        return other instanceof SparseTable && Arrays.equals(this.numbers, ((SparseTable<?>) other).numbers) && Arrays.equals(this.values, ((SparseTable<?>) other).values);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(this.numbers) * 31 + Arrays.hashCode(this.values);
    }
}
