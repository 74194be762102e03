package unnamed;

/**
 * A public ECDSA key of the bundled Tink pieces: version, parameters and the point's affine x and y
 * (big-endian two's complement bytes).
 */
public final class EcdsaPublicKey extends GeneratedMessageLite<EcdsaPublicKey, EcdsaPublicKey.Builder> implements MessageLiteOrBuilder, Message3 {
    private static final EcdsaPublicKey DEFAULT_INSTANCE = new EcdsaPublicKey();
    private static volatile Parser<EcdsaPublicKey> PARSER;
    private int version_;
    private EcdsaParams params_;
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
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new EcdsaPublicKey();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<EcdsaPublicKey> parser = PARSER;
                if (parser == null) {
                    synchronized (EcdsaPublicKey.class) {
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
