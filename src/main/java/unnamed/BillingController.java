package unnamed;

import com.envelope.billing.billingrepo.localdb.LocalBillingDb;

import kotlinx.coroutines.CoroutineScope;

/**
 * What the licence checks need from the billing repository: its database and a scope to work in.
 */
public interface BillingController {
    /**
     * Holds the products, purchases, purchase history and this device's key.
     */
    LocalBillingDb getDatabase();

    CoroutineScope createCoroutineScope();
}
