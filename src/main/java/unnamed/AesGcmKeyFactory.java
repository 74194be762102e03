/*
 * Checks AES key formats for an allowed key size and an IV of 12 or 16 bytes, builds keys from
 * fresh random bytes of the format's key size with the format's parameters and version 0, and
 * parses formats from serialized bytes. validateKey catches any failure, including a failed cast,
 * and rethrows it unchecked through sneakyThrow.
 */
package unnamed;

import java.security.GeneralSecurityException;

/**
 * Validates AES key formats, creates keys from them and parses key formats.
 */
public final class AesGcmKeyFactory extends KeyManagerBase {
    public AesGcmKeyFactory(AesKeyManager keyManager, Class keyClass) {
        super(keyClass);
    }

    @Override
    public final void validateKey(KeyMessage message) {
        try {
            AesKeyFormat format = (AesKeyFormat) message;
            AesKeySizes.validate(format.getKeySize());
            // Any other IV size is rejected; an 8-byte IV, for example, throws here.
            if (format.getParams().getIvSize() != 12 && format.getParams().getIvSize() != 16) {
                throw new GeneralSecurityException("invalid IV size; acceptable values have 12 or 16 bytes");
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object createKey(KeyMessage message) {
        AesKeyFormat format = (AesKeyFormat) message;
        AesKey.Builder builder = AesKey.newBuilder();
        builder.setKeyValue(ByteString.copyFrom(Randoms.randomBytes(format.getKeySize())));
        builder.setParams(format.getParams());
        builder.setVersion(0);
        return (AesKey) builder.build();
    }

    @Override
    public final KeyMessage parseKey(ByteString bytes) {
        return AesKeyFormat.parseFrom(bytes, ExtensionRegistryLite.getEmptyRegistry());
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at runtime, so this cast never fails and the original throwable propagates
        // unchanged; the RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
