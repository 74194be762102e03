package unnamed;

/**
 * A message of the bundled protobuf-lite runtime that the message pieces nest (ItemListMessage). Its fields are
 * not read by any piece, so it declares none: every instance is the empty message.
 */
public final class ListItemMessage extends GeneratedMessageLite<ListItemMessage, ListItemMessage.ListItemBuilder> implements MessageLiteOrBuilder {
    private static final ListItemMessage DEFAULT_INSTANCE = new ListItemMessage();
    private static volatile Parser<ListItemMessage> PARSER;

    static {
        GeneratedMessageLite.registerDefaultInstance(ListItemMessage.class, DEFAULT_INSTANCE);
    }

    public static ListItemMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ListItemBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ListItemMessage();
            case NEW_BUILDER:
                return new ListItemBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ListItemMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (ListItemMessage.class) {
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

    public static final class ListItemBuilder extends GeneratedMessageLite.Builder<ListItemMessage, ListItemBuilder> {
        public ListItemBuilder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
