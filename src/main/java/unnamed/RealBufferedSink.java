/*
 * Wraps a DataSink with an okio Buffer. Each write method appends to the buffer and then calls
 * emit, which forwards only complete segments and keeps any partial tail buffered. flush sends
 * everything buffered and then flushes the sink. close writes the tail before closing the sink.
 * Once closed is set, every write method and emit throw IllegalStateException.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import okio.Buffer;
import okio.Timeout;
import java.nio.ByteBuffer;

public final class RealBufferedSink implements ByteSink {
    /**
     * Holds bytes not yet passed to sink. It is exposed by buffer(), so bytes written into it
     * directly move only after emit, flush or close.
     */
    public final Buffer buffer;
    /**
     * Set by close even when writing the tail or closing the sink fails.
     */
    public boolean closed;
    public final DataSink sink;

    public RealBufferedSink(DataSink sink) {
        Intrinsics.checkParameterIsNotNull(sink, "sink");
        this.sink = sink;
        this.buffer = new Buffer();
    }

    @Override
    public ByteSink emit() {
        if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        }
        // Counts bytes in full segments only. 10,000 bytes written into an empty buffer forward
        // 8192 and keep 1808, while a few bytes forward nothing.
        long completeSegmentByteCount = this.buffer.completeSegmentByteCount();
        if (completeSegmentByteCount > 0) {
            this.sink.write2(this.buffer, completeSegmentByteCount);
        }
        return this;
    }

    @Override
    public ByteSink writeUtf8(String string) {
        Intrinsics.checkParameterIsNotNull(string, "string");
        if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        }
        this.buffer.writeUtf8(string);
        emit();
        return this;
    }

    @Override
    public ByteSink writeRange(byte[] source, int offset, int byteCount) {
        Intrinsics.checkParameterIsNotNull(source, "source");
        if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        }
        this.buffer.write(source, offset, byteCount);
        emit();
        return this;
    }

    @Override
    public void write(Buffer source, long byteCount) {
        Intrinsics.checkParameterIsNotNull(source, "source");
        if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        }
        this.buffer.write(source, byteCount);
        emit();
    }

    @Override
    public long writeAll(BufferSource source) {
        Intrinsics.checkParameterIsNotNull(source, "source");
        long totalBytesRead = 0;
        while (true) {
            // Reads up to 8192 bytes per pass and emits after each pass. A result of -1 ends the
            // loop and returns the running total. There is no closed check here, but the emit
            // after a read throws once the sink is closed.
            long readCount = source.read(this.buffer, 8192);
            if (readCount == -1) {
                return totalBytesRead;
            }
            totalBytesRead += readCount;
            emit();
        }
    }

    @Override
    public ByteSink writeLong(long v) {
        if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        }
        this.buffer.writeLong(v);
        // Returns emit's result, which is this same sink.
        return emit();
    }

    @Override
    public void close() {
        if (!this.closed) {
            // The first failure is saved so the sink still gets closed when writing the tail
            // fails.
            Throwable thrown = null;
            try {
                if (this.buffer.size() > 0) {
                    DataSink dataSink = this.sink;
                    Buffer buffer = this.buffer;
                    dataSink.write2(buffer, buffer.size());
                }
            } catch (Throwable e) {
                thrown = e;
            }
            try {
                this.sink.close();
            } catch (Throwable e2) {
                // A failure while writing the tail wins over a later failure while closing.
                if (thrown == null) {
                    thrown = e2;
                }
            }
            this.closed = true;
            if (thrown != null) {
                // The saved throwable is rethrown unchanged, whether it is checked or not.
                throw sneakyThrow(thrown);
            }
        }
    }

    @Override
    public Timeout timeout() {
        return this.sink.timeout();
    }

    @Override
    public void flush() {
        if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        }
        // Unlike emit, this also writes the partial tail segment before flushing downstream.
        if (this.buffer.size() > 0) {
            DataSink dataSink = this.sink;
            Buffer buffer = this.buffer;
            dataSink.write2(buffer, buffer.size());
        }
        this.sink.flush();
    }

    @Override
    public boolean isOpen() {
        return !this.closed;
    }

    @Override
    public ByteSink writeBytes(byte[] source) {
        Intrinsics.checkParameterIsNotNull(source, "source");
        if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        }
        this.buffer.write(source);
        emit();
        return this;
    }

    @Override
    public ByteSink writeByte(int b) {
        if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        }
        this.buffer.writeByte(b);
        emit();
        return this;
    }

    @Override
    public ByteSink writeShort(int s) {
        if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        }
        this.buffer.writeShort(s);
        return emit();
    }

    @Override
    public ByteSink writeDecimalLong(long v) {
        if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        }
        this.buffer.writeDecimalLong(v);
        emit();
        return this;
    }

    @Override
    public Buffer buffer() {
        return this.buffer;
    }

    public String toString() {
        return "buffer(" + this.sink + ")";
    }

    @Override
    public int write(ByteBuffer source) throws java.io.IOException {
        Intrinsics.checkParameterIsNotNull(source, "source");
        if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        }
        // Returns the count the buffer took from the ByteBuffer, measured before emit runs.
        int result = this.buffer.write(source);
        emit();
        return result;
    }

    @Override
    public ByteSink writeInt(int i) {
        if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        }
        this.buffer.writeInt(i);
        emit();
        return this;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it cannot fail. The RuntimeException return
        // type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
