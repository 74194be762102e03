package unnamed;

import java.security.SecureRandom;

/** Random bytes for the keys of the bundled Tink pieces, from a SecureRandom. */
public final class Randoms {
    /**
     * Each thread has its own generator, so threads never share a SecureRandom.
     */
    private static final ThreadLocal<SecureRandom> RANDOM = ThreadLocal.withInitial(SecureRandom::new);

    private Randoms() {
    }

    public static byte[] randomBytes(int size) {
        byte[] bytes = new byte[size];
        RANDOM.get().nextBytes(bytes);
        return bytes;
    }
}
