package unnamed;

import android.content.Context;

/**
 * Stand-in for an ad SDK internal: answers a request from Google Play services' own copy of the SDK's assets. That
 * copy is not reachable here, so there is no response (null).
 */
public final class z80 {
    public final Context context;

    public z80(Context context) {
        this.context = context;
    }

    public ww3 a(s00<?> request) {
        return null;
    }
}
