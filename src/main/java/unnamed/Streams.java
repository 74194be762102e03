package unnamed;

import java.io.Closeable;
import java.io.IOException;

/** Stream helpers. */
public final class Streams {
    private Streams() {
    }

    /** Closes closeable, if not null, and ignores an IOException from close. */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            // Only IOException is swallowed. A RuntimeException from close still reaches the
            // caller.
            closeable.close();
        } catch (IOException ignored) {
        }
    }
}
