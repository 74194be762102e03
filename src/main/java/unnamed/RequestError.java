package unnamed;

/** A failed Request (Volley's VolleyError): carries the network response when there was one. */
public class RequestError extends Exception {
    public final NetworkResponse networkResponse;

    /**
     * Every constructor but the NetworkResponse one leaves networkResponse null, so check it
     * before use.
     */
    public RequestError() {
        this.networkResponse = null;
    }

    public RequestError(String message) {
        super(message);
        this.networkResponse = null;
    }

    public RequestError(Throwable cause) {
        super(cause);
        this.networkResponse = null;
    }

    /**
     * Keeps the response, but message and cause stay null.
     */
    public RequestError(NetworkResponse networkResponse) {
        this.networkResponse = networkResponse;
    }
}
