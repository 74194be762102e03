package unnamed;

/**
 * Parameters of an AES key of the bundled Tink pieces: the IV size in bytes.
 */
public final class AesKeyParams extends GeneratedMessageLite<AesKeyParams, AesKeyParams.Builder> implements MessageLiteOrBuilder {
    private static final AesKeyParams DEFAULT_INSTANCE = new AesKeyParams();
    private static volatile Parser<AesKeyParams> PARSER;
    private int ivSize_;

    static {
        GeneratedMessageLite.registerDefaultInstance(AesKeyParams.class, DEFAULT_INSTANCE);
    }

    public static AesKeyParams getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public int getIvSize() {
        return ivSize_;
    }

    @Override
    protected Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new AesKeyParams();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<AesKeyParams> parser = PARSER;
                if (parser == null) {
                    synchronized (AesKeyParams.class) {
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

    public static final class Builder extends GeneratedMessageLite.Builder<AesKeyParams, Builder> {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
