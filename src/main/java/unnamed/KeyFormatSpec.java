package unnamed;

/** The manager of ECDSA signing keys that builds an EcdsaKeyFactory (the factory keeps nothing of it). */
public final class KeyFormatSpec {
}
