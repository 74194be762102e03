/*
 * Helpers for rewarded video ads: one detaches and drops a holder's ad, the other lowers a count
 * of remaining videos kept in default preferences.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.SharedPreferences;

import com.google.android.gms.ads.reward.RewardedVideoAd;

public final class RewardedVideoUtils {

    public static final void releaseRewardedAd(RewardedVideoAdHolder $this$releaseRewardedAd) {
        Intrinsics.checkNotNullParameter($this$releaseRewardedAd, "<this>");
        RewardedVideoAd rewardedVideoAd = $this$releaseRewardedAd.getRewardedVideoAd();
        if (rewardedVideoAd != null) {
            // Removes the listener before the reference is dropped, so the ad no longer calls back
            // into it.
            rewardedVideoAd.setRewardedVideoAdListener(null);
        }

        $this$releaseRewardedAd.setRewardedVideoAd(null);
    }

    public static final void decrementRewardedVideosLeft(BaseTtsAdActivity $this$decrementRewardedVideosLeft) {
        Intrinsics.checkNotNullParameter($this$decrementRewardedVideosLeft, "<this>");
        SharedPreferences prefs = $this$decrementRewardedVideosLeft.getDefaultPrefs();
        // A missing value counts as 5, so the first decrement stores 4. There is no lower bound,
        // so repeated calls go below zero.
        int left = prefs.getInt("KEY_REWARDED_VIDEOS_LEFT", 5);
        SharedPreferences.Editor editor = prefs.edit();
        Intrinsics.checkExpressionValueIsNotNull(editor, "editor");
        editor.putInt("KEY_REWARDED_VIDEOS_LEFT", left - 1);
        // apply writes the change asynchronously and does not report failure.
        editor.apply();
    }

}
