/*
 * Adapts a blocking InputStream to okio's source contract. Each read checks the timeout, reads at
 * most one segment's worth of bytes into a pooled Segment, copies them into the sink buffer and
 * returns the segment to the pool. End of stream comes back as -1. IOExceptions, including one
 * wrapped from an Android getsockname AssertionError, leave read without being declared.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import okio.Buffer;
import okio.Timeout;
import java.io.IOException;
import java.io.InputStream;

public final class InputStreamSource implements BufferSource {

    public final InputStream input;
    public final Timeout timeout;

    public InputStreamSource(final InputStream input, final Timeout timeout) {
        Intrinsics.checkNotNullParameter(input, "input");
        Intrinsics.checkNotNullParameter(timeout, "timeout");
        this.input = input;
        this.timeout = timeout;
    }

    @Override
    public void close() throws IOException {
        input.close();
    }

    @Override
    public Timeout timeout() {
        return timeout;
    }

    @Override
    public long read(final Buffer sink, final long byteCount) {
        Intrinsics.checkNotNullParameter(sink, "sink");
        // A zero request returns before touching the stream, and a negative one is rejected.
        if (byteCount == 0L) {
            return 0L;
        } else if (!(byteCount >= 0L)) {
            throw new IllegalArgumentException("byteCount < 0: " + byteCount);
        }

        try {
            try {
                timeout.throwIfReached();
                final Segment suffix = SegmentPool.take();
                // Caps a read at the room left in the 8192-byte segment. With limit 0 and a
                // byteCount of 20000, at most 8192 bytes are read.
                final int maxToCopy = (int) Math.min(byteCount, 8192 - suffix.limit);
                final int bytesRead = input.read(suffix.data, suffix.limit, maxToCopy);
                if (bytesRead == -1) {
                    // An unused segment goes back to the pool at end of stream.
                    if (suffix.pos == suffix.limit) {
                        SegmentPool.recycle(suffix);
                    }
                    return -1L;
                } else {
                    // The bytes read are copied into the sink starting at pos, so the segment can
                    // be recycled right after.
                    suffix.limit += bytesRead;
                    sink.write(suffix.data, suffix.pos, bytesRead);
                    SegmentPool.recycle(suffix);
                    return (long) bytesRead;
                }
            } catch (AssertionError e) {
                // Only this AssertionError becomes an IOException; others propagate unchanged.
                if (OkioKt.isAndroidGetsocknameError(e)) {
                    throw new IOException(e);
                }
                throw e;
            }
        } catch (IOException e) {
            // the interface declares no checked exceptions, so this one is thrown unchecked
            throw sneakyThrow(e);
        }
    }

    @Override
    public String toString() {
        return "source(" + input + ")";
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
