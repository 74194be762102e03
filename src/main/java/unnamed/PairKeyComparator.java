/*
 * Orders elements by the String first component of kotlin Pairs; compareValues puts null keys
 * before non-null ones.
 */
package unnamed;

import kotlin.Pair;
import kotlin.comparisons.ComparisonsKt;
import java.util.Comparator;

public final class PairKeyComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        return ComparisonsKt.compareValues((String)((Pair)t).getFirst(), (String)((Pair)t2).getFirst());
    }
}
