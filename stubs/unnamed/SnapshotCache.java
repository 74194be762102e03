package unnamed;

import android.content.Context;

/**
 * Stand-in for an ad SDK internal: the signal program a session runs, from its current snapshot entry. The SDK loads
 * the program's code from the entry's bytes; that code is the SDK's own and is not loaded here, so there is no signal
 * source and the session's signals are empty.
 */
public final class SnapshotCache {
    public final Context context;
    public final ViewTracker viewTracker;
    public final Metrics metrics;
    public final CallbackRegistry registry;
    private volatile CachedFile currentEntry;

    public SnapshotCache(Context context, ViewTracker viewTracker, Metrics metrics, CallbackRegistry registry) {
        this.context = context;
        this.viewTracker = viewTracker;
        this.metrics = metrics;
        this.registry = registry;
    }

    /** Makes entry the current one (null clears it). */
    public void applyEntry(CachedFile entry) {
        currentEntry = entry;
    }

    public CachedFile getCurrentEntry() {
        return currentEntry;
    }

    public SignalSource getSignalSource() {
        return null;
    }
}
