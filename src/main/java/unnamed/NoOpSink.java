package unnamed;

public final class NoOpSink implements DataSink {
    @Override
    public void write(Buffer buffer, long byteCount) {
        Preconditions.checkNotNullParameter(buffer, "source");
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
