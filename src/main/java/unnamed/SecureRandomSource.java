package unnamed;

/** {@link Randoms#randomBytes(int)} under the name ProtoKeyManager, ProtoConverter and ProtoMessageSerializer call. */
public final class SecureRandomSource {
    private SecureRandomSource() {
    }

    public static byte[] randomBytes(int size) {
        // Only forwards; size is the number of bytes asked of Randoms.
        return Randoms.randomBytes(size);
    }
}
