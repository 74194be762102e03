package unnamed;

import android.util.Log;

/** Stand-in for an ad SDK internal: the SDK's debug log. */
public final class lp0 {
    private lp0() {
    }

    public static void m(String message) {
        Log.d("Ads", message);
    }
}
