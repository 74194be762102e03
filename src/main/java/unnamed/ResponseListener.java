package unnamed;

/** Told when RequestQueue finishes a request. */
public interface ResponseListener {
    /**
     * Gets only the request; no response or error is passed.
     */
    void onRequestFinished(Request<?> request);
}
