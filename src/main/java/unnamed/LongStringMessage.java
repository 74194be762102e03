/*
 * Message type with a text field defaulting to "", a long timestamp and a bit field. All its
 * framework operations go through dispatch, which selects by MessageMethod.switchMap: new
 * instance, builder, message info, the shared default instance, or a lazily created parser.
 */
package unnamed;

public final class LongStringMessage extends MessageBase<LongStringMessage, LongStringMessage.Builder> implements MessageOrBuilder {

    /**
     * Created and registered with MessageBase in the static block, so it exists before any
     * dispatch call returns it.
     */
    private static final LongStringMessage defaultInstance;
    /**
     * Volatile so that a parser published by one thread is seen fully built by others in the
     * double-checked creation in dispatch.
     */
    private static volatile MessageParser<LongStringMessage> parser;
    private int bitField;
    private String text = "";
    private long timestamp;

    public static final class Builder extends MessageBase.BuilderBase<LongStringMessage, LongStringMessage.Builder> implements MessageOrBuilder {

        public Builder() {
            super(LongStringMessage.getDefaultInstance());
        }

        public Builder(MessageMethod method) {
            this();
        }
    }

    static {
        defaultInstance = new LongStringMessage();
        MessageBase.registerDefaultInstance(LongStringMessage.class, defaultInstance);
    }

    public static LongStringMessage getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public final Object dispatch(int method, Object arg0, Object arg1) {
        // The method code is translated through switchMap at index method - 1, so codes start at
        // 1; a mapped value outside 1 to 7 throws UnsupportedOperationException.
        switch (MessageMethod.switchMap[method - 1]) {
            case 1:
                return new LongStringMessage();
            case 2:
                return new Builder(null);
            case 3:
                Object[] objects = new Object[]{"", "", ""};

                return MessageBase.newMessageInfo(defaultInstance, "", objects);

            case 4:
                return defaultInstance;
            case 5:
                // Reads the field once without locking, then checks again inside the class lock so
                // that only one ParserImpl is ever stored.
                MessageParser parser = LongStringMessage.parser;
                if (parser == null) {
                    synchronized (LongStringMessage.class) {
                        parser = LongStringMessage.parser;
                        if (parser == null) {
                            parser = new MessageBase.ParserImpl(defaultInstance);
                            LongStringMessage.parser = parser;
                        }
                    }
                }
                return parser;
            case 6:
                // Returned boxed as a Byte with value 1.
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
