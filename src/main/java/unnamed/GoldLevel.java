package unnamed;

/**
 * Row of table gst: a level stored under an id.
 */
public final class GoldLevel implements ItemEntry {
    /**
     * Key of the row in table gst; level is the value stored under it.
     */
    private final int id;
    private final int level;

    public GoldLevel(int id, int level) {
        this.id = id;
        this.level = level;
    }

    public int getId() {
        return id;
    }

    public int getLevel() {
        return level;
    }
}
