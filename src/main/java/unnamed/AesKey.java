/*
 * Holds one AES key as a message: a version number, the key bytes and nested AesKeyParams. Its
 * setters are private, so changes go through the Builder, whose methods each call copyOnWrite and
 * then the matching setter on the instance it wraps. The default instance is registered with
 * GeneratedMessageLite when the class loads, and both newBuilder and every new Builder start from
 * it.
 */
package unnamed;

/**
 * An AES key of the bundled Tink pieces: version, key bytes and parameters.
 */
public final class AesKey extends GeneratedMessageLite<AesKey, AesKey.Builder> implements MessageLiteOrBuilder, KeyMessage {
    private static final AesKey DEFAULT_INSTANCE = new AesKey();
    private int version_;
    /**
     * Starts as ByteString.EMPTY, so an unset key reads as empty bytes rather than null.
     */
    private ByteString keyValue_ = ByteString.EMPTY;
    private AesKeyParams params_;

    static {
        GeneratedMessageLite.registerDefaultInstance(AesKey.class, DEFAULT_INSTANCE);
    }

    public static AesKey getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public int getVersion() {
        return version_;
    }

    private void setVersion(int value) {
        version_ = value;
    }

    public ByteString getKeyValue() {
        return keyValue_;
    }

    private void setKeyValue(ByteString value) {
        // Called only for its side effect: a null value throws NullPointerException here, before
        // the field is touched.
        value.getClass();
        keyValue_ = value;
    }

    public AesKeyParams getParams() {
        return params_ == null ? AesKeyParams.getDefaultInstance() : params_;
    }

    private void setParams(AesKeyParams value) {
        value.getClass();
        params_ = value;
    }

    @Override
    protected Object dynamicMethod(int method, Object arg0, Object arg1) {
        return fieldlessDynamicMethod(method, DEFAULT_INSTANCE, AesKey::new, Builder::new);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<AesKey, Builder> {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setVersion(int value) {
            copyOnWrite();
            instance.setVersion(value);
            return this;
        }

        public Builder setKeyValue(ByteString value) {
            copyOnWrite();
            instance.setKeyValue(value);
            return this;
        }

        public Builder setParams(AesKeyParams value) {
            copyOnWrite();
            instance.setParams(value);
            return this;
        }
    }
}
