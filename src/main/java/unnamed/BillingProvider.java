package unnamed;

/**
 * A screen that knows the purchase state and can start the purchase of the full version.
 */
public interface BillingProvider {
    OutputState getOutputState();

    /**
     * Only starts the purchase. Its outcome is not returned here.
     */
    void requestPurchase();
}
