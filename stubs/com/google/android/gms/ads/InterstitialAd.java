// Stand-in for Google Mobile Ads' InterstitialAd: it never loads, so it is never shown.
package com.google.android.gms.ads;

import com.google.android.gms.ads.reward.RewardedVideoAdListener;

public final class InterstitialAd {
    private AdListener adListener;

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
