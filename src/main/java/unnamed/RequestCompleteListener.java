package unnamed;

/** Told when a Request got a response from the network, or none it could use. */
public interface RequestCompleteListener {
    void onResponseReceived(Request<?> request, Response<?> response);

    /**
     * Called instead of onResponseReceived when nothing usable came back.
     */
    void onNoUsableResponseReceived(Request<?> request);
}
