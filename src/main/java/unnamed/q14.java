package unnamed;

/**
 * A message of the bundled protobuf-lite runtime that the message pieces nest (r14). Its fields
 * are not read by any piece, so it declares none: every instance is the empty message.
 */
public final class q14 extends x74<q14, q14.a> implements MessageLiteOrBuilder {
    private static final q14 DEFAULT_INSTANCE = new q14();

    static {
        // The default instance is registered as soon as the class loads, so the runtime can find
        // it by class.
        GeneratedMessageLite.registerDefaultInstance(q14.class, DEFAULT_INSTANCE);
    }

    public static q14 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static a newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected Object dynamicMethod(int method, Object arg0, Object arg1) {
        // There are no fields, so every request is answered from the default instance and these
        // two constructors.
        return fieldlessDynamicMethod(method, DEFAULT_INSTANCE, q14::new, a::new);
    }

    public static final class a extends GeneratedMessageLite.Builder<q14, a> {
        public a() {
            super(DEFAULT_INSTANCE);
        }
    }
}
