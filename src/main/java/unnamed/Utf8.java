package unnamed;

/** UTF-8 decoding and checking, as LazyStringArrayList and ByteArrayBytes call them. */
public final class Utf8 {
    private Utf8() {
    }

    public static String decodeUtf8(byte[] bytes) {
        return ByteUtil.toStringUtf8(bytes);
    }

    public static boolean isValidUtf8(byte[] bytes) {
        return Utf8Validator.isValidUtf8(bytes);
    }

    /** Whether bytes[from, to) is well-formed UTF-8. */
    public static boolean isValidUtf8(byte[] bytes, int from, int to) {
        // The range is copied before checking, and from > to throws IllegalArgumentException.
        return Utf8Validator.isValidUtf8(java.util.Arrays.copyOfRange(bytes, from, to));
    }
}
