package unnamed

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.widget.Toast
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.math.abs
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.lorbetix.write.tifinagh.R
import org.json.JSONException
import unnamed.PurchaseMessageKt.appendMessage

/** Play product settings of this app. */
object BillingConstants {
    /** All of the app's products are one-time (in-app) products. */
    const val SKU_TYPE = BillingClient.SkuType.INAPP
}

/** A purchase with the token the verification server answered for it. */
class PurchaseWrapper(val purchase: Purchase, val signature: String)

/** The outcome of acknowledging a verified purchase with Play. */
abstract class AcknowledgementResult {
    class Success(private val wrapper: PurchaseWrapper) : AcknowledgementResult() {
        operator fun invoke(): PurchaseWrapper = wrapper
    }

    class Failure(val responseCode: Int, val debugMessage: String?) : AcknowledgementResult()
}

object AcknowledgementUtils {
    /** Acknowledges the purchase with Play, trying up to [attempts] times. */
    suspend fun fetch(repository: BillingRepository, attempts: Int, wrapper: PurchaseWrapper): AcknowledgementResult {
        val params = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(wrapper.purchase.purchaseToken)
            .build()
        var result: BillingResult
        var attempt = 0
        // The loop always sends at least one request, even when attempts is 0 or less. With
        // attempts 3, it stops at the first OK or after the third failure.
        do {
            // Suspends until Play calls back with the result.
            result = suspendCoroutine { cont ->
                repository.playStoreBillingClient.acknowledgePurchase(params) { cont.resume(it) }
            }
            attempt++
        } while (result.responseCode != BillingClient.BillingResponseCode.OK && attempt < attempts)
        return if (result.responseCode == BillingClient.BillingResponseCode.OK) {
            AcknowledgementResult.Success(wrapper)
        } else {
            AcknowledgementResult.Failure(result.responseCode, result.debugMessage)
        }
    }

    /** Reports a failed acknowledgement to the user's billing messages. */
    fun release(repository: BillingRepository, result: AcknowledgementResult) {
        // A success needs nothing more here. Only a failure is posted, and it is posted on the
        // main thread.
        if (result is AcknowledgementResult.Failure) {
            withMain {
                appendMessage(repository.billingMessages,
                    ErrorPurchaseMessage("Purchase could not be acknowledged", result.responseCode, result.debugMessage))
            }
        }
    }
}

/** Billing messages live in LiveData, which is only set on the main thread. */
private fun withMain(block: () -> Unit) {
    android.os.Handler(android.os.Looper.getMainLooper()).post(block)
}

/** The first of the app's products in the order of [BillingRepository.SkuIds], or the first offered. */
fun BillingRepository.pickDefaultSku(skus: List<SkuInfo>): SkuInfo? {
    // The order of SkuIds wins over the order Play listed the products in. An empty list gives
    // null.
    for (id in BillingRepository.SkuIds.skuIds) {
        val match = skus.find { it.sku == id }
        if (match != null) {
            return match
        }
    }
    return skus.firstOrNull()
}

fun BillingRepository.handlePendingPurchase(purchase: Purchase) {
    withMain {
        appendMessage(billingMessages, PurchaseMessage("Purchase pending: ${purchase.sku}", null))
    }
}

fun BillingRepository.handleItemAlreadyOwned() {
    withMain {
        appendMessage(billingMessages, PurchaseMessage("Item already owned", null))
    }
}

private fun BillingRepository.reportBillingError(text: String, responseCode: Int, billingResult: BillingResult) {
    withMain {
        appendMessage(billingMessages, ErrorPurchaseMessage(text, responseCode, billingResult.debugMessage))
    }
}

fun BillingRepository.handleBillingUnavailable(responseCode: Int, billingResult: BillingResult) =
    reportBillingError("Billing unavailable", responseCode, billingResult)

fun BillingRepository.handleDeveloperError(responseCode: Int, billingResult: BillingResult) =
    reportBillingError("Billing set-up error", responseCode, billingResult)

fun BillingRepository.handleServiceDisconnected(responseCode: Int, billingResult: BillingResult) =
    reportBillingError("Billing service disconnected", responseCode, billingResult)

