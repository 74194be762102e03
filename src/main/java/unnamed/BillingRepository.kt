/*
 * Wraps one Play Billing client for the app: it builds and connects the client, answers its
 * purchase, history and connection callbacks, and exposes LiveData read from the local billing
 * database. getInstance creates the single instance and calls connectDatabase, which builds and
 * connects the client before opening the database. onPurchasesUpdated sorts each response code: OK
 * hands the purchases on for processing, and timeouts, disconnects and unsupported features fall
 * through to a reconnect. SKU choice depends on shared state: skuSelection holds the chosen id,
 * and variantIndex, raised on ITEM_ALREADY_OWNED, flips which id selectBestSku tries first.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

import android.app.Application
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.preference.PreferenceManager
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord
import com.android.billingclient.api.PurchaseHistoryResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.envelope.billing.billingrepo.localdb.LocalBillingDb
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import unnamed.PurchaseMessageKt.appendMessage

class BillingRepository(private val application: Application, val appId: String,
                        val billingConstants: BillingConstants,
                        val purchaseVerifier: SuggestionJsonFetcher) :
    PurchasesUpdatedListener, PurchaseHistoryResponseListener, BillingController {

  // Coroutine scope
  override fun createCoroutineScope() = CoroutineScope(SupervisorJob() + Dispatchers.IO)

  /**
   * Assigned only by setupBillingClient; isBillingReady and connectBillingClient throw
   * UninitializedPropertyAccessException if called before it.
   */
  lateinit var playStoreBillingClient: BillingClient

  fun isBillingReady() = playStoreBillingClient.isReady

  // On every other attempt the alternative SKU "full_version_7" is preferred over the selected one
  private fun selectBestSku(skuDetailsListIn: List<SkuInfo>,
                            blacklistedSkus: Set<String>): SkuInfo? {
    val selectedSkuId = getSelectedSku()
    // Example: variantIndex 0 or 2 tries the selected id, for instance "full_version_6", and
    // variantIndex 1 tries "full_version_7".
    val skuid = if (variantIndex % 2 == 0) selectedSkuId else "full_version_7"
    var match = skuDetailsListIn.find { skuid == it.sku && !blacklistedSkus.contains(it.sku) }
    // The blacklist is checked only in the first lookup, so the selected id is accepted here even
    // if it is blacklisted; if it is absent too, pickDefaultSku decides.
    match = match ?: skuDetailsListIn.find { selectedSkuId == it.sku }
    match = match ?: pickDefaultSku(skuDetailsListIn)
    return match
  }

  // Opens the purchase again: the pending one is looked up anew, as a restore does.
  fun openPurchase() = restorePurchases(this)

  fun queryPurchases() {
    // Set before the launch so callers see it at once; it is cleared by the exception handler or
    // by an OK purchase update, not when fetchPurchases returns normally.
    queryInFlight = true

    val scope = createCoroutineScope()
    val handler = CoroutineExceptionHandler { _, _ ->
      queryInFlight = false
    }
    scope.launch(handler) {
      fetchPurchases()
    }
  }

  private fun clearRetryFlag() {
    val prefs = getPreferences(application)
    // The key is reset to 0 only when it holds exactly 69; any other value, or a missing key (read
    // as -1), is left unchanged.
    if (prefs.getInt("dda", -1) == 69) {
      prefs.edit().apply {
        putInt("dda", 0)
        apply()
      }
    }
  }

  fun saveSkuSelection(s: String) {
    // MutableLiveData.setValue must be called on the main thread.
    skuSelection.value = s
  }

  internal suspend fun validatePurchaseOrNull(purchase: Purchase, keyInfo: KeyInfo): PurchaseWrapper? {
    // A pending purchase is handed to handlePendingPurchase and yields null; only PURCHASED
    // reaches validation, and any other state yields null.
    return when (purchase.purchaseState) {
      Purchase.PurchaseState.PENDING -> {
        handlePendingPurchase(purchase)
        null
      }

      Purchase.PurchaseState.PURCHASED -> validatedPurchaseOrNull(purchase, keyInfo)
      else -> null
    }
  }

  // Called any time the purchases update; only timeouts, disconnects and unsupported features
  // lead to a reconnect of the billing client.
  override fun onPurchasesUpdated(billingResult: BillingResult,
                                  purchases: MutableList<Purchase>?) {
    // Set for every response code, including failures.
    initialized = true
    when (billingResult.responseCode) {
      BillingClient.BillingResponseCode.SERVICE_TIMEOUT,
      BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> {
        clearRetryFlag()
        tryValidationPurchasesFromCache()
      }

      BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED -> {
        clearRetryFlag()
      }

      BillingClient.BillingResponseCode.OK -> {
        queryInFlight = false
        // A null list becomes an empty one, so processing runs on every OK result.
        purchases.let {
          processPurchasesAsync(it ?: listOf())
        }
        return
      }

      BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE,
      BillingClient.BillingResponseCode.BILLING_UNAVAILABLE,
      BillingClient.BillingResponseCode.ERROR -> {
        clearRetryFlag()
        tryValidationPurchasesFromCache()
        return
      }

      BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
        // Flipping the parity makes the next selectBestSku try the other SKU id, then the
        // purchases are queried again.
        variantIndex++

        handleItemAlreadyOwned()
        queryPurchases()
        return
      }

      BillingClient.BillingResponseCode.ITEM_NOT_OWNED -> {
        return
      }

      else -> {
        clearRetryFlag()
        return
      }
    }
    // Reached only from the timeout, disconnect and feature-not-supported branches; every other
    // branch returns first.
    connectBillingClient()
  }

  suspend fun getAppVersionCode() = readVersionCode(application)

  override fun onPurchaseHistoryResponse(billingResult: BillingResult,
                                         purchaseHistoryRecordList: List<PurchaseHistoryRecord>?) {
    // The result code is ignored; the record list is passed on as given, null included.
    handlePurchaseHistory(purchaseHistoryRecordList)
  }

  var queryInFlight: Boolean = false

  /**
   * Returns true only when a connection was started; startConnection is asynchronous and reports
   * its outcome to purchasesListener.
   */
  fun connectBillingClient(): Boolean{
    var reconnected = false
    if (!playStoreBillingClient.isReady) {
      playStoreBillingClient.startConnection(purchasesListener)
      reconnected = true
    }
    return reconnected
  }

  var initialized: Boolean = false

  /**
   * Routes each setup result code to its own handler; codes not listed go to handleOtherError.
   */
  private val purchasesListener = object : BillingClientStateListener {
    override fun onBillingSetupFinished(billingResult: BillingResult) {
      when (billingResult.responseCode) {
        BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> {
          handleBillingUnavailable(billingResult.responseCode, billingResult)
        }

        BillingClient.BillingResponseCode.OK -> {
          handleSuccess()
        }

        BillingClient.BillingResponseCode.DEVELOPER_ERROR -> {
          handleDeveloperError(billingResult.responseCode, billingResult)
        }

        BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> {
          handleServiceDisconnected(billingResult.responseCode, billingResult)
        }

        else -> {
          handleOtherError(billingResult.responseCode, billingResult)
        }
      }
    }

    override fun onBillingServiceDisconnected() {
      //Try to restart the connection on the next request to Google Play by calling the startConnection() method.
      appendMessage(billingMessages,
          PurchaseMessage("Billing service disconnected (cb)", null))

      // Reconnects at once rather than waiting for the next request.
      connectBillingClient()
    }
  }

  fun setupBillingClient() {
    playStoreBillingClient = BillingClient.newBuilder(application.applicationContext)
        .enablePendingPurchases() // required or app will crash
        .setListener(this)
        .build()
    connectBillingClient()
  }

  fun  connectDatabase() {
    // The client is built first; assigning database here replaces any instance getDatabase created
    // earlier.
    setupBillingClient()
    database = LocalBillingDb.getInstance(application, createCoroutineScope())
  }

  private var database: LocalBillingDb? = null

  override fun getDatabase(): LocalBillingDb {
    // Opens the database on demand if connectDatabase has not yet run, and caches it.
    return database ?: LocalBillingDb.getInstance(application, createCoroutineScope()).also {
      database = it
    }
  }

  // Livedata from database
  val inappSkuDetailsListLiveData: LiveData<List<SkuInfo>> by lazy {
    // Each lazy LiveData is fetched once, on first access, and opens the database if needed.
    getDatabase().skuDetailsDao().getInappSkuDetails()
  }
  val purchaseHistory: LiveData<List<HistoryEntry>> by lazy {
    getDatabase().entitlementsDao().observeHistory()
  }
  val premiumCarLiveData: LiveData<ImageData> by lazy {
    getDatabase().entitlementsDao().observeLatestPrice()
  }

  val goldStatusLiveData: LiveData<KeyInfo> by lazy {
    getDatabase().entitlementsDao().observeSettings()
  }

  private var variantIndex: Int = 0

  /**
   * Starts at "full_version_6", the same id getSelectedSku falls back to when the value is null.
   */
  val skuSelection = MutableLiveData("full_version_6")
  val billingMessages = MutableLiveData<List<PurchaseMessage>>(listOf())

  fun getSelectedSku() = skuSelection.value ?: "full_version_6"

  fun getPrimarySku(skus: List<SkuInfo>) = prioritizeSkus(skus).firstOrNull()

  fun getPrimarySkuExcluding(blacklist: Set<String>): SkuInfo? {
    val skuList = inappSkuDetailsListLiveData.value
    // Returns null while the LiveData holds no list yet.
    skuList ?: return null
    return prioritizeSkus(skuList, blacklist).firstOrNull()
  }

  private fun prioritizeSkus(skus: List<SkuInfo>, blacklist: Set<String> = emptySet()): List<SkuInfo> {
    val bestSku = selectBestSku(skus, blacklistedSkus = blacklist)
    return when {
      bestSku == null -> skus
      // The best SKU is inserted in front without removing its other entry, so [a, b, c] with best
      // b becomes [b, a, b, c].
      bestSku.sku != skus.firstOrNull()?.sku -> skus.toMutableList().apply {
        add(0, bestSku)
      }
      else -> skus
    }
  }

  private fun getPreferences(context: Context) =
      PreferenceManager.getDefaultSharedPreferences(context)

  fun BillingResult.messageOrDefault(or: String) =
      debugMessage?.takeIf { !it.isBlank() }
      ?: or

  companion object Factory {
    @Volatile
    private var INSTANCE: BillingRepository? = null

    fun getInstance(application: Application, appId: String, bilco: BillingConstants,
                    purchaseVerifier: SuggestionJsonFetcher): BillingRepository =
        INSTANCE ?: synchronized(this) {
          INSTANCE ?: BillingRepository(application, appId, bilco, purchaseVerifier).also {
            INSTANCE = it
            it.connectDatabase()
          }
        }
  }

  object SkuIds {
    val skuIds = listOf(
        "full_version",
        "full_version_alt",
        "full_version_1",
        "full_version_15",
        "full_version_2",
        "full_version_25",
        "full_version_3",
        "full_version_35",
        "full_version_4",
        "full_version_45",
        "full_version_5",
        "full_version_55",
        "full_version_6",
        "full_version_65",
        "full_version_7",
        "full_version_75",
        "full_version_8",
        "full_version_85",
        "full_version_9",
        "full_version_95",
        "full_version_10",
        "full_version_105",
    )
  }

}
