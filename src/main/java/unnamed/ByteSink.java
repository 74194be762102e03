/*
 * Declares a byte sink that is also a NIO writable channel; every write method except writeAll
 * returns the sink itself, so calls can be chained.
 */
package unnamed;

import okio.Buffer;
import java.nio.channels.WritableByteChannel;

public interface ByteSink extends DataSink, WritableByteChannel {
    ByteSink emit();

    ByteSink writeUtf8(String str);

    ByteSink writeRange(byte[] src, int offset, int byteCount);

    /**
     * Returns a long rather than the sink, so it ends a call chain instead of continuing it.
     */
    long writeAll(BufferSource source);

    ByteSink writeLong(long j);

    Buffer buffer();

    @Override
    void flush();

    ByteSink writeBytes(byte[] source);

    ByteSink writeByte(int b);

    ByteSink writeShort(int s);

    ByteSink writeDecimalLong(long v);

    ByteSink writeInt(int i);
}
