package unnamed;

/**
 * Parameters of an ECDSA key of the bundled Tink pieces: the curve and the JCA name of the hash the
 * signatures use (e.g. "SHA-256").
 */
public final class EcdsaParams extends GeneratedMessageLite<EcdsaParams, EcdsaParams.Builder> implements MessageLiteOrBuilder {
    private static final EcdsaParams DEFAULT_INSTANCE = new EcdsaParams();
    private static volatile Parser<EcdsaParams> PARSER;
    private EcdsaCurve curve_ = EcdsaCurve.UNKNOWN_CURVE;
    private String hashType_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(EcdsaParams.class, DEFAULT_INSTANCE);
    }

    public static EcdsaParams getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /** The curve of the key. */
    public EcdsaCurve getParams() {
        return curve_;
    }

    public String getHashType() {
        return hashType_;
    }

    @Override
    protected Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new EcdsaParams();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<EcdsaParams> parser = PARSER;
                if (parser == null) {
                    synchronized (EcdsaParams.class) {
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

    public static final class Builder extends GeneratedMessageLite.Builder<EcdsaParams, Builder> {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
