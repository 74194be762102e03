package unnamed;

/**
 * Stand-in for an ad SDK internal: the work that asks the connected ad-request service to serve a request and sets the
 * response into the request's future. The service's ad fetching is not in this build, so the request fails: no fill.
 */
public final class ConnectTask implements Runnable {
    public final ConnectedCallback callback;
    public final ServiceClient client;
    public final SessionCallback request;
    public final TaskRunner response;

    public ConnectTask(ConnectedCallback callback, ServiceClient client, SessionCallback request, TaskRunner response) {
        this.callback = callback;
        this.client = client;
        this.request = request;
        this.response = response;
    }

    @Override
    public void run() {
        response.completeExceptionally(new IllegalStateException("No ad service: the request is not filled"));
    }
}
