/*
 * Orders Kotlin Pair elements by the key of each pair's first component, cast to KeySource, using
 * compareValues, which ranks a null key before any non-null key.
 */
package unnamed;

import kotlin.comparisons.ComparisonsKt;
import kotlin.Pair;

import java.util.Comparator;

public final class DKeyArrayComparator<T> implements Comparator<T> {
   @Override
   public final int compare(T a, T b) {
      return ComparisonsKt.compareValues(((KeySource) ((Pair)a)
            .getFirst()).getKey(),
            ((KeySource) ((Pair)b)
            .getFirst()).getKey()
         );
   }
}
