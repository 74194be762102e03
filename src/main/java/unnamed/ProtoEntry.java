package unnamed;

/**
 * A message of the bundled protobuf-lite runtime that the message pieces nest (PrimitiveListMessage). Its fields are
 * not read by any piece, so it declares none: every instance is the empty message.
 */
public final class ProtoEntry extends GeneratedMessageLite<ProtoEntry, ProtoEntry.Builder> implements MessageLiteOrBuilder {
    private static final ProtoEntry DEFAULT_INSTANCE = new ProtoEntry();
    private static volatile Parser<ProtoEntry> PARSER;

    static {
        GeneratedMessageLite.registerDefaultInstance(ProtoEntry.class, DEFAULT_INSTANCE);
    }

    public static ProtoEntry getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ProtoEntry();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ProtoEntry> parser = PARSER;
                if (parser == null) {
                    synchronized (ProtoEntry.class) {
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

    public static final class Builder extends GeneratedMessageLite.Builder<ProtoEntry, Builder> {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
