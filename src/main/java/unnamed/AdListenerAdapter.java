package unnamed;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

public final class AdListenerAdapter extends AdListener implements AdCallback {

    /**
     * Always ends in a NullPointerException, so no caller ever gets a normal return.
     */
    public final void fail() {
        throw null;
    }

    /**
     * Like fail(), this adapter's body did not survive; no screen ever creates one.
     */
    @Override
    public void onIntent(Intent intent) {
        fail();
    }
}
