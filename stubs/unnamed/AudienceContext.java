package unnamed;

import android.util.Log;

/** Stand-in for an ad SDK internal (its bundled measurement library's service): what audience filters report through. */
public final class AudienceContext {
    private final Logger logger = new Logger();

    public Logger getLogger() {
        return logger;
    }

    /** Writes the filter's warnings to the Android log. */
    public static final class Logger {
        public void log(String message, Object value) {
            Log.w("FA", message + ": " + value);
        }
    }
}
