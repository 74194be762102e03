package unnamed;

/**
 * A message of the bundled protobuf-lite runtime that the message pieces nest (ItemListMessage). Its fields are
 * not read by any piece, so it declares none: every instance is the empty message.
 */
public final class ListItemMessage extends GeneratedMessageLite<ListItemMessage, ListItemMessage.ListItemBuilder> implements MessageLiteOrBuilder {
    /**
     * The one default instance; the static block registers it by class, so the runtime finds it
     * before any message is built.
     */
    private static final ListItemMessage DEFAULT_INSTANCE = new ListItemMessage();

    static {
        GeneratedMessageLite.registerDefaultInstance(ListItemMessage.class, DEFAULT_INSTANCE);
    }

    public static ListItemMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ListItemBuilder newBuilder() {
        // Builders start from the default instance.
        return DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected Object dynamicMethod(int method, Object arg0, Object arg1) {
        // With no fields, every request is answered from the default instance and the two
        // constructors, whatever the arguments.
        return fieldlessDynamicMethod(method, DEFAULT_INSTANCE, ListItemMessage::new, ListItemBuilder::new);
    }

    public static final class ListItemBuilder extends GeneratedMessageLite.Builder<ListItemMessage, ListItemBuilder> {
        public ListItemBuilder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
