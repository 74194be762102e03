package unnamed;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/**
 * The banner helpers BPFontActivity calls under this name. Unlike AdsKt.setupAdView it leaves the
 * banner's listener alone: the activity gave the view its own (AdLoadListener, with the retry
 * back-off) when it was created.
 */
public final class AdHelper {
    private AdHelper() {
    }

    public static void loadBanner(AdView adView, int variant, AdSize adSize, String adUnitId) {
        // The AdView takes its size and unit id once each, and both must be set before the first
        // load.
        adView.setAdSize(adSize);
        adView.setAdUnitId(adUnitId);
        AdsKt.loadAd(adView, variant, null);
    }
}