fun BillingRepository.handleOtherError(responseCode: Int, billingResult: BillingResult) =
    reportBillingError("Billing error", responseCode, billingResult)

/** Once connected: refresh the products offered, the purchases and the purchase history. */
fun BillingRepository.handleSuccess() {
    querySkuDetails()
    queryPurchases()
    // This repository itself receives the history answer as the listener.
    playStoreBillingClient.queryPurchaseHistoryAsync(BillingConstants.SKU_TYPE, this)
}

private fun BillingRepository.querySkuDetails() {
    val params = SkuDetailsParams.newBuilder()
        .setSkusList(BillingRepository.SkuIds.skuIds)
        .setType(BillingConstants.SKU_TYPE)
        .build()
    playStoreBillingClient.querySkuDetailsAsync(params) { billingResult, skuDetailsList ->
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && skuDetailsList != null) {
            val skus = skuDetailsList.map { SkuInfo(it.sku, it.type, it.originalJson) }
            // The insert runs in a coroutine, not in Play's callback.
            createCoroutineScope().launch {
                getDatabase().skuDetailsDao().insertAll(skus)
            }
        }
    }
}

/** Asks Play for the purchases it knows and processes them. */
suspend fun BillingRepository.fetchPurchases() {
    val result = playStoreBillingClient.queryPurchases(BillingConstants.SKU_TYPE)
    // Cleared before the result is looked at, so it is reset on failure too.
    queryInFlight = false
    if (result.responseCode == BillingClient.BillingResponseCode.OK) {
        // A null purchase list counts as none, and an empty one is not processed.
        processPurchasesAsync(result.purchasesList ?: listOf())
    } else {
        reportBillingError("Purchases could not be queried", result.responseCode, result.billingResult)
    }
}

/** Keeps the purchase tokens of the purchase history. */
fun BillingRepository.handlePurchaseHistory(records: List<PurchaseHistoryRecord>?) {
    // A null list and an empty list both end here, with nothing stored.
    if (records.isNullOrEmpty()) {
        return
    }
    val entries = records.map { HistoryEntry(it.purchaseToken, null, 1) }
    createCoroutineScope().launch {
        getDatabase().entitlementsDao().insertHistory(entries)
    }
}

/** When Play cannot be asked, the purchases it reported before are checked again. */
fun BillingRepository.tryValidationPurchasesFromCache() {
    createCoroutineScope().launch {
        // Stored rows without a purchase are skipped.
        val cached = getDatabase().purchaseStore().getAll().mapNotNull { it.purchase }
        if (cached.isNotEmpty()) {
            processPurchases(cached)
        }
    }
}

fun BillingRepository.processPurchasesAsync(purchases: List<Purchase>) {
    if (purchases.isEmpty()) {
        return
    }
    createCoroutineScope().launch {
        processPurchases(purchases)
    }
}

/** Has each purchase verified and stores the first one the server vouches for. */
private suspend fun BillingRepository.processPurchases(purchases: List<Purchase>) {
    val keyInfo = obtainKeyInfo()
    // Every purchase is sent to the server before any is stored. Those it does not vouch for drop
    // out here.
    val verified = purchases.mapNotNull { validatePurchaseOrNull(it, keyInfo) }
    for (wrapper in verified) {
        // Stops at the first purchase that is disbursed. Later verified ones are not disbursed.
        if (disburseValidatedPurchase(this, wrapper, keyInfo)) {
            return
        }
    }
}

/**
 * The key this device's purchase records are encoded with, made on first use. Its last digit
 * is the one the licence checks compare with the device model's hash.
 */
private suspend fun BillingRepository.obtainKeyInfo(): KeyInfo {
    val dao = getDatabase().entitlementsDao()
    // Made once: a stored key is reused, so the seed stays the same across launches.
    val stored = dao.getSettings()
    if (stored != null) {
        return stored
    }
    var model = DeviceCache.getDeviceName()
    if (model.isNullOrBlank()) {
        model = Build.MODEL
        DeviceCache.setDeviceName(model)
    }
    // abs comes after the modulo because hashCode may be negative, so the digit is 0 to 9. The
    // random part is 1 to 99999. For example, 4821 and digit 7 give the key 48217, so every key
    // falls between 10 and 999999.
    val digit = abs((model ?: "unknown~").hashCode() % 10)
    val keyInfo = KeyInfo(Random.nextInt(1, 100000) * 10 + digit)
    keyInfo.id = 1
    dao.insertSettingsAsync(keyInfo)
    return keyInfo
}

