/*
 * Protocol buffer lite message holding a repeated ListItemMessage field. A shared default instance
 * is registered at class load, dynamicMethod answers the runtime's per-message requests such as
 * new instances, builders, schema info and the parser, and items are appended through a
 * copy-on-write list. ItemListBuilder changes its instance through the static addItem helper.
 */
package unnamed;

import java.util.List;

public final class ItemListMessage extends GeneratedMessageLite<ItemListMessage, ItemListMessage.ItemListBuilder> implements MessageOrBuilder {
    private static final ItemListMessage DEFAULT_INSTANCE;
    private static volatile MessageParser<ItemListMessage> parser;

    /**
     * Starts as the list from emptyProtobufList; appendItem swaps in a mutable copy whenever the
     * current list reports that it is not modifiable.
     */
    private FixedSizeList<ListItemMessage> item = GeneratedMessageLite.emptyProtobufList();

    static {
        DEFAULT_INSTANCE = new ItemListMessage();
        GeneratedMessageLite.registerDefaultInstance(ItemListMessage.class, DEFAULT_INSTANCE);
    }

    public static void addItem(ItemListMessage message, ListItemMessage item) {
        message.appendItem(item);
    }

    public static ItemListBuilder newBuilder() {
        return (ItemListBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ItemListMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final ListItemMessage getItem(int index) {
        return this.item.get(index);
    }

    public final List<ListItemMessage> getItemList() {
        return this.item;
    }

    public final void appendItem(ListItemMessage value) {
        // Calling getClass on value throws NullPointerException for a null item before the list is
        // touched.
        value.getClass();
        FixedSizeList<ListItemMessage> current = this.item;
        if (!current.isModifiable()) {
            this.item = GeneratedMessageLite.mutableCopy(current);
        }

        this.item.add(value);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // method is offset by one into methodSwitchMap; a mapped case outside 1 to 7 throws
        // UnsupportedOperationException.
        switch (MessageMethod.methodSwitchMap[method - 1]) {
            case 1:
                return new ItemListMessage();
            case 2:
                return new ItemListBuilder((MessageMethod) null);
            case 3: {
                Object[] objects = new Object[]{"", ListItemMessage.class};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 4:
                return DEFAULT_INSTANCE;
            case 5: {
                // Double-checked locking: the volatile field is read again inside the lock, so
                // only one DefaultInstanceParser is stored even when threads race here.
                MessageParser parser = ItemListMessage.parser;
                if (parser == null) {
                    synchronized (ItemListMessage.class) {
                        parser = ItemListMessage.parser;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceParser<>(DEFAULT_INSTANCE);
                            ItemListMessage.parser = parser;
                        }
                    }
                }

                return parser;
            }
            case 6:
                // Returns byte 1 without inspecting the message.
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class ItemListBuilder extends GeneratedMessageLite.GeneratedBuilder<ItemListMessage, ItemListBuilder> implements MessageOrBuilder {
        public ItemListBuilder() {
            super(ItemListMessage.getDefaultInstance());
        }

        public final ItemListBuilder addItem(ListItemMessage.ListItemBuilder value) {
            // Once a message has been built from this builder, copyOnWrite runs before the change
            // and the flag is cleared, so later adds skip it.
            if (this.isBuilt) {
                this.copyOnWrite();
                this.isBuilt = false;
            }

            ItemListMessage.addItem((ItemListMessage) this.instance, (ListItemMessage) value.build());
            return this;
        }

        public final ListItemMessage getItem(int index) {
            return ((ItemListMessage) this.instance).getItem(0);
        }

        public ItemListBuilder(MessageMethod method) {
            this();
        }
    }
}
