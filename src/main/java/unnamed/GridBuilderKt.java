package unnamed;

import kotlin.collections.ArraysKt;
import java.util.Arrays;

public final class GridBuilderKt {

    /**
     * Builds a [KeyboardLayout] from the prefix rows, a partial third row and a fourth row
     * assembled from its left and right keys.
     *
     * The prefix rows come first, then the third row with its edge keys, then the fourth row.
     *
     * @return A fully constructed [KeyboardLayout] object.
     */
    public static final DetailDefaults buildLayout(
            final int layoutNameOrCount,
            final Key[] row3Partial,
            final Key[] row4Left,
            final Key[] row4Right,
            final float columnCount,
            final float rowStride,
            final Key[][] prefixRows,
            final boolean hideHintsDefault,
            final boolean reverseSupported,
            final boolean softDeleteLongPress,
            final Key imeActionOverride,
            final int actionKeyOffsetXDp,
            final String abc,
            final int defaultImeAction) {
        // Section 1: Compute the scale from the longest row, counting the third row's two edge keys
        final int[] sizes = new int[prefixRows.length + 1];
        for (int i = 0; i < sizes.length; i++) {
            // The last slot is the third row, counted as its partial keys plus the two edge keys,
            // so 7 partial keys count as 9.
            sizes[i] = (i >= prefixRows.length)
                    ? (row3Partial.length + 2)
                    : prefixRows[i].length;
        }
        // With no positive columnCount the scale is 100 divided by the longest row, so a longest
        // row of 10 gives 10.
        float computedRowStride = computeScale(columnCount, sizes);

        // A positive rowStride overrides the computed one for the keys only; the layout below
        // always gets the computed value.
        float effectiveRowStride = rowStride > 0.0f ? rowStride : computedRowStride;

        // Section 2: Compose rows: prefix rows, then the third row, then the fourth row
        final int totalRows = prefixRows.length + 2;
        final KeyLayout[] rows = new KeyLayout[totalRows];

        // The rows are always the prefix rows, then the third row, then the fourth, so the layout
        // has prefixRows.length plus 2 rows.
        for (int index = 0; index < totalRows; index++) {
            Key[] rowKeys;
            if (index == prefixRows.length) {
                // The gutter key is sized by the effective stride, so it matches the other keys in
                // this row.
                final Key gutterKey = KeyboardLayouts2
                        .createDeleteKey(effectiveRowStride, 2, -1.0f);
                rowKeys = KeyboardLayouts2.buildRowWithEdgeKeys(
                        row3Partial,
                        gutterKey,
                        effectiveRowStride,
                        imeActionOverride,
                        actionKeyOffsetXDp);
            } else if (index == prefixRows.length + 1) {
                rowKeys = KeyboardLayouts2.buildKeyRow(row4Left, row4Right, hideHintsDefault, reverseSupported, softDeleteLongPress, abc, defaultImeAction);
            } else {
                // This branch is only reached for indices below prefixRows.length, so the modulo
                // never wraps.
                rowKeys = prefixRows[index % prefixRows.length];
            }
            // Only the fourth row gets the value 8 in this slot; every other row passes 0.
            rows[index] = new KeyLayout(0.0f, 0, index == prefixRows.length + 1 ? 8 : 0, 0, 0, 0, 0, 0, rowKeys, 251, null);
        }

        // Section 3: Build layout instance with the computed scale.
        final KeyboardLayoutImpl layout = new KeyboardLayoutImpl(computedRowStride, layoutNameOrCount, 0, 0, 0, 0, rows, false, 148, null);
        return layout;
    }

    public static final float computeScale(float f, int... arr) {
        if (f > 0) {
            return f;
        }
        // An empty arr makes maxOf throw; the division is by an int, so a maximum of 0 yields
        // infinity instead of an exception.
        return 100.0f / maxOf(Arrays.copyOf(arr, arr.length));
    }


    /**
     * Returns the largest element and throws UnsupportedOperationException on an empty array.
     */
    public static final int maxOf(int... xs) {
        boolean isEmpty = (xs.length == 0);
        int result;
        if (isEmpty) {
            throw new UnsupportedOperationException("Empty array can't be reduced.");
        } else {
            result = xs[0];
            int i = 1;
            int lastIndex = ArraysKt.getLastIndex(xs);
            if (i <= lastIndex) {
                do {
                    int e = xs[i];
                    result = Math.max(result, e);
                    boolean noEquals = (i != lastIndex);
                    // The loop stops after it compares the element at lastIndex.
                    if (!noEquals) {
                        break;
                    }

                    ++i;
                } while (true);
            }

            return result;
        }
    }
}
