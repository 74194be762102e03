package unnamed;

/**
 * A message of the bundled protobuf-lite runtime that the message pieces nest (Profile). Its fields are
 * not read by any piece, so it declares none: every instance is the empty message.
 */
public final class Timeline extends GeneratedMessageLite<Timeline, Timeline.Builder> implements MessageLiteOrBuilder {
    private static final Timeline DEFAULT_INSTANCE = new Timeline();

    static {
        // Runs once, when the class loads, so the runtime can find the default instance by class.
        GeneratedMessageLite.registerDefaultInstance(Timeline.class, DEFAULT_INSTANCE);
    }

    public static Timeline getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected Object dynamicMethod(int method, Object arg0, Object arg1) {
        // arg0 and arg1 are not passed on; a message without fields needs neither.
        return fieldlessDynamicMethod(method, DEFAULT_INSTANCE, Timeline::new, Builder::new);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Timeline, Builder> {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
