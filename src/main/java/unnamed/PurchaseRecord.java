package unnamed;

import com.android.billingclient.api.Purchase;

/**
 * Row of table ptb: a purchase as Play reported it (column data) and the verification answer
 * kept for it (vdt, null until verified).
 */
public final class PurchaseRecord {
    /**
     * Not final; it stays 0 until setId stores the row's id.
     */
    private int id;
    private final Purchase purchase;
    /**
     * Null until the purchase has been verified.
     */
    private final String vdt;

    public PurchaseRecord(Purchase purchase, String vdt) {
        this.purchase = purchase;
        this.vdt = vdt;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Purchase getPurchase() {
        return purchase;
    }

    public String getVdt() {
        return vdt;
    }
}
