package unnamed;

import kotlin.comparisons.ComparisonsKt;
import kotlin.Pair;

import java.util.Comparator;

/**
 * Each element must be a Pair whose first is a KeySource; any other element throws
 * ClassCastException.
 */
public final class SortKeyComparator<T> implements Comparator<T> {
    @Override // java.util.Comparator
    public final int compare(T left, T right) {
        return ComparisonsKt.compareValues(((KeySource) ((Pair) left).getFirst()).getKey(), ((KeySource) ((Pair) right).getFirst()).getKey());
    }
}
