package unnamed;

import android.view.View;

/**
 * Click listener that can be given a billing provider and cleared again.
 */
public interface DetailNumberHolder extends View.OnClickListener {

    void setBillingProvider(BillingProvider billingProvider);

    /**
     * Called to release the billing provider once the holder is done with it.
     */
    void onClear();

}
