/*
 * Orders Pair elements by the key of each pair's first component, which must be a KeySource or the
 * cast fails.
 */
package unnamed;

import kotlin.comparisons.ComparisonsKt;
import kotlin.Pair;
import java.util.Comparator;

public final class PriorityComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        return ComparisonsKt.compareValues(((KeySource) ((Pair) t).getFirst()).getKey(), ((KeySource) ((Pair) t2).getFirst()).getKey());
    }
}
