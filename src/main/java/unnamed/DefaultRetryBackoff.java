package unnamed;

/** The RetryBackoff every Request starts with: no attempts counted yet. */
public class DefaultRetryBackoff implements RetryBackoff {
    /**
     * Starts at 0, and nothing in this class increments it.
     */
    public int retryAttempts;

    @Override
    public int getRetryAttempts() {
        return this.retryAttempts;
    }
}
