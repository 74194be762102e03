package unnamed;

/**
 * A message of the bundled protobuf-lite runtime that the message pieces nest (r14). Its fields
 * are not read by any piece, so it declares none: every instance is the empty message.
 */
public final class s14 extends x74<s14, s14.Builder> implements MessageLiteOrBuilder {
    private static final s14 DEFAULT_INSTANCE = new s14();

    static {
        // This registers at class load, so the default instance can be looked up by class before
        // any builder or parser needs it.
        GeneratedMessageLite.registerDefaultInstance(s14.class, DEFAULT_INSTANCE);
    }

    public static s14 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected Object dynamicMethod(int method, Object arg0, Object arg1) {
        // The message declares no fields, so each request is served from the default instance, the
        // s14 constructor and the Builder constructor.
        return fieldlessDynamicMethod(method, DEFAULT_INSTANCE, s14::new, Builder::new);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<s14, Builder> {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
