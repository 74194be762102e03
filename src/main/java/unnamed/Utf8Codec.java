package unnamed;

/** UTF-8 decoding and checking for the lazy string lists. */
public final class Utf8Codec {
    private Utf8Codec() {
    }

    public static String decode(byte[] bytes) {
        // This decodes the same way as Utf8.decodeUtf8, since both go through ByteUtil.
        return ByteUtil.toStringUtf8(bytes);
    }

    public static boolean isValidUtf8(byte[] bytes) {
        return Utf8Validator.isValidUtf8(bytes);
    }
}
