/*
 * Holds one shared array of the three indexes 0, 1 and 2.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class IndexConstants {

    @NotNull
    public static final Integer[] getIndexes() {
        return indexes;
    }

    public static final Integer[] indexes = new Integer[]{0, 1, 2};
}
