package unnamed;

/**
 * Reader over a byte array, the input side of the bundled protobuf-lite pieces. It remembers the
 * last tag read so a parser can check that the input ended cleanly.
 */
public final class CodedReader {
    private final byte[] buffer;
    private final int limit;
    private int pos;
    /**
     * Starts at 0, so a reader that has read no tag passes checkLastTagWas(0).
     */
    private int lastTag;

    private CodedReader(byte[] buffer, int offset, int length) {
        this.buffer = buffer;
        this.pos = offset;
        // limit is an exclusive end, and pos starts at offset.
        this.limit = offset + length;
    }

    public static CodedReader newInstance(byte[] buf) {
        return new CodedReader(buf, 0, buf.length);
    }

    /** Whether every byte has been read. */
    public boolean isAtEnd() {
        return pos == limit;
    }

    /** Throws unless the last tag read was {@code value} (0 means the input ended cleanly). */
    public void checkLastTagWas(int value) throws InvalidProtocolBufferException {
        if (lastTag != value) {
            throw InvalidProtocolBufferException.invalidEndTag();
        }
    }
}
