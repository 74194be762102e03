package unnamed;

import com.google.android.gms.ads.reward.RewardedVideoAd;

/**
 * Holds the {@link RewardedVideoAd} which may be used to show a video ad.
 */
public interface RewardedVideoAdHolder {

    /**
     * Returns the held {@link RewardedVideoAd}.
     *
     * @return the held {@link RewardedVideoAd}
     */
    RewardedVideoAd getRewardedVideoAd();

    /**
     * Replaces the held ad; getRewardedVideoAd returns whatever was last set here.
     */
    void setRewardedVideoAd(RewardedVideoAd rewardedVideoAd);
}
