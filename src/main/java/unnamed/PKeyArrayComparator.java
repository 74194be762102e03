package unnamed;

import java.util.Comparator;

public final class PKeyArrayComparator<T> implements Comparator<T> {

    @Override
    public final int compare(final T left, final T right) {
        return Comparisons.compareValues(
                ((KeySource) ((Pair2) left).getSecond()).getSortKey(),
                ((KeySource) ((Pair2) right).getSecond()).getSortKey()
        );
    }
}
