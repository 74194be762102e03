package unnamed;

import android.content.Context;

/**
 * Stand-in for an ad SDK internal: fetches a signal program from the ad SDK's server. That server is not reachable
 * from this build, so no request is sent and the answer is empty (no snapshot).
 */
public final class ConfigFetcher {
    private ConfigFetcher() {
    }

    public static FetchResponse fetch(Context context, int requestCode, ConfigSource source, String appId,
            String appInstanceId, String failureMessage, Metrics metrics) {
        return new FetchResponse(null, 0);
    }
}
