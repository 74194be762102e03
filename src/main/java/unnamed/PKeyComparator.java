package unnamed;

import kotlin.Pair;

import java.util.Comparator;

public final class PKeyComparator<T> implements Comparator<T> {
  @Override
  public final int compare(T t, T t1) {
    return Comparisons.compareValues(((KeySource) ((Pair)
            t).getValue()).getKey(),
        ((KeySource) ((Pair) t1).getValue()).getKey());
  }
}
