package unnamed;

import java.security.GeneralSecurityException;
import java.security.spec.ECGenParameterSpec;

/** Checks of ECDSA parameters of the bundled Tink pieces, and the curve they name. */
public final class EcdsaUtil {
    private EcdsaUtil() {
    }

    /**
     * Throws unless the curve is known and the hash is strong enough for it: NIST P-256 takes SHA-256
     * or SHA-512, P-384 SHA-384 or SHA-512, P-521 SHA-512.
     */
    public static void validateEcdsaParams(EcdsaParams params) throws GeneralSecurityException {
        String hash = params.getHashType();
        // A null curve makes the switch throw NullPointerException. UNKNOWN_CURVE falls to default
        // and is rejected.
        switch (params.getParams()) {
            case NIST_P256:
                // The match is exact and case-sensitive, so "sha-256" or "SHA256" are refused.
                if (!hash.equals("SHA-256") && !hash.equals("SHA-512")) {
                    throw new GeneralSecurityException("Invalid ECDSA parameters");
                }
                break;
            case NIST_P384:
                if (!hash.equals("SHA-384") && !hash.equals("SHA-512")) {
                    throw new GeneralSecurityException("Invalid ECDSA parameters");
                }
                break;
            case NIST_P521:
                if (!hash.equals("SHA-512")) {
                    throw new GeneralSecurityException("Invalid ECDSA parameters");
                }
                break;
            default:
                throw new GeneralSecurityException("Invalid ECDSA parameters");
        }
    }

    /** The curve of the given standard name, as the JCA takes it; an unknown curve (null) is refused. */
    public static ECGenParameterSpec toCurveType(String standardName) {
        if (standardName == null) {
            throw new IllegalArgumentException("unknown curve type");
        }
        // Only null is refused here. An unsupported name fails later, when EcKeyUtil.getCurveSpec
        // initializes parameters with it.
        return new ECGenParameterSpec(standardName);
    }
}
