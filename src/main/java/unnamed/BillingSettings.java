package unnamed;

/**
 * The stored key that a purchase record was encoded with on this device.
 */
public interface BillingSettings {
    /**
     * Reading a record back needs the same key it was encoded with on this device.
     */
    int getSeed();
}
