package unnamed;

import java.util.Comparator;

public final class ByKeyComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T first, T second) {
        return Comparisons.compareValues(((KeySource) ((Pair2) first).getValue()).getKey(), ((KeySource) ((Pair2) second).getValue()).getKey());
    }
}
