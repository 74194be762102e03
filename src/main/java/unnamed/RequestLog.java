/*
 * MarkerLog collects named markers stamped with elapsed real time. finish writes the total time
 * and then one line per marker with the gap since the previous marker. Both methods are
 * synchronized, so markers from different threads go into one list, and add fails once finish has
 * run.
 */
package unnamed;

import android.os.SystemClock;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** Debug logging of Request progress under the tag "Volley". */
public final class RequestLog {
    public static final String TAG = "Volley";

    private RequestLog() {
    }

    /** Timed markers of one request, logged with their durations when the request finishes. */
    public static final class MarkerLog {
        /**
         * Read once when the class loads; changing the log level later does not change it.
         */
        public static final boolean ENABLED = Log.isLoggable(TAG, Log.VERBOSE);

        private final List<Marker> markers = new ArrayList<>();
        private boolean finished;

        public synchronized void add(String name, long threadId) {
            if (this.finished) {
                throw new IllegalStateException("Marker added to finished log");
            }
            this.markers.add(new Marker(name, threadId, SystemClock.elapsedRealtime()));
        }

        public synchronized void finish(String header) {
            // Set before the empty check, so even a log with no markers refuses later ones.
            this.finished = true;
            if (this.markers.isEmpty()) {
                return;
            }
            // With markers at 100, 130 and 180 ms, the header shows 80 ms and the marker lines
            // show +0, +30 and +50.
            long first = this.markers.get(0).time;
            long duration = this.markers.get(this.markers.size() - 1).time - first;
            Log.d(TAG, String.format(Locale.US, "(%-4d ms) %s", duration, header));
            long previous = first;
            for (Marker marker : this.markers) {
                // The first line always shows +0, because previous starts at the first marker's
                // time.
                Log.d(TAG, String.format(Locale.US, "(+%-4d) [%2d] %s", marker.time - previous, marker.thread, marker.name));
                previous = marker.time;
            }
        }

        private static final class Marker {
            final String name;
            final long thread;
            final long time;

            Marker(String name, long thread, long time) {
                this.name = name;
                this.thread = thread;
                this.time = time;
            }
        }
    }
}
