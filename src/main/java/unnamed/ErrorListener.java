package unnamed;

/** Told when a Request fails. */
public interface ErrorListener {
    /**
     * Called in place of delivery when the request fails.
     */
    void onErrorResponse(RequestError error);
}
