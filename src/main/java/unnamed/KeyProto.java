/*
 * A protobuf-lite message carrying a version, key bytes and an int of format parameters. Instances
 * change only through Builder, whose setters call copyOnWrite before touching the instance, so an
 * already built message is left as it was; the private setters exist for that path. The static
 * block registers the default instance with the runtime when the class initialises, before
 * newBuilder can be reached.
 */
package unnamed;

/**
 * A key of the bundled Tink pieces: version, key bytes and the parameters of its format (a tag size).
 */
public final class KeyProto extends GeneratedMessageLite<KeyProto, KeyProto.Builder> implements MessageLiteOrBuilder, Message3 {
    private static final KeyProto DEFAULT_INSTANCE = new KeyProto();
    private int version_;
    /**
     * Starts as Node2.EMPTY, and setKeyValue rejects null, so getKeyValue never returns null.
     */
    private Node2 keyValue_ = Node2.EMPTY;
    private int params_;

    static {
        GeneratedMessageLite.registerDefaultInstance(KeyProto.class, DEFAULT_INSTANCE);
    }

    public static KeyProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public int getVersion() {
        return version_;
    }

    private void setVersion(int value) {
        version_ = value;
    }

    public Node2 getKeyValue() {
        return keyValue_;
    }

    private void setKeyValue(Node2 value) {
        // getClass() on null throws NullPointerException, which rejects a null key before the
        // field changes.
        value.getClass();
        keyValue_ = value;
    }

    private void setParams(int value) {
        params_ = value;
    }

    @Override
    protected Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Every request, whatever its method code, is delegated to fieldlessDynamicMethod with the
        // default instance and the constructors for a new message and a new builder.
        return fieldlessDynamicMethod(method, DEFAULT_INSTANCE, KeyProto::new, Builder::new);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<KeyProto, Builder> {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setVersion(int value) {
            copyOnWrite();
            instance.setVersion(value);
            return this;
        }

        public Builder setKeyValue(Node2 value) {
            copyOnWrite();
            instance.setKeyValue(value);
            return this;
        }

        public Builder setParams(int value) {
            copyOnWrite();
            instance.setParams(value);
            return this;
        }

        /** {@link #setKeyValue} under the name ProtoMessageSerializer calls. */
        public Builder setPayload(Node2 value) {
            return setKeyValue(value);
        }

        /** {@link #setVersion} under the name ProtoMessageSerializer calls. */
        public Builder setFormat(int value) {
            return setVersion(value);
        }
    }
}
