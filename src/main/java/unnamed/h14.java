package unnamed;

/**
 * A message of the bundled protobuf-lite runtime that the message pieces nest (r14). Its fields
 * are not read by any piece, so it declares none: every instance is the empty message.
 */
public final class h14 extends x74<h14, h14.Builder> implements MessageLiteOrBuilder {
    private static final h14 DEFAULT_INSTANCE = new h14();

    static {
        // Registered when the class loads, so the runtime can find the default instance by class,
        // for example when it parses a field of this type.
        GeneratedMessageLite.registerDefaultInstance(h14.class, DEFAULT_INSTANCE);
    }

    public static h14 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected Object dynamicMethod(int method, Object arg0, Object arg1) {
        return fieldlessDynamicMethod(method, DEFAULT_INSTANCE, h14::new, Builder::new);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<h14, Builder> {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
