package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;

/**
 * {@link Node2} under the name the second copy of the bundled protobuf-lite pieces (TokenMatcher,
 * ByteArrayBytes, the lazy string lists, the Tink key factories) use. Its pieces are all leaves
 * over a byte array (ByteArrayBytes, ByteArraySlice).
 */
public abstract class ByteString extends Node2 {
    public static final ByteString EMPTY = new ByteArrayBytes(new byte[0]);

    private int hash;

    public static ByteString copyFrom(byte[] bytes) {
        return new ByteArrayBytes(Arrays.copyOf(bytes, bytes.length));
    }

    /** Throws unless 0 <= start <= end <= size; returns end - start. */
    public static int checkRange(int start, int end, int size) {
        return ByteSequence.checkRange(start, end, size);
    }

    @Override
    public int getChildCount() {
        return 0;
    }

    @Override
    public boolean isLeaf() {
        return true;
    }

    /** Whether the decoded text may replace these bytes in a lazy string list (it may when they are valid UTF-8). */
    public boolean isCacheable() {
        return isValidUtf8();
    }

    /** {@link #byteAt(int)} without a bounds check of its own. */
    public byte internalByteAt(int index) {
        return byteAt(index);
    }

    /** Continues the hash h over length bytes from offset (31-based, as ByteUtil.updateHash). */
    public int partialHash(int h, int offset, int length) {
        for (int i = offset; i < offset + length; i++) {
            h = (h * 31) + byteAt(i);
        }
        return h;
    }

    public ByteString substring(int start, int end) {
        int length = checkRange(start, end, size());
        return length == 0 ? EMPTY : copyFrom(Arrays.copyOfRange(toByteArray(), start, end));
    }

    public String toStringInternal(Charset charset) {
        return new String(toByteArray(), charset);
    }

    public void writeTo(ByteOutput output) throws CodedOutput.SerializationException {
        byte[] bytes = toByteArray();
        output.write(bytes, 0, bytes.length);
    }

    /** The hash once hashCode() has worked it out, else 0. */
    public final int peekCachedHashCode() {
        return hash;
    }

    @Override
    public int hashCode() {
        int h = hash;
        if (h == 0) {
            int size = size();
            h = partialHash(size, 0, size);
            if (h == 0) {
                h = 1;
            }
            hash = h;
        }
        return h;
    }
}
