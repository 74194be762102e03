/*
 * Holds static factory helpers: createBuffer returns a new NoOpSink, and the two wrappers
 * null-check their argument before wrapping a DataSink in a RealBufferedSink or a BufferSource in
 * a RealBufferedSource.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class BufferKt {
    public static final DataSink createBuffer() {
        return new NoOpSink();
    }

    public static final ByteSink toBufferedSink(DataSink dataSink) {
        Intrinsics.checkNotNullParameter(dataSink, "$this$buffer");
        return new RealBufferedSink(dataSink);
    }

    public static final ByteSource toBufferedSource(BufferSource bufferSource) {
        Intrinsics.checkNotNullParameter(bufferSource, "$this$buffer");
        return new RealBufferedSource(bufferSource);
    }
}
