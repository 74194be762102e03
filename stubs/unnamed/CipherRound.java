package unnamed;

/** Stand-in for an ad SDK internal: one round of the SDK's block encoding, from a 256-byte block into the result block. */
public interface CipherRound {
    void apply(byte[] block, byte[] result);
}
