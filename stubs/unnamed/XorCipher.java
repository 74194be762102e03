package unnamed;

/** Stand-in for an ad SDK internal: XORs a block in place with a key, the key repeated over the block. */
public final class XorCipher {
    private final byte[] key;

    public XorCipher(byte[] key) {
        this.key = key;
    }

    public void apply(byte[] block) {
        for (int i = 0; i < block.length; i++) {
            block[i] ^= key[i % key.length];
        }
    }
}
