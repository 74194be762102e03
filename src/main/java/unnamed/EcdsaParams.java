package unnamed;

/**
 * Parameters of an ECDSA key of the bundled Tink pieces: the curve and the JCA name of the hash the
 * signatures use (e.g. "SHA-256").
 */
public final class EcdsaParams extends GeneratedMessageLite<EcdsaParams, EcdsaParams.Builder> implements MessageLiteOrBuilder {
    private static final EcdsaParams DEFAULT_INSTANCE = new EcdsaParams();
    /**
     * A default instance has UNKNOWN_CURVE and an empty hash type, so validateEcdsaParams rejects
     * it.
     */
    private EcdsaCurve curve_ = EcdsaCurve.UNKNOWN_CURVE;
    private String hashType_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(EcdsaParams.class, DEFAULT_INSTANCE);
    }

    public static EcdsaParams getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /** The curve of the key. */
    public EcdsaCurve getParams() {
        return curve_;
    }

    public String getHashType() {
        return hashType_;
    }

    @Override
    protected Object dynamicMethod(int method, Object arg0, Object arg1) {
        // arg0 and arg1 are ignored; every request is answered from the default instance and the
        // two constructors.
        return fieldlessDynamicMethod(method, DEFAULT_INSTANCE, EcdsaParams::new, Builder::new);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<EcdsaParams, Builder> {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
