package unnamed;

import kotlin.comparisons.ComparisonsKt;
import java.util.Comparator;

public final class PriorityComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        return ComparisonsKt.compareValues(((KeySource) ((Pair) t).getSecond()).getSortKey(), ((KeySource) ((Pair) t2).getSecond()).getSortKey());
    }
}
