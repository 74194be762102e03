package unnamed;

/**
 * A private ECDSA key of the bundled Tink pieces: version, its public key and the private value
 * (big-endian two's complement bytes).
 */
public final class EcdsaPrivateKey extends GeneratedMessageLite<EcdsaPrivateKey, EcdsaPrivateKey.Builder> implements MessageLiteOrBuilder, Message3 {
    private static final EcdsaPrivateKey DEFAULT_INSTANCE = new EcdsaPrivateKey();
    private static volatile Parser<EcdsaPrivateKey> PARSER;
    private int version_;
    private EcdsaPublicKey publicKey_;
    private Node2 keyValue_ = Node2.EMPTY;

    static {
        GeneratedMessageLite.registerDefaultInstance(EcdsaPrivateKey.class, DEFAULT_INSTANCE);
    }

    public static EcdsaPrivateKey getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    private void setVersion(int value) {
        version_ = value;
    }

    private void setPublicKey(EcdsaPublicKey value) {
        value.getClass();
        publicKey_ = value;
    }

    private void setKeyValue(Node2 value) {
        value.getClass();
        keyValue_ = value;
    }

    @Override
    protected Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new EcdsaPrivateKey();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<EcdsaPrivateKey> parser = PARSER;
                if (parser == null) {
                    synchronized (EcdsaPrivateKey.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<EcdsaPrivateKey, Builder> {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setVersion(int value) {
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
