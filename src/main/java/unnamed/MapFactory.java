package unnamed;

import kotlin.Pair;

/**
 * Builds the text-to-text tables from key and value pairs.
 */
public final class MapFactory {
    /**
     * The pairs go to StringMap in the order given.
     */
    @SafeVarargs
    public static StringMap of(Pair<String, String>... pairs) {
        return new StringMap(pairs);
    }
}
