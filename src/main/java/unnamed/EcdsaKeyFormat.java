/*
 * A protobuf-lite message that wraps one EcdsaParams field; parsing and building both start from
 * the shared default instance.
 */
package unnamed;

/**
 * Format of an ECDSA key of the bundled Tink pieces: its parameters.
 */
public final class EcdsaKeyFormat extends GeneratedMessageLite<EcdsaKeyFormat, EcdsaKeyFormat.Builder> implements MessageLiteOrBuilder, Message3 {
    private static final EcdsaKeyFormat DEFAULT_INSTANCE = new EcdsaKeyFormat();
    private EcdsaParams params_;

    static {
        GeneratedMessageLite.registerDefaultInstance(EcdsaKeyFormat.class, DEFAULT_INSTANCE);
    }

    public static EcdsaKeyFormat getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public EcdsaParams getParams() {
        // Never returns null: unset params read as EcdsaParams' default, whose curve is
        // UNKNOWN_CURVE and whose hash type is empty.
        return params_ == null ? EcdsaParams.getDefaultInstance() : params_;
    }

    /** Parses the serialized message (see GeneratedMessageLite.parseFrom). */
    public static EcdsaKeyFormat parseFrom(Node2 data, ExtensionRegistryLite extensionRegistry) {
        // The Node2 is turned into a byte array before the shared parser runs.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data.toByteArray(), extensionRegistry);
    }

    @Override
    protected Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Only the request number, the default instance and the two constructors reach the helper;
        // arg0 and arg1 are dropped.
        return fieldlessDynamicMethod(method, DEFAULT_INSTANCE, EcdsaKeyFormat::new, Builder::new);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<EcdsaKeyFormat, Builder> {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
