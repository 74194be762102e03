package unnamed;

import android.util.Log;

/** Whether the keyboard's debug logging is on: set per tag with `setprop log.tag.BEKeyboard DEBUG`. */
public final class DebugFlags {
    private static final String TAG = "BEKeyboard";

    private DebugFlags() {
    }

    public static boolean isDebug() {
        return Log.isLoggable(TAG, Log.DEBUG);
    }

    /**
     * VERBOSE is the lower level, so when it is loggable DEBUG is loggable too.
     */
    public static boolean isVerbose() {
        return Log.isLoggable(TAG, Log.VERBOSE);
    }
}
