/*
 * Orders KeyboardProvider entries by ascending getIndex value. PhonemeTable uses it to sort its
 * input.
 */
package unnamed;

import kotlin.comparisons.ComparisonsKt;
import java.util.Comparator;

public final class NumberComparator<T> implements Comparator<T> {
   @Override
   public final int compare(T a, T b) {
      return ComparisonsKt.compareValues(((KeyboardProvider)a).getIndex(), ((KeyboardProvider)b).getIndex());
   }
}
