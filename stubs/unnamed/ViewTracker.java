package unnamed;

import android.view.View;

import java.lang.ref.WeakReference;

/** Stand-in for an ad SDK internal: keeps the ad view the session's view signals are about, without keeping it alive. */
public final class ViewTracker {
    public final SignalOptions options;
    public final SignalClientFactory clients;
    public final SessionStore store;
    public final SessionClock clock;
    public WeakReference<View> trackedView;

    public ViewTracker(SignalOptions options, SignalClientFactory clients, SessionStore store, SessionClock clock) {
        this.options = options;
        this.clients = clients;
        this.store = store;
        this.clock = clock;
    }

    public void trackView(View view) {
        trackedView = view == null ? null : new WeakReference<>(view);
    }
}
