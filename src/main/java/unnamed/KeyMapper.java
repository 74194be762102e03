package unnamed;

/** Maps keys of type K read from an input I to values of type T (ListKeyMapper works on lists of keys). */
public interface KeyMapper<I, K, T> {
}
