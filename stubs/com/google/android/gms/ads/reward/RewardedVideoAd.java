// Stand-in for Google Mobile Ads' RewardedVideoAd (the app only holds one; none is ever loaded).
package com.google.android.gms.ads.reward;

import android.content.Context;

public interface RewardedVideoAd {
    void show();

    void setRewardedVideoAdListener(RewardedVideoAdListener listener);

    void pause(Context context);

    void resume(Context context);
}
