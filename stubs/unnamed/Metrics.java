package unnamed;

import android.content.Context;
import android.util.Log;

import java.util.concurrent.ExecutorService;

/** Stand-in for an ad SDK internal: the SDK's event logger for its signal calls, which writes each event (code, time taken) to the Android log. */
public final class Metrics {
    private static final String TAG = "Ads";

    /** The SDK sends its events from the executor; here they go to the log, so neither is kept. */
    public static Metrics create(Context context, ExecutorService executor) {
        return new Metrics();
    }

    /** A call that finished: its event code and how long it took. */
    public void logEvent(int code, long elapsedMillis) {
        Log.d(TAG, "event " + code + " in " + elapsedMillis + " ms");
    }

    /** A call that finished with a result (a signal token) and an optional detail. */
    public void logEventDetails(int code, long elapsedMillis, String result, String detail) {
        Log.d(TAG, "event " + code + " in " + elapsedMillis + " ms, " + (result == null ? 0 : result.length()) + " chars"
                + (detail == null ? "" : ", " + detail));
    }

    /** A call that failed: its error code, how long it ran (-1 when not timed) and why. */
    public void logError(int code, long elapsedMillis, Exception cause) {
        Log.w(TAG, "error " + code + " after " + elapsedMillis + " ms", cause);
    }

    /** {@link #logEvent} under the name ReflectiveSignalSource calls. */
    public void recordTiming(int code, long elapsedMillis) {
        logEvent(code, elapsedMillis);
    }

    /** {@link #logError} under the name ReflectiveSignalSource calls. */
    public void recordFailure(int code, long elapsedMillis, Exception cause) {
        logError(code, elapsedMillis, cause);
    }
}
