/*
 * Body content that reports an optional media type and a byte length, and writes itself to an okio
 * sink. The factories wrap a byte array, or a slice of it, in an anonymous subclass that holds a
 * reference to that array. That subclass reports byteCount as its length and writes the slice on
 * each writeTo call.
 */
package unnamed;

import okhttp3.MediaType;
import okhttp3.internal.Util;
import okio.BufferedSink;

import java.io.IOException;
import java.util.Objects;

import javax.annotation.Nullable;

/** Body content with an optional media type and a known length, written to a sink. */
public abstract class ByteContentBody {

    public static ByteContentBody createFromBytes(@Nullable MediaType contentType, byte[] bytes) {
        // A null array throws a NullPointerException at bytes.length, before createFromRange's own
        // null check.
        return createFromRange(contentType, bytes, 0, bytes.length);
    }

    public static ByteContentBody createFromRange(@Nullable MediaType contentType, final byte[] content,
                                                  final int offset, final int byteCount) {
        Objects.requireNonNull(content, "content == null");

        // Throws when the slice leaves the array; length 10 with offset 8 and count 5 fails, while
        // offset 5 and count 5 passes.
        Util.checkOffsetAndCount(content.length, offset, byteCount);

        return new ByteContentBody() {
            @Override
            @Nullable
            public MediaType contentType() {
                return contentType;
            }

            @Override
            public long contentLength() {
                return byteCount;
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                sink.write(content, offset, byteCount);
            }
        };
    }

    @Nullable
    public abstract MediaType contentType();

    public abstract long contentLength();

    public abstract void writeTo(BufferedSink sink) throws IOException;

}
