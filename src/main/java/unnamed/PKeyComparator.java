/*
 * Orders Pair elements by the key of each first component, a KeySource; compareValues ranks a null
 * key before non-null.
 */
package unnamed;

import kotlin.comparisons.ComparisonsKt;
import kotlin.Pair;

import java.util.Comparator;

public final class PKeyComparator<T> implements Comparator<T> {
  @Override
  public final int compare(T t, T t1) {
    return ComparisonsKt.compareValues(((KeySource) ((Pair)
            t).getFirst()).getKey(),
        ((KeySource) ((Pair) t1).getFirst()).getKey());
  }
}
