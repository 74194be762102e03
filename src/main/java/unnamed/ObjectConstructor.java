package unnamed;

/** Makes a new, empty instance of one type for a reader to fill. */
public interface ObjectConstructor<T> {
    T get();

    /** Same as get. */
    default T a() {
        // Forwards to get, so overriding get changes both.
        return get();
    }
}
