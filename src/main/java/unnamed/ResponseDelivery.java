package unnamed;

/** Hands parsed responses and errors back to their requests. */
public interface ResponseDelivery {
    /**
     * Gets a parsed response; errors go to postError instead.
     */
    void postResponse(Request<?> request, Response<?> response);

    void postError(Request<?> request, RequestError error);
}
