package unnamed;

import okio.Buffer;
import okio.Timeout;

/**
 * A sink of bytes (the bundled Okio's Sink): write moves byteCount bytes out of the source buffer.
 * write2 is the same call under the name some pieces use.
 */
public interface DataSink {
    void write(Buffer source, long byteCount);

    /**
     * This only delegates to write, so an implementation that overrides write covers both names.
     */
    default void write2(Buffer source, long byteCount) {
        write(source, byteCount);
    }

    Timeout timeout();

    void flush();

    void close();
}
