package unnamed;

import android.content.Context;

/** Stand-in for an ad SDK internal: the signal session's saved state, with the clock it is timed by. */
public final class SessionStore {
    public final Context context;
    public final SessionClock clock;

    public SessionStore(Context context, SessionClock clock) {
        this.context = context;
        this.clock = clock;
    }
}
