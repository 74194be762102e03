/*
 * A protobuf-lite message with no fields. One shared default instance backs getDefaultInstance,
 * and it is also the start of every new builder, so builders and the class share one prototype.
 */
package unnamed;

/**
 * The value a RecordMessage holds (VisitorAdapter only passes it along, so it declares no field).
 */
public final class RecordValue extends GeneratedMessageLite<RecordValue, RecordValue.Builder> implements MessageLiteOrBuilder {
    private static final RecordValue DEFAULT_INSTANCE = new RecordValue();

    static {
        // Registered when the class loads, so the lite runtime can find the default instance by
        // class.
        GeneratedMessageLite.registerDefaultInstance(RecordValue.class, DEFAULT_INSTANCE);
    }

    public static RecordValue getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected Object dynamicMethod(int method, Object arg0, Object arg1) {
        // The runtime's per-method requests are delegated with only the default instance and the
        // two constructors, since there is no field data to describe.
        return fieldlessDynamicMethod(method, DEFAULT_INSTANCE, RecordValue::new, Builder::new);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<RecordValue, Builder> {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
