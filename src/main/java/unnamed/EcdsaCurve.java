package unnamed;

/** The elliptic curves an ECDSA key of the bundled Tink pieces may use, with their JCA names. */
public enum EcdsaCurve {
    /**
     * This curve has no JCA name: toCurveType refuses it and validateEcdsaParams rejects it.
     */
    UNKNOWN_CURVE(null),
    NIST_P256("secp256r1"),
    NIST_P384("secp384r1"),
    NIST_P521("secp521r1");

    private final String standardName;

    EcdsaCurve(String standardName) {
        this.standardName = standardName;
    }

    /** The curve's standard (JCA) name; null for an unknown curve. */
    public String getParams() {
        return standardName;
    }
}
