package unnamed;

import java.util.Set;

/**
 * Set helpers.
 */
public final class SetUtils {
    private SetUtils() {
    }

    /** Adds the value unless it is null; true when the set changed. */
    public static <T> boolean add(Set<T> set, T value) {
        // A null value never reaches set.add, so a set that rejects null never sees one.
        return value != null && set.add(value);
    }
}
