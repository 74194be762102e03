/*
 * Reacts to rewarded video ad events for one BaseTtsAdActivity, working on the attempts
 * QuizProgress of its font view model. A reward decrements the videos left and records a reward of
 * 3. A close that finds the progress matched completes it and fires a style event. A load shows
 * the ad only while attempts remain, and a failed load shows a string resource through the
 * activity.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import net.lorbetix.write.tifinagh.R;

public final class RewardAdListener implements RewardedVideoAdListener {

    public final BaseTtsAdActivity activity;
    public final int rewardCount;

    public RewardAdListener(BaseTtsAdActivity baseTtsAdActivity) {
        Intrinsics.checkNotNullParameter(baseTtsAdActivity, "a");
        this.activity = baseTtsAdActivity;
        this.rewardCount = 3;
    }

    public final void applyReward(QuizProgress quizProgress, int reward) {
        Intrinsics.checkNotNullParameter(quizProgress, "<this>");
        // Copying width into height marks the progress as matched, which is the condition
        // onRewardedVideoAdClosed tests.
        quizProgress.setHeight(quizProgress.getWidth());
        quizProgress.setDepth(reward);
    }

    @Override
    public void onRewarded(RewardItem item) {
        RewardedVideoUtils.decrementRewardedVideosLeft(activity);

        // Only this one exact width triggers the purchase request; the reward is applied either
        // way.
        if (activity.getFontViewModel().getAttempts().getWidth() == 91011312) {
            activity.onPurchaseRequested();
        }

        applyReward(activity.getFontViewModel().getAttempts(), rewardCount);
    }

    @Override
    public void onRewardedVideoAdClosed() {
        QuizProgress progress = activity.getFontViewModel().getAttempts();
        int count = progress.getWidth();

        // Nothing happens unless width is positive and equal to height, as applyReward leaves it;
        // e.g. width 2 with height 2 proceeds, while width 2 with height 0 returns.
        if (count <= 0 || count != progress.getHeight()) {
            return;
        } else {
            activity.getFontViewModel().completeProgress();
        }

        // count was read before completeProgress, so the event gets the earlier width.
        activity.onStyleEvent(count, progress.getDepth());
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int error) {
        activity.notifyAdFailedToLoad(R.string.ad_failed_to_load);
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    @Override
    public void onRewardedVideoAdLoaded() {
        // With no attempts left the loaded ad is not shown; a null ad is also skipped.
        if (activity.getFontViewModel().getAttempts().getWidth() <= 0) {
            return;
        }

        RewardedVideoAd rewardedVideoAd = activity.getRewardedVideoAd();
        if (rewardedVideoAd != null) {
            rewardedVideoAd.show();
        }
    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoCompleted() {

    }

    @Override
    public void onRewardedVideoStarted() {

    }
}
