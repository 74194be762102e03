/*
 * Turns store purchases into a local full-version entitlement. The list and acknowledgement
 * helpers stop at the first purchase that disburses successfully. disburseNow writes a packed
 * minute timestamp, the signature and a seed into the entitlements table and then always records
 * the purchase itself.
 */
package unnamed

import com.android.billingclient.api.Purchase
import com.envelope.billing.billingrepo.localdb.LocalBillingDb

/**
 * Skips unacknowledged purchases and returns true on the first successful disbursement, without
 * trying the rest.
 */
suspend fun disburseAnyAcknowledgedPurchase(or: BillingRepository, purchases: List<PurchaseWrapper>, ns: KeyInfo):
        Boolean {
    purchases.forEach { ts ->
        if (ts.purchase.isAcknowledged) {
            if (disburseNow(
                            or,
                            ts.purchase,
                            ts.signature,
                            ns.seed)) {
                return true
            }
        }
    }
    return false
}

/**
 * Only a Success result is disbursed, and any other result yields false.
 */
suspend fun disburseAcknowledgementItem(or: BillingRepository, kr: AcknowledgementResult, ns1: Int): Boolean {
    return when (kr) {
        is AcknowledgementResult.Success -> {
            kr().run {
                disburseNow(or, purchase, signature, ns1)
            }
        }
        else -> false
    }
}

suspend fun disburseAnySuccessfulAcknowledgement(or: BillingRepository, it: List<AcknowledgementResult>, l: Int): Boolean {
    it.forEach { kr1 ->
        when (kr1) {
            is AcknowledgementResult.Success -> {
                kr1().run {
                    if (disburseNow(or, purchase, signature, l)) {
                        return true
                    }
                }
            }
        }
    }
    return false
}

suspend fun disburseNow(g1: BillingRepository, h1: Purchase, i1: String, l1: Int): Boolean {
    val db: LocalBillingDb = g1.getDatabase()
    val isSuccess = db.run {
        h1.run {
            // Only SKUs containing "full_version" create an entitlement, and other purchases
            // return false.
            if (sku.isNotBlank() && sku.contains("full_version")) {
                // minutes since a fixed base time, packed into an int
                val minutes = (System.currentTimeMillis() - 1590750000000L) / 1000 / 60
                // A negative minute count, or one too large for an int, becomes 0.
                val t = if (minutes in 0..Int.MAX_VALUE) minutes.toInt() else 0
                // Packing puts bits 2 to 14 of t into the high half and t shr 15 into the low
                // half. For example, t = 40000 gives (7232 shr 2 shl 16) + 1 = 118489089, and the
                // two lowest bits of t are lost.
                val ps = ImageData(
                        i1,
                        Math.max(0, (t % 32768 shr 2 shl 16) + (t shr 15)),
                        l1)
                try {
                    // Success means the insert returns exactly the entry's checksum. A thrown
                    // exception gives false instead of propagating.
                    entitlementsDao().insertPrice(ps).run {
                        this == ps.checksum.toLong()
                    }
                } catch (_exception: Exception) {
                    false
                }
            } else {
                false
            }
        }
    }.also {
        // The purchase is stored whether or not the entitlement insert succeeded.
        db.purchaseStore().insert(h1)
    }
    return isSuccess
}

suspend fun disburseValidatedPurchase(g1: BillingRepository, h1: PurchaseWrapper, i1: KeyInfo) =
        if (h1.purchase.isAcknowledged) {
            h1.run {
                disburseNow(g1, purchase, signature, i1.seed)
            }
        } else {
            // Unacknowledged purchases are acknowledged through AcknowledgementUtils first, and
            // the fetched result is released after disbursement whatever its outcome.
            AcknowledgementUtils.fetch(g1, 1, h1).run {
                disburseAcknowledgementItem(g1, this, i1.seed).also {
                    AcknowledgementUtils.release(g1, this)
                }
            }
        }
