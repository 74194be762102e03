package unnamed;

/**
 * A message of the bundled protobuf-lite runtime that the message pieces nest (ListMessage). Its fields are
 * not read by any piece, so it declares none: every instance is the empty message.
 */
public final class PageItem extends GeneratedMessageLite<PageItem, PageItem.Builder> implements MessageLiteOrBuilder {
    /**
     * Registered in the static block, so the runtime can find the default instance by class before
     * any message is parsed.
     */
    private static final PageItem DEFAULT_INSTANCE = new PageItem();

    static {
        GeneratedMessageLite.registerDefaultInstance(PageItem.class, DEFAULT_INSTANCE);
    }

    public static PageItem getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected Object dynamicMethod(int method, Object arg0, Object arg1) {
        // With no fields, every dynamic method is answered from the default instance and the two
        // constructors.
        return fieldlessDynamicMethod(method, DEFAULT_INSTANCE, PageItem::new, Builder::new);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<PageItem, Builder> {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
