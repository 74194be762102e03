/*
 * Carries the one parameter of an AES key, its IV size in bytes, as a message whose default
 * instance is registered when the class loads and seeds newBuilder and every Builder.
 */
package unnamed;

/**
 * Parameters of an AES key of the bundled Tink pieces: the IV size in bytes.
 */
public final class AesKeyParams extends GeneratedMessageLite<AesKeyParams, AesKeyParams.Builder> implements MessageLiteOrBuilder {
    private static final AesKeyParams DEFAULT_INSTANCE = new AesKeyParams();
    private int ivSize_;

    static {
        GeneratedMessageLite.registerDefaultInstance(AesKeyParams.class, DEFAULT_INSTANCE);
    }

    public static AesKeyParams getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * An unset ivSize_ reads as 0, which is also what the default instance returns.
     */
    public int getIvSize() {
        return ivSize_;
    }

    @Override
    protected Object dynamicMethod(int method, Object arg0, Object arg1) {
        return fieldlessDynamicMethod(method, DEFAULT_INSTANCE, AesKeyParams::new, Builder::new);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<AesKeyParams, Builder> {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
