package unnamed;

import com.android.billingclient.api.Purchase;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A message about billing shown to the user on request: its text, the purchases query it is
 * about (if any) and an error detail (if any).
 */
public class PurchaseMessage {
    private final String text;
    private final Purchase.PurchasesResult purchasesResult;
    private final String errorDetail;

    public PurchaseMessage(String text, Purchase.PurchasesResult purchasesResult, String errorDetail) {
        this.text = text;
        this.purchasesResult = purchasesResult;
        this.errorDetail = errorDetail;
    }

    /**
     * Same as passing a null error detail, so errorText is the text alone.
     */
    public PurchaseMessage(String text, Purchase.PurchasesResult purchasesResult) {
        this(text, purchasesResult, null);
    }

    // fills in defaults for the parameters flagged in mask: bit 4 defaults errorDetail to null
    public PurchaseMessage(String text, Purchase.PurchasesResult purchasesResult, String errorDetail, int mask, DefaultConstructorMarker marker) {
        this(text, purchasesResult, (mask & 4) != 0 ? null : errorDetail);
    }

    public final String getText() {
        return text;
    }

    /** The purchases the query found, or null when the message is about no query. */
    public final List<Purchase> purchases() {
        // Null when no query result is held; otherwise the list the result gives.
        return purchasesResult == null ? null : purchasesResult.getPurchasesList();
    }

    /** The text, followed by the error detail when there is one. */
    public final String errorText() {
        // Example: text "Purchase failed" with detail "timeout" gives "Purchase failed: timeout".
        return errorDetail == null ? text : text + ": " + errorDetail;
    }

    @Override
    public String toString() {
        // Uses errorText, so printing or logging the message includes the error detail.
        return errorText();
    }
}
