package unnamed;

import android.content.Intent;

/**
 * Takes the intent a screen wants to start once its interstitial ad has been shown.
 */
public interface AdCallback {
    /**
     * Receives the deferred intent only after the interstitial has been shown.
     */
    void onIntent(Intent intent);
}
