/*
 * Adapts Okio sinks and sources to the app's DataSink and BufferSource: each factory opens the
 * Okio object and wraps it. Every wrapped call that throws IOException rethrows that same
 * exception through sneakyThrow without declaring it. File and stream sources skip Okio and use
 * InputStreamSource with a fresh Timeout.
 */
package unnamed;

import okio.Buffer;
import okio.Okio;
import okio.Sink;
import okio.Source;
import okio.Timeout;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

/**
 * Sinks and sources over files, streams and sockets, as the app's DataSink / BufferSource. Files,
 * streams and sockets go through the real Okio (socket ones get its timeout that closes the socket);
 * a stream source is the app's InputStreamSource.
 */
public final class JvmOkioKt {
    private JvmOkioKt() {
    }

    public static DataSink fileSink(File file) throws FileNotFoundException {
        return fileSinkWithAppend(file, false);
    }

    /**
     * For example, mask 1 opens a truncating sink even if append is true, while mask 0 uses append
     * as passed.
     */
    public static DataSink fileSinkWithDefaults(File file, boolean append, int mask, Object marker) throws FileNotFoundException {
        // Kotlin default-argument bridge: bit 0 of mask means append was not given.
        if ((mask & 1) != 0) {
            append = false;
        }
        return fileSinkWithAppend(file, append);
    }

    public static DataSink fileSinkWithAppend(File file, boolean append) throws FileNotFoundException {
        // Okio.sink on a file overwrites it; appendingSink keeps its contents and writes after
        // them.
        return sink(append ? Okio.appendingSink(file) : Okio.sink(file));
    }

    public static DataSink outputStreamSink(OutputStream outputStream) {
        return sink(Okio.sink(outputStream));
    }

    public static DataSink socketSink(Socket socket) throws IOException {
        return sink(Okio.sink(socket));
    }

    public static BufferSource fileSource(File file) {
        try {
            return inputStreamSource(new FileInputStream(file));
        } catch (FileNotFoundException e) {
            // A missing file surfaces here as the unchanged FileNotFoundException, though this
            // method declares no exception.
            throw sneakyThrow(e);
        }
    }

    public static BufferSource inputStreamSource(InputStream inputStream) {
        return new InputStreamSource(inputStream, new Timeout());
    }

    public static BufferSource socketSource(Socket socket) throws IOException {
        final Source source = Okio.source(socket);
        return new BufferSource() {
            @Override
            public long read(Buffer sink, long byteCount) {
                try {
                    // Returns the count of bytes read, or -1 at end of stream, as Okio's Source
                    // contract gives.
                    return source.read(sink, byteCount);
                } catch (IOException e) {
                    throw sneakyThrow(e);
                }
            }

            @Override
            public Timeout timeout() {
                return source.timeout();
            }

            @Override
            public void close() throws IOException {
                // Unlike the sink wrapper, close here declares IOException and lets it through
                // directly.
                source.close();
            }
        };
    }

    /** Android's getsockname bug surfaces as an AssertionError with this message and no cause. */
    public static boolean isAndroidGetsocknameError(AssertionError e) {
        // The null check keeps contains from failing on an AssertionError that has no message.
        return e.getCause() == null && e.getMessage() != null && e.getMessage().contains("getsockname failed");
    }

    private static DataSink sink(final Sink sink) {
        return new DataSink() {
            @Override
            public void write(Buffer source, long byteCount) {
                try {
                    sink.write(source, byteCount);
                } catch (IOException e) {
                    throw sneakyThrow(e);
                }
            }

            @Override
            public Timeout timeout() {
                return sink.timeout();
            }

            @Override
            public void flush() {
                try {
                    sink.flush();
                } catch (IOException e) {
                    throw sneakyThrow(e);
                }
            }

            @Override
            public void close() {
                try {
                    sink.close();
                } catch (IOException e) {
                    throw sneakyThrow(e);
                }
            }

            @Override
            public String toString() {
                // Delegated so the wrapper prints as the Okio sink it wraps.
                return sink.toString();
            }
        };
    }

    /**
     * T is inferred as RuntimeException at each call, so callers need no throws clause, while
     * erasure makes the cast a no-op and the checked exception propagates unchanged. The method
     * never returns; its return type only lets callers write throw sneakyThrow(e) to end a branch.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
