package unnamed;

public final class BufferKt {
    public static final DataSink createBuffer() {
        return new NoOpSink();
    }

    public static final ByteSink toBufferedSink(DataSink dataSink) {
        Preconditions.checkNotNullParameter(dataSink, "$this$buffer");
        // Each call wraps the sink in a new RealBufferedSink after rejecting null.
        return new RealBufferedSink(dataSink);
    }

    public static final BufferedSource toBufferedSource(BufferSource bufferSource) {
        Preconditions.checkNotNullParameter(bufferSource, "$this$buffer");
        return new RealBufferedSource(bufferSource);
    }
}
