package unnamed;

/**
 * The stored proof of a verified purchase: an encoded token and the packed time it was stored.
 */
public interface PriceRecord {
    String getToken();

    int getTimestamp();
}
