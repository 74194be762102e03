/*
 * A sink that discards everything written: write skips the bytes out of the source buffer, the
 * timeout never expires, and close and flush do nothing.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import okio.Buffer;
import okio.Timeout;

public final class NoOpSink implements DataSink {
    @Override
    public void write(Buffer buffer, long byteCount) {
        Intrinsics.checkNotNullParameter(buffer, "source");
        // Asking for more bytes than the buffer holds raises EOFException, which is rethrown
        // unchecked because write declares none.
        try { buffer.skip(byteCount); } catch (java.io.EOFException e) { throw new java.io.UncheckedIOException(e); }
    }

    @Override
    public Timeout timeout() {
        return Timeout.NONE;
    }

    @Override
    public void close() {
    }

    @Override
    public void flush() {
    }
}
