package unnamed;

/**
 * A message of the bundled protobuf-lite runtime that the message pieces nest (Profile). Its fields are
 * not read by any piece, so it declares none: every instance is the empty message.
 */
public final class Timeline extends GeneratedMessageLite<Timeline, Timeline.Builder> implements MessageLiteOrBuilder {
    private static final Timeline DEFAULT_INSTANCE = new Timeline();
    private static volatile Parser<Timeline> PARSER;

    static {
        GeneratedMessageLite.registerDefaultInstance(Timeline.class, DEFAULT_INSTANCE);
    }

    public static Timeline getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Timeline();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Timeline> parser = PARSER;
                if (parser == null) {
                    synchronized (Timeline.class) {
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

    public static final class Builder extends GeneratedMessageLite.Builder<Timeline, Builder> {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
