package unnamed;

/** Adds a request's final marker and writes out its marker log, on the main thread. */
public final class MarkerLogRunnable implements Runnable {
    private final Request<?> request;
    private final String tag;
    private final long threadId;

    public MarkerLogRunnable(Request<?> request, String tag, long threadId) {
        this.request = request;
        this.tag = tag;
        this.threadId = threadId;
    }

    @Override
    public void run() {
        // The final marker is added before finish, so it appears in the log that finish writes.
        Request.getEventLog(this.request).add(this.tag, this.threadId);
        Request.getEventLog(this.request).finish(this.request.toString());
    }
}
