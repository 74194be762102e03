/*
 * Refills its buffer from the wrapped source only when the buffer is empty, then hands the caller
 * at most byteCount of the buffered bytes.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import okio.Buffer;
import okio.Timeout;

import java.io.IOException;

/**
 * Reads from the wrapped source a segment at a time into its own buffer and serves reads from it.
 */
public final class RealBufferedSource implements ByteSource {
    public final Buffer buffer = new Buffer();
    public boolean closed;
    public final BufferSource source;

    public RealBufferedSource(BufferSource source) {
        Intrinsics.checkNotNullParameter(source, "source");
        this.source = source;
    }

    @Override
    public long read(Buffer sink, long byteCount) {
        Intrinsics.checkNotNullParameter(sink, "sink");
        if (byteCount < 0L) {
            throw new IllegalArgumentException("byteCount < 0: " + byteCount);
        }
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        // Even a read of 0 bytes fetches up to one segment when the buffer is empty. The source's
        // -1 is passed on as end of input.
        if (this.buffer.size() == 0L) {
            long read = this.source.read(this.buffer, Segment.SIZE);
            if (read == -1L) {
                return -1L;
            }
        }
        return this.buffer.read(sink, Math.min(byteCount, this.buffer.size()));
    }

    @Override
    public Timeout timeout() {
        return this.source.timeout();
    }

    @Override
    public void close() throws IOException {
        // The flag makes a second close do nothing, so the source is closed at most once.
        if (this.closed) {
            return;
        }
        this.closed = true;
        this.source.close();
        this.buffer.clear();
    }

    @Override
    public String toString() {
        return "buffer(" + this.source + ")";
    }
}
