package unnamed;

import android.util.Log;

/** Writes image loader messages to the Android log at or above minLevel. */
public class Logger {
    public int minLevel = Log.DEBUG;

    public void log(String tag, int priority, String message, Throwable throwable) {
        // Android priorities rise with severity (VERBOSE 2 to ASSERT 7); the DEBUG (3) default
        // drops VERBOSE.
        if (priority < this.minLevel) {
            return;
        }
        if (throwable != null) {
            // The trace is appended after a newline, so message and trace go out as one entry.
            Log.println(priority, tag, message + "\n" + Log.getStackTraceString(throwable));
        } else {
            Log.println(priority, tag, message);
        }
    }
}
