package unnamed;

/**
 * A message of the bundled protobuf-lite runtime that the message pieces nest (PrimitiveListMessage). Its fields are
 * not read by any piece, so it declares none: every instance is the empty message.
 */
public final class ProtoEntry extends GeneratedMessageLite<ProtoEntry, ProtoEntry.Builder> implements MessageLiteOrBuilder {
    private static final ProtoEntry DEFAULT_INSTANCE = new ProtoEntry();

    static {
        // Registered when the class loads, so the default instance can be found by class before
        // getDefaultInstance is called.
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
        // arg0 and arg1 are not passed on; a message with no fields needs only these four values.
        return fieldlessDynamicMethod(method, DEFAULT_INSTANCE, ProtoEntry::new, Builder::new);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ProtoEntry, Builder> {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
