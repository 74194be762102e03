package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class NoOpSink implements DataSink {
    @Override
    public void write(Buffer buffer, long byteCount) {
        Intrinsics.checkNotNullParameter(buffer, "source");
        buffer.skip(byteCount);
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
