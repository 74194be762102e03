package unnamed;

/**
 * A message of the bundled protobuf-lite runtime that the message pieces nest (r14). Its fields
 * are not read by any piece, so it declares none: every instance is the empty message.
 */
public final class s14 extends x74<s14, s14.Builder> implements MessageLiteOrBuilder {
    private static final s14 DEFAULT_INSTANCE = new s14();
    private static volatile Parser<s14> PARSER;

    static {
        GeneratedMessageLite.registerDefaultInstance(s14.class, DEFAULT_INSTANCE);
    }

    public static s14 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new s14();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<s14> parser = PARSER;
                if (parser == null) {
                    synchronized (s14.class) {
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

    public static final class Builder extends GeneratedMessageLite.Builder<s14, Builder> {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
