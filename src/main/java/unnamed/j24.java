package unnamed;

/**
 * A message of the bundled protobuf-lite runtime that the message pieces nest (r14). Its fields
 * are not read by any piece, so it declares none: every instance is the empty message.
 */
public final class j24 extends x74<j24, j24.Builder> implements MessageLiteOrBuilder {
    private static final j24 DEFAULT_INSTANCE = new j24();

    static {
        // Registered when the class loads, so the runtime can find the default instance by class,
        // for example when it parses a field of this type.
        GeneratedMessageLite.registerDefaultInstance(j24.class, DEFAULT_INSTANCE);
    }

    public static j24 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected Object dynamicMethod(int method, Object arg0, Object arg1) {
        return fieldlessDynamicMethod(method, DEFAULT_INSTANCE, j24::new, Builder::new);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<j24, Builder> {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
