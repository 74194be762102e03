package unnamed;

import com.android.billingclient.api.Purchase;

import org.json.JSONException;

/**
 * Stores a purchase as one text value: Play's original JSON, a '|' and the signature.
 */
public final class PurchaseConverter {
    public String toJson(Purchase purchase) {
        if (purchase == null) {
            return null;
        }
        return purchase.getOriginalJson() + '|' + purchase.getSignature();
    }

    /**
     * Null gives null; the Purchase constructor parses the JSON and throws JSONException on bad
     * text.
     */
    public Purchase fromJson(String data) throws JSONException {
        if (data == null) {
            return null;
        }
        // The signature is base64 and holds no '|', so the last one separates the two parts.
        int split = data.lastIndexOf('|');
        if (split < 0) {
            // With no '|', the whole text is taken as the JSON and the signature is empty.
            return new Purchase(data, "");
        }
        return new Purchase(data.substring(0, split), data.substring(split + 1));
    }
}
