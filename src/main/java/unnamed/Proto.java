package unnamed;

import java.security.GeneralSecurityException;

/**
 * The manager of AES-CMAC keys that builds a ProtoConverter (the converter keeps nothing of it); it
 * holds the checks of a key format: the key is 32 bytes, the tag (the format's parameters) 10 to 16.
 */
public final class Proto {
    /**
     * The limits are inclusive: a tag of 10 or 16 bytes passes, while 9 or 17 fails.
     */
    private static final int KEY_SIZE_IN_BYTES = 32;
    private static final int MIN_TAG_SIZE_IN_BYTES = 10;
    private static final int MAX_TAG_SIZE_IN_BYTES = 16;

    /** Checks the parameters of a key format, which are its tag size in bytes. */
    public static void validateParams(int tagSize) throws GeneralSecurityException {
        if (tagSize < MIN_TAG_SIZE_IN_BYTES) {
            throw new GeneralSecurityException("tag size too short");
        }
        if (tagSize > MAX_TAG_SIZE_IN_BYTES) {
            throw new GeneralSecurityException("tag size too long");
        }
    }

    public static void validateKeySize(int keySize) throws GeneralSecurityException {
        // Only exactly 32 bytes is accepted, so 16- and 24-byte keys are rejected.
        if (keySize != KEY_SIZE_IN_BYTES) {
            throw new GeneralSecurityException("key size wrong, must be " + KEY_SIZE_IN_BYTES + " bytes");
        }
    }
}
