package unnamed;

/**
 * A message of the bundled protobuf-lite runtime that the message pieces nest (r14). Its fields
 * are not read by any piece, so it declares none: every instance is the empty message.
 */
public final class q14 extends x74<q14, q14.a> implements MessageLiteOrBuilder {
    private static final q14 DEFAULT_INSTANCE = new q14();
    private static volatile Parser<q14> PARSER;

    static {
        GeneratedMessageLite.registerDefaultInstance(q14.class, DEFAULT_INSTANCE);
    }

    public static q14 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static a newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new q14();
            case NEW_BUILDER:
                return new a();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<q14> parser = PARSER;
                if (parser == null) {
                    synchronized (q14.class) {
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

    public static final class a extends GeneratedMessageLite.Builder<q14, a> {
        public a() {
            super(DEFAULT_INSTANCE);
        }
    }
}
