package unnamed;

/** The manager of AES keys that builds an AesGcmKeyFactory or a ProtoMessageSerializer (neither keeps anything of it). */
public final class AesKeyManager {
}
