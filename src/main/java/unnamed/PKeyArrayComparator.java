/*
 * Orders Pair elements by the key of the KeySource in their first slot, using compareValues, which
 * places null keys first.
 */
package unnamed;

import kotlin.comparisons.ComparisonsKt;
import kotlin.Pair;

import java.util.Comparator;

public final class PKeyArrayComparator<T> implements Comparator<T> {

    @Override
    public final int compare(final T left, final T right) {
        return ComparisonsKt.compareValues(
                ((KeySource) ((Pair) left).getFirst()).getKey(),
                ((KeySource) ((Pair) right).getFirst()).getKey()
        );
    }
}
