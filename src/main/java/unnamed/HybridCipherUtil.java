/*
 * Encodes a KeysetProto as a Base64 string. When the registry's legacy flag is off, it goes
 * through a registered hybrid encrypter. When the flag is on, the bytes are split into 255-byte
 * chunks, each chunk is padded and passed through cipher rounds to 256 bytes, and a digest of the
 * whole input is attached. The MessageDigest comes from a DigestLoader thread started at most
 * once, and callers wait up to two seconds on readyLatch for it. A payload that cannot be encoded
 * is replaced by an encoded PSN_ENCODE_SIZE_FAIL status.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class HybridCipherUtil {

    /**
     * Puts only an error code into an otherwise empty KeysetProto, which is used in place of a
     * payload that cannot be encoded.
     */
    public static KeysetProto buildStatus(final KeysetProto.ErrorCode code) {
        KeysetProto.Builder builder = KeysetProto.newBuilder();
        builder.setCode(code.getNumber());
        return (KeysetProto) builder.build();
    }

    /**
     * lock guards use of the shared digest in computeHash, and initLock guards the one-time start
     * of the loader thread.
     */
    public static final Object lock = new Object();
    public static final Object initLock = new Object();
    public static MessageDigest digest = null;
    public static boolean initialized = false;
    /**
     * getDigest blocks on this latch, so while it stays at 1, each call waits the full two seconds
     * and then returns null.
     */
    public static CountDownLatch readyLatch = new CountDownLatch(1);

    public static MessageDigest setDigest(final MessageDigest digest) {
        return (HybridCipherUtil.digest = digest);
    }

    // chunks are always 255 bytes long, whatever chunkSize says
    public static Vector<byte[]> splitIntoChunks(final byte[] data, final int chunkSize) {
        // Null or empty input gives null, which encodeHybridString treats as a size failure.
        if (data == null || data.length <= 0) {
            return null;
        }
        // This is ceiling division: 600 bytes give (600+254)/255 = 3 chunks, of 255, 255 and 90
        // bytes.
        final int chunkCount = (data.length + 255 - 1) /
                255;
        Vector<byte[]> result = new Vector<>();
        for (int i = 0; i < chunkCount; i++) {
            final int startIndex = 255 * i;
            int endIndex = 255 * (i + 1);
            // The last chunk ends at the data length instead of at a full 255.
            if (data.length - startIndex <= 255) {
                endIndex = data.length;
            }
            try {
                final byte[] chunk = Arrays.copyOfRange(data, startIndex, endIndex);
                result.add(chunk);
            } catch (IndexOutOfBoundsException e) {
                return null;
            }
        }

        return result;
    }

    public static byte[] encodeWithPadding(byte[] data, final String psk, boolean hash)
            throws UnsupportedEncodingException, NoSuchAlgorithmException {

        // leave room for the integrity hash
        int maxLen = 255;
        // With hash on, maxLen is 239, so the length byte plus the block fills 240 bytes and
        // leaves 16 bytes of the 256 for the hash.
        if (hash) {
            maxLen -= 16;
        }
        // Oversized input is replaced by the encoded size-failure status, which is then padded
        // like any other payload.
        if (data.length > maxLen) {
            data = buildStatus(KeysetProto.ErrorCode.PSN_ENCODE_SIZE_FAIL)
                    .toByteArray();
        }

        // pad if needed
        ByteBuffer buffer;
        // With hash on, 100 bytes of data get 139 random pad bytes, giving 1 + 100 + 139 = 240
        // bytes. Without hash, the block is always 256 bytes.
        if (data.length < maxLen) {
            final byte[] pad = new byte[maxLen - data.length];
            final SecureRandom random = new SecureRandom();

            random.nextBytes(pad);
            // The first byte stores the real data length, so the data can be told apart from the
            // random padding.
            buffer = ByteBuffer.allocate(data.length + pad.length + 1)
                    .put((byte) data.length).put(data).put(pad);
        } else {
            buffer = ByteBuffer.allocate(maxLen + 1).put((byte) data.length).put(data);
        }

        data = buffer.array();
        if (hash) {

            final byte[] hashValue = computeHash(data);
            // The hash of the padded block is placed in front of it in a 256-byte buffer.
            data = ByteBuffer.allocate(256)
                    .put(hashValue).put(data).array();
        }

        final byte[] result = new byte[256];
        final CipherTables ciphertables = new CipherTables();

        // Every round reads from data and writes into the same 256-byte result.
        for (final CipherRound round : ciphertables.rounds) {
            round.apply(data, result);
        }

        // The XOR key is at most the first 32 characters of psk, as UTF-8. A null or empty psk
        // skips this step.
        if (psk != null && psk.length() > 0) {
            final String shortKey = psk.length() > 32 ? psk.substring(0, 32) : psk;
            final byte[] xorKey = shortKey.getBytes("UTF-8");

            final XorCipher xorCipher = new XorCipher(xorKey);
            xorCipher.apply(result);
        }

        return result;
    }

    public static byte[] computeHash(final byte[] data) throws NoSuchAlgorithmException {
        // The shared MessageDigest keeps state between calls, so reset, update and digest all run
        // under one lock.
        synchronized (lock) {
            final MessageDigest dig = getDigest();
            // Null means the digest was not ready within the two-second wait.
            if (dig == null) {
                throw new NoSuchAlgorithmException("Cannot compute hash");
            } else {
                dig.reset();
                dig.update(data);
                return digest.digest();
            }
        }
    }

    /**
     * Only the first call starts the loader thread; later calls return at once.
     */
    public static void initDigestAsync() {
        synchronized (initLock) {
            if (!initialized) {
                initialized = true;
                final Thread initThread = new Thread(new DigestLoader(null));
                initThread.start();
            }
        }
    }

    public static MessageDigest getDigest() {
        // init digest if needed
        initDigestAsync();

        boolean success = false;
        try {
            // await returns false if the latch does not open within 2000 ms, and an interrupt also
            // leaves success false.
            success = readyLatch.await(2000L, TimeUnit.MILLISECONDS);
        } catch (InterruptedException ignored) {
        }
        if (!success) {
            return null;
        }

        final MessageDigest dig = digest;
        if (dig == null) {
            return null;
        }

        return dig;
    }

    public static String encodeHybridString(final KeysetProto data, final String psk)
            throws UnsupportedEncodingException, GeneralSecurityException {
        final byte[] bdk = data.toByteArray();
        final Message3 hybridEncryptedKey;
        final byte[] serializedKey;
        final FlagKey<Boolean> flag = FlagNames.legacyEncodingFlag;
        // With the legacy flag off, the keyset goes through the hybrid encrypter, with the psk
        // bytes (empty for null) as the second argument, and becomes a single data entry.
        if (!RegistryHolder.getInstance().get(flag).booleanValue()) {
            // A missing encrypter is reported as a GeneralSecurityException.
            if (HybridEncrypt.encrypter == null) {
                throw new GeneralSecurityException();
            }

            final byte[] pskBytes;
            if (psk != null) {
                // This uses the platform default charset, whereas the XOR key uses UTF-8.
                pskBytes = psk.getBytes();
            } else {
                pskBytes = new byte[0];
            }
            final byte[] encryptedData = HybridEncrypt.encrypter.encrypt(bdk, pskBytes);

            HybridEncryptedKey.Builder internalContainerBuilder = HybridEncryptedKey.newBuilder();
            internalContainerBuilder.addData(Node2.copyFrom(encryptedData));
            KeyTemplateType keyTemplateType = KeyTemplateType.TINK_HYBRID;
            internalContainerBuilder.setType(keyTemplateType);
            hybridEncryptedKey = internalContainerBuilder.build();
            serializedKey = ((HybridEncryptedKey) hybridEncryptedKey).toByteArray();
        } else {
            final Vector<byte[]> chunks = splitIntoChunks(bdk, 255);
            if ((chunks == null) || (chunks.size() == 0)) {
                // Only null chunks, which come from empty input, reach here. The status is padded
                // with a hash and sent as raw bytes, without a container.
                final KeysetProto status =
                        buildStatus(KeysetProto.ErrorCode.PSN_ENCODE_SIZE_FAIL);
                serializedKey = encodeWithPadding(status.toByteArray(), psk, true);
            } else {
                HybridEncryptedKey.Builder container = HybridEncryptedKey.newBuilder();
                for (final byte[] p : chunks) {
                    // Each chunk is at most 255 bytes, so it fits without a hash, and a full chunk
                    // takes the unpadded branch.
                    final byte[] padded = encodeWithPadding(p, psk, false);
                    container.addData(Node2.copyFrom(padded));
                }
                // The container's hash field holds a digest of the full input, not of the chunks.
                final byte[] integrity = computeHash(bdk);
                container.setHash(Node2.copyFrom(integrity));
                hybridEncryptedKey = container.build();
                serializedKey = ((HybridEncryptedKey) hybridEncryptedKey).toByteArray();
            }
        }

        return Base64Util.encode(serializedKey, true);
    }
}
