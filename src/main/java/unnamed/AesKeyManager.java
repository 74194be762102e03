package unnamed;

/** The manager of AES keys that builds an AesGcmKeyFactory (the factory keeps nothing of it). */
public final class AesKeyManager {
}
