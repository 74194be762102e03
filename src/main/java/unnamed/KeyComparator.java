/*
 * Orders KeyboardProvider entries by their value's unicode string, in natural String order.
 * Elements of any other type fail the casts.
 */
package unnamed;

import kotlin.comparisons.ComparisonsKt;
import java.util.Comparator;

public final class KeyComparator<T> implements Comparator<T> {
   @Override
   public final int compare(T a, T b) {
      return ComparisonsKt.compareValues(((SourceChar)((KeyboardProvider)a).getValue()).getUnicode(), ((SourceChar)((KeyboardProvider)b).getValue()).getUnicode());
   }
}
