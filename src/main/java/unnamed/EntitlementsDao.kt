package unnamed

import androidx.lifecycle.LiveData

/**
 * What the user is entitled to: verified purchase records (prc), the device key (gld), the gold
 * level (gst) and the purchase history (hst).
 */
abstract class EntitlementsDao {
    abstract suspend fun insertPrice(price: ImageData): Long

    abstract suspend fun clearPrices()

    abstract fun observeLatestPrice(): LiveData<ImageData>

    abstract fun getAllPrices(): List<ImageData>

    abstract suspend fun getSettings(): KeyInfo?

    abstract fun observeSettings(): LiveData<KeyInfo>

    abstract fun insertSettings(s: KeyInfo): Long

    abstract fun insertSettingsIgnore(settings: KeyInfo): Long

    abstract suspend fun clearSettings()

    abstract suspend fun insertGoldLevel(goldLevel: GoldLevel)

    abstract fun observeHistory(): LiveData<List<HistoryEntry>>

    abstract suspend fun insertHistory(entries: List<HistoryEntry>)

    /** Replaces the stored key, so gld keeps a single row. */
    open suspend fun insertSettingsAsync(s: KeyInfo): Long {
        // Clearing first keeps a single row even when the new key differs from the stored one.
        clearSettings()
        return insertSettings(s)
    }

    open suspend fun insertItemsAsync(items: Array<ItemEntry>) {
        for (item in items) {
            // Each item goes to its own table; an item of any other type is skipped.
            when (item) {
                is ImageData -> insertPrice(item)
                is KeyInfo -> insertSettingsAsync(item)
                is GoldLevel -> insertGoldLevel(item)
                is HistoryEntry -> insertHistory(listOf(item))
            }
        }
    }
}
