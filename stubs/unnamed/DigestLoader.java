package unnamed;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Stand-in for an ad SDK internal: loads the MD5 digest (16-byte hashes, the room HybridCipherUtil leaves) into
 * HybridCipherUtil, then opens its latch, also when MD5 is missing (the digest then stays null).
 */
public final class DigestLoader implements Runnable {
    /** The argument is the synthetic accessor the decompiled call passes; it is not used. */
    public DigestLoader(Object unused) {
    }

    @Override
    public void run() {
        try {
            HybridCipherUtil.setDigest(MessageDigest.getInstance("MD5"));
        } catch (NoSuchAlgorithmException e) {
            // The digest stays null and computeHash reports it.
        } finally {
            HybridCipherUtil.readyLatch.countDown();
        }
    }
}
