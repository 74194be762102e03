package unnamed;

/**
 * Format of a key of the bundled Tink pieces: the key size in bytes and the parameters (a tag size in
 * bytes). ProtoKeyManager and ProtoConverter read both, ProtoMessageSerializer only the key size.
 */
public final class KeyFormatProto extends GeneratedMessageLite<KeyFormatProto, KeyFormatProto.Builder> implements MessageLiteOrBuilder, Message3 {
    private static final KeyFormatProto DEFAULT_INSTANCE = new KeyFormatProto();
    private int keySize_;
    private int params_;

    static {
        GeneratedMessageLite.registerDefaultInstance(KeyFormatProto.class, DEFAULT_INSTANCE);
    }

    public static KeyFormatProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public int getKeySize() {
        return keySize_;
    }

    /** The parameters of the format: the tag size in bytes. */
    public int getParams() {
        return params_;
    }

    /** Parses the serialized message (see GeneratedMessageLite.parseFrom). */
    public static KeyFormatProto parseFrom(Node2 data, ExtensionRegistryLite extensionRegistry) {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data.toByteArray(), extensionRegistry);
    }

    @Override
    protected Object dynamicMethod(int method, Object arg0, Object arg1) {
        return fieldlessDynamicMethod(method, DEFAULT_INSTANCE, KeyFormatProto::new, Builder::new);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<KeyFormatProto, Builder> {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
