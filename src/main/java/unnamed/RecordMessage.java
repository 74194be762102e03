package unnamed;

/**
 * A message of the bundled protobuf-lite runtime holding one RecordValue.
 */
public final class RecordMessage extends GeneratedMessageLite<RecordMessage, RecordMessage.Builder> implements MessageLiteOrBuilder {
    private static final RecordMessage DEFAULT_INSTANCE = new RecordMessage();
    private static volatile Parser<RecordMessage> PARSER;
    private RecordValue value_;

    static {
        GeneratedMessageLite.registerDefaultInstance(RecordMessage.class, DEFAULT_INSTANCE);
    }

    public static RecordMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public RecordValue getValue() {
        return value_ == null ? RecordValue.getDefaultInstance() : value_;
    }

    private void setValue(RecordValue value) {
        value.getClass();
        value_ = value;
    }

    @Override
    protected Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new RecordMessage();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<RecordMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (RecordMessage.class) {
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

    public static final class Builder extends GeneratedMessageLite.Builder<RecordMessage, Builder> {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setValue(RecordValue value) {
            copyOnWrite();
            instance.setValue(value);
            return this;
        }
    }
}
