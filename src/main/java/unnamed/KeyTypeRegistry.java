package unnamed;

/** The registry that builds a ProtoKeyManager (the manager keeps nothing of it). */
public final class KeyTypeRegistry {
}
