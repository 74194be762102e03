package unnamed;

import java.util.Comparator;

/**
 * Orders providers by their number. Both arguments must be KeyboardProvider objects or the cast
 * fails.
 */
public final class NumberComparator<T> implements Comparator<T> {
   @Override
   public final int compare(T a, T b) {
      return ld5.a(((KeyboardProvider)a).a(), ((KeyboardProvider)b).a());
   }
}
