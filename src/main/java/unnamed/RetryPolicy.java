package unnamed;

/** The retry policy set on a Request. */
public interface RetryPolicy {
}
