package unnamed;

import java.security.AlgorithmParameters;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.ECParameterSpec;

/** Elliptic-curve keys for the bundled Tink pieces, through the JCA's "EC" algorithms. */
public final class EcKeyUtil {
    private EcKeyUtil() {
    }

    /** The domain parameters of the named curve. */
    public static ECParameterSpec getCurveSpec(ECGenParameterSpec curve) {
        try {
            AlgorithmParameters parameters = AlgorithmParameters.getInstance("EC");
            // init throws for a curve the provider does not know. That and every other failure
            // becomes an IllegalStateException naming the curve.
            parameters.init(curve);
            return parameters.getParameterSpec(ECParameterSpec.class);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("curve " + curve.getName() + " is not available", e);
        }
    }

    /** A new key pair on the curve, from a SecureRandom. */
    public static KeyPair generateKeyPair(ECParameterSpec spec) {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
            // Initialized without a random, the generator uses the provider's default
            // SecureRandom.
            generator.initialize(spec);
            return generator.generateKeyPair();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("EC keys can't be made here", e);
        }
    }
}
