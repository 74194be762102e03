/*
 * Validates ECDSA key formats, generates new ECDSA key pairs as key messages, and parses key
 * formats from serialized bytes. createKey draws a key pair on the curve named by the format's
 * params. It copies the public point into a version-0 public key, then wraps that public key
 * together with the private scalar in a version-0 private key.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECPoint;

public final class EcdsaKeyFactory extends KeyManager {
    public EcdsaKeyFactory(KeyFormatSpec format, Class klass) {
        super(klass);
    }

    @Override
    public final void validateKeyFormat(Message3 keyFormat) throws GeneralSecurityException {
        // Any other Message3 type fails the cast with ClassCastException.
        EcdsaKeyFormat ecdsaKeyFormat = (EcdsaKeyFormat) keyFormat;
        EcdsaUtil.validateEcdsaParams(ecdsaKeyFormat.getParams());
    }

    @Override
    public final Object createKey(Message3 keyFormat) {
        EcdsaKeyFormat ecdsaKeyFormat = (EcdsaKeyFormat) keyFormat;
        // The curve comes from the innermost of three nested params levels.
        KeyPair keyPair = EcKeyUtil.generateKeyPair(EcKeyUtil.getCurveSpec(EcdsaUtil.toCurveType(ecdsaKeyFormat.getParams().getParams().getParams())));
        ECPublicKey publicKey = (ECPublicKey) keyPair.getPublic();
        ECPrivateKey privateKey = (ECPrivateKey) keyPair.getPrivate();
        ECPoint w = publicKey.getW();
        EcdsaPublicKey.Builder publicKeyBuilder = EcdsaPublicKey.newBuilder();
        publicKeyBuilder.setVersion(0);
        publicKeyBuilder.setParams(ecdsaKeyFormat.getParams());
        // BigInteger.toByteArray yields big-endian two's complement, so a coordinate can carry a
        // leading zero byte for the sign.
        publicKeyBuilder.setX(Node2.copyFrom(w.getAffineX().toByteArray()));
        publicKeyBuilder.setY(Node2.copyFrom(w.getAffineY().toByteArray()));
        EcdsaPublicKey ecdsaPublicKey = (EcdsaPublicKey) publicKeyBuilder.build();
        EcdsaPrivateKey.Builder privateKeyBuilder = EcdsaPrivateKey.newBuilder();
        privateKeyBuilder.setVersion(0);
        privateKeyBuilder.setPublicKey(ecdsaPublicKey);
        privateKeyBuilder.setKeyValue(Node2.copyFrom(privateKey.getS().toByteArray()));
        return (EcdsaPrivateKey) privateKeyBuilder.build();
    }

    @Override
    public final Message3 parseKey(Node2 bytes) {
        // Parses without extensions, using the empty registry.
        return EcdsaKeyFormat.parseFrom(bytes, ExtensionRegistry2.getEmptyRegistry());
    }
}
