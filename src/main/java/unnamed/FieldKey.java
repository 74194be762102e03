package unnamed;

/** Key of the field maps SmallSortedMap.newInstance makes: a field that tells whether it repeats. */
public interface FieldKey<T extends FieldKey<T>> extends Comparable<T> {
    /**
     * True when the field holds a list of values.
     */
    boolean isRepeated();
}
