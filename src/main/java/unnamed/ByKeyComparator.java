/*
 * Orders elements that are kotlin Pairs by the getKey value of each first component, which must be
 * a KeySource.
 */
package unnamed;

import kotlin.comparisons.ComparisonsKt;
import kotlin.Pair;

import java.util.Comparator;

public final class ByKeyComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T first, T second) {
        return ComparisonsKt.compareValues(((KeySource) ((Pair) first).getFirst()).getKey(), ((KeySource) ((Pair) second).getFirst()).getKey());
    }
}
