package unnamed;

/**
 * Row of table hst: a purchase seen in the purchase history, by its purchase token, with the
 * encoded answer kept for it (column evsa) and its status.
 */
public final class HistoryEntry implements ItemEntry {
    /**
     * The purchase token names the purchase in the history; evsa holds the encoded answer kept for
     * it.
     */
    private final String token;
    private final String evsa;
    private final int status;

    public HistoryEntry(String token, String evsa, int status) {
        this.token = token;
        this.evsa = evsa;
        this.status = status;
    }

    public String getToken() {
        return token;
    }

    public String getEvsa() {
        return evsa;
    }

    public int getStatus() {
        return status;
    }
}
