/*
 * A protobuf-lite message for a private key, written only through its Builder: each Builder setter
 * calls copyOnWrite, forwards to the private setter of its instance and returns itself for
 * chaining.
 */
package unnamed;

/**
 * A private ECDSA key of the bundled Tink pieces: version, its public key and the private value
 * (big-endian two's complement bytes).
 */
public final class EcdsaPrivateKey extends GeneratedMessageLite<EcdsaPrivateKey, EcdsaPrivateKey.Builder> implements MessageLiteOrBuilder, Message3 {
    private static final EcdsaPrivateKey DEFAULT_INSTANCE = new EcdsaPrivateKey();
    private int version_;
    private EcdsaPublicKey publicKey_;
    /**
     * Starts as Node2.EMPTY, not null; since setKeyValue refuses null, the field never holds null.
     */
    private Node2 keyValue_ = Node2.EMPTY;

    static {
        GeneratedMessageLite.registerDefaultInstance(EcdsaPrivateKey.class, DEFAULT_INSTANCE);
    }

    public static EcdsaPrivateKey getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Builders start from the shared default instance, as the public Builder constructor does.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    private void setVersion(int value) {
        version_ = value;
    }

    private void setPublicKey(EcdsaPublicKey value) {
        // getClass() throws NullPointerException for a null key before the field is touched.
        value.getClass();
        publicKey_ = value;
    }

    private void setKeyValue(Node2 value) {
        value.getClass();
        keyValue_ = value;
    }

    @Override
    protected Object dynamicMethod(int method, Object arg0, Object arg1) {
        return fieldlessDynamicMethod(method, DEFAULT_INSTANCE, EcdsaPrivateKey::new, Builder::new);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<EcdsaPrivateKey, Builder> {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setVersion(int value) {
            // copyOnWrite comes before the write to instance, and each setter below keeps the same
            // order.
            copyOnWrite();
            instance.setVersion(value);
            return this;
        }

        public Builder setPublicKey(EcdsaPublicKey value) {
            copyOnWrite();
            instance.setPublicKey(value);
            return this;
        }

        public Builder setKeyValue(Node2 value) {
            copyOnWrite();
            instance.setKeyValue(value);
            return this;
        }
    }
}
