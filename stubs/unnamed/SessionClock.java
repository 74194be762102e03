package unnamed;

import android.content.Context;
import android.os.SystemClock;

/** Stand-in for an ad SDK internal: the signal session's clock, started when the session is made. */
public final class SessionClock {
    public final Context context;
    public final long startElapsedMillis = SystemClock.elapsedRealtime();

    public SessionClock(Context context) {
        this.context = context;
    }
}
