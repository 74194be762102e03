package unnamed;

/** The 31-based byte hash of the bundled protobuf-lite pieces, as ByteArrayBytes calls it. */
public final class HashUtil {
    private HashUtil() {
    }

    public static int partialHash(int h, byte[] bytes, int offset, int length) {
        // h carries the hash so far, so a byte range can be hashed piece by piece.
        return ByteUtil.updateHash(h, bytes, offset, length);
    }
}
