package unnamed;

/**
 * Gives the public key that Play purchase signatures are checked against.
 */
public interface PublicKeySource {
    /**
     * Implementations decide how first and second are used to give the key text.
     */
    String getKey(int first, int second);
}
