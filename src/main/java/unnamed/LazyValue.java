package unnamed;

/**
 * A value worked out only when it is first needed.
 */
public interface LazyValue<T> {
    /**
     * The interface itself caches nothing.
     */
    T getValue();
}
