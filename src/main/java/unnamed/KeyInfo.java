package unnamed;

/**
 * Row of table gld: the key (column sit) that purchase records are encoded with on this device,
 * and its id.
 */
public final class KeyInfo implements BillingSettings, ItemEntry {
    /**
     * id is 0 until setId; seed is fixed at construction.
     */
    private int id;
    private final int seed;

    public KeyInfo(int seed) {
        this.seed = seed;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    @Override
    public int getSeed() {
        return seed;
    }
}
