package unnamed

import kotlinx.coroutines.launch

/**
 * Drops the stored purchase records once a check finds them out of date, so the purchase has to be
 * verified again.
 */
object RecordRemover {
    @JvmStatic
    fun remove(controller: BillingController) {
        // Returns at once; the clearing runs later in the controller's scope.
        controller.createCoroutineScope().launch {
            controller.getDatabase().entitlementsDao().clearPrices()
        }
    }
}
