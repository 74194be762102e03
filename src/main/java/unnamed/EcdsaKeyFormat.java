package unnamed;

/**
 * Format of an ECDSA key of the bundled Tink pieces: its parameters.
 */
public final class EcdsaKeyFormat extends GeneratedMessageLite<EcdsaKeyFormat, EcdsaKeyFormat.Builder> implements MessageLiteOrBuilder, Message3 {
    private static final EcdsaKeyFormat DEFAULT_INSTANCE = new EcdsaKeyFormat();
    private static volatile Parser<EcdsaKeyFormat> PARSER;
    private EcdsaParams params_;

    static {
        GeneratedMessageLite.registerDefaultInstance(EcdsaKeyFormat.class, DEFAULT_INSTANCE);
    }

    public static EcdsaKeyFormat getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public EcdsaParams getParams() {
        return params_ == null ? EcdsaParams.getDefaultInstance() : params_;
    }

    /** Parses the serialized message (see GeneratedMessageLite.parseFrom). */
    public static EcdsaKeyFormat parseFrom(Node2 data, ExtensionRegistryLite extensionRegistry) {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data.toByteArray(), extensionRegistry);
    }

    @Override
    protected Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new EcdsaKeyFormat();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<EcdsaKeyFormat> parser = PARSER;
                if (parser == null) {
                    synchronized (EcdsaKeyFormat.class) {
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

    public static final class Builder extends GeneratedMessageLite.Builder<EcdsaKeyFormat, Builder> {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