/** Asks the verification server about the purchase; null when it does not vouch for it. */
internal suspend fun BillingRepository.validatedPurchaseOrNull(purchase: Purchase, keyInfo: KeyInfo): PurchaseWrapper? {
    return try {
        val answer = purchaseVerifier.requestJson(purchase.sku, purchase.purchaseToken, purchase.signature, keyInfo.seed)
        val token = answer.optString("token")
        // A missing token counts as not vouched for, because optString returns an empty string for
        // an absent key.
        if (token.isEmpty()) null else PurchaseWrapper(purchase, token)
    } catch (e: IOException) {
        withMain { PurchaseMessageKt.reportError(this, e) }
        null
    } catch (e: JSONException) {
        withMain { PurchaseMessageKt.reportError(this, e) }
        null
    }
}

/** The app's version code, as the package manager reports it. */
suspend fun readVersionCode(context: Context): Long = withContext(Dispatchers.IO) {
    try {
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        // longVersionCode exists only from API 28; before that, the int code is widened. A package
        // that is not found gives -1.
        if (Build.VERSION.SDK_INT >= 28) info.longVersionCode else info.versionCode.toLong()
    } catch (e: PackageManager.NameNotFoundException) {
        -1L
    }
}

/** The answer to a products query. */
abstract class QueryResult {
    class Success(val items: List<SkuInfo>) : QueryResult()

    class Failure(val responseCode: Int, val debugMessage: String?) : QueryResult()
}

/** Asks Play for the app's products now, keeping what it offers. */
suspend fun BillingRepository.queryProducts(): QueryResult {
    // When not connected, a connection is started and this call fails at once instead of waiting
    // for it.
    if (!isBillingReady()) {
        connectBillingClient()
        return QueryResult.Failure(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED, "not connected")
    }
    val params = SkuDetailsParams.newBuilder()
        .setSkusList(BillingRepository.SkuIds.skuIds)
        .setType(BillingConstants.SKU_TYPE)
        .build()
    val (billingResult, skus) = suspendCoroutine<Pair<BillingResult, List<SkuInfo>>> { cont ->
        playStoreBillingClient.querySkuDetailsAsync(params) { result, details ->
            cont.resume(result to (details ?: listOf()).map { SkuInfo(it.sku, it.type, it.originalJson) })
        }
    }
    // On failure nothing is written, so the stored products stay as they were.
    if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
        return QueryResult.Failure(billingResult.responseCode, billingResult.debugMessage)
    }
    getDatabase().skuDetailsDao().insertAll(skus)
    return QueryResult.Success(skus)
}

/** Opens Play's purchase screen for the product; null when the purchase could not be started. */
fun requestPurchase(viewModel: TtsViewModel, activity: Activity, product: SkuInfo): BillingResult? {
    val repository = viewModel.purchases
    if (!repository.isBillingReady()) {
        return null
    }
    val skuDetails = try {
        // A product with no stored JSON, or with JSON that SkuDetails rejects, gives null, as an
        // unready client does.
        SkuDetails(product.originalJson ?: return null)
    } catch (e: JSONException) {
        return null
    }
    val params = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build()
    return repository.playStoreBillingClient.launchBillingFlow(activity, params)
}

/** Asks Play again for the purchases it knows, to restore a purchase made before. */
fun restorePurchases(repository: BillingRepository) {
    if (repository.isBillingReady()) {
        repository.queryPurchases()
    } else {
        // Only a reconnect is started. This call queries nothing itself.
        repository.connectBillingClient()
    }
}

/** Play says the full version is owned but it is not verified here yet: say so and check again. */
fun notifyFullVersion(viewModel: TtsViewModel, activity: Activity) {
    // The message is shown first; restoring then runs without waiting for it.
    Toast.makeText(activity, R.string.full_version_validating, Toast.LENGTH_LONG).show()
    restorePurchases(viewModel.purchases)
}
