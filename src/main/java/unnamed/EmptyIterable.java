package unnamed;

import java.util.Collections;

/** The empty iterable the sorted maps hand out when they have no overflow. */
public final class EmptyIterable {
    private EmptyIterable() {
    }

    public static <T> Iterable<T> empty() {
        // A shared immutable list: callers cannot add to it, and no list is allocated.
        return Collections.emptyList();
    }
}
