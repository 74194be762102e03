package unnamed;

/**
 * The value a RecordMessage holds (VisitorAdapter only passes it along, so it declares no field).
 */
public final class RecordValue extends GeneratedMessageLite<RecordValue, RecordValue.Builder> implements MessageLiteOrBuilder {
    private static final RecordValue DEFAULT_INSTANCE = new RecordValue();
    private static volatile Parser<RecordValue> PARSER;

    static {
        GeneratedMessageLite.registerDefaultInstance(RecordValue.class, DEFAULT_INSTANCE);
    }

    public static RecordValue getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new RecordValue();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<RecordValue> parser = PARSER;
                if (parser == null) {
                    synchronized (RecordValue.class) {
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

    public static final class Builder extends GeneratedMessageLite.Builder<RecordValue, Builder> {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
