/*
 * A protobuf-lite message for a public key, filled through its Builder, whose setters each call
 * copyOnWrite, forward to the instance's private setter and return the builder; a new builder
 * starts from the shared default instance.
 */
package unnamed;

/**
 * A public ECDSA key of the bundled Tink pieces: version, parameters and the point's affine x and y
 * (big-endian two's complement bytes).
 */
public final class EcdsaPublicKey extends GeneratedMessageLite<EcdsaPublicKey, EcdsaPublicKey.Builder> implements MessageLiteOrBuilder, Message3 {
    private static final EcdsaPublicKey DEFAULT_INSTANCE = new EcdsaPublicKey();
    private int version_;
    /**
     * Null until setParams is called; that setter never stores null.
     */
    private EcdsaParams params_;
    /**
     * x and y both start as Node2.EMPTY, and since their setters refuse null, they never hold
     * null.
     */
    private Node2 x_ = Node2.EMPTY;
    private Node2 y_ = Node2.EMPTY;

    static {
        GeneratedMessageLite.registerDefaultInstance(EcdsaPublicKey.class, DEFAULT_INSTANCE);
    }

    public static EcdsaPublicKey getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    private void setVersion(int value) {
        version_ = value;
    }

    private void setParams(EcdsaParams value) {
        // getClass() throws NullPointerException on null params and leaves the field as it was.
        value.getClass();
        params_ = value;
    }

    private void setX(Node2 value) {
        value.getClass();
        x_ = value;
    }

    private void setY(Node2 value) {
        value.getClass();
        y_ = value;
    }

    @Override
    protected Object dynamicMethod(int method, Object arg0, Object arg1) {
        // arg0 and arg1 are not passed on; the helper gets the request number, the default
        // instance and both constructors.
        return fieldlessDynamicMethod(method, DEFAULT_INSTANCE, EcdsaPublicKey::new, Builder::new);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<EcdsaPublicKey, Builder> {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setVersion(int value) {
            copyOnWrite();
            instance.setVersion(value);
            return this;
        }

        public Builder setParams(EcdsaParams value) {
            copyOnWrite();
            instance.setParams(value);
            return this;
        }

        public Builder setX(Node2 value) {
            copyOnWrite();
            instance.setX(value);
            return this;
        }

        public Builder setY(Node2 value) {
            copyOnWrite();
            instance.setY(value);
            return this;
        }
    }
}
