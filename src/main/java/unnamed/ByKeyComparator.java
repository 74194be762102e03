package unnamed;

import kotlin.Pair;

import java.util.Comparator;

public final class ByKeyComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T first, T second) {
        return Comparisons.compareValues(((KeySource) ((Pair) first).getValue()).getKey(), ((KeySource) ((Pair) second).getValue()).getKey());
    }
}
