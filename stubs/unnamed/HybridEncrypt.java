package unnamed;

import java.security.GeneralSecurityException;

/**
 * Stand-in for an ad SDK internal: the SDK's hybrid (public-key) encrypter of signals, a Tink HybridEncrypt primitive,
 * and the one it uses (encrypter). The SDK sets that up from its server's public key; none is loaded here, so it stays null.
 */
public abstract class HybridEncrypt {
    public static HybridEncrypt encrypter;

    /** Encrypts plaintext, bound to contextInfo (which must be given again to decrypt). */
    public abstract byte[] encrypt(byte[] plaintext, byte[] contextInfo) throws GeneralSecurityException;
}
