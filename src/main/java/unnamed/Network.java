package unnamed;

/** Performs a Request over the network (used by NetworkDispatcher). */
public interface Network {
    /**
     * Failures come back as RequestError, which the dispatcher delivers as an error.
     */
    NetworkResponse performRequest(Request<?> request) throws RequestError;
}
