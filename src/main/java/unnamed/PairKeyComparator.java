package unnamed;

import java.util.Comparator;

public final class PairKeyComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        return Comparisons.compareValues((String)((Pair)t).c(), (String)((Pair)t2).c());
    }
}
