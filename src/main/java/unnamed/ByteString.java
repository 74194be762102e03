package unnamed;

import java.util.Arrays;

/**
 * {@link Node2} under the name the second copy of the bundled protobuf-lite pieces (TokenMatcher,
 * ByteArrayBytes, the lazy string lists, the Tink key factories) use. Its pieces are all leaves
 * over a byte array (ByteArrayBytes, ByteArraySlice).
 */
public abstract class ByteString extends Node2 {
    /**
     * Shared empty instance; substring returns it for every zero-length range.
     */
    public static final ByteString EMPTY = new ByteArrayBytes(new byte[0]);

    public static ByteString copyFrom(byte[] bytes) {
        // Copies the array, so later changes to bytes do not reach the ByteString.
        return new ByteArrayBytes(Arrays.copyOf(bytes, bytes.length));
    }

    /** Whether the decoded text may replace these bytes in a lazy string list (it may when they are valid UTF-8). */
    public boolean isCacheable() {
        return isValidUtf8();
    }

    @Override
    public ByteString substring(int start, int end) {
        // Throws for a range outside 0..size before any bytes are touched.
        int length = checkRange(start, end, size());
        return length == 0 ? EMPTY : copyFrom(Arrays.copyOfRange(toByteArray(), start, end));
    }
}
