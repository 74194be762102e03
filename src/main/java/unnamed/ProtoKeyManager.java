/*
 * Key manager for KeyProto keys built from a KeyFormatProto: it generates random key material of
 * the requested size and copies the format's params into a version-0 key.
 */
package unnamed;

/**
 * [KeyManager] that handles key management for primitive [KeyProto].
 */
public final class ProtoKeyManager extends KeyManager {
    public ProtoKeyManager(KeyTypeRegistry registry, Class clazz) {
        super(clazz);
    }

    /**
     * Only casts, so a format of any other message type fails with ClassCastException.
     */
    @Override
    public final void validateKeyFormat(Message3 keyFormat) {
        KeyFormatProto keyFormatProto = (KeyFormatProto) keyFormat;
    }

    /**
     * Draws getKeySize() random bytes through SecureRandomSource, wraps them as the key value, and
     * fixes the version at 0.
     */
    @Override
    public final Object createKey(Message3 keyFormat) {
        KeyFormatProto keyFormatProto = (KeyFormatProto) keyFormat;
        KeyProto.Builder builder = KeyProto.newBuilder();
        builder.setVersion(0);
        builder.setKeyValue(Node2.copyFrom(SecureRandomSource.randomBytes(keyFormatProto.getKeySize())));
        builder.setParams(keyFormatProto.getParams());
        Object build = builder.build();
        return (KeyProto) build;
    }

    /**
     * Parses the bytes as a KeyFormatProto, with an empty extension registry.
     */
    @Override
    public final Message3 parseKey(Node2 serialized) {
        return KeyFormatProto.parseFrom(serialized, ExtensionRegistry2.getEmptyRegistry());
    }
}
