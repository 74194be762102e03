/*
 * Describes the AES key to be made: its size in bytes and nested AesKeyParams, with no setters of
 * its own. The default instance is registered when the class loads and is where newBuilder, the
 * Builder and parseFrom start. parseFrom hands the data's byte array and the extension registry to
 * GeneratedMessageLite.parseFrom.
 */
package unnamed;

/**
 * Format of an AES key of the bundled Tink pieces: key size in bytes and parameters.
 */
public final class AesKeyFormat extends GeneratedMessageLite<AesKeyFormat, AesKeyFormat.Builder> implements MessageLiteOrBuilder, KeyMessage {
    private static final AesKeyFormat DEFAULT_INSTANCE = new AesKeyFormat();
    private int keySize_;
    private AesKeyParams params_;

    static {
        GeneratedMessageLite.registerDefaultInstance(AesKeyFormat.class, DEFAULT_INSTANCE);
    }

    public static AesKeyFormat getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    /** Parses the serialized message (see GeneratedMessageLite.parseFrom). */
    public static AesKeyFormat parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data.toByteArray(), extensionRegistry);
    }

    public int getKeySize() {
        // Reads 0 when unset, and AesKeySizes.validate accepts only 16 or 32.
        return keySize_;
    }

    public AesKeyParams getParams() {
        // An unset params_ gives the shared default AesKeyParams, never null.
        return params_ == null ? AesKeyParams.getDefaultInstance() : params_;
    }

    @Override
    protected Object dynamicMethod(int method, Object arg0, Object arg1) {
        return fieldlessDynamicMethod(method, DEFAULT_INSTANCE, AesKeyFormat::new, Builder::new);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<AesKeyFormat, Builder> {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
