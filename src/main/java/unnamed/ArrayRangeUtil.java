/*
 * Copies the half-open slice [startIndex, endIndexExclusive) of an array into a new ArrayList.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;

public final class ArrayRangeUtil {

    public static final <E> ArrayList<E> copyRange(E[] arr, int startIndex, int endIndexExclusive) {
        Intrinsics.checkNotNullParameter(arr, "array");
        ArrayList<E> list = new ArrayList<>(endIndexExclusive - startIndex);
        int endIndex = endIndexExclusive - 1;
        // Example: start 2 and end 5 copy indices 2, 3 and 4; equal bounds give an empty list, and
        // the MIN_VALUE test stops end minus one from wrapping.
        if (endIndexExclusive != Integer.MIN_VALUE && startIndex <= endIndex) {
            while (true) {
                int i = startIndex;
                startIndex++;
                list.add(arr[i]);
                if (i == endIndex) {
                    break;
                }
            }
        }
        return list;
    }

}
