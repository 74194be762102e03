package unnamed;

/** Told of each RequestQueue event for a request (0 when queued, 5 when finished). */
public interface RequestEventListener {
    /**
     * One request may be reported several times, once per event.
     */
    void onRequestEvent(Request<?> request, int event);
}
