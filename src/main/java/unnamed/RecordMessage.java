/*
 * A protobuf-lite message with one RecordValue field. It is built through Builder, and getValue
 * returns the default instance while the field is unset.
 */
package unnamed;

/**
 * A message of the bundled protobuf-lite runtime holding one RecordValue.
 */
public final class RecordMessage extends GeneratedMessageLite<RecordMessage, RecordMessage.Builder> implements MessageLiteOrBuilder {
    private static final RecordMessage DEFAULT_INSTANCE = new RecordMessage();
    private RecordValue value_;

    static {
        GeneratedMessageLite.registerDefaultInstance(RecordMessage.class, DEFAULT_INSTANCE);
    }

    public static RecordMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public RecordValue getValue() {
        // Never returns null: an unset field reads as the empty RecordValue.
        return value_ == null ? RecordValue.getDefaultInstance() : value_;
    }

    private void setValue(RecordValue value) {
        // getClass() throws NullPointerException for a null argument, so null can never be stored.
        value.getClass();
        value_ = value;
    }

    @Override
    protected Object dynamicMethod(int method, Object arg0, Object arg1) {
        return fieldlessDynamicMethod(method, DEFAULT_INSTANCE, RecordMessage::new, Builder::new);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<RecordMessage, Builder> {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setValue(RecordValue value) {
            // copyOnWrite runs first so the change goes into the builder's own instance rather
            // than one that was already built.
            copyOnWrite();
            instance.setValue(value);
            return this;
        }
    }
}
