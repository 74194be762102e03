package unnamed

import com.android.billingclient.api.Purchase

/**
 * The purchases Play reported, kept in table ptb until they are verified.
 */
abstract class PurchaseStore {
    abstract suspend fun insertRecord(purchaseRecordToInsert: PurchaseRecord)

    abstract suspend fun deletePurchase(data: Purchase)

    abstract suspend fun getAll(): List<PurchaseRecord>

    /**
     * Each purchase gets its own record with no verification answer yet (vdt null).
     */
    open suspend fun insertAll(purchases: List<@JvmWildcard Purchase>) {
        for (purchase in purchases) {
            insertRecord(PurchaseRecord(purchase, null))
        }
    }

    suspend fun insert(purchase: Purchase) {
        // Goes through insertAll, so an override of it also covers single inserts.
        insertAll(listOf(purchase))
    }
}
