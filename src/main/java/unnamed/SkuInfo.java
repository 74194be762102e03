package unnamed;

/**
 * Row of table sku: a product Play offers, with its type and the JSON Play described it with.
 */
public final class SkuInfo {
    private final String sku;
    private final String type;
    private final String originalJson;

    /**
     * The DAO needs sku to be non-null; type and originalJson may be null and are stored as NULL.
     */
    public SkuInfo(String sku, String type, String originalJson) {
        this.sku = sku;
        this.type = type;
        this.originalJson = originalJson;
    }

    public String getSku() {
        return sku;
    }

    public String getType() {
        return type;
    }

    public String getOriginalJson() {
        return originalJson;
    }
}
