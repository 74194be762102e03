package unnamed;

/** Counts the attempts made for a Request. */
public interface RetryBackoff {
    /**
     * How many attempts the request has had, as the implementation counts them.
     */
    int getRetryAttempts();
}
