package unnamed;

import android.content.Context;

/** Runs the purchase check again after it failed: from the error dialog's retry and the toolbar's error state. */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void retry(BillingRepository br) {
        BillingRepositoryKtKt.restorePurchases(br);
    }

    public static void report(TtsViewModel vm, Context context) {
        // Reporting only retries on the view model's billing repository.
        retry(vm.getPurchases());
    }
}
