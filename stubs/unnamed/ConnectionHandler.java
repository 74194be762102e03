package unnamed;

/** Stand-in for an ad SDK internal: when an ad request's future is cancelled, cancels the connect work serving it. */
public final class ConnectionHandler implements Runnable {
    public final TaskRunner response;
    public final PendingTask work;

    public ConnectionHandler(TaskRunner response, PendingTask work) {
        this.response = response;
        this.work = work;
    }

    @Override
    public void run() {
        if (response.isCancelled()) {
            work.cancel(true);
        }
    }
}
