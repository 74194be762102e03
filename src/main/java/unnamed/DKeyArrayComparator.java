package unnamed;

import java.util.Comparator;

public final class DKeyArrayComparator<T> implements Comparator<T> {
   @Override
   public final int compare(T a, T b) {
      return ComparisonsKt.compareValues(((KeyHolder) ((Pair2)a)
            .getFirst()).getKey(),
            ((KeyHolder) ((Pair2)b)
            .getFirst()).getKey()
         );
   }
}
