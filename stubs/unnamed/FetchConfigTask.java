package unnamed;

/** Stand-in for an ad SDK internal: fetches a signal session's program in the background. */
public final class FetchConfigTask implements Runnable {
    public final SignalSession session;

    public FetchConfigTask(SignalSession session) {
        this.session = session;
    }

    @Override
    public void run() {
        SignalSession.runFetch(session);
    }
}
