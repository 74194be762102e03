package unnamed

import androidx.lifecycle.LiveData

/**
 * The products Play offers, as last queried.
 */
abstract class SkuDetailsDao {
    abstract fun getSkuDetails(type: String): LiveData<List<SkuInfo>>

    abstract suspend fun insertAll(skus: List<SkuInfo>)

    /**
     * Passes the Play Billing type used for one-time in-app products.
     */
    fun getInappSkuDetails(): LiveData<List<SkuInfo>> = getSkuDetails("inapp")
}
