/*
 * Holds an optional BillingProvider and starts a purchase through it on click; when none is set,
 * clicks do nothing.
 */
package unnamed;

import android.view.View;

public class ListenerHolder implements DetailNumberHolder {
    public BillingProvider listener;

    public ListenerHolder(BillingProvider provider) {
        this.listener = provider;
    }

    @Override
    public void setBillingProvider(BillingProvider provider) {
        this.listener = provider;
    }

    public BillingProvider getListener() {
        return this.listener;
    }

    @Override
    public void onClear() {
        // Goes through setBillingProvider, so a subclass override of that method also runs on
        // clear.
        setBillingProvider(null);
    }

    @Override
    public void onClick(View view) {
        BillingProvider provider = getListener();
        if (provider != null) {
            provider.requestPurchase();
        }
    }
}
