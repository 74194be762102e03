package unnamed;

/**
 * Row of table prc: the encoded token a verified purchase left (column evsa), the packed time it
 * was stored (pst) and its id.
 */
public final class ImageData implements PriceRecord, ItemEntry {
    private final String text;
    /**
     * The packed time from column pst, kept as an int.
     */
    private final int timestamp;
    private final int checksum;

    public ImageData(String text, int timestamp, int checksum) {
        this.text = text;
        this.timestamp = timestamp;
        this.checksum = checksum;
    }

    public String getText() {
        return text;
    }

    /**
     * A price record's token is the stored text, so getText and getToken return the same value.
     */
    @Override
    public String getToken() {
        return text;
    }

    @Override
    public int getTimestamp() {
        return timestamp;
    }

    public int getChecksum() {
        return checksum;
    }
}
