package unnamed;

import java.util.Comparator;

public final class PKeyComparator<T> implements Comparator<T> {
  @Override
  public final int compare(T t, T t1) {
    return Comparisons.compareValues(((KeySource) ((Pair2)
            t).getValue()).getKey(),
        ((KeySource) ((Pair2) t1).getValue()).getKey());
  }
}
