package unnamed;

/** Makes the cache key of a request's data. */
public interface Keyer<T> {
}
