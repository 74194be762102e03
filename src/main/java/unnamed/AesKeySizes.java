package unnamed;

import java.security.InvalidAlgorithmParameterException;

/** The AES key sizes the bundled Tink pieces accept: 16 and 32 bytes. */
public final class AesKeySizes {
    private AesKeySizes() {
    }

    public static void validate(int sizeInBytes) throws InvalidAlgorithmParameterException {
        if (sizeInBytes != 16 && sizeInBytes != 32) {
            // The message reports bits, so a 24-byte key is shown as 192.
            throw new InvalidAlgorithmParameterException(String.format(
                    "invalid key size %d; only 128-bit and 256-bit AES keys are supported", sizeInBytes * 8));
        }
    }
}
