package unnamed;

/** {@link Randoms#randomBytes(int)} under the name ProtoKeyManager calls. */
public final class SecureRandomSource {
    private SecureRandomSource() {
    }

    public static byte[] randomBytes(int size) {
        return Randoms.randomBytes(size);
    }
}
